/*
 * Room row and Parcelable value for one reminder note; id 0 lets Room assign a fresh key on
 * insert, and title is a getter-only alias for name.
 */
package com.lanmevo.remindernote.Entity

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.android.parcel.Parcelize

@Entity(tableName = "notes_table")
@Parcelize
data class Notes(
    val name: String,
    val description: String,
    val timeStampToRemind: Long,
    val timestampWhenToRemind: Long,
    val mOccurance: Int = 4,
    val mMonth: Int = 0,
    val mYear: Int = 1999,
    val mDate: Int = 1,
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
) : Parcelable{
    val title: String get() = name
}
