/*
 * Holds the seven analytics strings attached to a playback item and carries them across Android
 * parcels. Instances come from the Builder, either filled directly or through fromAnalytics, which
 * copies an AnalyticsV2 and turns its nulls into strings. writeToParcel and the Parcel constructor
 * must list the fields in the same order, because a parcel has no field names. Reading back
 * rejects any null string, so every builder field has to be set to a non-null value for an
 * instance to survive a parcel round trip.
 */
package com.welmeren.common.presentation.player.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.welmeren.common.data.models.api.models.AnalyticsV2;
import com.welmeren.common.utils.Utils;

import java.util.Objects;

public class PlaybackAnalytics implements Parcelable {
    private final String seriesName;
    private final String npawCustom1;
    private final String npawCustom2;
    private final String contentUvid;
    private final String contentProducer;
    private final String contentStatus;
    private final String contentGenre;

    /**
     * The platform calls createFromParcel to rebuild an instance, and newArray when it needs a
     * typed array of them.
     */
    public static final Parcelable.Creator<PlaybackAnalytics> CREATOR = new Parcelable.Creator<PlaybackAnalytics>() {

        @Override
        public PlaybackAnalytics createFromParcel(Parcel source) {
            return new PlaybackAnalytics(source);
        }

        @Override
        public PlaybackAnalytics[] newArray(int size) {
            return new PlaybackAnalytics[size];
        }
    };

    /**
     * Every value goes through Utils.nullToEmpty before it reaches the builder, so the parcel
     * constructor's non-null checks apply to what this produces. A null analytics argument throws
     * here.
     */
    public static PlaybackAnalytics fromAnalytics(AnalyticsV2 analytics) {
        return PlaybackAnalytics.newBuilder()
                .setSeriesName(Utils.nullToEmpty(analytics.getSeriesName()))
                .setContentGenre(Utils.nullToEmpty(analytics.getContentGenre()))
                .setContentProducer(Utils.nullToEmpty(analytics.getContentProducer()))
                .setContentStatus(Utils.nullToEmpty(analytics.getContentStatus()))
                .setContentUvid(Utils.nullToEmpty(analytics.getContentUvid()))
                .setNpawCustom1(Utils.nullToEmpty(analytics.getNpawCustom1()))
                .setNpawCustom2(Utils.nullToEmpty(analytics.getNpawCustom2()))
                .build();
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getSeriesName() {
        return seriesName;
    }

    @Override public int describeContents() {
        return 0;
    }

    /**
     * The seven strings go out in a fixed order that the Parcel constructor reads back in the same
     * order; adding, removing or reordering a field here needs the same change there, or the
     * values land in the wrong fields.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.seriesName);
        dest.writeString(this.npawCustom1);
        dest.writeString(this.npawCustom2);
        dest.writeString(this.contentUvid);
        dest.writeString(this.contentProducer);
        dest.writeString(this.contentStatus);
        dest.writeString(this.contentGenre);
    }

    /**
     * Copies the builder's values as they are, with no null checks, so any setter the caller
     * skipped leaves that field null.
     */
    private PlaybackAnalytics(Builder builder) {
        seriesName = builder.seriesName;
        npawCustom1 = builder.npawCustom1;
        npawCustom2 = builder.npawCustom2;
        contentUvid = builder.contentUvid;
        contentProducer = builder.contentProducer;
        contentStatus = builder.contentStatus;
        contentGenre = builder.contentGenre;
    }

    /**
     * Each requireNonNull throws a NullPointerException when the matching string was written as
     * null, so an instance whose builder left a field unset can be written to a parcel but not
     * read back.
     */
    protected PlaybackAnalytics(Parcel in) {
        this.seriesName = Objects.requireNonNull(in.readString());
        this.npawCustom1 = Objects.requireNonNull(in.readString());
        this.npawCustom2 = Objects.requireNonNull(in.readString());
        this.contentUvid = Objects.requireNonNull(in.readString());
        this.contentProducer = Objects.requireNonNull(in.readString());
        this.contentStatus = Objects.requireNonNull(in.readString());
        this.contentGenre = Objects.requireNonNull(in.readString());
    }

    /**
     * The setters return the same builder so calls can be chained; build can be called more than
     * once, and each call makes a new instance from the current values.
     */
    public static final class Builder {
        private String seriesName;
        private String npawCustom1;
        private String npawCustom2;
        private String contentUvid;
        private String contentProducer;
        private String contentStatus;
        private String contentGenre;

        private Builder() {
        }

        public PlaybackAnalytics build() {
            return new PlaybackAnalytics(this);
        }

        public Builder setContentGenre(String contentGenre) {
            this.contentGenre = contentGenre;
            return this;
        }

        public Builder setContentProducer(String contentProducer) {
            this.contentProducer = contentProducer;
            return this;
        }

        public Builder setContentStatus(String contentStatus) {
            this.contentStatus = contentStatus;
            return this;
        }

        public Builder setContentUvid(String contentUvid) {
            this.contentUvid = contentUvid;
            return this;
        }

        public Builder setNpawCustom1(String npawCustom1) {
            this.npawCustom1 = npawCustom1;
            return this;
        }

        public Builder setNpawCustom2(String npawCustom2) {
            this.npawCustom2 = npawCustom2;
            return this;
        }

        public Builder setSeriesName(String seriesName) {
            this.seriesName = seriesName;
            return this;
        }
    }
}
