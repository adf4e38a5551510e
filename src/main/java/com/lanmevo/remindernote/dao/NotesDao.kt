package com.lanmevo.remindernote.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lanmevo.remindernote.Entity.Notes

@Dao
interface NotesDao {
    /**
     * Notes of that date, plus every note repeating with one of the occurrences ocrance, mDate and
     * mMonth (repeat positions); the caller filters those by day or weekday.
     */
    @Query("SELECT * FROM notes_table  WHERE (mDate = :date AND mMonth = :month AND mYear = :year) OR mOccurance IN (:ocrance, :mDate, :mMonth)")
    fun getNotesByDate(
        date: Int,
        month: Int,
        year: Int,
        ocrance: Int,
        mDate: Int,
        mMonth: Int
    ): LiveData<List<Notes>>

    /**
     * REPLACE means a note whose id already exists overwrites that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertNote(notes: Notes)


    /**
     * Notes of that month with occurrence ocrance, plus every note repeating with one of the
     * occurrences mDate, mMonth and mYear.
     */
    @Query("SELECT * FROM notes_table  WHERE (mMonth = :month AND mYear = :year AND mOccurance = :ocrance) OR mOccurance IN (:mDate, :mMonth, :mYear)")
    fun getNotesByMonthYear(
        month: Int,
        year: Int,
        ocrance: Int,
        mDate: Int,
        mMonth: Int,
        mYear: Int
    ): LiveData<List<Notes>>
}
