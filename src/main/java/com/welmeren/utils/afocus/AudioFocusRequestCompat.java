package com.welmeren.utils.afocus;

import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;

import androidx.media.AudioAttributesCompat;

/**
 * An object used to request audio focus when playing audio.
 * <p>
 * An AudioFocusRequestCompat instance is created and configured with the
 * {@link AudioFocusRequestCompat.Builder} class according to the current needs.
 * <p>
 * An AudioFocusRequestCompat instance can also be created via {@link AudioFocusRequestCompat.Builder#build()}.
 * <p>
 * The main parameters to set in the builder are:
 * <ul>
 * <li>the focus gain, see {@link AudioFocusRequestCompat.Builder#Builder(int)}.
 * <li>the listener to be notified of audio focus changes, see
 * {@link AudioFocusRequestCompat.Builder#setOnAudioFocusChangeListenerWithHandler(AudioManager.OnAudioFocusChangeListener, Handler)}.
 * <li>the audio attributes, see
 * {@link AudioFocusRequestCompat.Builder#setAudioAttributes(AudioAttributesCompat)}.
 * </ul>
 */
public class AudioFocusRequestCompat {

    /**
     * Immutable snapshot of the builder's settings.
     */
    private final int focusGain;
    private final AudioManager.OnAudioFocusChangeListener focusListener;
    private final Handler handler;
    private final AudioAttributesCompat audioAttributes;

    private final boolean pauseWhenDucked;
    /**
     * Stored but never set by the builder, so it always stays false.
     */
    private final boolean acceptsDelayedFocusGain;


    /**
     * Returns the audio attributes associated with the focus request.
     * This allows to inform decisions on ducking behavior.
     */
    public AudioAttributesCompat getAudioAttributes() {
        return audioAttributes;
    }

    AudioManager.OnAudioFocusChangeListener getFocusListener() {
        return focusListener;
    }


    /**
     * Indicates whether playback should be paused instead of ducked.
     */
    public boolean isPauseWhenDucked() {
        return pauseWhenDucked;
    }

    /**
     * Class for building an AudioFocusRequestCompat instance.
     */
    public static final class Builder {

        /**
         * Builder fields start with listener, handler and attributes null and both flags false
         * until set.
         */
        private int focusGain;
        private AudioManager.OnAudioFocusChangeListener focusListener;
        private Handler handler;
        private AudioAttributesCompat audioAttributes;

        private boolean pauseWhenDucked;
        private boolean acceptsDelayedFocusGain;


        /**
         * Constructs a new builder for an audio focus request.
         *
         * @param focusGain the type of audio focus gain that will be requested, one of
         *                  {@link AudioManager#AUDIOFOCUS_GAIN}, {@link AudioManager#AUDIOFOCUS_GAIN_TRANSIENT},
         *                  {@link AudioManager#AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE} or
         *                  {@link AudioManager#AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK}.
         * @see AudioManager#requestAudioFocus(AudioManager.OnAudioFocusChangeListener, int, int)
         */
        public Builder(int focusGain) {
            this.focusGain = focusGain;
        }

        /**
         * Builds the AudioFocusRequestCompat instance.
         */
        public AudioFocusRequestCompat build() {
            // The listener and attributes are not checked, so a request can be built with them
            // null; the focus helper's duck check treats missing attributes as not speech.
            return new AudioFocusRequestCompat(focusGain, focusListener, handler,
                    audioAttributes, pauseWhenDucked,
                    acceptsDelayedFocusGain);
        }


        /**
         * Sets the audio attributes for this request.
         *
         * @param aa a non-null AudioAttributesCompat
         */
        public Builder setAudioAttributes(AudioAttributesCompat aa) {
            // Null is stored as given despite the documented non-null contract.
            this.audioAttributes = aa;
            return this;
        }


        /**
         * Sets the listener to be notified of audio focus changes with a handler launched
         * on the main thread looper.
         *
         * @see #setOnAudioFocusChangeListenerWithHandler(AudioManager.OnAudioFocusChangeListener, Handler)
         */
        public Builder setOnAudioFocusChangeListener(
                AudioManager.OnAudioFocusChangeListener onAudioFocusChangeListener) {
            // Defaults delivery to the main thread, so focus callbacks run on the UI thread.
            return setOnAudioFocusChangeListenerWithHandler(onAudioFocusChangeListener,
                    new Handler(Looper.getMainLooper()));
        }

        /**
         * Sets the listener to be notified of audio focus changes.
         *
         * @param onAudioFocusChangeListener a listener
         * @param onAudioFocusChangeHandler  a handler to be used when delivering the event
         * @return the same {@code Builder} instance.
         */
        public Builder setOnAudioFocusChangeListenerWithHandler(
                AudioManager.OnAudioFocusChangeListener onAudioFocusChangeListener,
                Handler onAudioFocusChangeHandler) {
            this.focusListener = onAudioFocusChangeListener;
            this.handler = onAudioFocusChangeHandler;
            return this;
        }

        /**
         * Sets whether playback should be paused instead of ducked.
         */
        public Builder setPauseWhenDucked(boolean pauseOnDuck) {
            // When true, shouldPauseOnDuck returns true and a duck request pauses instead of
            // lowering the volume.
            this.pauseWhenDucked = pauseOnDuck;
            return this;
        }

    }

    /**
     * See {@link Builder} for construction
     */
    private AudioFocusRequestCompat(int focusGain,
                                    AudioManager.OnAudioFocusChangeListener focusListener, Handler handler,
                                    AudioAttributesCompat attr, boolean pauseOnDuck,
                                    boolean acceptsDelayedFocusGain) {
        // Private so instances come only from Builder.build.
        this.focusGain = focusGain;
        this.focusListener = focusListener;
        this.handler = handler;
        this.audioAttributes = attr;
        this.pauseWhenDucked = pauseOnDuck;
        this.acceptsDelayedFocusGain = acceptsDelayedFocusGain;
    }
}
