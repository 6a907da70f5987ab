/*
 * Runs an Android service that is both bound and started, and owns a media session, a media
 * notification and an audio-focus request for radio playback. onCreate injects dependencies, then
 * sets up audio focus, the becoming-noisy receiver, notifications and the media session; onDestroy
 * tears them down. A START_SERVICE intent carries the item, position and stream URL into
 * startPlayback, and ACTION_STOP_SERVICE stops the service. The service is also the player that
 * its own focus listener drives.
 */
package com.welmeren.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.support.v4.media.session.MediaSessionCompat;

import androidx.core.app.NotificationManagerCompat;
import androidx.media.AudioAttributesCompat;
import androidx.media.session.MediaButtonReceiver;

import com.amcnetworks.cbscatchup.R;
import com.npaw.youbora.lib6.exoplayer2.Exoplayer2Adapter;
import com.welmeren.common.SSApplication;
import com.welmeren.common.data.datasources.ClientBuildDataSource;
import com.welmeren.common.data.repositories.StartUpRepository;
import com.welmeren.common.data.repositories.StreamRepository;
import com.welmeren.common.data.repositories.YouboraRepository;
import com.welmeren.common.presentation.newexoplayer.ExoPlayerManager;
import com.welmeren.common.presentation.player.model.PlaybackItem;
import com.welmeren.common.utils.Versions;
import com.welmeren.presentation.player.ExoPlayerActivity;
import com.welmeren.utils.MediaStyleHelper;
import com.welmeren.utils.afocus.AudioFocusAwarePlayer;
import com.welmeren.utils.afocus.AudioFocusHelper;
import com.welmeren.utils.afocus.AudioFocusRequestCompat;

public class RadioService extends Service implements AudioFocusAwarePlayer {

    ExoPlayerManager exoPlayerManager;
    StreamRepository streamRepository;
    StartUpRepository startUpRepository;
    YouboraRepository youboraRepository;
    ClientBuildDataSource clientBuildDataSource;
    private RadioBinder binder = new RadioBinder();
    private MediaSessionCompat mediaSession;
    private AudioFocusRequestCompat audioFocusRequest;
    private AudioFocusHelper audioFocusHelper;
    private Exoplayer2Adapter exoPlayerAdapter;
    private PlaybackItem playbackItem;
    private String streamUrl;
    private String currentTitle;
    private NotificationManagerCompat notificationManager;
    /**
     * Registered in onCreate and unregistered in onDestroy, so those two calls must stay paired.
     */
    private BroadcastReceiver noisyReceiver =
            new BroadcastReceiver() {

                @Override
                public void onReceive(Context context, Intent intent) {
                }
            };

    @Override
    public void play() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void stop() {
        releasePlayerAdapter();
        // buildNotification runs before startForeground, so its stopForeground(false) happens
        // first; startForeground then reuses id 579, the same id that notify posts under and
        // onDestroy cancels.
        startForeground(579, buildNotification(false));
        stopSelf();
    }

    @Override
    public void setVolume(float volume) {
    }

    @Override
    public boolean isPlaying() {
        return false;
    }

    /**
     * The helper stores the request from initAudioFocus and abandons focus through it, so this
     * must not run before initAudioFocus.
     */
    private void abandonAudioFocus() {
        audioFocusHelper.abandonFocus(audioFocusRequest);
    }

