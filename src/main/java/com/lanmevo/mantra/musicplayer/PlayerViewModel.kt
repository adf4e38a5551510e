/*
 * Process-wide holder of player UI state as LiveData: playback state, track index, current song,
 * progress percent and time text. Updates arrive through the PlayerUpdateListener methods, which
 * use postValue and so may run on any thread. getInstance hands each activity the same object, so
 * the state outlasts single screens.
 */
package com.lanmevo.mantra.musicplayer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.repository.FileHelper
import com.lanmevo.mantra.data.model.MusicModel

class PlayerViewModel : PlayerUpdateListener {
    private val mutableState = MutableLiveData<MediaPlayerService.PlaybackState>()
    val state: LiveData<MediaPlayerService.PlaybackState> = mutableState

    private val mutableCurrentIndex = MutableLiveData<Int>()
    val currentIndex: LiveData<Int> = mutableCurrentIndex

    private val mutableCurrentSong = MutableLiveData<MusicModel>()
    private val mutableProgress = MutableLiveData<Float>()
    private val mutableCurrentTime = MutableLiveData<String>()
    val progress: LiveData<Float> = mutableProgress
    val currentTime: LiveData<String> = mutableCurrentTime

    var currentTimeString = "00:00"


    val currentSong: LiveData<MusicModel> = mutableCurrentSong


    /**
     * init uses setValue, so the first getInstance call must happen on the main thread.
     */
    init {
        mutableCurrentSong.value = MusicModel()
        mutableCurrentTime.value = "00:00"
        mutableState.value = MediaPlayerService.PlaybackState.PAUSED
        mutableCurrentIndex.value = 0

    }

    companion object{
        val TAG = PlayerViewModel::class.java.name
        private var instance: PlayerViewModel? = null

        /**
         * Synchronized so two first calls at once cannot create two instances.
         */
        @Synchronized
        fun getInstance(): PlayerViewModel {
            if(instance == null)
                instance = PlayerViewModel()
            return instance as PlayerViewModel
        }
    }


    override fun onProgressUpdate(position: Long, duration: Long) {
        // Kept in a plain field, not LiveData; the observed currentTime changes only in
        // onDurationUpdate.
        currentTimeString = FileHelper.formatTime(position)
        // Percent as a float, e.g. position 30000 of 120000 gives 25.0; a duration of 0 yields
        // Infinity or NaN instead of throwing.
        mutableProgress.postValue(position * 100f / (duration.toFloat()))
    }

    override fun onStateChanged(state: MediaPlayerService.PlaybackState) {
        mutableState.postValue(state)
    }

    override fun onSongChanged(song: MusicModel?) {
        mutableCurrentSong.postValue(song)
    }

    override fun onDurationUpdate(position: Long, duration: Long) {
        val time = FileHelper.formatTime(position)

        mutableCurrentTime.postValue(time)
    }

    override fun onIndexChanged(index: Int) {
        mutableCurrentIndex.postValue(index)
    }
}
