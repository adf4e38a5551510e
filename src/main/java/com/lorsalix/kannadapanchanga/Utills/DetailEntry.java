/*
 * Holds one detail row, built by one of two factories. ofFull sets the text fields and marks the
 * entry complete, while ofType sets only type and leaves complete false. isComplete therefore
 * tells which getters carry values; the fields the other factory sets stay null.
 */
package com.lorsalix.kannadapanchanga.Utills;

public class DetailEntry {

    private String title;
    private String subtitle;
    private String date;
    private String description;
    private String time;
    private String type;
    private boolean complete;

    public static DetailEntry ofFull(String title, String subtitle, String date, String description, String time) {
        DetailEntry obj = new DetailEntry();
        obj.title = title;
        obj.subtitle = subtitle;
        obj.date = date;
        obj.description = description;
        obj.time = time;
        obj.complete = true;
        return obj;
    }

    public static DetailEntry ofType(String type) {
        DetailEntry obj = new DetailEntry();
        obj.type = type;
        obj.complete = false;
        return obj;
    }

    public String getDescription() {
        return description;
    }

    public String getDate() {
        return date;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getTime() {
        return time;
    }

    public boolean isComplete() { return complete; }
}
