/*
 * Holds a named fasting entry whose dates can arrive as strings or as long timestamps. getDates
 * turns the strings into timestamps through Utility.getTimestampFromDate on its first call and
 * caches the array in Dates, while setDates replaces that array outright.
 */
package com.lorsalix.kannadapanchanga.models;

import androidx.databinding.BaseObservable;

import com.lorsalix.kannadapanchanga.Utills.Utility;

import java.io.Serializable;

public class FastingModel extends BaseObservable implements Serializable {
    private String[] DatesString=null;
    private String Name;

    private long[] Dates;

    /**
     * Converts each string with Utility.getTimestampFromDate into one long per entry, in the same
     * order, and caches the result in Dates.
     */
    private long[] getAllDatesFromString(){
        if(DatesString!=null) {
            Dates = new long[DatesString.length];
            for (int i = 0; i < DatesString.length; i++) {
                Dates[i] = Utility.getTimestampFromDate(DatesString[i]);
            }
        }

        return Dates;
    }

    public long[] getDates ()
    {
        // Converts only while nothing is cached; after setDates or a first conversion, the cached
        // array is returned as it is.
        if(Dates==null && DatesString!=null){
            return getAllDatesFromString();
        }
        return Dates;
    }

    public String[] getDatesString() {
        return null;
    }

    public String getName ()
    {
        return Name;
    }

    /**
     * Setting null while DatesString is present makes the next getDates rebuild the array from the
     * strings.
     */
    public void setDates (long[] Dates)
    {
        this.Dates = Dates;
    }

    public void setName (String Name)
    {
        this.Name = Name;
    }

    @Override
    public String toString()
    {
        return "ClassPojo [Name = "+Name+", Dates = "+Dates+"]";
    }
}
