package com.lanmevo.remindernote.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lanmevo.mantra.data.model.MantraModel

@Dao
interface MantraListDao {

    /**
     * REPLACE overwrites any row with the same primary key instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(notes: List<MantraModel>)

    /**
     * Only rows with interval_type 3 and interval_value 1 are returned, sorted by name.
     */
    @Query("SELECT * FROM mantra_table  WHERE interval_type = 3 AND interval_value = 1 ORDER BY  name  ASC")
    fun getAll(): LiveData<List<MantraModel>>


}
