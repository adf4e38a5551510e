/*
 * Carries four string values through getters and setters that store and return them unchanged;
 * nothing is parsed or checked, so each value stays null until it is set, and Serializable lets
 * the object be passed whole.
 */
package com.lorsalix.kannadapanchanga.models;

import java.io.Serializable;

public class MonthRasiModel implements Serializable {
    public String getHoroscope() {
        return horoscope;
    }

    public String getMonth() {
        return month;
    }

    public String getStatus() {
        return status;
    }

    public String getSunsign() {
        return sunsign;
    }

    private String sunsign;

    public void setHoroscope(String horoscope) {
        this.horoscope = horoscope;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSunsign(String sunsign) {
        this.sunsign = sunsign;
    }

    /**
     * These fields sit below the accessors that use them; their position in the class does not
     * change behaviour.
     */
    private String horoscope;
    private String month;
    private String status;



}
