/*
 * Groups the Muhurat, Nakshatra and Tithi string lists into one value-compared record.
 */
package com.lorsalix.kannadapanchanga.models

data class Vehicle(val Muhurat: ArrayList<String>,val Nakshatra: ArrayList<String>, val Tithi: ArrayList<String>)
