/*
 * Lets Room store a MusicModel list as one JSON text column through Gson. Writing turns a null or
 * empty list into a null column, and reading turns null or empty text into an empty list, so a
 * stored null comes back as an empty list, never null.
 */
package com.lanmevo.mantra.data.model

import android.util.Log
import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class MantraConverters {
    private val gson = Gson()
    private val type: Type = object : TypeToken<List<MusicModel?>?>() {}.type
    private var tag = "MantraConverters"

    @TypeConverter
    fun fromMusicList(list: ArrayList<MusicModel>?): String? {
        if (list == null || list.isEmpty()) {
            Log.e(tag, "stat is null")

            return null
        }
        Log.e(tag, "stat is not null")
        val json = gson.toJson(list)
        Log.e(tag, "$json")
        return json
    }

    @TypeConverter
    fun toMusicList(json: String?): ArrayList<MusicModel> {
        if (json == null || json.isEmpty())
            return ArrayList()
        val objectType = object : TypeToken<ArrayList<MusicModel>>() {}.type
        return gson.fromJson(json, objectType)
    }


}
