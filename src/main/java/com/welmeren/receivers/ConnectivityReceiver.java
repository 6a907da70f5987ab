package com.welmeren.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.welmeren.common.utils.Utils;

/**
 * Receiver that forwards connectivity broadcasts to a single listener supplied at construction.
 */
public class ConnectivityReceiver extends BroadcastReceiver {

    private final Listener listener;

    /**
     * Constructor for creating a ConnectivityReceiver.
     *
     * @param listener The listener to be notified when the network connection is established.
     */
    public ConnectivityReceiver(Listener listener) {
        this.listener = listener;
    }

    /**
     * Called when the BroadcastReceiver receives an Intent broadcast.
     *
     * @param context The Context in which the receiver is running.
     * @param intent  The Intent being received.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        // Broadcasts that arrive while the network is still down are ignored, so the listener only
        // ever hears about an established connection, never about a loss.
        if (Utils.isOnline(context)) {
            listener.onConnected();
        }
    }

    public interface Listener {
        void onConnected();
    }
}
