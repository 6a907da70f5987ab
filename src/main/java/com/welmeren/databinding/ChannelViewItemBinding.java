/*
 * Binds one channel item layout, rooted at a ConstraintLayout, to references for its thumbnail and
 * that thumbnail's container, the channel and lock icons, an overlay, a free tag, and time and
 * title texts. bind checks nine child ids in order and throws a NullPointerException with the
 * resource name of the first that is absent. On success the private constructor stores the views,
 * and getRoot returns the root.
 */
package com.welmeren.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.amcnetworks.cbscatchup.R;

/**
 * Holds only view references; all fields are final and non-null after bind.
 */
public final class ChannelViewItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentNotAvailableTv;

  /**
   * Bound from the id iv_channel_icon. Several fields here drop the iv_ or tv_ prefix of their
   * ids, so error messages use the id names, not the field names.
   */
  @NonNull
  public final ImageView channelIcon;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final ConstraintLayout thumbnailContainer;

  @NonNull
  public final ImageView lockIcon;

  @NonNull
  public final View overlay;

  @NonNull
  public final AppCompatTextView freeTag;

  @NonNull
  public final TextView showTime;

  @NonNull
  public final TextView showTitle;

  private ChannelViewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentNotAvailableTv, @NonNull ImageView channelIcon,
      @NonNull ImageView thumbnail, @NonNull ConstraintLayout thumbnailContainer,
      @NonNull ImageView lockIcon, @NonNull View overlay, @NonNull AppCompatTextView freeTag,
      @NonNull TextView showTime, @NonNull TextView showTitle) {
    this.rootView = rootView;
    this.contentNotAvailableTv = contentNotAvailableTv;
    this.channelIcon = channelIcon;
    this.thumbnail = thumbnail;
    this.thumbnailContainer = thumbnailContainer;
    this.lockIcon = lockIcon;
    this.overlay = overlay;
    this.freeTag = freeTag;
    this.showTime = showTime;
    this.showTitle = showTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelViewItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // If tv_show_title is the only absent view, eight lookups succeed, the break leaves id at
    // R.id.tv_show_title, and the message names it.
    missingId: {
      id = R.id.content_not_available_tv;
      TextView contentNotAvailableTv = rootView.findViewById(id);
      if (contentNotAvailableTv == null) {
        break missingId;
      }

      id = R.id.iv_channel_icon;
      ImageView channelIcon = rootView.findViewById(id);
      if (channelIcon == null) {
        break missingId;
      }

      id = R.id.iv_thumbnail;
      ImageView thumbnail = rootView.findViewById(id);
      if (thumbnail == null) {
        break missingId;
      }

      // The thumbnail container is a nested ConstraintLayout found by id, separate from the root
      // layout.
      id = R.id.iv_thumbnail_container;
      ConstraintLayout thumbnailContainer = rootView.findViewById(id);
      if (thumbnailContainer == null) {
        break missingId;
      }

      id = R.id.lock_icon;
      ImageView lockIcon = rootView.findViewById(id);
      if (lockIcon == null) {
        break missingId;
      }

      id = R.id.overlay;
      View overlay = rootView.findViewById(id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.tv_free_tag;
      AppCompatTextView freeTag = rootView.findViewById(id);
      if (freeTag == null) {
        break missingId;
      }

      id = R.id.tv_show_time;
      TextView showTime = rootView.findViewById(id);
      if (showTime == null) {
        break missingId;
      }

      id = R.id.tv_show_title;
      TextView showTitle = rootView.findViewById(id);
      if (showTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root of the wrong type throws
      // ClassCastException only once every child was found.
      return new ChannelViewItemBinding((ConstraintLayout) rootView, contentNotAvailableTv,
          channelIcon, thumbnail, thumbnailContainer, lockIcon, overlay, freeTag, showTime,
          showTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
