/*
 * Holds the Parcelable side of a tile item model: the constructor hands every value to the
 * superclass, writeToParcel flattens them into a Parcel in one fixed order, and CREATOR rebuilds
 * an instance by reading them back in that same order. Most nullable values are preceded by an int
 * marker, 1 for null or 0 followed by the value, while a few strings and both lists go through
 * writeString or writeList, which record null themselves. Enum values travel as their name()
 * strings. Writer and reader must stay in step field by field, or every later read is misaligned.
 */
package com.welmeren.common.presentation.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.welmeren.common.data.mappers.enums.AssetType;
import com.welmeren.common.data.mappers.enums.LogoPosition;
import com.welmeren.common.data.mappers.enums.ShowLabel;
import com.welmeren.common.data.mappers.enums.TileType;
import com.welmeren.common.data.models.api.models.Stream;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

/**
 * Adds only the Parcelable members; the property values are stored by the superclass through its
 * constructor.
 */
final class AutoValue_TileItemUiModel extends $AutoValue_TileItemUiModel {

  /**
   * Forwards all forty arguments unchanged and in the same order to the superclass; CREATOR relies
   * on this parameter order when it passes values read from a Parcel.
   */
  AutoValue_TileItemUiModel(
      String logo,
      DateTime startDate,
      DateTime endDate,
      DateTime publishDate,
      String subtitle,
      String type,
      String language,
      String title,
      String imageUrl,
      LogoPosition logoPosition,
      String thumbnailUrl,
      boolean isLive,
      String summary,
      TileType tileType,
      AssetType assetType,
      List<String> tags,
      String cast,
      String watchUrl,
      String category,
      Long durationMillis,
      String name,
      String slug,
      Stream stream,
      Boolean hasDrm,
      String genre,
      String description,
      ShowLabel showLabel,
      String contentOwner,
      Integer year,
      Integer seasonNumber,
      ArrayList<TileItemUiModel> children,
      String channel,
      String posterUrl,
      Integer episodeNumber,
      Boolean canWatch,
      String assetId,
      String backgroundImage,
      String certificate,
      String shareUrl,
      LogoPosition badgePosition) {
    super(
        logo,
        startDate,
        endDate,
        publishDate,
        subtitle,
        type,
        language,
        title,
        imageUrl,
        logoPosition,
        thumbnailUrl,
        isLive,
        summary,
        tileType,
        assetType,
        tags,
        cast,
        watchUrl,
        category,
        durationMillis,
        name,
        slug,
        stream,
        hasDrm,
        genre,
        description,
        showLabel,
        contentOwner,
        year,
        seasonNumber,
        children,
        channel,
        posterUrl,
        episodeNumber,
        canWatch,
        assetId,
        backgroundImage,
        certificate,
        shareUrl,
        badgePosition);
  }

