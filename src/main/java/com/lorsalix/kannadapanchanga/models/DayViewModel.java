/*
 * Holds one day's values read from JSON. Most entries are lists of strings, several are lists of
 * model objects, and date is a single string. Gson fills the fields by reflection, using each
 * @SerializedName for keys that contain spaces and the field name itself otherwise. Getters and
 * setters then pass the stored references through without copying or checking them. The class also
 * implements the SerializedName interface, which brings in three methods unrelated to the field
 * data.
 */
package com.lorsalix.kannadapanchanga.models;

import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

/**
 * Declares no constructor, so Java supplies a public no-argument one that Gson can use to create
 * instances before it sets the fields.
 */
public class DayViewModel implements SerializedName
{
    /**
     * The annotation value equals the field name, so under Gson's default naming this key would
     * bind the same way without it.
     */
    @SerializedName("Abhijit")
    ArrayList<String> Abhijit;

    /**
     * Unannotated fields such as this one bind, under Gson's default naming, to a key spelled
     * exactly like the field, capital letter included, so renaming the field changes the key it
     * expects.
     */
    ArrayList<String> Agnivasa;

    /**
     * The JSON key holds a space, which a Java identifier cannot, so the annotation ties the key
     * "Amrit Kalam" to the camelCase field; every later annotated field follows the same pattern.
     */
    @SerializedName("Amrit Kalam")
    ArrayList<String> amritKalam;

    @SerializedName("Anandadi Yoga")
    ArrayList<String> anandadiYoga;

    /**
     * Declared as the List interface rather than ArrayList; Gson fills an interface-typed List
     * with an ArrayList by default, but setBhadra accepts any List, so callers cannot rely on the
     * concrete type.
     */
    List<String> Bhadra;

    List<String> Bhadravasa;

    @SerializedName("Brahma Muhurta")
    ArrayList<String> brahmaMuhurta;

    @SerializedName("Chandra Vasa")
    ArrayList<String> chandraVasa;

    /**
     * The field shares its name with its element type; Java keeps type and variable names apart,
     * so the declaration compiles, and a bare Chandrabalam used as an expression inside this class
     * means the field.
     */
    List<Chandrabalam> Chandrabalam;

    List<String> Chandramasa;

    /**
     * The only single-valued field, kept as an unparsed string; no date format is checked here.
     */
    String date;

    @SerializedName("Dur Muhurtam")
    ArrayList<String> durMuhurtam;

    /**
     * Lower-case and unannotated, so it expects a lower-case "festivals" key, unlike most of its
     * capitalised neighbours.
     */
    ArrayList<String> festivals;

    @SerializedName("Ganda Moola")
    List<String> gandaMoola;

    @SerializedName("Godhuli Muhurta")
    ArrayList<String> godhuliMuhurta;

    @SerializedName("Gujarati Samvat")
    ArrayList<String> gujaratiSamvat;

    @SerializedName("Gulikai Kalam")
    ArrayList<String> gulikaiKalam;

    ArrayList<String> Homahuti;

    ArrayList<String> Karana;

    ArrayList<Lagna> lagna;

    /**
     * The underscore is part of the expected key, and the getter and setter names keep it to
     * match.
     */
    ArrayList<String> local_date;

    ArrayList<String> Moonrise;

    ArrayList<String> Moonset;

    ArrayList<String> Moonsign;

    ArrayList<String> Nakshatra;

    @SerializedName("Nakshatra Pada")
    ArrayList<String> nakshatraPada;

    @SerializedName("Nishita Muhurta")
    ArrayList<String> nishitaMuhurta;

    ArrayList<String> Paksha;

    ArrayList<Panchaka> Panchaka;

    @SerializedName("Pratah Sandhya")
    ArrayList<String> pratahSandhya;

    @SerializedName("Rahu Kalam")
    ArrayList<String> rahuKalam;

    @SerializedName("Rahu Vasa")
    ArrayList<String> rahuVasa;

    @SerializedName("Sayahna Sandhya")
    ArrayList<String> sayahnaSandhya;

    @SerializedName("Shaka Samvat")
    ArrayList<String> shakaSamvat;

    ArrayList<String> Sunrise;

    ArrayList<String> Sunset;

