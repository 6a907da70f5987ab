/*
 * Carries a show's ids, display texts, tile and channel types, entitlement tags and a play-next
 * list, and can be written to and rebuilt from an Android Parcel. Instances come from three
 * UI-model constructors, the Builder, or CREATOR reading a parcel. writeToParcel and the Parcel
 * constructor must handle the thirteen fields in the same order and encoding. Only the tile
 * constructor and parcel reading fill playNextList; the other paths keep its initial empty list.
 */
package com.welmeren.common.data.models.base;

import android.os.Parcel;
import android.os.Parcelable;

import com.welmeren.common.data.mappers.enums.ChannelType;
import com.welmeren.common.data.mappers.enums.TileType;
import com.welmeren.common.presentation.models.LiveEventItemUiModel;
import com.welmeren.common.presentation.models.ShowUiModel;
import com.welmeren.common.presentation.models.TileItemUiModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ShowPayload implements Parcelable {
    /**
     * Reads in exactly the order writeToParcel writes. Swapping two reads of the same type, such
     * as title and subtitle, would silently exchange their values rather than fail.
     */
    protected ShowPayload(Parcel in) {
        showId = in.readString();
        title = in.readString();
        subtitle = in.readString();
        localisedTime = in.readString();
        localisedDate = in.readString();
        venue = in.readString();
        int tmpTileType = in.readInt();
        // Decodes the ordinal written below, with -1 meaning null. Ordinals follow declaration
        // order, so reordering TileType constants makes an earlier parcel decode to a different
        // constant.
        tileType = tmpTileType == -1 ? null : TileType.values()[tmpTileType];
        // writeStringList of a null list writes -1, for which createStringArrayList returns null,
        // so a null list round-trips as null.
        entitlements = in.createStringArrayList();
        channelId = in.readString();
        // Rebuilds each element with the TileItemUiModel class loader. If a null list was written,
        // readArrayList returns null.
        playNextList = in.readArrayList(TileItemUiModel.class.getClassLoader());
        sectionTitle = in.readString();
        channelName = in.readString();
        String tmpChannelType = in.readString();
        // valueOf throws IllegalArgumentException if the written name matches no ChannelType
        // constant.
        channelType = tmpChannelType != null ? ChannelType.valueOf(tmpChannelType) : null;
    }

    public static final Creator<ShowPayload> CREATOR = new Creator<ShowPayload>() {
        @Override
        public ShowPayload createFromParcel(Parcel in) {
            return new ShowPayload(in);
        }

        @Override
        public ShowPayload[] newArray(int size) {
            return new ShowPayload[size];
        }
    };

    public String getChannelId() {
        return channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public ChannelType getChannelType() {
        return channelType;
    }

    public List<String> getEntitlements() {
        // Returns an immutable empty list for null, so callers can iterate without a null check
        // but cannot add to it. Otherwise the stored list itself is returned.
        if (entitlements == null) return Collections.emptyList();
        return entitlements;
    }

    public String getLocalisedDate() {
        return localisedDate;
    }

    public String getLocalisedTime() {
        return localisedTime;
    }

    /**
     * Unlike getEntitlements, this can return null, for example after reading a parcel that
     * carried a null list.
     */
    public ArrayList<TileItemUiModel> getPlayNextList() {
        return playNextList;
    }

    public String getSectionTitle() {
        return sectionTitle;
    }

    public String getShowId() {
        return showId;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public TileType getTileType() {
        return tileType;
    }

    public String getTitle() {
        return title;
    }

    public String getVenue() {
        return venue;
    }

    public static Builder newBuilder() {
        return new Builder();
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(showId);
        dest.writeString(title);
        dest.writeString(subtitle);
        dest.writeString(localisedTime);
        dest.writeString(localisedDate);
        dest.writeString(venue);
        // A null tileType is written as -1, which no ordinal equals, so the reader can tell it
        // apart from the constant at ordinal 0.
        dest.writeInt(tileType == null ? -1 : tileType.ordinal());
        dest.writeStringList(entitlements);
        dest.writeString(channelId);
        // writeList writes each element with Parcel.writeValue, so every element must be a type
        // Parcel can marshal, or writing throws.
        dest.writeList(playNextList);
        dest.writeString(sectionTitle);
        dest.writeString(channelName);
        // Written by name rather than ordinal, so reordering ChannelType constants leaves decoding
        // unchanged. A null type is written as a null string.
        dest.writeString(channelType == null ? null : channelType.name());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * showId comes from logo(), channelId from type(), entitlements from tags() and the play-next
     * list from children(). Subtitle, time, date and venue become empty strings.
     */
    public ShowPayload(TileItemUiModel tileItemUiModel) {
        this.showId = tileItemUiModel.logo();
        this.title = tileItemUiModel.title();
        this.subtitle = "";
        this.localisedTime = "";
        this.localisedDate = "";
        this.venue = "";
        this.tileType = tileItemUiModel.tileType();
        this.entitlements = tileItemUiModel.tags();
        this.channelId = tileItemUiModel.type();
        this.playNextList = tileItemUiModel.children();
        this.sectionTitle = tileItemUiModel.sectionTitle;
        this.channelName = tileItemUiModel.channelName;
        this.channelType = tileItemUiModel.channelType;
    }

    /**
     * showId comes from contentId(), title from logoUrl() and channelId from category(). The other
     * texts become empty strings, channelType is null, and playNextList stays empty.
     */
    public ShowPayload(ShowUiModel showUiModel) {
        this.showId = showUiModel.contentId();
        this.title = showUiModel.logoUrl();
        this.subtitle = "";
        this.localisedTime = "";
        this.localisedDate = "";
        this.venue = "";
        this.tileType = showUiModel.tileType();
        this.entitlements = showUiModel.tags();
        this.channelId = showUiModel.category();
        this.sectionTitle = "";
        this.channelName = "";
        this.channelType = null;
    }

    /**
     * Time and date come from the overlay subtext and text, venue from getPromoImage() and
     * entitlements from getGenres(). Channel texts become empty and channelType is null.
     */
    public ShowPayload(LiveEventItemUiModel liveEventItemUiModel) {
        this.showId = liveEventItemUiModel.getId();
        this.title = liveEventItemUiModel.getTitle();
        this.subtitle = liveEventItemUiModel.getSubtitle();
        this.localisedTime = liveEventItemUiModel.getOverlaySubtext();
        this.localisedDate = liveEventItemUiModel.getOverlayText();
        this.venue = liveEventItemUiModel.getPromoImage();
        this.tileType = liveEventItemUiModel.getTileType();
        this.entitlements = liveEventItemUiModel.getGenres();
        this.channelId = "";
        this.sectionTitle = "";
        this.channelName = "";
        this.channelType = null;
    }

    /**
     * Unlike the UI-model constructors, this leaves unset fields null rather than empty.
     * withSectionName fills sectionTitle.
     */
    public static final class Builder {
        public Builder withChannelId(String channelId) {
            this.channelId = channelId;
            return this;
        }

        public Builder withChannelName(String channelName) {
            this.channelName = channelName;
            return this;
        }

        public Builder withChannelType(ChannelType channelType) {
            this.channelType = channelType;
            return this;
        }

        public Builder withEntitlements(List<String> entitlements) {
            this.entitlements = entitlements;
            return this;
        }

        public Builder withLocalisedDate(String localisedDate) {
            this.localisedDate = localisedDate;
            return this;
        }

        public Builder withLocalisedTime(String localisedTime) {
            this.localisedTime = localisedTime;
            return this;
        }

        public Builder withSectionName(String sectionName) {
            this.sectionTitle = sectionName;
            return this;
        }

        public Builder withShowId(String showId) {
            this.showId = showId;
            return this;
        }

        public Builder withSubtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public Builder withTileType(TileType tileType) {
            this.tileType = tileType;
            return this;
        }

        public Builder withTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder withVenue(String venue) {
            this.venue = venue;
            return this;
        }

        /**
         * The result shares the builder's entitlements list by reference, so later changes to that
         * list show through getEntitlements.
         */
        public ShowPayload build() {
            return new ShowPayload(this);
        }

        private String channelId;
        private String channelName;
        private ChannelType channelType;
        private List<String> entitlements;
        private String localisedDate;
        private String localisedTime;
        private String sectionTitle;
        private String showId;
        private String subtitle;
        private TileType tileType;
        private String title;
        private String venue;

        private Builder() {
        }
    }

    private ArrayList<TileItemUiModel> playNextList = new ArrayList<>();

    private final String channelId;
    private final String channelName;
    private final ChannelType channelType;
    private final List<String> entitlements;
    private final String localisedDate;
    private final String localisedTime;
    private final String sectionTitle;
    private final String showId;
    private final String subtitle;
    private final TileType tileType;
    private final String title;
    private final String venue;

    /**
     * All fields are taken from the builder.
     */
    private ShowPayload(Builder builder) {
        // playNextList is not assigned here, so built instances keep the empty list from its field
        // initializer.
        this.localisedTime = builder.localisedTime;
        this.venue = builder.venue;
        this.channelName = builder.channelName;
        this.channelId = builder.channelId;
        this.channelType = builder.channelType;
        this.entitlements = builder.entitlements;
        this.localisedDate = builder.localisedDate;
        this.sectionTitle = builder.sectionTitle;
        this.showId = builder.showId;
        this.subtitle = builder.subtitle;
        this.tileType = builder.tileType;
        this.title = builder.title;
    }
}
