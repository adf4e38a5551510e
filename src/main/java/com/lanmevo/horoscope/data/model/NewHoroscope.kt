/*
 * Holds one day's horoscope for all twelve signs, filled from JSON by Gson and stored by Room as a
 * row keyed by Date. Each sign maps to a Rashi, and withArrayList flattens their Prediction texts
 * into a twelve-entry list.
 */
package com.lanmevo.horoscope.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Date is the primary key, so there is one row per Date value; entries built without a Date all
 * use "NIL".
 */
@Entity(tableName = "NewHoroscope")
data class NewHoroscope(
    @Expose @SerializedName("ARIES")
    val ARIES: Rashi? = null ,
    @Expose @SerializedName("TAURUS")
    val TAURUS: Rashi? = null ,
    @Expose @SerializedName("GEMINI")
    val GEMINI: Rashi? = null ,
    @Expose @SerializedName("CANCER")
    val CANCER: Rashi? = null ,
    @Expose @SerializedName("LEO")
    val LEO: Rashi? = null ,
    @Expose @SerializedName("VIRGO")
    val VIRGO: Rashi? = null ,
    @Expose @SerializedName("LIBRA")
    val LIBRA: Rashi? = null ,
    @Expose @SerializedName("SCORPIO")
    val SCORPIO: Rashi? = null ,
    @Expose @SerializedName("SAGITTARIUS")
    val SAGITTARIUS: Rashi? = null ,
    @Expose @SerializedName("CAPRICORN")
    val CAPRICORN: Rashi? = null ,
    @Expose @SerializedName("AQUARIUS")
    val AQUARIUS: Rashi? = null ,
    @Expose @SerializedName("PISCES")
    val PISCES: Rashi? = null,

    @Expose
    @SerializedName("language")
    val language: String? = null,

    @Expose
    @SerializedName("Date")
    @PrimaryKey
    val Date: String = "NIL",

    ) {
    // Appends the twelve sign predictions in zodiac order, null where missing
    fun loadHoroscopeList(horoscope: NewHoroscope?, list: ArrayList<String?>): ArrayList<String?> {
        // The receiver is not read; every value comes from the horoscope argument, and a null
        // argument yields twelve nulls. The list is not cleared, so entries are appended after
        // anything already in it.
        list.add(horoscope?.ARIES?.Prediction)
        list.add(horoscope?.TAURUS?.Prediction)
        list.add(horoscope?.GEMINI?.Prediction)
        list.add(horoscope?.CANCER?.Prediction)
        list.add(horoscope?.LEO?.Prediction)
        list.add(horoscope?.VIRGO?.Prediction)
        list.add(horoscope?.LIBRA?.Prediction)
        list.add(horoscope?.SCORPIO?.Prediction)
        list.add(horoscope?.SAGITTARIUS?.Prediction)
        list.add(horoscope?.CAPRICORN?.Prediction)
        list.add(horoscope?.AQUARIUS?.Prediction)
        list.add(horoscope?.PISCES?.Prediction)
        return list
    }

    /**
     * Starts from an empty list so the result always has exactly twelve entries, index 0 for ARIES
     * through 11 for PISCES.
     */
    fun withArrayList(): ArrayList<String?> {
        val hList = ArrayList<String?>()

        loadHoroscopeList(this, hList)
        return  hList
    }
}
