/*
 * Saves the chosen playlist, its MantraModel and the current track index in one private
 * SharedPreferences file. The playlist and the model are stored as Gson JSON strings and read back
 * with matching types; the index is stored as a plain int.
 */
package com.lanmevo.mantra.musicplayer

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanmevo.mantra.data.model.MantraModel
import com.lanmevo.mantra.data.model.MusicModel

/**
 * The playlist, its god and the current index, kept in shared preferences so MediaPlayerService
 * can read what the activity chose before it started.
 */
class PlaybackStorage(context: Context) {
    private val preferences = context.getSharedPreferences("com.lanmevo.mantra.PLAYBACK", Context.MODE_PRIVATE)
    private val gson = Gson()

    fun savePlaylist(list: ArrayList<MusicModel>?, mantra: MantraModel) {
        // A null list is written as the JSON text "null", which reads back as null.
        preferences.edit().putString("audioList", gson.toJson(list)).putString("mantra", gson.toJson(mantra)).apply()
    }

    fun loadAudioList(): ArrayList<MusicModel>? =
        gson.fromJson(preferences.getString("audioList", null), object : TypeToken<ArrayList<MusicModel>>() {}.type)

    fun loadMantra(): MantraModel? = gson.fromJson(preferences.getString("mantra", null), MantraModel::class.java)

    fun storeAudioIndex(index: Int) {
        preferences.edit().putInt("audioIndex", index).apply()
    }

    /**
     * -1 means that no index has been stored.
     */
    fun loadAudioIndex(): Int = preferences.getInt("audioIndex", -1)

    fun clear() {
        // Removes the list, the mantra and the index together.
        preferences.edit().clear().apply()
    }
}
