/*
 * Static helpers taking an ExoTrackSelection: a, b and c do nothing with their arguments, and d
 * ignores its position, chunk and list and always returns false.
 */
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.source.chunk.Chunk;

import java.util.List;

public final class s {
    public static void a(ExoTrackSelection exoTrackSelection) {
    }

    public static void b(ExoTrackSelection exoTrackSelection, boolean flag) {
    }

    public static boolean d(ExoTrackSelection exoTrackSelection, long position, Chunk chunk, List list) {
        return false;
    }

    public static void c(ExoTrackSelection exoTrackSelection) {
    }
}
