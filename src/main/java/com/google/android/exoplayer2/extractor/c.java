/*
 * Singleton ExtractorsFactory that yields no extractors: createExtractors() returns the empty
 * array from e.b(), and the Uri overload passes through e.a, which calls back into it.
 */
package com.google.android.exoplayer2.extractor;

import android.net.Uri;

import java.util.Map;

public final class c implements ExtractorsFactory {
    public static final c a = new c();

    private c() {
    }

    @Override
    public final Extractor[] createExtractors() {
        return e.b();
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        return e.a(this, uri, map);
    }
}
