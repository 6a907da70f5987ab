// Stand-in for the Youbora (NPAW) video analytics library (com.npaw.youbora.lib6), which no Maven registry serves.
// The analytics options, kept in a Bundle under the keys the analytics service names them by. Setter
// names are the obfuscated ones the app calls; u2 gives the options as a Bundle.
package com.npaw.youbora.lib6.plugin;

import android.os.Bundle;

import java.io.Serializable;

public class Options {
    private final Bundle bundle = new Bundle();

    private void set(String key, Serializable value) {
        bundle.putSerializable(key, value);
    }

    private void dimension(int n, String value) {
        set("content.customDimension." + n, value);
    }

    public Bundle u2() {
        return new Bundle(bundle);
    }

    public void I1(String accountCode) { set("accountCode", accountCode); }
    public void J1(String appName) { set("app.name", appName); }
    public void K1(String appReleaseVersion) { set("app.releaseVersion", appReleaseVersion); }
    public void L1(String channel) { set("content.channel", channel); }
    public void M1(String contractedResolution) { set("content.contractedResolution", contractedResolution); }
    public void h2(Double duration) { set("content.duration", duration); }
    public void i2(String genre) { set("content.genre", genre); }
    public void j2(String id) { set("content.id", id); }
    public void k2(Boolean isLive) { set("content.isLive", isLive); }
    public void l2(Bundle metadata) { bundle.putBundle("content.metadata", metadata); }
    public void m2(String resource) { set("content.resource", resource); }
    public void n2(String season) { set("content.season", season); }
    public void o2(String streamingProtocol) { set("content.streamingProtocol", streamingProtocol); }
    public void p2(String title) { set("content.title", title); }
    public void q2(String type) { set("content.type", type); }
    public void r2(boolean enabled) { set("enabled", enabled); }
    public void s2(String program) { set("content.program", program); }
    public void t2(String username) { set("username", username); }
    public void N1(String value) { dimension(1, value); }
    public void O1(String value) { dimension(10, value); }
    public void P1(String value) { dimension(11, value); }
    public void Q1(String value) { dimension(12, value); }
    public void R1(String value) { dimension(13, value); }
    public void S1(String value) { dimension(14, value); }
    public void T1(String value) { dimension(15, value); }
    public void U1(String value) { dimension(16, value); }
    public void V1(String value) { dimension(17, value); }
    public void W1(String value) { dimension(18, value); }
    public void X1(String value) { dimension(19, value); }
    public void Y1(String value) { dimension(2, value); }
    public void Z1(String value) { dimension(20, value); }
    public void a2(String value) { dimension(3, value); }
    public void b2(String value) { dimension(4, value); }
    public void c2(String value) { dimension(5, value); }
    public void d2(String value) { dimension(6, value); }
    public void e2(String value) { dimension(7, value); }
    public void f2(String value) { dimension(8, value); }
    public void g2(String value) { dimension(9, value); }
}
