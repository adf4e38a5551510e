/*
 * Bundles four ArrayLists of extended muhurth entries, one per kind. It can be built empty through
 * the no-argument constructor and setters, or all at once through the four-argument constructor.
 * Fields start null, and lists are stored and returned by reference, never copied.
 */
package com.lorsalix.kannadapanchanga.models;

import java.util.ArrayList;

public class MuhurthModel {

    private ArrayList<VivahExtended> vivah = null;
    private ArrayList<PropertyExtended> property = null;
    private ArrayList<GrihaPraveshExtended> grihpravesh = null;
    private ArrayList<VehicleExtended> vehicle = null;

    /**
     * Needed because declaring the four-argument constructor removes Java's implicit no-argument
     * one.
     */
    public MuhurthModel() {
    }

    public ArrayList<GrihaPraveshExtended> getGrihpravesh() {
        return grihpravesh;
    }

    public ArrayList<PropertyExtended> getProperty() {
        return property;
    }

    public ArrayList<VehicleExtended> getVehicle() {
        return vehicle;
    }

    public ArrayList<VivahExtended> getVivah() {
        return vivah;
    }

    public void setGrihpravesh(ArrayList<GrihaPraveshExtended> grihpravesh) {
        this.grihpravesh = grihpravesh;
    }

    public void setProperty(ArrayList<PropertyExtended> property) {
        this.property = property;
    }

    public void setVehicle(ArrayList<VehicleExtended> vehicle) {
        this.vehicle = vehicle;
    }

    public void setVivah(ArrayList<VivahExtended> vivah) {
        this.vivah = vivah;
    }


    /**
     * The arguments run vivah, property, grihpravesh, vehicle; since their element types differ,
     * swapping two arguments fails to compile.
     */
    public MuhurthModel(ArrayList<VivahExtended> vivah, ArrayList<PropertyExtended> property, ArrayList<GrihaPraveshExtended> grihpravesh, ArrayList<VehicleExtended> vehicle) {
        this.vivah = vivah;
        this.property = property;
        this.grihpravesh = grihpravesh;
        this.vehicle = vehicle;
    }

}