    ArrayList<String> Sunsign;

    @SerializedName("Surya Nakshatra")
    ArrayList<String> suryaNakshatra;

    @SerializedName("Tamil Yoga")
    ArrayList<String> tamilYoga;

    ArrayList<Tarabalam> Tarabalam;

    ArrayList<String> Tithi;

    @SerializedName("Vedic Ayana")
    ArrayList<String> vedicAyana;

    @SerializedName("Vedic Ritu")
    ArrayList<String > vedicRitu;

    /**
     * These four hold Muhurtha elements, so each element is built as a Muhurtha rather than read
     * as a string; their keys are the bare field names.
     */
    ArrayList<Muhurtha> Vehicle;

    ArrayList<Muhurtha> Vivah;

    ArrayList<Muhurtha> GrihaPravesh;

    ArrayList<Muhurtha> Property;

    @SerializedName("Vijaya Muhurta")
    ArrayList<String> vijayaMuhurta;

    @SerializedName("Vikram Samvat")
    ArrayList<String> vikramSamvat;

    ArrayList<String> Weekday;

    ArrayList<String> Yamaganda;

    ArrayList<String> Yoga;

    /**
     * Each getter returns the stored list itself, not a copy, so adding to or removing from the
     * result changes this model; it returns null when the key was missing from the JSON and no
     * setter has run.
     */
    public ArrayList<String> getAbhijit() {
        return Abhijit;
    }

    public ArrayList<String> getAgnivasa() {
        return Agnivasa;
    }

    public ArrayList<String> getAmritKalam() {
        return amritKalam;
    }

    public ArrayList<String> getAnandadiYoga() {
        return anandadiYoga;
    }

    public List<String> getBhadra() {
        return Bhadra;
    }

    public List<String> getBhadravasa() {
        return Bhadravasa;
    }

    public ArrayList<String> getBrahmaMuhurta() {
        return brahmaMuhurta;
    }

    public ArrayList<String> getChandraVasa() {
        return chandraVasa;
    }

    public List<Chandrabalam> getChandrabalam() {
        return Chandrabalam;
    }

    public List<String> getChandramasa() {
        return Chandramasa;
    }

    /**
     * Returns the raw string exactly as stored, so callers that need a date value must parse it
     * themselves.
     */
    public String getDate() {
        return date;
    }

    public ArrayList<String> getDurMuhurtam() {
        return durMuhurtam;
    }

    public ArrayList<String> getFestivals() {
        return festivals;
    }

    public List<String> getGandaMoola() {
        return gandaMoola;
    }

    public ArrayList<String> getGodhuliMuhurta() {
        return godhuliMuhurta;
    }

    public ArrayList<Muhurtha> getGrihaPravesh() {
        return GrihaPravesh;
    }

    public ArrayList<String> getGujaratiSamvat() {
        return gujaratiSamvat;
    }

    public ArrayList<String> getGulikaiKalam() {
        return gulikaiKalam;
    }

    public ArrayList<String> getHomahuti() {
        return Homahuti;
    }

    public ArrayList<String> getKarana() {
        return Karana;
    }

    public ArrayList<Lagna> getLagna() {
        return lagna;
    }

    public ArrayList<String> getLocal_date() {
        return local_date;
    }

    public ArrayList<String> getMoonrise() {
        return Moonrise;
    }

    public ArrayList<String> getMoonset() {
        return Moonset;
    }

    public ArrayList<String> getMoonsign() {
        return Moonsign;
    }

    public ArrayList<String> getNakshatra() {
        return Nakshatra;
    }

    public ArrayList<String> getNakshatraPada() {
        return nakshatraPada;
    }

    public ArrayList<String> getNishitaMuhurta() {
        return nishitaMuhurta;
    }

    public ArrayList<String> getPaksha() {
        return Paksha;
    }

    /**
     * The return type gives Panchaka its full package name; it is the same element type the field
     * declares.
     */
    public ArrayList<com.lorsalix.kannadapanchanga.models.Panchaka> getPanchaka() {
        return Panchaka;
    }

    public ArrayList<String> getPratahSandhya() {
        return pratahSandhya;
    }

    public ArrayList<Muhurtha> getProperty() {
        return Property;
    }

