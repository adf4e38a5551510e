package com.lorsalix.kannadapanchanga.Utills;

public enum CalendarYear {

    /**
     * Each constant's value is the year after the one in its name.
     */
    Year_2025("2026"),
    Year_2026("2027");



    String value;

    CalendarYear(String stringValue){

        this.value = stringValue;
    }

    public String getValue(){

        return value;
    }
}
