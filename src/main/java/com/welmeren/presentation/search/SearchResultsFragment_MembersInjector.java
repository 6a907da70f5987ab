/*
 * Writes an ExternalPlayerManager straight into a SearchResultsFragment's field, which therefore
 * has to be visible from this package.
 */
package com.welmeren.presentation.search;

import com.welmeren.common.presentation.player.ExternalPlayerManager;

public final class SearchResultsFragment_MembersInjector {

    public static void injectExternalPlayerManager(SearchResultsFragment instance,
            ExternalPlayerManager externalPlayerManager) {
        instance.externalPlayerManager = externalPlayerManager;
    }
}
