/*
 * A started and bound Android service plays a playlist of MusicModel tracks, loaded from
 * PlaybackStorage, through a MediaPlayer, a MediaSessionCompat and a media-style foreground
 * notification. onStartCommand loads the list, index and mantra, requests audio focus, and on its
 * first run builds the session and the player. It then sends any ACTION_* intent to the session's
 * transport controls. Notification buttons, system media controls and the bound client's play,
 * pause, seekTo, next and previous calls all pass through those controls into the session
 * callback, which changes the player and then refreshes the metadata, the notification and the
 * PlayerUpdateListener. Broadcasts, audio focus changes and call state changes also act on the
 * same shared fields: audioList, audioIndex, currentAudio, mediaPlayer and pausePosition.
 */
package com.lanmevo.mantra.musicplayer

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.BitmapFactory
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.session.MediaSessionManager
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.os.RemoteException
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.media.session.MediaButtonReceiver

import app.repository.FileHelper
import com.lanmevo.mantra.data.model.MusicModel
import com.lanmevo.mantra.data.model.MantraModel
import com.lorsalix.hindipanchanga.R

import java.io.IOException
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

/**
 * The service implements every MediaPlayer callback itself, so initMediaPlayer registers this
 * instance on each new player, and requestAudioFocus passes this instance as the focus listener.
 */
class MediaPlayerService : Service(), MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener, MediaPlayer.OnSeekCompleteListener, MediaPlayer.OnInfoListener, MediaPlayer.OnBufferingUpdateListener, AudioManager.OnAudioFocusChangeListener {
    /**
     * updateNotification uses this to pick the middle button: PLAYING shows pause, while PAUSED
     * and STOPPED both show play.
     */
    enum class PlaybackState {
        PLAYING, PAUSED, STOPPED
    }

    //MediaSession
    private var mediaSessionManager: MediaSessionManager? = null
    /**
     * Created once in initMediaSession. Its token is attached to the notification's MediaStyle,
     * and its callback carries out every transport action.
     */
    private var mediaSession: MediaSessionCompat? = null
    /**
     * Transport controls of the session's own controller. The public controls and handleIntent go
     * through these, so every request ends up in the session callback. Until initMediaSession runs
     * this is null, and those calls do nothing.
     */
    private var mediaController: MediaControllerCompat.TransportControls? = null
    /**
     * Replaced for every track by initMediaPlayer, which releases the previous instance first.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Set only in requestAudioFocus, which is why abandonAudioFocus checks it for null.
     */
    private var audioManager: AudioManager? = null
    //Position to resume from after a pause
    private var pausePosition = 0
    /**
     * Loaded from PlaybackStorage on every onStartCommand and never reloaded by the new-audio
     * receiver, so stored indexes must fit this list.
     */
    private var audioList: ArrayList<MusicModel>? = null
    /**
     * Put into the notification's content intent as the "name_of_the_god" extra.
     */
    private var mantra: MantraModel? = null
    /**
     * The track initMediaPlayer builds a data source from. The receiver, onStartCommand and the
     * skip methods keep it equal to audioList[audioIndex].
     */
    internal var currentAudio: MusicModel? = null
    /**
     * Set by the bound client. onProgressUpdate is called on the progress Timer's thread, while
     * the other callbacks run where the service code runs.
     */
    private var listener: PlayerUpdateListener? = null
    /**
     * At most one timer runs, because startProgressTimer cancels any earlier one before
     * scheduling.
     */
    private var progressTimer: Timer? = null
    private var resumeAfterCall = false
    private var phoneStateListener: PhoneStateListener? = null
    private var telephonyManager: TelephonyManager? = null
    /**
     * -1 means no track is selected, and every index read from storage is checked against -1 and
     * the list size.
     */
    private var audioIndex = -1
    /**
     * Returned to every client from onBind.
     */
    private val binder: IBinder = MediaBinder()

