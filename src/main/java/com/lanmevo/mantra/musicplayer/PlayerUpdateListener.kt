/*
 * Callbacks for the listener set on MediaPlayerService; MediaPlayerBaseActivity implements them
 * and passes each one to PlayerViewModel.
 */
package com.lanmevo.mantra.musicplayer

import com.lanmevo.mantra.data.model.MusicModel

interface PlayerUpdateListener {
    fun onProgressUpdate(position:Long,duration:Long)
    fun onStateChanged(state:MediaPlayerService.PlaybackState)
    fun onSongChanged(song: MusicModel?)
    fun onDurationUpdate(position: Long,duration: Long)
    fun onIndexChanged(index:Int)
}
