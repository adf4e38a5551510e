/*
 * Represents one festival item in one of two shapes. ofTimed stores a title, subtitle and epoch
 * timestamp with timed true, and ofIndexed stores a label and index with timed false. isTimed
 * tells the shapes apart, and the fields of the other shape stay 0 or null.
 */
package com.lorsalix.kannadapanchanga.Utills;

public class FestivalEntry {
    public static FestivalEntry ofTimed(String title, String subtitle, long epochTime) {
        FestivalEntry obj = new FestivalEntry();
        obj.title = title;
        obj.subtitle = subtitle;
        obj.timestamp = epochTime;
        obj.timed = true;
        return obj;
    }

    public static FestivalEntry ofIndexed(String label, int index) {
        FestivalEntry obj = new FestivalEntry();
        obj.label = label;
        obj.index = index;
        obj.timed = false;
        return obj;
    }

    private String title;
    private String subtitle;
    private String label;
    private int index;
    private long timestamp;
    private boolean timed;

    public long getTimestamp() {
        return timestamp;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getLabel() {
        return label;
    }

    public boolean isTimed() { return timed; }
}
