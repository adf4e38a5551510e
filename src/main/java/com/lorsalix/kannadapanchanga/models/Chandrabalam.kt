/*
 * Pairs an upto string with its list of value strings.
 */
package com.lorsalix.kannadapanchanga.models

data class Chandrabalam (val upto: String, val values: ArrayList<String>)
