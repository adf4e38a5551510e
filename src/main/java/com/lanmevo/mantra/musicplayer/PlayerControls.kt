/*
 * Playback commands from the UI, which MediaPlayerBaseActivity carries out against
 * MediaPlayerService.
 */
package com.lanmevo.mantra.musicplayer

import com.lanmevo.mantra.data.model.MusicModel

interface PlayerControls {
    fun play(index:Int)
    fun togglePlayPause()
    fun setPlaylist(list:ArrayList<MusicModel>?)
    fun playNext()
    fun playPrevious()
    fun seekTo(progress: Int)
}
