// Stand-in for the Youbora (NPAW) video analytics library (com.npaw.youbora.lib6), which no Maven registry serves.
// A player adapter: reports the view's start (v) and stop (y) to its plugin; b detaches it from the
// player and the plugin.
package com.npaw.youbora.lib6.adapter;

import com.npaw.youbora.lib6.plugin.Plugin;

public class PlayerAdapter<T> {
    protected T player;
    public Plugin plugin;
    private boolean started;

    public PlayerAdapter(T player) {
        this.player = player;
    }

    public void v() {
        if (started) return;
        started = true;
        if (plugin != null) plugin.events.add("start");
    }

    public void y() {
        if (!started) return;
        started = false;
        if (plugin != null) plugin.events.add("stop");
    }

    public void b() {
        player = null;
        plugin = null;
    }
}
