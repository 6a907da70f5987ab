// Stand-in for the Youbora (NPAW) video analytics library (com.npaw.youbora.lib6), which no Maven registry serves.
// The analytics plugin: holds the options and the player adapter and records the view events the
// adapter reports (z4 = set adapter, u0 = init the view, B4 = replace the options). Nothing is sent.
package com.npaw.youbora.lib6.plugin;

import android.content.Context;

import com.npaw.youbora.lib6.adapter.PlayerAdapter;

import java.util.ArrayList;
import java.util.List;

public class Plugin {
    private Options options;
    private PlayerAdapter<?> adapter;
    /** The view events in the order they happened: init, start, stop. */
    public final List<String> events = new ArrayList<>();

    public Plugin(Options options, Context context) {
        this.options = options;
    }

    public void z4(PlayerAdapter<?> adapter) {
        if (this.adapter != null) this.adapter.b();
        this.adapter = adapter;
        adapter.plugin = this;
    }

    public void u0() {
        events.add("init");
    }

    public void B4(Options options) {
        this.options = options;
    }
}
