/*
 * @SerializedName binds the capitalised keys Muhurat, Nakshatra and Tithi to the three lists, and
 * date and type are mutable with defaults of null and vehicle_purchase.
 */
package com.lorsalix.kannadapanchanga.models

import com.google.gson.annotations.SerializedName
import com.lorsalix.kannadapanchanga.Utills.MuhurthType

data class Muhurtha(
    @SerializedName("Muhurat") val muhurat: ArrayList<String>,
    @SerializedName("Nakshatra") val nakshatra: ArrayList<String>,
    @SerializedName("Tithi") val tithi: ArrayList<String>,
    var date:String?=null,
    var type: MuhurthType = MuhurthType.vehicle_purchase
)
