/*
 * Serializable holder for one temple's details, all kept as Strings that start null and pass
 * through the getters and setters unchanged, with no parsing or validation.
 */
package com.lorsalix.kannadapanchanga.models;

import java.io.Serializable;

public class TempleModel implements Serializable{
    private String Evening;
    private String GodName;
    /**
     * The image is text, not bitmap data; nothing here loads or validates it.
     */
    private String Image;
    private String Location;
    private String Morning;
    private String Name;
    /**
     * Held as text, so sorting by it compares characters: "10" orders before "9" unless the caller
     * parses it to a number first.
     */
    private String PopularityScore;
    private String Timings;
    /**
     * The link is stored as given; no URL format is checked.
     */
    private String URL;

    public String getEvening() {
        return Evening;
    }

    public String getGodName() {
        return GodName;
    }

    public String getImage() {
        return Image;
    }

    public String getLocation() {
        return Location;
    }

    public String getMorning() {
        return Morning;
    }

    public String getName() {
        return Name;
    }

    public String getPopularityScore() {
        return PopularityScore;
    }

    public String getTimings() {
        return Timings;
    }

    public String getURL() {
        return URL;
    }

    public void setEvening(String evening) {
        Evening = evening;
    }

    public void setGodName(String godName) {
        GodName = godName;
    }

    public void setImage(String image) {
        Image = image;
    }

    public void setLocation(String location) {
        Location = location;
    }

    public void setMorning(String morning) {
        Morning = morning;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setPopularityScore(String popularityScore) {
        PopularityScore = popularityScore;
    }

    public void setTimings(String timings) {
        Timings = timings;
    }

    public void setURL(String URL) {
        this.URL = URL;
    }
}
