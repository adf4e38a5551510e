/*
 * Turns the file named fileName plus the .kjs extension into T, using a parser chosen by category.
 * The load method dispatches to one parser per category. Each result is cast to T unchecked, so a
 * wrong T surfaces as a ClassCastException where the caller uses the value, not here.
 */
package com.lorsalix.kannadapanchanga.loader

import android.content.Context
import com.google.gson.Gson
import com.lorsalix.kannadapanchanga.Utills.CalendarDataLoader
import com.lorsalix.kannadapanchanga.Utills.LocalizedPaths
import com.lorsalix.kannadapanchanga.models.Festival
import com.lorsalix.kannadapanchanga.repository.CalendarSection
import org.json.JSONException
import org.json.JSONObject

class DataLoader<T>(
    private val fileName: String,
    private val context: Context,
    private var category: CalendarSection?
) {

    private val fileNameWithExtension: String
        get() = "$fileName.kjs"

    private fun loadFasting(): T? {
        return CalendarDataLoader.loadFastingData(context, fileNameWithExtension) as T
    }

    private fun loadFestive(): T? {
        val s = LocalizedPaths.loadUtilityFile(context,fileNameWithExtension)
        return Gson().fromJson(s, Festival::class.java) as T
    }

    private fun loadMonth(): T? {
        val mResult = LocalizedPaths.loadUtilityFile(context,fileNameWithExtension)
        return try {
            // The year is the first four characters, so "2026/3" gives year "2026" and month "3".
            // A name shorter than four characters, bad JSON or any other failure yields null.
            val jsonObject = JSONObject(mResult)
            // Text after the last "/", so "2026/3" and "2026/English/3" both give the month.
            val month = fileName.substring(fileName.lastIndexOf("/") + 1)
            val year = fileName.substring(0, 4)
           CalendarDataLoader.getMonthDayInfo(jsonObject, month, year) as T
        } catch (e: JSONException) {
            e.printStackTrace()
            null
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun loadRahukalam(): T? {
        return CalendarDataLoader.loadRahucalData(context, fileNameWithExtension) as T
    }

    private fun loadByCategory(): T? {
        if (category != null) {
            // MONTH and SHUBH_MUHURTH share the month parser; a null or any other category yields
            // null.
            when (category) {
                CalendarSection.MONTH -> return loadMonth()
                CalendarSection.FESTIVE -> return loadFestive()
                CalendarSection.RAHUKALAM -> return loadRahukalam()
                CalendarSection.FASTING -> return loadFasting()
                CalendarSection.SHUBH_MUHURTH-> return  loadMonth()
                else -> {}
            }
        }
        return null
    }

    fun load(): T? {
        return loadByCategory()
    }
}
