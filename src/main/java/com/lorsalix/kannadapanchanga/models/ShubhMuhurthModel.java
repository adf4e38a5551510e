package com.lorsalix.kannadapanchanga.models;

import com.lorsalix.kannadapanchanga.Utills.Utility;

import java.io.Serializable;

public class ShubhMuhurthModel implements Serializable{
    private String DateString;
    private long Date;
    private String Type;

    /**
     * Date -1 means no timestamp was set, so the value is worked out from DateString; any other
     * value, including 0, is returned as stored.
     */
    public long getDate() {
        // -1 marks a missing timestamp; fall back to parsing the date text
        if(Date==-1 && DateString!=null){
            return Utility.getTimestampFromDate(DateString);
        }
        return Date;
    }

    public String getType() {
        return Type;
    }
}
