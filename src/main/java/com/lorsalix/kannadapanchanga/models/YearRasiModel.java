/*
 * Holds a yearly horoscope for one sun sign as four Strings that start null and are set and read
 * without checks. It is Serializable, so all fields must stay serializable types.
 */
package com.lorsalix.kannadapanchanga.models;

import java.io.Serializable;

public class YearRasiModel implements Serializable{

    private String horoscope;
    private String status;
    private String sunsign;
    /**
     * The year is text, not a number.
     */
    private String year;

    public String getHoroscope() {
        return horoscope;
    }

    public String getStatus() {
        return status;
    }

    public String getSunsign() {
        return sunsign;
    }

    public String getYear() {
        return year;
    }

    public void setHoroscope(String horoscope) {
        this.horoscope = horoscope;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSunsign(String sunsign) {
        this.sunsign = sunsign;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
