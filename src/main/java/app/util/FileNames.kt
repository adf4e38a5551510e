package app.util

/** The image file name that goes with a media file name: "om.mp3" -> "om.jpg". */
fun String.toImageFileName(): String = substringBeforeLast('.') + ".jpg"
