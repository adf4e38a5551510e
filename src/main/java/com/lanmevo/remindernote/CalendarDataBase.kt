/*
 * Provides one process-wide Room database holding the notes table and hands out its NotesDao.
 * Callers go through getDatabase, which builds the database file lazily on first use and returns
 * the same instance afterwards.
 */
package com.lanmevo.remindernote

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.lanmevo.remindernote.Entity.Notes
import com.lanmevo.remindernote.dao.NotesDao

@Database(
    entities = [Notes::class],
    version = 1,
    exportSchema = false
)
abstract class CalendarDataBase : RoomDatabase() {
    abstract fun notesDao(): NotesDao


    companion object {
        @Volatile
        private var INSTANCE: CalendarDataBase? = null

        private fun buildDatabase(context: Context): CalendarDataBase {
            return Room.databaseBuilder(
                context.applicationContext,
                CalendarDataBase::class.java,
                "Notes.db"
            )
                .build()
        }

        fun getDatabase(context: Context): CalendarDataBase {
            return INSTANCE ?: synchronized(this) {
                // The second null check inside the lock stops two threads that both missed the
                // first check from building two databases.
                INSTANCE ?: buildDatabase(context).also { INSTANCE = it }
            }
        }

    }

}
