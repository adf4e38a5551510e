/*
 * Stores a single Rashi as Gson JSON text and reads it back, as Room type converters.
 */
package com.lanmevo.horoscope.data

import android.util.Log
import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanmevo.horoscope.data.model.Rashi
import java.lang.reflect.Type

class RashiConverter {
    var TAG = "MantraConvertersRashi"
    private val gson: Gson = Gson()

    @TypeConverter
    fun fromRashi(data: Rashi?): String? {
        if (data == null) return null // a sign the row lacks stays NULL
        Log.e(TAG, "stat is not null")
        val json = gson.toJson(data)
        Log.e(TAG, "" + json)
        return json
    }

    @TypeConverter
    fun fromString(value: String?): Rashi? {
        // Like the save side, null or empty text maps to null, so a NULL column reads back as a
        // null Rashi.
        if (value != null && !value.isEmpty()) {
            val type: Type = object : TypeToken<Rashi?>() {}.type
            val rashi: Rashi = gson.fromJson(value, type)
            return rashi
        }
        return null
    }
}
