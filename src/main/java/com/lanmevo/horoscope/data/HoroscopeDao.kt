/*
 * Room access to the NewHoroscope table: observe rows whose Date equals a given string, and
 * bulk-insert rows.
 */
package com.lanmevo.horoscope.data

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lanmevo.horoscope.data.model.NewHoroscope

@Dao
interface HoroscopeDao {

    @Query("SELECT * FROM NewHoroscope WHERE Date = :date")
    fun getHoroscopeForDate(date: String): LiveData<List<NewHoroscope>>

    /**
     * With IGNORE, a row that conflicts with a stored row is skipped and the stored row stays
     * unchanged.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertHoroscope(horoscope: List<NewHoroscope>)

}
