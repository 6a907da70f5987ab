/*
 * Static helpers that forward sample data to a TrackOutput through its sampleData overloads,
 * always passing 0 as the last argument.
 */
package com.google.android.exoplayer2.extractor;

import com.google.android.exoplayer2.upstream.DataReader;
import com.google.android.exoplayer2.util.ParsableByteArray;

import java.io.IOException;

public final class f {
    /**
     * Returns the sampleData result unchanged and lets its IOException propagate.
     */
    public static int a(TrackOutput trackOutput, DataReader dataReader, int length, boolean allowEnd) throws IOException {
        return trackOutput.sampleData(dataReader, length, allowEnd, 0);
    }

    public static void b(TrackOutput trackOutput, ParsableByteArray parsableByteArray, int length) {
        trackOutput.sampleData(parsableByteArray, length, 0);
    }
}
