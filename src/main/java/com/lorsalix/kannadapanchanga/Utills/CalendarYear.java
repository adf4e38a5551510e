package com.lorsalix.kannadapanchanga.Utills;

public enum CalendarYear {

    /**
     * The years whose data files ship in the assets.
     */
    Year_2026("2026"),
    Year_2027("2027");



    String value;

    CalendarYear(String stringValue){

        this.value = stringValue;
    }

    public String getValue(){

        return value;
    }
}
