/*
 * Holds a name and a date, both as plain strings.
 */
package com.lorsalix.kannadapanchanga.models

data class NewFastingModel (val name:String,val date:String)
