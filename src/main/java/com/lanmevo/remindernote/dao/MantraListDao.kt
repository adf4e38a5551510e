/*
 * Room access for MantraModel rows: bulk inserts replace rows whose primary key already exists,
 * and reads return a LiveData list that Room refreshes when the table changes.
 */
package com.lanmevo.remindernote.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lanmevo.mantra.data.model.MantraModel

@Dao
interface MantraListDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(mantras: List<MantraModel>)

    /**
     * Every god row, sorted by name.
     */
    @Query("SELECT * FROM MantraModel ORDER BY godName ASC")
    fun getAll(): LiveData<List<MantraModel>>


}
