package com.welmeren.utils.afocus;

/**
 * A Player interface which can be used with {@link AudioFocusHelper}.
 */
public interface AudioFocusAwarePlayer {

    /**
     * Called to start the player.
     */
    void play();

    /**
     * Called to pause the player.
     */
    void pause();

    /**
     * Called to stop the player.
     */
    void stop();

    /**
     * Returns whether the player is currently playing
     */
    boolean isPlaying();

    /**
     * Called to update to the given volume multiplier.
     *
     * @param volumeMultiplier The volume multiplier to apply to the volume.
     */
    void setVolume(float volumeMultiplier);

}