    /**
     * Fires on ACTION_AUDIO_BECOMING_NOISY. It pauses the player directly rather than through the
     * transport controls, so the listener receives no onStateChanged here.
     */
    private val noisyReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            pauseMedia()
            updateNotification(PlaybackState.PAUSED)
        }
    }
    /**
     * The new index comes from PlaybackStorage, not from the broadcast's extras, so a sender must
     * store it first. audioList must already be loaded by onStartCommand, or the !! throws.
     */
    private val playNewAudioReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val index = PlaybackStorage(applicationContext)
                    .loadAudioIndex()
            audioIndex = index
            if (audioIndex != -1 && audioIndex < audioList!!.size) {
                currentAudio = audioList!![audioIndex]
                listener?.onIndexChanged(audioIndex)
                listener?.onSongChanged(audioList!![audioIndex])
            } else {
                // stopSelf only asks the system to stop the service and returns at once, so return
                // here, or the steps below would play with no valid track.
                stopSelf()
                return
            }
            // Example: with a five-track list and a stored index of 2, currentAudio becomes
            // audioList[2], the old playback stops, and a new player prepares asynchronously. The
            // notification already shows PLAYING before onPrepared starts the sound.
            stopMedia()
            mediaPlayer?.reset()
            initMediaPlayer()
            updateMetadata()
            updateNotification(PlaybackState.PLAYING)
            listener?.onIndexChanged(audioIndex)
            listener?.onStateChanged(PlaybackState.PLAYING)
        }
    }

    //Becoming noisy
    private fun registerNoisyReceiver() {
        // Registered in onCreate and unregistered in onDestroy, so it exists only for the
        // service's lifetime.
        val intentFilter = IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY)
        registerReceiver(noisyReceiver, intentFilter)
    }

    private fun registerNewAudioReceiver() {
        val intentFilter = IntentFilter(Broadcast_PLAY_NEW_AUDIO)
        // From API 33 an app-only broadcast needs RECEIVER_NOT_EXPORTED (required when targeting 34).
        if (Build.VERSION.SDK_INT >= 33) registerReceiver(playNewAudioReceiver, intentFilter, RECEIVER_NOT_EXPORTED)
        else registerReceiver(playNewAudioReceiver, intentFilter)
    }

    //Handle incoming calls
    private fun registerCallStateListener() {
        Log.e(TAG, "callStateListener: ")
        // Kept in a field so onDestroy can stop the listener with LISTEN_NONE.
        telephonyManager = getSystemService(TELEPHONY_SERVICE) as TelephonyManager
        // Ringing or off-hook while playing pauses playback and sets resumeAfterCall. IDLE resumes
        // playback only if that flag was set, and clears it so the next IDLE does nothing.
        phoneStateListener = object : PhoneStateListener() {
            override fun onCallStateChanged(state: Int, incomingNumber: String?) {
                when (state) {
                    // Pausing goes directly through pauseMedia, so pausePosition is saved and
                    // resumeMedia later seeks back to it.
                    TelephonyManager.CALL_STATE_OFFHOOK, TelephonyManager.CALL_STATE_RINGING -> if (mediaPlayer?.isPlaying == true) {
                        pauseMedia()
                        resumeAfterCall = true
                    }
                    TelephonyManager.CALL_STATE_IDLE -> if (mediaPlayer != null && resumeAfterCall) {
                        resumeAfterCall = false
                        resumeMedia()
                    }
                }
            }
        }
        // Register the listener with the telephony manager
        // Listen for changes to the device call state.
        if (telephonyManager != null) {
            // From API 31 this needs READ_PHONE_STATE, which the app does not hold: then no call pausing.
            try { telephonyManager!!.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE) } catch (e: SecurityException) { Log.e(TAG, "no call state: $e") }
        }
    }

    //Request audio focus for music playback
    private fun requestAudioFocus(): Boolean {
        audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
        // Uses the stream-based focus request. Only AUDIOFOCUS_REQUEST_GRANTED counts as success;
        // any other result makes onStartCommand call stopSelf.
        val result = audioManager!!.requestAudioFocus(this,  /*STREAM_TYPE*/
                AudioManager.STREAM_MUSIC,  /*AUDIO_FOCUS_LENGTH_TYPE*/
                AudioManager.AUDIOFOCUS_GAIN)
        return result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
    }

    private fun abandonAudioFocus(): Boolean {
        // Returns false when focus was never requested, because audioManager is only set in
        // requestAudioFocus.
        return audioManager != null && AudioManager.AUDIOFOCUS_REQUEST_GRANTED == audioManager!!.abandonAudioFocus(this)
    }

    /**
     * A duck lowers the volume and GAIN restores it to full. Both kinds of loss pause through the
     * transport controls, so the session callback also updates the notification.
     */
    override fun onAudioFocusChange(focusChange: Int) {
        Log.e(TAG, "onAudioFocusChange: ")
        when (focusChange) {
            AudioManager.AUDIOFOCUS_GAIN ->
                if (mediaPlayer == null) initMediaPlayer() else {
                    if (!mediaPlayer!!.isPlaying) mediaPlayer!!.start()
                    mediaPlayer!!.setVolume(1.0f, 1.0f)
                }
            // 0.1f is the ducked volume on both channels. It applies only while playing, and the
            // next AUDIOFOCUS_GAIN resets it to 1.0f.
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> if (mediaPlayer?.isPlaying == true) mediaPlayer!!.setVolume(0.1f, 0.1f)
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                // Pause MediaPlayer on which ever player was playing
                mediaController?.pause()
                listener?.onStateChanged(PlaybackState.PAUSED)
            }
            AudioManager.AUDIOFOCUS_LOSS -> {
                // Lost focus for an unbounded amount of time
                mediaController?.pause()
                listener?.onStateChanged(PlaybackState.PAUSED)
            }
        }
    }

    @SuppressLint("ServiceCast")
    @Throws(RemoteException::class)
    private fun initMediaSession() {
        Log.e(TAG, "initMediaSession: ")
        // This guard makes a second call a no-op, so the session and its callback are created once
        // per service instance.
        if (mediaSessionManager != null) return  //mediaSessionManager exists
        mediaSessionManager = getSystemService(MEDIA_SESSION_SERVICE) as MediaSessionManager
        // Create a new MediaSession
        mediaSession = MediaSessionCompat(applicationContext, "AudioPlayer")
        // The service keeps its own session's controls so that its public methods and handleIntent
        // can trigger the callback set below.
        mediaController = mediaSession!!.controller.transportControls
        mediaSession!!.isActive = true
        // Lets the session receive transport commands from media buttons and system controllers.
        mediaSession!!.setFlags(MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS)
        // currentAudio is already set by onStartCommand at this point, so the first metadata shows
        // the chosen track.
        updateMetadata()
        // Attach Callback to receive nt actions from a media controllers
        mediaSession!!.setCallback(object : MediaSessionCompat.Callback() {
            // retreatToPreviousTrack changes currentAudio and starts preparing the new player
            // before updateMetadata runs, so the metadata shows the new track.
            override fun onSkipToPrevious() {
                super.onSkipToPrevious()
                retreatToPreviousTrack()
                Log.e(TAG, "skip to previous : ")
                updateMetadata()
                updateNotification(PlaybackState.PLAYING)
                listener?.onStateChanged(PlaybackState.PLAYING)
            }

            // The notification is removed and the timer cancelled here. The rest of the cleanup
            // (player, session, receivers, storage) is left to onDestroy.
            override fun onStop() {
                super.onStop()
                cancelNotification()
                cancelProgressTimer()
                listener?.onStateChanged(PlaybackState.STOPPED)
                stopSelf()
            }

            // pauseMedia records pausePosition only if the player was actually playing.
            override fun onPause() {
                super.onPause()
                pauseMedia()
                Log.e(TAG, "pause: ")
                updateNotification(PlaybackState.PAUSED)
                listener?.onStateChanged(PlaybackState.PAUSED)
            }

            // resumeMedia seeks back to pausePosition before starting, so playback continues where
            // pauseMedia left it.
            override fun onPlay() {
                super.onPlay()
                Log.e(TAG, "onPlay: ")
                resumeMedia()
                updateNotification(PlaybackState.PLAYING)
                listener?.onStateChanged(PlaybackState.PLAYING)
            }

            // The position is in milliseconds. seekMedia narrows it to Int and acts only while the
            // player is playing.
            override fun onSeekTo(position: Long) {
                Log.e(TAG, "onSeekTo: $position")
                super.onSeekTo(position)
                seekMedia(position)
            }

            // skipToNextTrack updates currentAudio before updateMetadata reads it, the same order
            // as onSkipToPrevious.
            override fun onSkipToNext() {
                super.onSkipToNext()
                skipToNextTrack()
                updateMetadata()
                Log.e(TAG, "onskip to next: ")
                updateNotification(PlaybackState.PLAYING)
                listener?.onStateChanged(PlaybackState.PLAYING)
            }
        })
    }

    /**
     * The art is always the bundled drawable. Text fields are null when currentAudio is null.
     * Before the session exists, the bitmap is decoded and then not used.
     */
    private fun updateMetadata() {
        val albumArt = BitmapFactory.decodeResource(resources,
                R.drawable.album_art) //replace with medias albumArt
        mediaSession?.let {
            // Update the current metadata
            it.setMetadata(MediaMetadataCompat.Builder().putBitmap(MediaMetadataCompat.METADATA_KEY_ALBUM_ART, albumArt)
                    .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, currentAudio?.author)
                    .putString(MediaMetadataCompat.METADATA_KEY_ALBUM, currentAudio?.fileName)
                    .putString(MediaMetadataCompat.METADATA_KEY_TITLE, currentAudio?.title)
                    .build())
        }
    }

    /**
     * Rebuilds the whole notification on every call and posts it through startForeground with id
     * 101, the id cancelNotification removes. A null status keeps the default icon and leaves the
     * middle action with no intent.
     */
    private fun updateNotification(playbackStatus: PlaybackState?) {
        var icon = android.R.drawable.ic_media_pause
        var playbackAction: PendingIntent? = null
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Indexes 0, 1 and 2 refer to the previous, play/pause and next actions, in the order
        // addAction adds them below.
        val style = androidx.media.app.NotificationCompat.MediaStyle()
                .setMediaSession(mediaSession?.sessionToken)
                .setShowActionsInCompactView(0, 1, 2)
                .setShowCancelButton(true)
                .setCancelButtonIntent(MediaButtonReceiver.buildMediaButtonPendingIntent(this, PlaybackStateCompat.ACTION_STOP))
        // PLAYING wires the middle button to code 1 (ACTION_PAUSE). PAUSED and STOPPED wire it to
        // code 0 (ACTION_PLAY).
        if (playbackStatus === PlaybackState.PLAYING) {
            icon = R.drawable.ic_pause
            playbackAction = buildActionIntent(1)
        } else if (playbackStatus === PlaybackState.PAUSED || playbackStatus === PlaybackState.STOPPED) {
            icon = R.drawable.ic_play
            playbackAction = buildActionIntent(0)
        }
        val largeIcon = BitmapFactory.decodeResource(resources,
                R.drawable.album_art) //replace with your own image

        // Notification channels exist only from API 26. Creating "channel-01" again on each update
        // is allowed and keeps the existing channel.
        if (Build.VERSION.SDK_INT >= 26) {
            notificationManager.createNotificationChannel(NotificationChannel("channel-01", "Channel Name", NotificationManager.IMPORTANCE_HIGH))

        }
        // Codes 3, the play/pause code and 2 give the button order previous, middle, next. The
        // compact view above depends on this order.
        val notificationBuilder = NotificationCompat.Builder(this, "channel-01")
                .setOngoing(false)
                .setStyle(style)
                .setColor(resources.getColor(R.color.colorPrimary))
                .setLargeIcon(largeIcon)
                .setSmallIcon(android.R.drawable.stat_sys_headset)
                .setContentTitle(currentAudio?.fileName)
                .setContentText(currentAudio?.title)
                .setSubText(currentAudio?.fileName)
                .addAction(R.drawable.ic_previous, "previous", buildActionIntent(3))
                .addAction(icon, "pause", playbackAction)
                .addAction(R.drawable.ic_next, "next", buildActionIntent(2))
        notificationBuilder.setShowWhen(true)
        // Opens whichever activity handles the player_mantra scheme. REORDER_TO_FRONT brings an
        // existing instance forward instead of stacking a new one.
        var intent = Intent(Intent.ACTION_VIEW, Uri.parse("player_mantra://"))
        Log.e(TAG, "build data" + mantra?.godName)
        // FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent with the same
        // request code, so the notification always opens with the latest mantra.
        intent.putExtra("name_of_the_god", mantra)
        intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        val deepLinkPendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        notificationBuilder.setContentIntent(deepLinkPendingIntent)

        // Called on every update, even when paused, so the service stays in the foreground until
        // the notification is cancelled or the service ends.
        startForeground(101, notificationBuilder.build())
    }

    /**
     * Codes: 0 play, 1 pause, 2 next, 3 previous. The code is also the request code, which keeps
     * the four PendingIntents distinct. Each one restarts this service, and onStartCommand passes
     * it to handleIntent. Any other code gives null.
     */
    private fun buildActionIntent(action: Int): PendingIntent? {

        return when (action) {
            0 -> {
                val playIntent = Intent(this, MediaPlayerService::class.java)
                playIntent.action = ACTION_PLAY
                PendingIntent.getService(this, action, playIntent, PendingIntent.FLAG_IMMUTABLE)
            }
            1 -> {
                val pauseIntent = Intent(this, MediaPlayerService::class.java)
                pauseIntent.action = ACTION_PAUSE
                PendingIntent.getService(this, action, pauseIntent, PendingIntent.FLAG_IMMUTABLE)
            }
            2 -> {
                val nextIntent = Intent(this, MediaPlayerService::class.java)
                nextIntent.action = ACTION_NEXT
                PendingIntent.getService(this, action, nextIntent, PendingIntent.FLAG_IMMUTABLE)
            }
            3 -> {
                val prevIntent = Intent(this, MediaPlayerService::class.java)
                prevIntent.action = ACTION_PREVIOUS
                PendingIntent.getService(this, action, prevIntent, PendingIntent.FLAG_IMMUTABLE)
            }
            else -> null
        }
    }

    /**
     * Actions are compared case-insensitively and only forwarded to the transport controls. An
     * unknown action, or a call before the session exists, does nothing.
     */
    private fun handleIntent(intent: Intent?) {
        if (intent == null || intent.action == null) return
        val action = intent.action
        when {
            action?.equals(ACTION_PLAY, ignoreCase = true) == true -> mediaController?.play()
            action?.equals(ACTION_PAUSE, ignoreCase = true) == true -> mediaController?.pause()
            action?.equals(ACTION_NEXT, ignoreCase = true) == true -> mediaController?.skipToNext()
            action?.equals(ACTION_PREVIOUS, ignoreCase = true) == true -> mediaController?.skipToPrevious()
            action?.equals(ACTION_STOP, ignoreCase = true) == true -> mediaController?.stop()
        }
    }

    /**
     * Every bind gets the same binder, through which clients reach this instance.
     */
    override fun onBind(intent: Intent): IBinder {
        return binder
    }

    /**
     * Clients cast the IBinder from onBind to this class, then read service to call setListener
     * and the public controls.
     */
    inner class MediaBinder : Binder() {
        val service: MediaPlayerService
            get() {
                Log.e(TAG, "getService: ")
                return this@MediaPlayerService
            }
    }

    /**
     * A new MediaPlayer is created on every call and the old one released. Playback starts later,
     * in onPrepared, after prepareAsync finishes. With no current track the service stops.
     */
    private fun initMediaPlayer() {
        Log.e(TAG, "initMediaPlayer: ")
        // stopSelf returns Unit, so this line both requests the stop and leaves the method without
        // building a player.
        if (currentAudio == null) return stopSelf()
        // The previous player is released before it is replaced, so only one MediaPlayer holds
        // resources at a time.
        mediaPlayer?.release()
        mediaPlayer = MediaPlayer()
        mediaPlayer!!.setOnCompletionListener(this)
        mediaPlayer!!.setOnErrorListener(this)
        mediaPlayer!!.setOnPreparedListener(this)
        mediaPlayer!!.setOnBufferingUpdateListener(this)
        mediaPlayer!!.setOnSeekCompleteListener(this)
        mediaPlayer!!.setOnInfoListener(this)
        mediaPlayer!!.reset()
        mediaPlayer!!.setAudioStreamType(AudioManager.STREAM_MUSIC)
        try {
            // The path comes from FileHelper.buildFilePath using the track's filePath and
            // fileName, and both must be non-null because of the !!.
            mediaPlayer!!.setDataSource(FileHelper.buildFilePath(currentAudio?.filePath!!, currentAudio?.fileName!!, applicationContext).also { Log.e(TAG, " file name $it") })
            // Returns at once. Playback begins in onPrepared, or onError reports a failure later.
            mediaPlayer!!.prepareAsync()
        } catch (e: IOException) {
            Log.e(TAG, " file name file name not exist ")
            e.printStackTrace()
            stopSelf()
        }
    }

    /**
     * The end of a track stops the service rather than moving to the next one. Only next or
     * previous controls change the track.
     */
    override fun onCompletion(mp: MediaPlayer) {
        // Invoked when playback of a media source has completed.
        stopMedia()
        stopSelf()
    }

    /**
     * Each registration here has a matching removal in onDestroy, and both run once per service
     * instance.
     */
    override fun onCreate() {
        super.onCreate()
        Log.e(TAG, " on onCreate")
        registerCallStateListener()
        registerNoisyReceiver()
        registerNewAudioReceiver()
    }

    /**
     * The player is stopped and the timer cancelled before release, so the timer does not read a
     * released player. The storage is cleared last.
     */
    override fun onDestroy() {
        Log.e(TAG, "onDestroy: ")
        super.onDestroy()
        if (mediaPlayer != null) {
            stopMedia()
            cancelProgressTimer()
            mediaPlayer!!.release()
        }
        mediaSession?.release()
        abandonAudioFocus()
        // LISTEN_NONE removes the call state listener registered in onCreate.
        if (phoneStateListener != null && telephonyManager != null) telephonyManager!!.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE)
        listener?.onStateChanged(PlaybackState.PAUSED)
        cancelNotification()
        //unregister BroadcastReceivers
        unregisterReceiver(noisyReceiver)
        unregisterReceiver(playNewAudioReceiver)
        // The next start finds no stored list, index or mantra unless a client stores them again.
        PlaybackStorage(applicationContext).clear()
    }

    private fun cancelNotification() {
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancel(101)
    }

    /**
     * Returning false means the MediaPlayer then calls onCompletion, which stops playback and the
     * service.
     */
    override fun onError(mediaPlayer: MediaPlayer, what: Int, extra: Int): Boolean {
        when (what) {
            MediaPlayer.MEDIA_ERROR_UNKNOWN -> Log.d("MediaPlayer Error", "MEDIA ERROR UNKNOWN $extra")
            MediaPlayer.MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK -> Log.d("MediaPlayer Error", "MEDIA ERROR NOT VALID FOR PROGRESSIVE PLAYBACK $extra")
            MediaPlayer.MEDIA_ERROR_SERVER_DIED -> Log.d("MediaPlayer Error", "MEDIA ERROR SERVER DIED $extra")
        }
        return false
    }

    /**
     * Returning false tells MediaPlayer the info event was not handled.
     */
    override fun onInfo(mediaPlayer: MediaPlayer, what: Int, extra: Int): Boolean {
        Log.e(TAG, "onInfo: ")
        return false
    }

    override fun onBufferingUpdate(mp: MediaPlayer, percent: Int) {}
    /**
     * The listener gets the duration with position 0 first, then the track, and playMedia starts
     * the sound last. audioList[audioIndex] requires the index checked in onStartCommand or the
     * receiver.
     */
    override fun onPrepared(mp: MediaPlayer) {
        Log.e(TAG, "onPrepared: ")
        startProgressTimer()
        //Invoked when media source is ready for playback.
        listener?.onDurationUpdate(mp.duration.toLong(), 0L)
        if (audioList != null) {
            listener?.onSongChanged(audioList!![audioIndex])
        }
        playMedia()
    }

    override fun onSeekComplete(mp: MediaPlayer) {}
    /**
     * Every call reloads the list, mantra and index. Only the first call, while
     * mediaSessionManager is null, builds the session, the player and the notification. Example:
     * the notification's next button restarts the service with ACTION_NEXT, the state is reloaded,
     * and handleIntent calls skipToNext.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        try { //load the playlist data
            val storage = PlaybackStorage(applicationContext)
            audioList = storage.loadAudioList()
            mantra = storage.loadMantra()
            audioIndex = storage.loadAudioIndex()
            if (audioList != null) {
                listener?.onIndexChanged(audioIndex)
                if (audioIndex != -1 && audioIndex < audioList!!.size) {
                    //index is in a valid range
                    currentAudio = audioList!![audioIndex]
                    listener?.onSongChanged(audioList!![audioIndex])
                    listener?.onIndexChanged(audioIndex)
                } else {
                    stopSelf()
                }
            }
        } catch (e: NullPointerException) {
            stopSelf()
        }

        //Request audio focus
        if (!requestAudioFocus()) {
            //Could not gain focus
            stopSelf()
        }
        // mediaSessionManager is set in initMediaSession, so this block runs only until the
        // session exists.
        if (mediaSessionManager == null) {
            try {
                initMediaSession()
                initMediaPlayer()

                listener?.onStateChanged(PlaybackState.PLAYING)
            } catch (e: RemoteException) {
                e.printStackTrace()
                stopSelf()
            }
            updateNotification(PlaybackState.PLAYING)
        }
        handleIntent(intent)
        // Returns the base Service's default restart mode.
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * start() is skipped if the player is already playing, so a repeated call does nothing.
     */
    private fun playMedia() {
        Log.e(TAG, "playMedia: ")
        if (mediaPlayer != null && !mediaPlayer!!.isPlaying) {
            mediaPlayer!!.start()
        }
    }

    /**
     * Stops only a playing player and leaves a paused one paused. A stopped player needs preparing
     * again, which is why callers reset and rebuild it afterwards.
     */
    private fun stopMedia() {
        Log.e(TAG, "stopMedia: ")
        if (mediaPlayer == null) return
        if (mediaPlayer!!.isPlaying) {
            mediaPlayer!!.stop()
        }
    }

    /**
     * Public entry for bound clients. It goes through the session so the notification and listener
     * update too.
     */
    fun pause() {
        mediaController?.pause()
    }

    /**
     * pausePosition changes only when the player was playing, so pausing twice keeps the first
     * position.
     */
    private fun pauseMedia() {
        Log.e(TAG, "pauseMedia: ")
        if (mediaPlayer == null) {
            return
        }
        if (mediaPlayer!!.isPlaying) {
            mediaPlayer!!.pause()
            pausePosition = mediaPlayer!!.currentPosition
        }
    }

    /**
     * Public entry for bound clients, handled by the session's onPlay.
     */
    fun play() {
        mediaController?.play()
    }

    /**
     * Example: a pause at 42000 ms stores 42000, and resuming seeks there before start. A player
     * that is already playing is left alone.
     */
    private fun resumeMedia() {
        if (mediaPlayer == null) return
        if (!mediaPlayer!!.isPlaying) {
            mediaPlayer!!.seekTo(pausePosition)
            mediaPlayer!!.start()
        }
    }

    /**
     * Public entry for bound clients, handled by the session's onSeekTo.
     */
    fun seekTo(position: Long) {
        mediaController?.seekTo(position)
    }

    /**
     * A seek is applied only while playing, so a seek made while paused is dropped.
     */
    private fun seekMedia(position: Long) {
        Log.e(TAG, "pauseMedia: ")
        if (mediaPlayer == null) {
            return
        }
        if (mediaPlayer!!.isPlaying) {
            mediaPlayer!!.seekTo(position.toInt())
        }
    }

    /**
     * Public entry for bound clients, handled by onSkipToNext.
     */
    fun next() {
        mediaController?.skipToNext()
    }

    /**
     * Public entry for bound clients, handled by onSkipToPrevious.
     */
    fun previous() {
        mediaController?.skipToPrevious()
    }

    /**
     * Wraps around. With four tracks, index 3 goes to 0 and index 1 goes to 2. The new index is
     * stored so later reads of PlaybackStorage match, then the player is rebuilt.
     */
    private fun skipToNextTrack() {
        if (audioList != null) {
            if (audioIndex == audioList!!.size - 1) {
                //if last in playlist
                audioIndex = 0
                currentAudio = audioList!![audioIndex]
            } else {
                currentAudio = audioList!![++audioIndex]
            }
            listener?.onIndexChanged(audioIndex)
            listener?.onSongChanged(audioList!![audioIndex])
            val model = PlaybackStorage(applicationContext)
            //save current index

            model.storeAudioIndex(audioIndex)
            stopMedia()
            //reset mediaPlayer
            mediaPlayer?.reset()
            initMediaPlayer()
        }
    }

    /**
     * Wraps backwards. With four tracks, index 0 goes to 3 and index 2 goes to 1. The index is
     * stored and the player is rebuilt, as in skipToNextTrack.
     */
    private fun retreatToPreviousTrack() {
        if (audioList != null) {
            if (audioIndex == 0) {
                //if first in playlist
                //set index to the last of audioList
                audioIndex = audioList!!.size - 1
                currentAudio = audioList!![audioIndex]
            } else {
                currentAudio = audioList!![--audioIndex]
            }
            listener?.onIndexChanged(audioIndex)
            listener?.onSongChanged(audioList!![audioIndex])
            val model = PlaybackStorage(applicationContext)
            //save current index
            model.storeAudioIndex(audioIndex)
            stopMedia()
            //reset mediaPlayer
            mediaPlayer?.reset()
            initMediaPlayer()
        }
    }

    /**
     * Passing null detaches the client. Every listener call is null-safe.
     */
    fun setListener(listener: PlayerUpdateListener?) {
        this.listener = listener
    }

    /**
     * The first tick comes 20 ms after scheduling, then one every 1000 ms on the Timer's
     * background thread, until cancelProgressTimer or the next start.
     */
    private fun startProgressTimer() {
        if (progressTimer != null) {
            progressTimer!!.cancel()
            progressTimer = null
        }
        progressTimer = Timer()
        progressTimer!!.schedule(object : TimerTask() {
            override fun run() {
                // Position and duration are read from whichever player the field holds when each
                // tick runs.
                mediaPlayer?.run {
                    listener?.onProgressUpdate(currentPosition.toLong(), duration.toLong())
                }
            }
        }, 20, 1000)
    }

    /**
     * Safe to call with no timer; the field is cleared either way.
     */
    private fun cancelProgressTimer() {
        if (progressTimer != null) {
            progressTimer!!.cancel()
        }
        progressTimer = null
    }

    /**
     * Reads the list at audioIndex rather than the currentAudio field, so the list must be loaded
     * and the index valid.
     */
    fun getCurrentAudio(): MusicModel {
        return audioList!![audioIndex]
    }

    /**
     * The duration in milliseconds from MediaPlayer, or 0 before any player is created.
     */
    val duration: Long
        get() = if (mediaPlayer != null) mediaPlayer!!.duration.toLong() else 0

    /**
     * The ACTION_* strings are intent actions that handleIntent routes. Broadcast_PLAY_NEW_AUDIO
     * is the action playNewAudioReceiver listens for.
     */
    companion object {
        private const val TAG = "MediaPlayerService"
        const val ACTION_PLAY = "com.lanmevo.mantra.musicplayer.ACTION_PLAY"
        const val ACTION_PAUSE = "com.lanmevo.mantra.musicplayer.ACTION_PAUSE"
        const val ACTION_PREVIOUS = "com.lanmevo.mantra.musicplayer.ACTION_PREVIOUS"
        const val ACTION_NEXT = "com.lanmevo.mantra.musicplayer.ACTION_NEXT"
        const val ACTION_STOP = "com.lanmevo.mantra.musicplayer.ACTION_STOP"
        const val Broadcast_PLAY_NEW_AUDIO = "com.lanmevo.mantra.musicplayer.PlayNewAudio"
    }
}
