/*
 * One track, parsed by Gson and stored inside MantraModel lists; unset fields hold the text
 * "null", and note, having no SerializedName, maps by its own name.
 */
package com.lanmevo.mantra.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class MusicModel() : Serializable {
    @SerializedName("file_name")
    var fileName: String = "null"

    @SerializedName("file_path")
    var filePath: String = "null"

    @SerializedName("link")
    var link: String = "null"

    @SerializedName("title")
    var title: String = "null"

    @SerializedName("author")
    var author: String = "null"

    private var note: String = "null"
}
