/*
 * Lists the muhurth categories, each carrying a display label that getValue returns, such as "Grih
 * Pravesh".
 */
package com.lorsalix.kannadapanchanga.Utills;

public enum MuhurthType {

    vehicle_purchase("Vehicle Purchase"),
    property_ourchase("Property Purchase"),
    grih_pravesh("Grih Pravesh"),
    marriage_muhurth("Marriage Muhurth");

    String value;

    MuhurthType(String stringValue){

        this.value = stringValue;
    }

    public String getValue(){

        return value;
    }
}
