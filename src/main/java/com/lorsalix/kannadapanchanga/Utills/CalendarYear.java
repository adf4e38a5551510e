package com.lorsalix.kannadapanchanga.Utills;

public enum CalendarYear {

    /**
     * Each constant's value is the year after the one in its name.
     */
    Year_2020("2021"),
    Year_2021("2022");



    String value;

    CalendarYear(String stringValue){

        this.value = stringValue;
    }

    public String getValue(){

        return value;
    }
}
