/*
 * Holds one sign's reading as Gson maps it from JSON keys, some of which contain spaces.
 */
package com.lanmevo.horoscope.data.model

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so Kotlin supplies a no-argument constructor that Gson can use,
 * keeping these defaults for keys absent from the JSON.
 */
data class  Rashi (
    @SerializedName("Prediction")
    val Prediction: String = "NILL" ,
    @SerializedName("Monetary Gains")
    val MonetaryGains: String? = "",
    @SerializedName("LoveLife")
    val LoveLife: String? = "" ,
    @SerializedName("Health")
    val Health: String? = "" ,
    @SerializedName("Lucky Numbers")
    val LuckyNo: String? = "" ,
    @SerializedName("Lucky Colour")
    val LuckyColour: String? = "",

        )
