/*
 * Lets Room store a FeatureImage as one JSON text column through Gson. toJson writes it and
 * toFeatureImage reads it back; null stays null both ways, and empty text is also read as null.
 */
package com.lanmevo.mantra.data.model

import android.util.Log
import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class FeatureImageConverter {
    private val gson = Gson()
    private val type: Type = object : TypeToken<List<FeatureImage?>?>() {}.type
    private var tag = "FeatureImage"


    @TypeConverter
    fun toFeatureImage(json: String?): FeatureImage? {
        if (json == null || json.isEmpty()) {
            return null
        }
        // Gson needs this runtime Type to build a FeatureImage.
        val objectType = object : TypeToken<FeatureImage>() {}.type
        return gson.fromJson(json, objectType)
    }

    @TypeConverter
    fun toJson(image: FeatureImage?): String? {
        if (image == null) {
            Log.e(tag,"stat is null")
            return null
        }
        Log.e(tag, "stat is not null")
        val json = gson.toJson(image)
        Log.e(tag, "$json")
        return json
    }
}
