/*
 * Runs radio playback as a started service. An ACTION_START intent carries a PlaybackItem, which
 * is put on ExoPlayerManager's secondary player, published as media session metadata and shown in
 * a foreground media notification. ACTION_STOP and the session's stop callback both end the
 * service through stopSelf. Playback starts only when audio focus is granted, and play and pause
 * re-post the notification with the matching state. onCreate must run before onStartCommand,
 * because it injects the dependencies and builds the session, focus helper and channel that later
 * calls use; onDestroy releases all of them.
 */
package com.welmeren.common.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Build
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import androidx.core.app.NotificationManagerCompat
import androidx.media.AudioAttributesCompat
import androidx.media.session.MediaButtonReceiver
import com.amcnetworks.cbscatchup.R
import com.google.android.exoplayer2.ExoPlayer
import com.welmeren.common.SSApplication
import com.welmeren.common.data.datasources.SharedPrefDataSource
import com.welmeren.common.data.repositories.SectionsRepository
import com.welmeren.common.presentation.models.TileItemUiModel
import com.welmeren.common.presentation.newexoplayer.ExoPlayerManager
import com.welmeren.common.presentation.player.model.PlaybackItem
import com.welmeren.presentation.player.ExoPlayerActivity
import com.welmeren.utils.MediaStyleHelper
import com.welmeren.utils.afocus.AudioFocusAwarePlayer
import com.welmeren.utils.afocus.AudioFocusHelper
import com.welmeren.utils.afocus.AudioFocusRequestCompat

/**
 * Plays a radio channel in the background on the player manager's secondary player, with a media
 * notification (play/pause, swipe to stop) that opens the player. Video playback stops it.
 */
class NewRadioService : RadioServiceBase(), AudioFocusAwarePlayer {

    /**
     * Set by the Dagger inject call in onCreate; reading any of them before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var playerManager: ExoPlayerManager
    lateinit var primarySectionsRepository: SectionsRepository
    lateinit var secondarySectionsRepository: SectionsRepository
    lateinit var sharedPrefDataSource: SharedPrefDataSource

    /**
     * Set by startPlayback and cleared in onDestroy; play, pause, isPlaying and setVolume do
     * nothing on null, and isPlaying then reports false.
     */
    private var player: ExoPlayer? = null
    /**
     * Stays null until the first ACTION_START; contentIntent passes it to the player activity, so
     * tapping the notification opens the current item.
     */
    private var playbackItem: PlaybackItem? = null
    private lateinit var mediaSession: MediaSessionCompat
    private lateinit var audioFocusHelper: AudioFocusHelper
    private lateinit var audioFocusRequest: AudioFocusRequestCompat

