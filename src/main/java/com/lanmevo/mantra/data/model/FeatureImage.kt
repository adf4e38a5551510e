/*
 * Gson-mapped image of a mantra entry; fields the JSON leaves out keep the text "null".
 */
package com.lanmevo.mantra.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class FeatureImage() : Serializable{

    @SerializedName("file_name")
    private var fileName: String = "null"

    @SerializedName("file_path")
    private var filePath: String = "null"

    @SerializedName("link")
     val link:String = "null"

}