    public ArrayList<String> getRahuKalam() {
        return rahuKalam;
    }

    public ArrayList<String> getRahuVasa() {
        return rahuVasa;
    }

    public ArrayList<String> getSayahnaSandhya() {
        return sayahnaSandhya;
    }

    public ArrayList<String> getShakaSamvat() {
        return shakaSamvat;
    }

    public ArrayList<String> getSunrise() {
        return Sunrise;
    }

    public ArrayList<String> getSunset() {
        return Sunset;
    }

    public ArrayList<String> getSunsign() {
        return Sunsign;
    }

    public ArrayList<String> getSuryaNakshatra() {
        return suryaNakshatra;
    }

    public ArrayList<String> getTamilYoga() {
        return tamilYoga;
    }

    public ArrayList<Tarabalam> getTarabalam() {
        return Tarabalam;
    }

    public ArrayList<String> getTithi() {
        return Tithi;
    }

    public ArrayList<String> getVedicAyana() {
        return vedicAyana;
    }

    public ArrayList<String> getVedicRitu() {
        return vedicRitu;
    }

    public ArrayList<Muhurtha> getVehicle() {
        return Vehicle;
    }

    public ArrayList<String> getVijayaMuhurta() {
        return vijayaMuhurta;
    }

    public ArrayList<String> getVikramSamvat() {
        return vikramSamvat;
    }

    public ArrayList<Muhurtha> getVivah() {
        return Vivah;
    }

    public ArrayList<String> getWeekday() {
        return Weekday;
    }

    public ArrayList<String> getYamaganda() {
        return Yamaganda;
    }

    public ArrayList<String> getYoga() {
        return Yoga;
    }

    /**
     * Each setter stores the given reference directly, so later edits the caller makes to that
     * list show through the getter, and passing null makes the getter return null.
     */
    public void setAbhijit(ArrayList<String> abhijit) {
        // No this. is needed here because the parameter differs from the field in case, and Java
        // names are case-sensitive.
        Abhijit = abhijit;
    }

    public void setAgnivasa(ArrayList<String> agnivasa) {
        Agnivasa = agnivasa;
    }

    /**
     * Here the parameter has the field's exact name, so this. is required; without it the
     * parameter would be assigned to itself and the field left unchanged.
     */
    public void setAmritKalam(ArrayList<String> amritKalam) {
        this.amritKalam = amritKalam;
    }

    public void setAnandadiYoga(ArrayList<String> anandadiYoga) {
        this.anandadiYoga = anandadiYoga;
    }

    public void setBhadra(List<String> bhadra) {
        Bhadra = bhadra;
    }

    public void setBhadravasa(List<String> bhadravasa) {
        Bhadravasa = bhadravasa;
    }

    public void setBrahmaMuhurta(ArrayList<String> brahmaMuhurta) {
        this.brahmaMuhurta = brahmaMuhurta;
    }

    public void setChandraVasa(ArrayList<String> chandraVasa) {
        this.chandraVasa = chandraVasa;
    }

    /**
     * The bare name on the left resolves to the field, not the type Chandrabalam, because a type
     * cannot be assigned to.
     */
    public void setChandrabalam(List<Chandrabalam> chandrabalam) {
        Chandrabalam = chandrabalam;
    }

    public void setChandramasa(List<String> chandramasa) {
        Chandramasa = chandramasa;
    }

    /**
     * Stores the string as given, with no check that it is non-null or in any format.
     */
    public void setDate(String date) {
        this.date = date;
    }

    public void setDurMuhurtam(ArrayList<String> durMuhurtam) {
        this.durMuhurtam = durMuhurtam;
    }

    public void setFestivals(ArrayList<String> festivals) {
        this.festivals = festivals;
    }

    public void setGandaMoola(List<String> gandaMoola) {
        this.gandaMoola = gandaMoola;
    }

    public void setGodhuliMuhurta(ArrayList<String> godhuliMuhurta) {
        this.godhuliMuhurta = godhuliMuhurta;
    }

    public void setGujaratiSamvat(ArrayList<String> gujaratiSamvat) {
        this.gujaratiSamvat = gujaratiSamvat;
    }