  /**
   * Returns 0 because no file descriptors or other special objects are written into the parcel.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Each marked field costs one int for null, or an int plus its payload otherwise: a null
   * subtitle writes just 1, while a subtitle "Pilot" writes 0 and then the string.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // No marker here, since Parcel.writeString accepts null and readString hands it back as null.
    dest.writeString(logo());
    if (startDate() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeSerializable(startDate());
    }
    if (start() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeSerializable(start());
    }
    if (publishDate() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeSerializable(publishDate());
    }
    if (subtitle() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(subtitle());
    }
    if (type() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(type());
    }
    if (language() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(language());
    }
    if (title() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(title());
    }
    dest.writeString(imageUrl());
    // The three enums here are written by name() with no null marker, so logoPosition, tileType
    // and assetType must be non-null, or name() throws NullPointerException.
    dest.writeString(logoPosition().name());
    dest.writeString(thumbnailUrl());
    // Stored as 1 or 0; the reader treats exactly 1 as true.
    dest.writeInt(isLive() ? 1 : 0);
    dest.writeString(summary());
    dest.writeString(tileType().name());
    dest.writeString(assetType().name());
    // writeList records a null list itself, so the tags list needs no separate marker.
    dest.writeList(tags());
    if (cast() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(cast());
    }
    if (watchUrl() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(watchUrl());
    }
    if (category() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(category());
    }
    if (durationMillis() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      // Unboxed to a primitive long only after the null check, so a null duration never reaches
      // writeLong.
      dest.writeLong(durationMillis());
    }
    if (name2() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(name2());
    }
    if (slug() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(slug());
    }
    if (stream() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeSerializable(stream());
    }
    if (hasDrm() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      // A non-null Boolean takes two ints, the 0 marker and then 1 or 0 for its value, and the
      // reader reads it back the same way.
      dest.writeInt(hasDrm() ? 1 : 0);
    }
    if (genre() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(genre());
    }
    if (description() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(description());
    }
    if (label() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      // Written by enum name and restored with ShowLabel.valueOf, so renaming a constant breaks
      // parcels that were written before the rename.
      dest.writeString(label().name());
    }
    if (director() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(director());
    }
    if (year() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(year());
    }
    if (seasonNumber() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(seasonNumber());
    }
    // The nested list of child tiles is written with writeList; its elements must themselves be
    // writable by Parcel.
    dest.writeList(children());
    if (channel() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(channel());
    }
    if (posterUrl() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(posterUrl());
    }
    if (episodeNumber() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(episodeNumber());
    }

    if (available() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(available() ? 1 : 0);
    }
    if (contentId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(contentId());
    }
    if (backdropUrl() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(backdropUrl());
    }
    if (rating() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(rating());
    }
    if (url() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(url());
    }
    // This is the last value in the stream, so any new property must be added at the same position
    // in both writeToParcel and createFromParcel.
    if (badgePosition() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(badgePosition().name());
    }
  }

  /**
   * Rebuilds instances in the exact order used by writeToParcel.
   */
  public static final Parcelable.Creator<AutoValue_TileItemUiModel> CREATOR =
      new Parcelable.Creator<AutoValue_TileItemUiModel>() {
        @Override
        public AutoValue_TileItemUiModel createFromParcel(Parcel in) {
          // Java evaluates constructor arguments left to right, so each "readInt() == 0 ? read :
          // null" consumes the marker first and then reads the value only when the marker is 0,
          // which keeps the read position aligned. valueOf throws IllegalArgumentException if a
          // stored enum name is unknown.
          return new AutoValue_TileItemUiModel((String) in.readString(),
              in.readInt() == 0 ? (DateTime) in.readSerializable() : null,
              in.readInt() == 0 ? (DateTime) in.readSerializable() : null,
              in.readInt() == 0 ? (DateTime) in.readSerializable() : null,
              in.readInt() == 0 ? (String) in.readString() : null,
              in.readInt() == 0 ? (String) in.readString() : null,
              in.readInt() == 0 ? (String) in.readString() : null,
              in.readInt() == 0 ? (String) in.readString() : null,
              (String) in.readString(),
              LogoPosition.valueOf(in.readString()),
              (String) in.readString(),
              in.readInt() == 1,
              (String) in.readString(),
              TileType.valueOf(in.readString()),
              AssetType.valueOf((String) in.readString()),
              in.readArrayList(TileItemUiModel.class.getClassLoader()),
              in.readInt() == 0 ? (String) in.readString() : null,
              in.readInt() == 0 ? (String) in.readString() : null,
              in.readInt() == 0 ? (String) in.readString() : null,
              in.readInt() == 0 ? (Long) in.readLong() : null,
              in.readInt() == 0 ? (String) in.readString() : null,
              in.readInt() == 0 ? (String) in.readString() : null,
              in.readInt() == 0 ? (Stream) in.readSerializable() : null,
              in.readInt() == 0 ? (in.readInt() == 1) : null,
              in.readInt() == 0 ? (String) in.readString() : null,
              in.readInt() == 0 ? (String) in.readString() : null,
              in.readInt() == 0 ? (ShowLabel.valueOf((String) in.readString())) : null,
              in.readInt() == 0 ? (String) in.readString() : null,
              in.readInt() == 0 ? (Integer) in.readInt() : null,
              in.readInt() == 0 ? (Integer) in.readInt() : null,
              in.readArrayList(TileItemUiModel.class.getClassLoader()),
              in.readInt() == 0 ? (String) in.readString() : null,
              in.readInt() == 0 ? (String) in.readString() : null,
              in.readInt() == 0 ? (Integer) in.readInt() : null,
              in.readInt() == 0 ? (in.readInt() == 1) : null,
              in.readInt() == 0 ? (String) in.readString() : null,
              in.readInt() == 0 ? (String) in.readString() : null,
              in.readInt() == 0 ? (String) in.readString() : null,
              in.readInt() == 0 ? (String) in.readString() : null,
              in.readInt() == 0 ? (LogoPosition.valueOf((String) in.readString())) : null);
        }

        // Allocates an empty typed array, as Parcelable.Creator requires.
        @Override
        public AutoValue_TileItemUiModel[] newArray(int size) {
          return new AutoValue_TileItemUiModel[size];
        }
      };
}
