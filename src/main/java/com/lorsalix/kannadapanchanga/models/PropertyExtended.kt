/*
 * Holds the same three lists as Property plus a date string; it is not a subtype of Property.
 */
package com.lorsalix.kannadapanchanga.models

data class PropertyExtended(val Muhurat: ArrayList<String>, val Nakshatra: ArrayList<String>, val Tithi: ArrayList<String>, val date: String)
