/*
 * Serializable holder of one day's almanac values as plain strings, such as sunrise, sunset,
 * moonrise, moonset, moon and sun signs, and the city, with a list for Amrita_Kala. Getters and
 * setters only read or write the field; nothing is parsed, validated or defaulted, so each value
 * stays null until it is set.
 */
package com.lorsalix.kannadapanchanga.models;

import java.io.Serializable;
import java.util.List;

public class DateModel implements Serializable {
    /**
     * Kept as text in whatever format the caller supplies, since no parsing happens in this class.
     */
    private String Date;
    private String Sunrise;
    private String Sunset;
    private String Moonrise;
    private String Moonset;
    private String Moonsign;
    private String Sunsign;
    /**
     * The sun and moon values are held alongside this city, but nothing here checks that they
     * belong to it.
     */
    private String City;
    private String Abhijit;
    private String Varjyam;

    private String Nakshatra;
    private String Yoga;
    private String First_Karana;
    private String Second_Karana;
    private String Lunar_Month;
    private String Shaka_Samvata;
    private String Tithi;
    private String Paksha;
    private String Skipped_Yoga;

    /**
     * A list rather than a single string, so a day can carry several entries.
     */
    private List<String> Amrita_Kala;

    public String getCity() {
        return City;
    }

    public String getDate() {
        return Date;
    }

    public String getSunrise() {
        return Sunrise;
    }

    public String getSunset() {
        return Sunset;
    }

    public String getMoonrise() {
        return Moonrise;
    }

    public String getMoonset() {
        return Moonset;
    }

    public String getMoonsign() {
        return Moonsign;
    }

    public String getSunsign() {
        return Sunsign;
    }

    public String getAbhijit() {
        return Abhijit;
    }

    public String getVarjyam() {
        return Varjyam;
    }

    public void setCity(String city) {
        City = city;
    }

    public void setDate(String date) {
        Date = date;
    }

    public void setSunrise(String sunrise) {
        Sunrise = sunrise;
    }

    public void setSunset(String sunset) {
        Sunset = sunset;
    }

    public void setMoonrise(String moonrise) {
        Moonrise = moonrise;
    }

    public void setMoonset(String moonset) {
        Moonset = moonset;
    }

    public void setMoonsign(String moonsign) {
        Moonsign = moonsign;
    }

    public void setSunsign(String sunsign) {
        Sunsign = sunsign;
    }

    public void setAbhijit(String abhijit) {
        Abhijit = abhijit;
    }

    public void setVarjyam(String varjyam) {
        Varjyam = varjyam;
    }
}
