/*
 * Describes a guide channel by its id, display name and logo URL.
 */
package com.welmeren.presentation.main.tvguide.components.data.models;

public abstract class EPGChannel {

    public abstract String getChannelId();

    public abstract String getLogoUrl();

    public abstract String getName();
}
