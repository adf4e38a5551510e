/*
 * Holds a date and a type as plain text; unlike ShubhMuhurthModel it keeps no timestamp and is not
 * Serializable.
 */
package com.lorsalix.kannadapanchanga.models;

public class SubhMuhuratModel {
    private String Date;
    private String Type;

    public String getDate() {
        return Date;
    }

    public String getType() {
        return Type;
    }

    public void setDate(String date) {
        Date = date;
    }

    public void setType(String type) {
        Type = type;
    }
}
