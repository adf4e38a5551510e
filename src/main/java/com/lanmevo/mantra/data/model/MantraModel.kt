/*
 * Room entity that Gson also fills from the API: one named entry with bhajans, vachans, mantras
 * and a feature image. The lists and image become JSON columns through the registered converters,
 * and id 0 lets Room generate the key on insert.
 */
package com.lanmevo.mantra.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Entity
data class MantraModel(
    @field:SerializedName("bhajans") val bhajans: ArrayList<MusicModel>?,
    @field:SerializedName("vachans") val vachans: ArrayList<MusicModel>?,
    @field:SerializedName("feature_image") val featureImage: FeatureImage?,
    @field:SerializedName("mantras") val mantras: ArrayList<MusicModel>?,
    @Expose @field:SerializedName("name") val godName: String,

    @PrimaryKey(autoGenerate = true)
    val id: Long = 0
) : Serializable
