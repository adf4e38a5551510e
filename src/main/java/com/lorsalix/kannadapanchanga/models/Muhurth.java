/*
 * Maps four kinds of muhurth lists onto camelCase fields through Gson's SerializedName, because
 * the JSON keys contain spaces. Each field is a list of inner lists of its own element type. There
 * are no setters, so the fields are filled by Gson's reflective deserialization and stay null for
 * keys absent from the JSON.
 */
package com.lorsalix.kannadapanchanga.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Muhurth implements Serializable {

    @SerializedName("Vivah Muhurat")
    private List<List<VivahMuhurth>> marriage;

    @SerializedName("Property Purchase")
    private List<List<PropertyPurchaseMuhurth>> property;

    @SerializedName("Grih Pravesh")
    private List<List<GrihPraveshMuhurth>> grih;

    @SerializedName("Vehicle Purchase")
    private List<List<VehiclePurchaseMuhurth>> vehicle;

    public List<List<GrihPraveshMuhurth>> getGrih() {
        return grih;
    }

    public List<List<VivahMuhurth>> getMarriage() {
        return marriage;
    }

    public List<List<PropertyPurchaseMuhurth>> getProperty() {
        return property;
    }

    public List<List<VehiclePurchaseMuhurth>> getVehicle() {
        return vehicle;
    }


}
