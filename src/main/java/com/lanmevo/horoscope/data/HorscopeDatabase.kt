/*
 * Defines the Room database that holds the NewHoroscope table at schema version 2, and gives out
 * one instance per process. getInstance uses double-checked locking on a volatile field. The first
 * check skips the lock once the database exists, and the second check, inside synchronized, stops
 * two threads from each building one. RashiConverter lets Rashi-typed fields be stored as JSON
 * text.
 */
package com.lanmevo.horoscope.data

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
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
         * applicationContext keeps the singleton from holding a shorter-lived context.
         * fallbackToDestructiveMigration drops and recreates tables, losing rows, on any version
         * change that has no migration.
         */
        private fun buildDatabase(context: Context): HorscopeDatabase {
            return Room.databaseBuilder(
                context.applicationContext,
                HorscopeDatabase::class.java, "horoscope.db"
            ).fallbackToDestructiveMigration()
                .build()
        }

        fun getInstance(context: Context): HorscopeDatabase =
            INSTANCE ?: synchronized(this) {
                INSTANCE
                    ?: buildDatabase(
                        context
                    ).also { INSTANCE = it }
            }
    }
}

/**
 * Drops the old Horoscope table and creates NewHoroscope with Date as the only NOT NULL column and
 * the primary key, so each Date string holds at most one row.
 */
val MIGRATION_1_2: Migration = object : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Drop the old table
        database.execSQL("DROP TABLE IF EXISTS Horoscope")

        // Create the new table
        database.execSQL(
            """
            CREATE TABLE IF NOT EXISTS NewHoroscope (
                ARIES TEXT,
                TAURUS TEXT,
                GEMINI TEXT,
                CANCER TEXT,
                LEO TEXT,
                VIRGO TEXT,
                LIBRA TEXT,
                SCORPIO TEXT,
                SAGITTARIUS TEXT,
                CAPRICORN TEXT,
                AQUARIUS TEXT,
                PISCES TEXT,
                language TEXT,
                Date TEXT NOT NULL,
                PRIMARY KEY(Date)
            )
        """.trimIndent()
        )
    }
}
