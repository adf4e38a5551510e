@file:JvmName("HorscopeDatabaseKt")

package com.lanmevo.horoscope.data

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Drops the old Horoscope table without copying its rows.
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
