/*
 * Wraps a list of FastingModel entries that starts empty rather than null, and is Serializable so
 * it can be passed whole.
 */
package com.lorsalix.kannadapanchanga.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class FastingListModel implements Serializable {

    @SerializedName("")
    private ArrayList<FastingModel> fastingModelArrayList = new ArrayList<>();

    public ArrayList<FastingModel> getFastingModelArrayList() {
        return fastingModelArrayList;
    }
}
