/*
 * A plain EPGChannel whose id, name and logo URL are set once when it is built, either directly or
 * from a section model, and are then only read.
 */
package com.welmeren.presentation.main.tvguide.models;

import com.welmeren.common.presentation.models.SectionUiModel;
import com.welmeren.presentation.main.tvguide.components.data.models.EPGChannel;

public class EPGRow extends EPGChannel {

    private String channelId;
    private String name;
    private String logoUrl;

    /**
     * Maps the section's link URL to the channel id, its title to the name and its image URL to
     * the logo URL.
     */
    public static EPGChannel fromSection(SectionUiModel section) {
        return create(section.getLinkUrl(), section.getTitle(), section.getImageUrl());
    }

    private static EPGRow create(String channelId, String name, String logoUrl) {
        return new EPGRow(channelId, name, logoUrl);
    }

    public EPGRow(String channelId, String name, String logoUrl) {
        this.channelId = channelId;
        this.name = name;
        this.logoUrl = logoUrl;
    }

    @Override
    public String getChannelId() {
        return channelId;
    }

    @Override
    public String getLogoUrl() {
        return logoUrl;
    }

    @Override
    public String getName() {
        return name;
    }
}
