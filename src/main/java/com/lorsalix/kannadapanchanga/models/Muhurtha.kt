package com.lorsalix.kannadapanchanga.models

import com.lorsalix.kannadapanchanga.Utills.MuhurthType

/**
 * date is optional, and type defaults to vehicle_purchase when not given.
 */
data class Muhurtha(
    val Muhurat: ArrayList<String>,
    val Nakshatra: ArrayList<String>,
    val Tithi: ArrayList<String>,
    var date:String?=null,
    var type: MuhurthType = MuhurthType.vehicle_purchase
)
