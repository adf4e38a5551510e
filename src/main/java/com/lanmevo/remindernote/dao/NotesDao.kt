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
     * Only date, month and year filter rows; ocrance, mDate and mMonth are not bound in the query.
     */
    @Query("SELECT * FROM notes_table  WHERE mDate = :date AND mMonth = :month AND mYear = :year")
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
     * Only month and year filter; the other parameters do not affect the result.
     */
    @Query("SELECT * FROM notes_table  WHERE mMonth = :month AND mYear = :year")
    fun getNotesByMonthYear(
        month: Int,
        year: Int,
        ocrance: Int,
        mDate: Int,
        mMonth: Int,
        mYear: Int
    ): LiveData<List<Notes>>
}
