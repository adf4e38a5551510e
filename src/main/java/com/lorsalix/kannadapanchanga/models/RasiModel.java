/*
 * Carries one text prediction for a sun sign, split into life areas plus a prediction date and a
 * status, through plain getters and setters. Every field is a String that starts null and is
 * stored as given, so callers must handle missing values. Because all fields are Strings,
 * instances stay Java-serializable.
 */
package com.lorsalix.kannadapanchanga.models;

import java.io.Serializable;

public class RasiModel implements Serializable {

    private String emotions;
    private String health;
    private String luck;
    private String personal_life;
    /**
     * The date is kept as text and never parsed here, so its format is whatever the setter
     * received.
     */
    private String prediction_date;
    private String profession;
    /**
     * No set of allowed status values is enforced.
     */
    private String status;
    private String sun_sign;
    private String travel;

    public String getEmotions() {
        return emotions;
    }

    public String getHealth() {
        return health;
    }

    public String getLuck() {
        return luck;
    }

    public String getPersonal_life() {
        return personal_life;
    }

    public String getPrediction_date() {
        return prediction_date;
    }

    public String getProfession() {
        return profession;
    }

    public String getStatus() {
        return status;
    }

    public String getSun_sign() {
        return sun_sign;
    }

    public String getTravel() {
        return travel;
    }

    public void setEmotions(String emotions) {
        this.emotions = emotions;
    }

    public void setHealth(String health) {
        this.health = health;
    }

    public void setLuck(String luck) {
        this.luck = luck;
    }

    public void setPersonal_life(String personal_life) {
        this.personal_life = personal_life;
    }

    public void setPrediction_date(String prediction_date) {
        this.prediction_date = prediction_date;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSun_sign(String sun_sign) {
        this.sun_sign = sun_sign;
    }

    public void setTravel(String travel) {
        this.travel = travel;
    }
}
