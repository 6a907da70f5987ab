/*
 * Binds a live channel item layout, rooted at a ConstraintLayout, to its texts, thumbnail and
 * overlay, and treats the genre label as optional. A binding comes from inflate, which inflates
 * the layout against a parent and ends in bind, or from passing an existing root to bind. bind
 * throws a NullPointerException naming the first missing required id.
 */
package com.welmeren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.amcnetworks.cbscatchup.R;

public final class EpgLiveChannelViewItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentNotAvailableTv;

  /**
   * This is the only nullable field, so readers must null-check it before use.
   */
  @Nullable
  public final AppCompatTextView genreLabel;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final View overlay;

  @NonNull
  public final TextView showTime;

  @NonNull
  public final TextView showTitle;

  private EpgLiveChannelViewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentNotAvailableTv, @Nullable AppCompatTextView genreLabel,
      @NonNull ImageView thumbnail, @NonNull View overlay, @NonNull TextView showTime,
      @NonNull TextView showTitle) {
    this.rootView = rootView;
    this.contentNotAvailableTv = contentNotAvailableTv;
    this.genreLabel = genreLabel;
    this.thumbnail = thumbnail;
    this.overlay = overlay;
    this.showTime = showTime;
    this.showTitle = showTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView throws a
   * NullPointerException.
   */
  @NonNull
  public static EpgLiveChannelViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the item root, which bind casts, rather
    // than the parent.
    View root = inflater.inflate(R.layout.epg_live_channel_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpgLiveChannelViewItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Four required lookups follow the first. For example, a missing overlay leaves id at
    // R.id.overlay and skips tv_show_time and tv_show_title.
    missingId: {
      id = R.id.content_not_available_tv;
      TextView contentNotAvailableTv = rootView.findViewById(id);
      if (contentNotAvailableTv == null) {
        break missingId;
      }

      // The genre label is optional and may be null.
      AppCompatTextView genreLabel = rootView.findViewById(R.id.genreLabel);

      // id is not reassigned for genreLabel, so it moves straight from content_not_available_tv to
      // this lookup.
      id = R.id.iv_thumbnail;
      ImageView thumbnail = rootView.findViewById(id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.overlay;
      View overlay = rootView.findViewById(id);
      if (overlay == null) {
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

      // genreLabel is passed through whether or not it was found.
      return new EpgLiveChannelViewItemBinding((ConstraintLayout) rootView, contentNotAvailableTv,
          genreLabel, thumbnail, overlay, showTime, showTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
