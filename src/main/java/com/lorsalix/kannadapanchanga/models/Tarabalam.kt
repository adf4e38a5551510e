/*
 * Pairs an upto string with a list of string values, comparing both by value.
 */
package com.lorsalix.kannadapanchanga.models

data class Tarabalam(val upto: String, val values: ArrayList<String>)
