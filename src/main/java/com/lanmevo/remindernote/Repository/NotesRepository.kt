/*
 * Wraps NotesDao for callers. Queries return LiveData straight from Room, while inserts are
 * launched on the main dispatcher and switched to the IO dispatcher, so insertNote returns before
 * the row is written.
 */
package com.lanmevo.remindernote.Repository

import android.app.Application
import android.util.Log
import androidx.lifecycle.LiveData
import com.lanmevo.remindernote.CalendarDataBase
import com.lanmevo.remindernote.Entity.Notes
import com.lanmevo.remindernote.dao.NotesDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class NotesRepository(application: Application) : CoroutineScope {
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    private val application: Application = application
    val notesDao: NotesDao

    init {
        val database = CalendarDataBase.getDatabase(application)
        notesDao = database.notesDao()
    }

    fun getNotesByDate(date: Int, month: Int, year: Int, ocurance: Int): LiveData<List<Notes>> {
        // Passes 3, 1 and 2 as the three mOccurance values, so rows with those occurrences come
        // back alongside notes on the exact date.
        return notesDao.getNotesByDate(date, month, year, 3, 1, 2)
    }

    fun getNotesByMonthYear(
        month: Int,
        year: Int,
        ocurance: Int
    ): LiveData<List<Notes>> {
        Log.e(
            "REPOSITORY",
            " query month year oocurance" + month + " " + year + " " + ocurance
        )
        // Here 3, 1 and 2 fill the mDate, mMonth and mYear parameters, which the query only
        // compares with mOccurance.
        return notesDao.getNotesByMonthYear(
            month,
            year,
            ocurance,
            3,
            1,
            2
        )
    }

    fun insertNote(note: Notes) {
        launch {
            insertNoteSuspend(note)
        }
    }

    private suspend fun insertNoteSuspend(notes: Notes) {
        withContext(Dispatchers.IO) {
            notesDao.insertNote(notes)
        }
    }

}
