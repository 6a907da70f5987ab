/*
 * An RxJava Function that stores an incoming StringsApiResponse under a captured key through
 * StartUpRepository.saveStrings, then emits the key rather than the strings.
 */
package com.welmeren.common.data.repositories;

import com.welmeren.common.data.models.api.StringsApiResponse;

import io.reactivex.functions.Function;

public final class StartUpStringsFunction implements Function {
    public final StartUpRepository startUpRepository;
    public final String key;

    public StartUpStringsFunction(StartUpRepository startUpRepository, String str) {
        this.startUpRepository = startUpRepository;
        this.key = str;
    }

    // Saves the fetched strings and passes the key on
    @Override
    public final Object apply(Object o) {
        // Saving happens before the key is returned, so downstream steps run only after
        // saveStrings has completed without throwing.
        startUpRepository.saveStrings(key, (StringsApiResponse) o);
        return key;
    }
}
