/*
 * Lists religion categories; each getValue string matches its constant's name exactly, e.g.
 * "Govnt".
 */
package com.lorsalix.kannadapanchanga.Utills;

public enum ReligionCategory {

    hindu("hindu"),
    Christan("Christan"),
    Islam("Islam"),
    Govnt("Govnt");



    String value;

    ReligionCategory(String stringValue){

        this.value = stringValue;
    }

    public String getValue(){

        return value;
    }
}