    private void createNotificationChannel() {
        String appName = getResources().getString(R.string.app_name);
        // This channel id must match the one that buildNotification passes to MediaStyleHelper, or
        // notifications on Android 8+ have no channel.
        NotificationChannel notificationChannel = new NotificationChannel("com.amcnetworks.cbscatchup_radio_service", appName, NotificationManager.IMPORTANCE_HIGH);
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.createNotificationChannel(notificationChannel);
        }
    }

    private PendingIntent createContentIntent() {
        Intent openUI = ExoPlayerActivity.createVodIntent(this, playbackItem, "");
        // From Android 12 a PendingIntent must declare its mutability, hence FLAG_IMMUTABLE there.
        // Older versions use FLAG_CANCEL_CURRENT, which replaces any earlier intent with request
        // code 885.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return PendingIntent.getActivity(this, 885, openUI, PendingIntent.FLAG_IMMUTABLE);
        }
        return PendingIntent.getActivity(this, 885, openUI, PendingIntent.FLAG_CANCEL_CURRENT);
    }

    private void initAudioFocus() {
        this.audioFocusHelper = new AudioFocusHelper(this);
        // The listener comes from the helper with this service as its player. The helper's
        // shouldPauseOnDuck reads setPauseWhenDucked(true), as well as the speech content type,
        // once the request is stored there.
        audioFocusRequest = new AudioFocusRequestCompat.Builder(AudioManager.AUDIOFOCUS_GAIN)
                .setOnAudioFocusChangeListener(audioFocusHelper.createFocusListener(this))
                .setPauseWhenDucked(Boolean.TRUE)
                .setAudioAttributes(
                        new AudioAttributesCompat.Builder()
                                .d(AudioAttributesCompat.FLAG_AUDIBILITY_ENFORCED)
                                .b(AudioAttributesCompat.USAGE_MEDIA)
                                .e(AudioAttributesCompat.CONTENT_TYPE_SPEECH)
                                .c(AudioAttributesCompat.FLAG_AUDIBILITY_ENFORCED)
                                .a()
                )
                .build();
    }

    private void initMediaSession() {
        this.mediaSession = new MediaSessionCompat(this, getPackageName());
        // These flags let the session take transport controls and media buttons, and the
        // PendingIntent routes button presses to MediaButtonReceiver.
        this.mediaSession.n(MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS | MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS);
        this.mediaSession.o(createMediaButtonIntent());
        this.mediaSession.k(true);
    }

    private void registerNoisyReceiver() {
        IntentFilter noisyIntentFilter = new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY);
        registerReceiver(noisyReceiver, noisyIntentFilter);
    }

    private void initNotifications() {
        this.notificationManager = NotificationManagerCompat.from(this);
        if (Versions.isOreoOrHigher()) {
            createNotificationChannel();
        }
    }

    private void releasePlayerAdapter() {
        // Nulling after release lets both stop and onDestroy call this without releasing the
        // adapter twice.
        if (exoPlayerAdapter != null) {
            exoPlayerAdapter.b();
            exoPlayerAdapter = null;
        }
    }

    private Notification buildNotification(boolean isPlaying) {
        // In the not-playing state, foreground status is dropped first but the notification is
        // kept. The notification is then posted under id 579, and isPlaying is passed to
        // mediaSession.k.
        if (!isPlaying) {
            stopForeground(false);
        }
        Notification notification = MediaStyleHelper.createNotification(this, "com.amcnetworks.cbscatchup_radio_service", isPlaying, mediaSession)
                .o(createContentIntent())
                .z(isPlaying)
                .E(R.drawable.ic_radio_white)
                .c();
        this.notificationManager.notify(579, notification);
        mediaSession.k(isPlaying);
        return notification;
    }

    public PendingIntent createMediaButtonIntent() {
        final Intent mediaButtonIntent = new Intent(Intent.ACTION_MEDIA_BUTTON);
        mediaButtonIntent.setClass(this, MediaButtonReceiver.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return PendingIntent.getBroadcast(this, 0, mediaButtonIntent, PendingIntent.FLAG_IMMUTABLE);
        }
        // Request code 0 with FLAG_UPDATE_CURRENT makes repeated calls reuse one PendingIntent.
        return PendingIntent.getBroadcast(this, 0, mediaButtonIntent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    public void playIfReady(long currentPosition) {
        if (exoPlayerManager != null)
            this.play();
    }

    public void startPlayback(PlaybackItem playbackItem, long currentPosition, String streamUrl) {
        // With a null item, currentTitle keeps its previous value.
        if (playbackItem != null) {
            this.currentTitle = playbackItem.getTitle();
        }
        this.updateMetadata(streamUrl);
        this.mediaSession.k(true);
        this.playIfReady(currentPosition);
    }

    private void updateMetadata(String streamUrl) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Injection runs first, so the injected fields are set before any start command reaches
        // playIfReady.
        DaggerRadioServiceComponent.builder()
                .appComponent(SSApplication.getAppComponent(this))
                .build()
                .inject(this);

        initAudioFocus();
        registerNoisyReceiver();
        // Both of these must run before any buildNotification call, which uses notificationManager
        // and mediaSession.
        initNotifications();
        initMediaSession();
    }

    @Override
    public void onDestroy() {
        if (notificationManager != null) {
            notificationManager.cancel(579);
        }

        if (mediaSession != null) {
            mediaSession.k(false);
            mediaSession.release();
        }
        releasePlayerAdapter();
        // unregisterReceiver throws if the receiver is not registered, so this relies on onCreate
        // having registered it.
        unregisterReceiver(noisyReceiver);
        abandonAudioFocus();
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Every start intent goes to the session first, so media-button intents are handled even
        // though neither branch below matches them.
        MediaButtonReceiver.handleIntent(mediaSession, intent);
        if (intent != null && intent.getAction() != null) {
            if (intent.getAction().equals("START_SERVICE")) {
                // Kept in a field so that createContentIntent can reopen the same item. The
                // position defaults to 0 when the extra is missing.
                playbackItem = intent.getParcelableExtra("EXTRA_VOD");
                long currentPosition = intent.getLongExtra("CURRENT_POSITION", 0L);
                streamUrl = intent.getStringExtra("STREAM_URL");
                startPlayback(playbackItem, currentPosition, streamUrl);
            } else if (intent.getAction().equals("ACTION_STOP_SERVICE")) {
                stopSelf();
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    public class RadioBinder extends Binder {

    }
}
