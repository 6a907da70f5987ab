/*
 * Static helpers: a ignores the Uri and the map and returns the factory's no-argument
 * createExtractors result, and b returns a fresh zero-length Extractor array.
 */
package com.google.android.exoplayer2.extractor;

import android.net.Uri;

import java.util.Map;

public final class e {
    public static Extractor[] a(ExtractorsFactory extractorsFactory, Uri uri, Map map) {
        return extractorsFactory.createExtractors();
    }

    public static Extractor[] b() {
        return new Extractor[0];
    }
}
