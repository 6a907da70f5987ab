/*
 * Immutable row data for the channel changer: the constructor takes the section and three flags,
 * and the getters return them exactly as given. The three flags are stored independently, so any
 * combination of selected, free and locked is accepted.
 */
package com.welmeren.common.presentation.player.model;

import com.welmeren.common.presentation.models.SectionUiModel;

/**
 * One live channel in the player's channel changer: its section (logo and current programme),
 * whether it is the channel playing, free to watch, or locked for this account.
 */
public class ChannelChangerItem {
    private final SectionUiModel section;
    private final boolean selected;
    private final boolean free;
    private final boolean locked;

    public ChannelChangerItem(SectionUiModel section, boolean selected, boolean free, boolean locked) {
        this.section = section;
        this.selected = selected;
        this.free = free;
        this.locked = locked;
    }

    public SectionUiModel getSection() {
        return section;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isFree() {
        return free;
    }

    public boolean isLocked() {
        return locked;
    }
}
