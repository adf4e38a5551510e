/*
 * Gives the app one entry point to stored horoscopes. It opens the shared database when created,
 * returns LiveData from a single date-matching DAO query for every period, and writes lists of
 * horoscopes through a coroutine launched on Main that switches to IO.
 */
package com.lanmevo.horoscope.data

import android.app.Application
import android.util.Log
import androidx.lifecycle.LiveData
import com.lanmevo.horoscope.data.model.NewHoroscope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class HoroscopeLocalReposity(val application: Application) : CoroutineScope {
    val TAG = "HoroscopeLocalRepo"

    var horoscopeDao: HoroscopeDao

    init {
        // getInstance returns the process-wide singleton, so every repository shares one database.
        var horoscopeDB = HorscopeDatabase.getInstance(application)
        horoscopeDao = horoscopeDB.horoscopeDao()


        Log.d(TAG, "Horoscope Repo called")

    }

    fun getDailyHoroscopeFor(
        date: String,
        language: String
    ): LiveData<List<NewHoroscope>> {
        return horoscopeDao.getHoroscopeForDate(date)
    }


    /**
     * Monthly, weekly and yearly lookups run the same query as the daily one, so they find rows
     * only if those rows were stored with Date equal to this exact string.
     */
    fun getMonthlyHoroscopeFor(
        month: String,
        language: String
    ): LiveData<List<NewHoroscope>> {

        return horoscopeDao.getHoroscopeForDate(month)
    }

    fun getWeeklyHoroscopeFor(
        week: String,
        language: String
    ): LiveData<List<NewHoroscope>> {
        return horoscopeDao.getHoroscopeForDate(week)
    }

    fun getYearlyHoroscopeFor(
        year: String,
        language: String
    ): LiveData<List<NewHoroscope>> {
        return horoscopeDao.getHoroscopeForDate(year)
    }

    /**
     * Returns at once and gives the caller no completion signal; LiveData queries on the table
     * re-emit once Room sees the insert.
     */
    fun insertHoroscopeSuspend(horoscope: List<NewHoroscope>) {
        launch {
            withContext(Dispatchers.IO) {

                horoscopeDao.insertHoroscope(horoscope)
                Log.d(TAG, "insertHoroscopeSuspend: data is inserted")


            }
        }
    }

    /**
     * Main only starts the coroutine; the blocking DAO call is moved onto IO inside
     * insertHoroscopeSuspend.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

}