    override fun onCreate() {
        super.onCreate()
        // Injection comes first because startPlayback and onDestroy rely on the lateinit fields
        // above.
        DaggerRadioServiceComponent.builder()
            .appComponent(SSApplication.getAppComponent(this))
            .build()
            .inject(this)

        audioFocusHelper = AudioFocusHelper(this)
        // This request is only handed to abandonFocus in onDestroy; requestAudioFocus below asks
        // AudioManager directly with its own listener.
        audioFocusRequest = AudioFocusRequestCompat.Builder(AudioManager.AUDIOFOCUS_GAIN)
            .setOnAudioFocusChangeListener(audioFocusHelper.createFocusListener(this))
            .setPauseWhenDucked(true)
            .setAudioAttributes(
                AudioAttributesCompat.Builder()
                    .setUsage(AudioAttributesCompat.USAGE_MEDIA)
                    .setContentType(AudioAttributesCompat.CONTENT_TYPE_SPEECH)
                    .build()
            )
            .build()

        // The session routes transport commands to this service's own play, pause and stop, so
        // media buttons and controllers share one path; it must be active to receive them.
        mediaSession = MediaSessionCompat(this, packageName)
        mediaSession.setCallback(object : MediaSessionCompat.Callback() {
            override fun onPlay() = play()
            override fun onPause() = pause()
            override fun onStop() = stop()
        })
        mediaSession.isActive = true

        // Notification channels exist only from API 26, so older versions skip this; creating a
        // channel whose id already exists leaves the existing one in place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getSystemService(NotificationManager::class.java)?.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW)
            )
        }
    }

    /**
     * Every intent first goes to MediaButtonReceiver, which dispatches media key events into the
     * session callbacks; a null intent or a start without a PlaybackItem does nothing more, and
     * START_NOT_STICKY keeps the system from recreating a killed service.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        MediaButtonReceiver.handleIntent(mediaSession, intent)
        when (intent?.action) {
            ACTION_START -> {
                val item: PlaybackItem? = intent.getParcelableExtra(EXTRA_VOD)
                if (item != null) {
                    startPlayback(item)
                }
            }
            ACTION_STOP -> stop()
        }
        return START_NOT_STICKY
    }

    /**
     * Metadata is set before playback so the session shows the title at once; if focus is refused,
     * the player is prepared but playWhenReady stays false, so the notification is posted paused
     * and not ongoing.
     */
    private fun startPlayback(item: PlaybackItem) {
        playbackItem = item
        mediaSession.setMetadata(
            MediaMetadataCompat.Builder()
                .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, item.title)
                .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, item.channelName)
                .build()
        )
        val radioPlayer = playerManager.getSecondaryPlayer(false)
        player = radioPlayer
        playerManager.setSecondaryItem(item)
        radioPlayer.prepare()
        if (requestAudioFocus()) radioPlayer.play()
        // startForeground runs on every start, which meets startForegroundService's requirement
        // and replaces a previous item's notification under the same id.
        startForeground(NOTIFICATION_ID, buildNotification(radioPlayer.playWhenReady))
    }

    // Radio plays only with audio focus, so the focus listener pauses it for calls and other audio
    private fun requestAudioFocus() = getSystemService(AudioManager::class.java).requestAudioFocus(
        audioFocusHelper.createFocusListener(this), AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN
    ) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED

    /**
     * The notification is ongoing only while playing, so a paused one can be dismissed by the
     * user.
     */
    private fun buildNotification(isPlaying: Boolean) =
        MediaStyleHelper.createNotification(this, CHANNEL_ID, isPlaying, mediaSession)
            .setContentIntent(contentIntent())
            .setOngoing(isPlaying)
            .setSmallIcon(R.drawable.ic_radio_white)
            .build()

    /**
     * API 31 and later need an explicit mutability flag; FLAG_UPDATE_CURRENT refreshes the extras
     * of an existing intent with this request code, so the notification opens the latest item, not
     * the first.
     */
    private fun contentIntent(): PendingIntent = PendingIntent.getActivity(
        this, 885, ExoPlayerActivity.createVodIntent(this, playbackItem, ""),
        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
    )

    /**
     * Returns before touching the player or the notification when focus is refused, so a paused
     * notification stays as it was.
     */
    override fun play() {
        if (!requestAudioFocus()) return
        player?.play()
        NotificationManagerCompat.from(this).notify(NOTIFICATION_ID, buildNotification(true))
    }

    /**
     * The notification is re-posted as paused even when no player is set.
     */
    override fun pause() {
        player?.pause()
        NotificationManagerCompat.from(this).notify(NOTIFICATION_ID, buildNotification(false))
    }

    /**
     * stopSelf leads to onDestroy, so the session's stop and ACTION_STOP get the same cleanup.
     */
    override fun stop() {
        stopSelf()
    }

    override fun isPlaying(): Boolean = player?.isPlaying == true

    /**
     * Called through AudioFocusAwarePlayer; the multiplier becomes the ExoPlayer volume directly,
     * which ranges from 0 to 1.
     */
    override fun setVolume(volumeMultiplier: Float) {
        player?.volume = volumeMultiplier
    }

    /**
     * The reference is dropped before the manager releases the player, so session callbacks that
     * arrive before the session is released find null and do nothing.
     */
    override fun onDestroy() {
        player = null
        playerManager.releaseSecondaryPlayer()
        NotificationManagerCompat.from(this).cancel(NOTIFICATION_ID)
        mediaSession.isActive = false
        mediaSession.release()
        audioFocusHelper.abandonFocus(audioFocusRequest)
        super.onDestroy()
    }

    companion object {
        private const val CHANNEL_ID = "com.amcnetworks.cbscatchup_radio_service"
        /**
         * The same id is used by startForeground, notify and cancel, so each call replaces the
         * single radio notification.
         */
        private const val NOTIFICATION_ID = 579
        /**
         * onStartCommand acts only on these two actions; any other action just passes through
         * MediaButtonReceiver.
         */
        private const val ACTION_START = "START_SERVICE"
        private const val ACTION_STOP = "ACTION_STOP_SERVICE"
        private const val EXTRA_VOD = "EXTRA_VOD"

        /** Plays the radio channel of a tile in the background. */
        @JvmStatic
        fun startRadio(context: Context, tile: TileItemUiModel) {
            // The tile becomes a PlaybackItem under EXTRA_VOD, which onStartCommand reads back
            // with getParcelableExtra.
            val intent = Intent(context, NewRadioService::class.java)
                .setAction(ACTION_START)
                .putExtra(EXTRA_VOD, PlaybackItem.fromTile(tile))
            // From Android O, starting a service from the background needs startForegroundService,
            // which startPlayback's startForeground call then satisfies.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intent)
            } else {
                context.startService(intent)
            }
        }

        @JvmStatic
        fun start(context: Context, tile: TileItemUiModel) = startRadio(context, tile)

        @JvmStatic
        fun stopService(context: Context) {
            // Ends the service as stopSelf does, so onDestroy's cleanup runs; if the service is
            // not running, the call does nothing.
            context.stopService(Intent(context, NewRadioService::class.java))
        }
    }
}
