/*
 * Lets LiveFragment's component set the playerManager field, which is protected and so reachable
 * from this package.
 */
package com.welmeren.presentation.live;

import com.welmeren.common.presentation.player.ExternalPlayerManager;

public final class LiveFragment_MembersInjector {
    public static void injectPlayerManager(LiveFragment liveFragment,
            ExternalPlayerManager playerManager) {
        liveFragment.playerManager = playerManager;
    }
}
