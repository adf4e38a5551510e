/*
 * Gson-mapped muhurta entry holding Nakshtra, Time and Tithi text, plus a date that can arrive as
 * a number or as a date string.
 */
package com.lorsalix.kannadapanchanga.models;

import com.google.gson.annotations.SerializedName;
import com.lorsalix.kannadapanchanga.Utills.Utility;

import java.io.Serializable;

public class BaseMuhurth implements Serializable {
    /**
     * -1 means no numeric date. Gson keeps this default when the key is missing, because the class
     * has a no-argument constructor.
     */
    @SerializedName("Date")
    protected long mDate = -1;
    @SerializedName("Nakshtra")
    protected String mNakshtra;
    @SerializedName("Time")
    protected String mTime;
    @SerializedName("Tithi")
    protected String mTithi;
    @SerializedName("DateString")
    protected String dates_String;

    public String getNakshtra() {
        return mNakshtra;
    }

    public String getTime() {
        return mTime;
    }

    public String getTithi() {
        return mTithi;
    }

    public long getmDate() {
        long date_long ;
        date_long = mDate;
        // DateString is parsed only when no numeric date was set; if it is also null, the result
        // stays -1.
        if(date_long == -1)
        {
            if(dates_String!=null)
            {
                date_long = Utility.getTimestampFromDate(dates_String);
            }
        }

        return date_long;
    }

    public void setDate(long mDate) {
        this.mDate = mDate;
    }

    public void setNakshtra(String mNakshtra) {
        this.mNakshtra = mNakshtra;
    }

    public void setTime(String mTime) {
        this.mTime = mTime;
    }

    public void setTithi(String mTithi) {
        this.mTithi = mTithi;
    }
}
