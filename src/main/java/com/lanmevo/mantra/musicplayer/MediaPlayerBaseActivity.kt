/*
 * Base activity that drives MediaPlayerService for its subclasses. It implements PlayerControls by
 * starting and binding the service, or by broadcasting to it once bound, and implements
 * PlayerUpdateListener by passing each update to the shared PlayerViewModel. The first play saves
 * the list from setPlaylist to PlaybackStorage only when currentMantra is set, so both should be
 * set before play. serviceBound records the binding, is carried across recreation in the saved
 * state, and onDestroy unbinds and stops the service.
 */
package com.lanmevo.mantra.musicplayer

import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.lanmevo.mantra.data.model.MantraModel
import com.lanmevo.mantra.data.model.MusicModel

open class MediaPlayerBaseActivity : AppCompatActivity(), PlayerControls, PlayerUpdateListener {

    /**
     * The process-wide PlayerViewModel from getInstance, so every subclass screen sees the same
     * player state.
     */
    protected var viewModel: PlayerViewModel? = null


    var mediaPlayerService: MediaPlayerService? = null
    var serviceBound = false
    private var playlistManager: PlaybackStorage? = null


    private val serviceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            // Bound to MediaPlayerService, cast the IBinder and get the service instance
            val binder = service as MediaPlayerService.MediaBinder
            mediaPlayerService = binder.service
            serviceBound = true
            mediaPlayerService?.setListener(this@MediaPlayerBaseActivity)
            // The service may already be playing, so its current duration and track are pushed to
            // the view model on connect.
            mediaPlayerService?.apply {
                viewModel?.onDurationUpdate(duration, 0)
                viewModel?.onSongChanged(currentAudio)
            }

            Toast.makeText(this@MediaPlayerBaseActivity, "Service Bound", Toast.LENGTH_SHORT).show()
        }

        override fun onServiceDisconnected(name: ComponentName) {
            serviceBound = false
        }
    }

    override fun onProgressUpdate(position: Long, duration: Long) {
        Log.e("MediaPlayerBaseActivity", "run: ")
        viewModel?.onProgressUpdate(position, duration)
    }

    override fun play(index: Int) {
        if (!serviceBound) {
            // The playlist and index go to storage before the service starts; nothing else is
            // passed in the Intent.
            currentMantra?.let { playlistManager?.savePlaylist(currentPlaylist, it) }
            playlistManager?.storeAudioIndex(index)
            // The UI is marked PLAYING at once, before the service has confirmed anything.
            viewModel?.onStateChanged(MediaPlayerService.PlaybackState.PLAYING)
            viewModel?.onIndexChanged(index)

            val playerIntent = Intent(this, MediaPlayerService::class.java)
            ContextCompat.startForegroundService(this, playerIntent)
            // BIND_AUTO_CREATE also creates the service if needed; serviceBound becomes true only
            // in onServiceConnected.
            bindService(playerIntent, serviceConnection, BIND_AUTO_CREATE);
        } else {
            // The already running service is told by broadcast, so the new index must be stored
            // first.
            PlaybackStorage(this.applicationContext).storeAudioIndex(index) // store index

            viewModel?.onIndexChanged(index)
            //Service is active
            //Send media with BroadcastReceiver
            val broadcastIntent = Intent(MediaPlayerService.Broadcast_PLAY_NEW_AUDIO)
            sendBroadcast(broadcastIntent)
        }
    }

    override fun togglePlayPause() {
        // Any state but PAUSED, including null, is treated as playing and leads to pause.
        if (viewModel?.state?.value == MediaPlayerService.PlaybackState.PAUSED) {
            mediaPlayerService?.play()
        } else
            mediaPlayerService?.pause()
    }


    private var currentPlaylist: ArrayList<MusicModel>? = null
    protected var currentMantra: MantraModel? = null
    /**
     * Only stored; it is saved on the next play while the service is unbound.
     */
    override fun setPlaylist(list: ArrayList<MusicModel>?) {
        currentPlaylist = list
    }


    companion object {


    }

    override fun playNext() {
        mediaPlayerService?.next()
    }

    override fun playPrevious() {
        mediaPlayerService?.previous()
    }


    override fun seekTo(progress: Int) {
        mediaPlayerService?.apply {
            // Turns a 0 to 100 percent into a position; multiplying before dividing keeps integer
            // precision, e.g. 25 with duration 200000 gives 50000, while 25 / 100 first would give
            // 0.
            val current = progress * duration / 100
            Log.e("MediaPlayerBaseActivity", "onSeekChange: $current")
            mediaPlayerService!!.seekTo(current)

        }
    }

    override fun onStateChanged(state: MediaPlayerService.PlaybackState) {
        viewModel?.onStateChanged(state)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = PlayerViewModel.getInstance()
        playlistManager = PlaybackStorage(this.applicationContext)
    }

    override fun onDestroy() {
        Log.e("MediaPlayerBaseActivity", "onDestroy: ")
        super.onDestroy()
        // Unbinding alone would leave a started foreground service running, so it is also stopped.
        if (serviceBound) {

            unbindService(serviceConnection)
            //service is active
            mediaPlayerService!!.stopSelf()
        }


    }

    /**
     * The service reference is not kept across recreation, so a service bound before is bound
     * again if it still runs; serviceBound is set once it connects.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Restore state members from saved instance
        if (savedInstanceState.getBoolean("ServiceState")) bindService(Intent(this, MediaPlayerService::class.java), serviceConnection, 0)
    }

    override fun onSaveInstanceState(savedInstanceState: Bundle) {
        // Read back in onRestoreInstanceState to decide whether to bind again.
        savedInstanceState.putBoolean("ServiceState", serviceBound)
        super.onSaveInstanceState(savedInstanceState)

    }

    override fun onSongChanged(song: MusicModel?) {
        viewModel?.onSongChanged(song)
    }

    override fun onDurationUpdate(position: Long, duration: Long) {
        viewModel?.onDurationUpdate(position, duration)
    }

    override fun onIndexChanged(index: Int) {
        viewModel?.onIndexChanged(index)
    }


}
