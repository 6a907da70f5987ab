// Stand-in for ExoPlayer's Cast extension (com.google.android.exoplayer2.ext.cast, not served by any
// Maven registry). Only the part the app uses: it follows the CastContext's sessions and tells its
// SessionAvailabilityListener when a Cast session starts or resumes, and when it ends or is suspended.
// It does not play media itself.
package com.google.android.exoplayer2.ext.cast;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManagerListener;

public class CastPlayer {
    private SessionAvailabilityListener sessionAvailabilityListener;

    public CastPlayer(CastContext castContext) {
        // Registered for good: this stub has no release(), which in ExoPlayer's CastPlayer removes
        // this listener.
        castContext.getSessionManager().addSessionManagerListener(new SessionManagerListener<CastSession>() {
            @Override public void onSessionStarted(CastSession session, String sessionId) { available(true); }
            @Override public void onSessionResumed(CastSession session, boolean wasSuspended) { available(true); }
            @Override public void onSessionEnded(CastSession session, int error) { available(false); }
            @Override public void onSessionSuspended(CastSession session, int reason) { available(false); }
            @Override public void onSessionStarting(CastSession session) { }
            @Override public void onSessionStartFailed(CastSession session, int error) { }
            @Override public void onSessionEnding(CastSession session) { }
            @Override public void onSessionResuming(CastSession session, String sessionId) { }
            @Override public void onSessionResumeFailed(CastSession session, int error) { }
        }, CastSession.class);
    }

    public void setSessionAvailabilityListener(SessionAvailabilityListener listener) {
        sessionAvailabilityListener = listener;
    }

    private void available(boolean available) {
        SessionAvailabilityListener listener = sessionAvailabilityListener;
        if (listener == null) return;
        if (available) listener.onCastSessionAvailable();
        else listener.onCastSessionUnavailable();
    }
}
