/*
 * Holds the Room database of MantraModel rows, with converters that store the nested image and
 * music lists as JSON text. One instance is shared per process: getDatabase builds it on first use
 * under a lock, and callers reach the table through mantraDao.
 */
package com.lanmevo.mantra.data

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.lanmevo.mantra.data.model.FeatureImageConverter
import com.lanmevo.mantra.data.model.MantraConverters
import com.lanmevo.mantra.data.model.MantraModel
import com.lanmevo.remindernote.dao.MantraListDao

@Database(entities = [MantraModel::class], version = 1, exportSchema = false)
@TypeConverters(FeatureImageConverter::class, MantraConverters::class)
abstract class MantraDatabase : RoomDatabase() {
    abstract val mantraDao: MantraListDao

    companion object {
        /**
         * Volatile so a thread that skips the lock still sees an instance another thread has fully
         * published.
         */
        @Volatile
        private var INSTANCE: MantraDatabase? = null

        fun getDatabase(context: Context): MantraDatabase {
            var tempInstance = INSTANCE
            if (tempInstance == null) {
                synchronized(this) {
                    // Read again inside the lock, because another thread may have built the
                    // database while this one waited.
                    tempInstance = INSTANCE
                    if (tempInstance == null) {
                        tempInstance = buildDatabase(context)
                        INSTANCE = tempInstance
                    }
                }
            }
            return tempInstance as MantraDatabase
        }

        private fun buildDatabase(context: Context): MantraDatabase {
            // Built from the application context, so the cached instance keeps no Activity alive.
            val database =
                Room.databaseBuilder(
                    context.applicationContext,
                    MantraDatabase::class.java,
                    "Mantra.db"
                ).build()
            return database
        }
    }
}
