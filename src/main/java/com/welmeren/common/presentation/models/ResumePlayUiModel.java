/*
 * Immutable Parcelable record of a playback resume point, created either through its Builder or
 * from a Parcel. The builder collects eleven optional values, and the private constructor copies
 * them into final fields. writeToParcel and the Parcel constructor must keep the same field order,
 * with Long values sent through writeValue/readValue so that nulls survive. The tile type is not
 * stored but worked out from mediaId each time getTileType is called.
 */
package com.welmeren.common.presentation.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.welmeren.common.data.mappers.enums.TileType;

import java.util.Objects;

public class ResumePlayUiModel implements Parcelable {

  /**
   * All fields are final and may be null, because the builder checks nothing.
   */
  private final Long progressSeconds;
  private final String mediaId;
  private final String title;
  private final String imageUrl;
  private final Long duration;
  private final Long totalSeconds;
  private final String subtitle;
  private final String description;
  private final Long timestamp;
  private final String deepLink;
  private final Long sortOrder;

  /**
   * The only way to get a Builder, since its constructor is private.
   */
  public static Builder builder() {
    return new Builder();
  }

  public String getTitle() {
    return title;
  }

  public Long getTimestamp() {
    return timestamp;
  }

  public Long getTotalSeconds() {
    return totalSeconds;
  }

  public Long getSortOrder() {
    return sortOrder;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || ResumePlayUiModel.class != o.getClass()) return false;
    ResumePlayUiModel model = (ResumePlayUiModel) o;
    // Compares all eleven fields, treating two nulls as equal.
    return Objects.equals(progressSeconds, model.progressSeconds) &&
        Objects.equals(mediaId, model.mediaId) &&
        Objects.equals(title, model.title) &&
        Objects.equals(imageUrl, model.imageUrl) &&
        Objects.equals(duration, model.duration) &&
        Objects.equals(totalSeconds, model.totalSeconds) &&
        Objects.equals(subtitle, model.subtitle) &&
        Objects.equals(description, model.description) &&
        Objects.equals(timestamp, model.timestamp) &&
        Objects.equals(deepLink, model.deepLink) &&
        Objects.equals(sortOrder, model.sortOrder);
  }

  public Long getDuration() {
    return duration;
  }

  public String getSubtitle() {
    return subtitle;
  }

  @Override
  public int hashCode() {
    // Hashes ten of the eleven fields and leaves out subtitle; objects that are equal still get
    // equal hashes, because every hashed field is also compared in equals.
    return Objects.hash(progressSeconds, mediaId, title, imageUrl, duration, totalSeconds, description, timestamp,
        deepLink, sortOrder);
  }

  public String getDescription() {
    return description;
  }

  public String getImageUrl() {
    return imageUrl;
  }

  public String getMediaId() {
    return mediaId;
  }

  /**
   * Worked out from mediaId through TileType.fromString on each call, so what a null or
   * unrecognised mediaId gives depends on that method.
   */
  public TileType getTileType() {
    return TileType.fromString(mediaId);
  }

  public Long getProgressSeconds() {
    return progressSeconds;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // writeValue writes a type tag before the Long, or a null tag alone, so null numeric fields
    // come back as null rather than 0. The order here must match the Parcel constructor exactly.
    dest.writeValue(this.progressSeconds);
    dest.writeString(this.mediaId);
    dest.writeString(this.title);
    dest.writeString(this.imageUrl);
    dest.writeValue(this.duration);
    dest.writeValue(this.totalSeconds);
    dest.writeString(this.subtitle);
    dest.writeString(this.description);
    dest.writeValue(this.timestamp);
    dest.writeString(this.deepLink);
    dest.writeValue(this.sortOrder);
  }

  /**
   * Copies the builder's current values; since String and Long are immutable, later setter calls
   * on the same builder do not change an instance already built.
   */
  private ResumePlayUiModel(Builder builder) {
    this.progressSeconds = builder.progressSeconds;
    this.mediaId = builder.mediaId;
    this.title = builder.title;
    this.imageUrl = builder.imageUrl;
    this.duration = builder.duration;
    this.totalSeconds = builder.totalSeconds;
    this.subtitle = builder.subtitle;
    this.description = builder.description;
    this.timestamp = builder.timestamp;
    this.deepLink = builder.deepLink;
    this.sortOrder = builder.sortOrder;
  }

  /**
   * Reads fields in the exact order writeToParcel wrote them; readValue returns either a Long or
   * null.
   */
  protected ResumePlayUiModel(Parcel in) {
    this.progressSeconds = (Long) in.readValue(Long.class.getClassLoader());
    this.mediaId = in.readString();
    this.title = in.readString();
    this.imageUrl = in.readString();
    this.duration = (Long) in.readValue(Long.class.getClassLoader());
    this.totalSeconds = (Long) in.readValue(Long.class.getClassLoader());
    this.subtitle = in.readString();
    this.description = in.readString();
    this.timestamp = (Long) in.readValue(Long.class.getClassLoader());
    this.deepLink = in.readString();
    this.sortOrder = (Long) in.readValue(Long.class.getClassLoader());
  }

  /**
   * Mutable staging object whose fields all start as null; any value left unset stays null in the
   * built model.
   */
  public static final class Builder {
    private Long progressSeconds;
    private String mediaId;
    private String title;
    private String imageUrl;
    private Long duration;
    private Long totalSeconds;
    private String subtitle;
    private String description;
    private Long timestamp;
    private String deepLink;
    private Long sortOrder;

    /**
     * Private so that builders are obtained only through ResumePlayUiModel.builder().
     */
    private Builder() {

    }

    /**
     * Performs no validation; it can be called repeatedly to produce separate instances from the
     * same values.
     */
    public ResumePlayUiModel build() {
      return new ResumePlayUiModel(this);
    }

    /**
     * Each setter stores its value and returns this, so calls can be chained before build().
     */
    public Builder setTitle(String title) {
      this.title = title;
      return this;
    }

    public Builder setTimestamp(Long timestamp) {
      this.timestamp = timestamp;
      return this;
    }

    public Builder setTotalSeconds(Long totalSeconds) {
      this.totalSeconds = totalSeconds;
      return this;
    }

    public Builder setSortOrder(Long sortOrder) {
      this.sortOrder = sortOrder;
      return this;
    }

    public Builder setDuration(Long duration) {
      this.duration = duration;
      return this;
    }

    public Builder setSubtitle(String subtitle) {
      this.subtitle = subtitle;
      return this;
    }

    public Builder setDeepLink(String deepLink) {
      this.deepLink = deepLink;
      return this;
    }

    public Builder setDescription(String description) {
      this.description = description;
      return this;
    }

    public Builder setImageUrl(String imageUrl) {
      this.imageUrl = imageUrl;
      return this;
    }

    public Builder setMediaId(String mediaId) {
      this.mediaId = mediaId;
      return this;
    }

    public Builder setProgressSeconds(Long progressSeconds) {
      this.progressSeconds = progressSeconds;
      return this;
    }
  }

  /**
   * Delegates to the Parcel constructor, which reads fields in the same order writeToParcel wrote
   * them.
   */
  public static final Creator<ResumePlayUiModel> CREATOR = new Creator<ResumePlayUiModel>() {
    @Override
    public ResumePlayUiModel createFromParcel(Parcel source) {
      return new ResumePlayUiModel(source);
    }

    @Override
    public ResumePlayUiModel[] newArray(int size) {
      return new ResumePlayUiModel[size];
    }
  };
}