    public void setGulikaiKalam(ArrayList<String> gulikaiKalam) {
        this.gulikaiKalam = gulikaiKalam;
    }

    public void setHomahuti(ArrayList<String> homahuti) {
        Homahuti = homahuti;
    }

    public void setKarana(ArrayList<String> karana) {
        Karana = karana;
    }

    public void setLagna(ArrayList<Lagna> lagna) {
        this.lagna = lagna;
    }

    public void setLocal_date(ArrayList<String> local_date) {
        this.local_date = local_date;
    }

    public void setMoonrise(ArrayList<String> moonrise) {
        Moonrise = moonrise;
    }

    public void setMoonset(ArrayList<String> moonset) {
        Moonset = moonset;
    }

    public void setMoonsign(ArrayList<String> moonsign) {
        Moonsign = moonsign;
    }

    public void setNakshatra(ArrayList<String> nakshatra) {
        Nakshatra = nakshatra;
    }

    public void setNakshatraPada(ArrayList<String> nakshatraPada) {
        this.nakshatraPada = nakshatraPada;
    }

    public void setNishitaMuhurta(ArrayList<String> nishitaMuhurta) {
        this.nishitaMuhurta = nishitaMuhurta;
    }

    public void setPaksha(ArrayList<String> paksha) {
        Paksha = paksha;
    }

    /**
     * The parameter type spells out the package for Panchaka to match the getter; it behaves the
     * same as the short name.
     */
    public void setPanchaka(ArrayList<com.lorsalix.kannadapanchanga.models.Panchaka> panchaka) {
        Panchaka = panchaka;
    }

    public void setPratahSandhya(ArrayList<String> pratahSandhya) {
        this.pratahSandhya = pratahSandhya;
    }

    public void setRahuKalam(ArrayList<String> rahuKalam) {
        this.rahuKalam = rahuKalam;
    }

    public void setRahuVasa(ArrayList<String> rahuVasa) {
        this.rahuVasa = rahuVasa;
    }

    public void setSayahnaSandhya(ArrayList<String> sayahnaSandhya) {
        this.sayahnaSandhya = sayahnaSandhya;
    }

    public void setShakaSamvat(ArrayList<String> shakaSamvat) {
        this.shakaSamvat = shakaSamvat;
    }

    public void setSunrise(ArrayList<String> sunrise) {
        Sunrise = sunrise;
    }

    public void setSunset(ArrayList<String> sunset) {
        Sunset = sunset;
    }

    public void setSunsign(ArrayList<String> sunsign) {
        Sunsign = sunsign;
    }

    public void setSuryaNakshatra(ArrayList<String> suryaNakshatra) {
        this.suryaNakshatra = suryaNakshatra;
    }

    public void setTamilYoga(ArrayList<String> tamilYoga) {
        this.tamilYoga = tamilYoga;
    }

    public void setTarabalam(ArrayList<Tarabalam> tarabalam) {
        Tarabalam = tarabalam;
    }

    public void setTithi(ArrayList<String> tithi) {
        Tithi = tithi;
    }

    public void setVedicAyana(ArrayList<String> vedicAyana) {
        this.vedicAyana = vedicAyana;
    }

    public void setVedicRitu(ArrayList<String> vedicRitu) {
        this.vedicRitu = vedicRitu;
    }

    public void setVijayaMuhurta(ArrayList<String> vijayaMuhurta) {
        this.vijayaMuhurta = vijayaMuhurta;
    }

    public void setVikramSamvat(ArrayList<String> vikramSamvat) {
        this.vikramSamvat = vikramSamvat;
    }

    public void setWeekday(ArrayList<String> weekday) {
        Weekday = weekday;
    }

    public void setYamaganda(ArrayList<String> yamaganda) {
        Yamaganda = yamaganda;
    }

    public void setYoga(ArrayList<String> yoga) {
        Yoga = yoga;
    }

    /**
     * This method and the next two exist because the class implements the SerializedName
     * interface; Gson's key mapping reads the annotations on the fields, so these methods play no
     * part in it.
     */
    @Override
    public String[] alternate() {
        // A new empty array is built on every call.
        return new String[0];
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return null;
    }

    @Override
    public String value() {
        return null;
    }
}
