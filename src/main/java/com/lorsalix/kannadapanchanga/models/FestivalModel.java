/*
 * Holds one festival's name and date as plain strings, with no parsing or validation; both stay
 * null until set.
 */
package com.lorsalix.kannadapanchanga.models;

import java.io.Serializable;

public class FestivalModel implements Serializable {
    public String getDate() {
        return Date;
    }

    public String getName() {
        return Name;
    }

    public void setDate(String date) {
        Date = date;
    }

    public void setName(String name) {
        Name = name;
    }

    private String Date;

    private String Name;
}
