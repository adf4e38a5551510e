/*
 * Holds one date string with its muhurat, nakshatra and tithi lists.
 */
package com.lorsalix.kannadapanchanga.models

data class GrihaPraveshExtended(
    val Muhurat: ArrayList<String>,
    val Nakshatra: ArrayList<String>,
    val Tithi: ArrayList<String>,
    val date:String
)
