/*
 * Serializes a whole NewHoroscope to a Gson JSON string and parses it back, as a pair of Room type
 * converters, logging the JSON as it goes.
 */
package com.lanmevo.horoscope.data

import android.util.Log
import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanmevo.horoscope.data.model.NewHoroscope

class HoroscopeConverter {
    var TAG = "MantraConverters"
    private val gson: Gson = Gson()

    @TypeConverter
    fun fromHoroscope(data: NewHoroscope): String? {
        Log.e(TAG, "stat is not null")
        val json = gson.toJson(data)
        Log.e(TAG, "" + json)
        return json
    }

    @TypeConverter
    fun fromString(value: String?): NewHoroscope? {
        if (value != null && !value.isEmpty()) {
            Log.d(TAG, "fromString: "+value)

            val listType = object : TypeToken<NewHoroscope?>() {}.type
            return gson.fromJson<NewHoroscope>(value, listType)
        }
        return null
    }
}
