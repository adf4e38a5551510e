/*
 * Same shape as Chandrabalam: an upto string with its value list.
 */
package com.lorsalix.kannadapanchanga.models

data class Lagna (val upto: String, val values: ArrayList<String>)
