package com.lanmevo.horoscope.data

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.lanmevo.horoscope.data.model.NewHoroscope

@Database(
    entities = [NewHoroscope::class],
    version = 2, exportSchema = false
)
@TypeConverters(RashiConverter::class)
abstract class HorscopeDatabase : RoomDatabase() {
    abstract fun horoscopeDao(): HoroscopeDao

    companion object {
        @Volatile
        private var INSTANCE: HorscopeDatabase? = null
        /**
         * Uses the application context so the singleton does not hold on to an activity.
         */
        private fun buildDatabase(context: Context): HorscopeDatabase {
            return Room.databaseBuilder(
                context.applicationContext,
                HorscopeDatabase::class.java, "horoscope.db"
            ).fallbackToDestructiveMigration()
                .build()
        }

        /**
         * Double-checked locking: the volatile read skips the lock once built, and the second
         * check inside the lock stops two threads from building twice.
         */
        fun getInstance(context: Context): HorscopeDatabase =
            INSTANCE ?: synchronized(this) {
                INSTANCE
                    ?: buildDatabase(
                        context
                    ).also { INSTANCE = it }
            }
    }
}
