/*
 * Slows AudioTrack in tests to real time. The superclass still counts every frame written as
 * received, while played() moves a separate played count at the sample rate by SystemClock uptime,
 * never past what was received. Writes are cut to the room left in the buffer, its size minus
 * frames received but not yet played, and a full buffer takes nothing. play starts the clock,
 * native_pause settles and stops it, and flush zeroes the played count.
 */
package driver;

import android.media.AudioTrack;
import android.os.SystemClock;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAudioTrack;

import java.nio.ByteBuffer;

/**
 * The phone's speaker for run-app: it plays sound at its rate, by the phone's clock, from the track's buffer, which
 * takes no more than it holds. Robolectric's audio output takes every sound at once and counts it played, which plays
 * a whole stream in a moment.
 */
@Implements(AudioTrack.class)
public class PhoneSpeaker extends ShadowAudioTrack {

    @RealObject private AudioTrack track;
    private long played; // frames
    private long since = -1; // the clock when frames were last counted while playing; -1 while not playing

    private long played() {
        long now = SystemClock.uptimeMillis(), received = super.getPlaybackHeadPosition();
        // At 44100 Hz, 20 ms since the last count adds 20 * 44100 / 1000 = 882 frames, capped at
        // the frames received.
        if (since >= 0) played = Math.min(received, played + (now - since) * track.getSampleRate() / 1000);
        // Moving since forward on each count keeps every stretch of time counted once.
        if (since >= 0) since = now;
        return played;
    }

    /** The bytes of size that fit in the buffer, in whole frames. */
    private int fitting(int size) {
        int frame = track.getFormat().getFrameSizeInBytes();
        long free = native_get_buffer_size_frames() - (super.getPlaybackHeadPosition() - played());
        // Negative room counts as none. With 100 free frames of 16-bit stereo (4 bytes a frame),
        // at most 400 bytes are taken.
        return (int) Math.min(size, Math.max(0, free) * frame);
    }

    @Implementation
    @Override
    protected int native_write_byte(byte[] data, int offset, int size, int format, boolean blocking) {
        int fits = fitting(size);
        return fits == 0 ? 0 : super.native_write_byte(data, offset, fits, format, blocking);
    }

    @Implementation
    @Override
    protected int native_write_native_bytes(ByteBuffer data, int position, int size, int format, boolean blocking) {
        int fits = fitting(size);
        return fits == 0 ? 0 : super.native_write_native_bytes(data, position, fits, format, blocking);
    }

    @Implementation
    @Override
    protected int getPlaybackHeadPosition() {
        return (int) played();
    }

    @Implementation
    @Override
    protected void play() {
        super.play();
        played();
        // Set only when stopped, so play on a playing track does not restart the clock; played()
        // first settles time already run.
        if (since < 0) since = SystemClock.uptimeMillis();
    }

    @Implementation
    protected void native_pause() {
        played();
        since = -1;
    }

    @Implementation
    @Override
    protected void flush() {
        super.flush();
        // Zeroes the played count after the superclass flush; the clock is left as it is.
        played = 0;
    }
}
