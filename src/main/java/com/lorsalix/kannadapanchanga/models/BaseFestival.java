/*
 * Gson-mapped festival entry holding a name and a date string, which getDates turns into a
 * timestamp through Utility.
 */
package com.lorsalix.kannadapanchanga.models;

import com.google.gson.annotations.SerializedName;
import com.lorsalix.kannadapanchanga.Utills.Utility;

import java.io.Serializable;

public class BaseFestival implements Serializable {
    @SerializedName("Date")
    protected String dates = "";
    @SerializedName("DateString")
    protected String dates_String;

    @SerializedName("Name")
    protected String name;

    public long getDates()
    {

        // A null date returns -1, but an empty string is still passed to the parser.
        if(dates!=null)
        {
            return Utility.getTimestampFromDate(dates);
        }
        return -1;
    }

    public String getName() {
        return name.trim();
    }

    public void setName(String name) {
        this.name = name;
    }
}
