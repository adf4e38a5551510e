package model

/** One status image and its caption. */
data class Story(val id: Int = 0, val url: String = "", val caption: String = "")
