/*
 * Groups one date's muhurat, nakshatra and tithi string lists.
 */
package com.lorsalix.kannadapanchanga.models

import java.util.ArrayList

data class VivahExtended(
    val Muhurat: ArrayList<String>,
    val Nakshatra: ArrayList<String>,
    val Tithi: ArrayList<String>,
    val date: String
)
