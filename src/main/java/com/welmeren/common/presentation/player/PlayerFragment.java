/*
 * Subclasses supply only start and stop; startPlayer runs after super.onStart and stopPlayer
 * before super.onStop, so the player runs while the fragment is started.
 */
package com.welmeren.common.presentation.player;

import androidx.fragment.app.Fragment;

/**
 * A fragment whose player lives while it is visible: started in onStart, stopped in onStop.
 */
public abstract class PlayerFragment extends Fragment {

    protected abstract void startPlayer();

    protected abstract void stopPlayer();

    @Override
    public void onStart() {
        super.onStart();
        startPlayer();
    }

    @Override
    public void onStop() {
        stopPlayer();
        super.onStop();
    }
}
