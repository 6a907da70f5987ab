package com.welmeren.utils.afocus;

import android.content.Context;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;

import androidx.media.AudioAttributesCompat;

/**
 * Chooses an audio focus implementation by SDK level and builds the focus listener that drives an
 * AudioFocusAwarePlayer.
 */
public class AudioFocusHelper {

    private DefaultAudioFocusListener focusListener;
    private final AudioFocusHelperImpl impl;

    /**
     * Pre-Oreo implementation; the stored request is never set here, so both methods take their
     * null branch unless it is assigned.
     */
    private static class AudioFocusHelperImplBase implements AudioFocusHelperImpl {
        final AudioManager audioManager;
        AudioFocusRequestCompat audioFocusRequest;

        AudioFocusHelperImplBase(final AudioManager audioManager) {
            this.audioManager = audioManager;
        }

        @Override
        public void abandonFocus() {
            if (audioFocusRequest == null) return;
            audioManager.abandonAudioFocus(audioFocusRequest.getFocusListener());
        }

        @Override
        public boolean shouldPauseOnDuck() {
            if (audioFocusRequest == null) return false;
            final AudioAttributesCompat attrs = audioFocusRequest.getAudioAttributes();
            // Speech content also pauses on duck, even without the explicit pause flag.
            return audioFocusRequest.isPauseWhenDucked() || (attrs != null && attrs.getContentType() == AudioAttributesCompat.CONTENT_TYPE_SPEECH);
        }
    }

    /**
     * Oreo and later implementation, abandoning through an AudioFocusRequest.
     */
    private static class AudioFocusHelperImplApi26 extends AudioFocusHelperImplBase {
        private AudioFocusRequest focusRequest;

        AudioFocusHelperImplApi26(final AudioManager audioManager) {
            super(audioManager);
        }

        @Override
        public void abandonFocus() {
            // Without a platform focus request, abandon through the stored listener.
            if (focusRequest == null) {
                super.abandonFocus();
                return;
            }
            audioManager.abandonAudioFocusRequest(focusRequest);
        }
    }

    /**
     * Audio focus operations, provided by one of two implementations depending on
     * the currently running SDK:
     * <ul>
     * <li>{@link AudioFocusHelperImplBase} for the SDK<26</li>
     * <li>{@link AudioFocusHelperImplApi26} for the SDK26+,
     * supporting {@link android.media.AudioFocusRequest}</li>
     * </ul>
     */
    interface AudioFocusHelperImpl {
        void abandonFocus();

        boolean shouldPauseOnDuck();
    }

    private static class DefaultAudioFocusListener implements AudioManager.OnAudioFocusChangeListener {

        private final AudioFocusHelperImpl impl;
        private final AudioFocusAwarePlayer player;

        /**
         * Records whether playback was active before a transient loss, so focus regain only
         * resumes playback that focus itself paused.
         */
        private boolean resumeOnFocusGain = false;

        private DefaultAudioFocusListener(final AudioFocusHelperImpl impl, final AudioFocusAwarePlayer player) {
            this.impl = impl;
            this.player = player;
        }

        private AudioFocusAwarePlayer getPlayer() {
            return player;
        }

        @Override
        public void onAudioFocusChange(int focusChange) {
            switch (focusChange) {
                case AudioManager.AUDIOFOCUS_GAIN:
                    if (resumeOnFocusGain) {
                        player.play();
                        resumeOnFocusGain = false;
                    } else if (player.isPlaying()) {
                        player.setVolume(1.f);
                    }
                    break;
                case AudioManager.AUDIOFOCUS_LOSS:
                    // A permanent loss clears the resume flag and gives up focus, so a later gain
                    // will not restart playback.
                    resumeOnFocusGain = false;
                    player.stop();
                    impl.abandonFocus();
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                    if (!impl.shouldPauseOnDuck()) {
                        // Ducks to 20% of the volume when pausing on duck is not required.
                        player.setVolume(.2f);
                        break;
                    }
                    // fall through: pause instead of ducking
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                    resumeOnFocusGain = player.isPlaying();
                    player.pause();
                    break;
            }
        }
    }

    /**
     * Creates a new AudioFocus helper instance for API 26- and API 26+.
     * The implementation of the helper depends on currently running Android SDK version.
     */
    public AudioFocusHelper(Context context) {
        final AudioManager audioManager = (AudioManager) context.getApplicationContext()
                .getSystemService(Context.AUDIO_SERVICE);
        // API 26 and up use AudioFocusRequest; older versions use the listener-based abandon.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            impl = new AudioFocusHelperImplApi26(audioManager);
        } else {
            impl = new AudioFocusHelperImplBase(audioManager);
        }
    }

    /**
     * Stores the given request in the implementation chosen at construction, which then abandons
     * focus for it.
     */
    public void abandonFocus(final AudioFocusRequestCompat focusRequest) {
        ((AudioFocusHelperImplBase) impl).audioFocusRequest = focusRequest;
        impl.abandonFocus();
    }

    /**
     * Creates a new {@link AudioManager.OnAudioFocusChangeListener} reacting to focus change events
     * for controlling the given {@link AudioFocusAwarePlayer}, or returns the existing one if it
     * already controls the same player.
     *
     * @param player The player which will react to audio focus changes
     * @return An {@link AudioManager.OnAudioFocusChangeListener} which will control playback of the given player.
     * @see AudioManager#requestAudioFocus(AudioManager.OnAudioFocusChangeListener, int, int)
     */
    public AudioManager.OnAudioFocusChangeListener createFocusListener(AudioFocusAwarePlayer player) {
        // The cached listener is reused only for an equal player; a different player replaces it
        // and the resume state is lost.
        if (focusListener != null && focusListener.getPlayer().equals(player)) {
            return focusListener;
        }
        focusListener = new DefaultAudioFocusListener(impl, player);
        return focusListener;
    }
}
