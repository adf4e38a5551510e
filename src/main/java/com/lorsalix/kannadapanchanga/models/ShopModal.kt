/*
 * Holds one shop entry: a list of image strings, a description and a link.
 */
package com.lorsalix.kannadapanchanga.models

data class ShopModal(val images: ArrayList<String>, val description: String, val link: String)
