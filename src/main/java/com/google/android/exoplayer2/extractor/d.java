/*
 * Holds one static method, a, which takes a TimestampSeeker and does nothing with it.
 */
package com.google.android.exoplayer2.extractor;

public final class d {
    public static void a(BinarySearchSeeker.TimestampSeeker timestampSeeker) {
    }
}
