/*
 * Holds the same three lists as Vehicle plus a date string; it is not a subtype of Vehicle.
 */
package com.lorsalix.kannadapanchanga.models

data class VehicleExtended(val Muhurat: ArrayList<String>,val Nakshatra: ArrayList<String>, val Tithi:ArrayList<String>, val date: String)
