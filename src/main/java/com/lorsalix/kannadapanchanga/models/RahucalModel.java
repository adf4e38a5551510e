/*
 * Holds three time ranges as text and splits each into a start and an end at the hyphen. Every
 * range starts as "N/A", and the six derived getters return null rather than throw when a part is
 * missing.
 */
package com.lorsalix.kannadapanchanga.models;

import androidx.databinding.BaseObservable;

import java.io.Serializable;

public class RahucalModel extends BaseObservable implements Serializable{
    /**
     * Expected as "start - end"; the setters store any text, including null, without checking it.
     */
    private String  Rahukala="N/A";
    private String Gulika="N/A";
    private String Yamaganda="N/A";

    public String getGulika() {
        return Gulika;
    }

    /**
     * Takes the second hyphen-separated part, trimmed, so "10:30 - 12:00" gives "12:00". For
     * "N/A", split yields one part, index 1 throws and null comes back; with more hyphens only the
     * second part is used.
     */
    public String getGulikaEndTime() {
        String temp = Gulika;
        if(temp!=null){
            try{
                return temp.split("-")[1].trim();
            }catch (ArrayIndexOutOfBoundsException e){
                return null;
            }

        }
        return null;
    }


    /**
     * Takes the first part, trimmed, so "N/A" comes back unchanged as the start while the end is
     * null.
     */
    public String getGulikaStartTime() {
        String temp = Gulika;
        if(temp!=null){
            try{
                return temp.split("-")[0].trim();
            }catch (ArrayIndexOutOfBoundsException e){
                return null;
            }

        }
        return null;
    }

    /**
     * Same splitting as the Gulika getters, applied to the Rahukala value.
     */
    public String getRahukalEndTime() {
        String temp = Rahukala;
        if(temp!=null){
            try{
            return temp.split("-")[1].trim();
            }catch (ArrayIndexOutOfBoundsException e){
                return null;
            }

        }
        return null;
    }

    public String getRahukalStartTime() {
        String temp = Rahukala;
        if(temp!=null){
            try{
            return temp.split("-")[0].trim();
            }catch (ArrayIndexOutOfBoundsException e){
                return null;
            }

        }
        return null;
    }

    public String getRahukala() {
        return Rahukala;
    }

    public String getYamaganda() {
        return Yamaganda;
    }

    /**
     * Same splitting again, applied to the Yamaganda value.
     */
    public String getYamagandaEndTime() {
        String temp = Yamaganda;
        if(temp!=null){
            try{
                return temp.split("-")[1].trim();
            }catch (ArrayIndexOutOfBoundsException e){
                return null;
            }
        }
        return null;
    }

    public String getYamagandaStartTime() {
        String temp = Yamaganda;
        if(temp!=null){
            try{
                return temp.split("-")[0].trim();
            }catch (ArrayIndexOutOfBoundsException e){
                return null;
            }
        }
        return null;
    }

    public void setGulika(String gulika) {
        Gulika = gulika;
    }

    public void setRahukala(String rahukala) {
        Rahukala = rahukala;
    }

    public void setYamaganda(String yamaganda) {
        Yamaganda = yamaganda;
    }
}
