/*
 * Binds the download-settings layout, whose root is a ConstraintLayout, to typed references for
 * its titles, two delete-data buttons and two switches. Callers either inflate the layout through
 * an inflate overload, which ends by calling bind, or pass an already inflated root to bind
 * directly. bind looks up each required child in order and throws a NullPointerException naming
 * the first id it cannot find; otherwise the private constructor stores the views. getRoot returns
 * the root view that bind received.
 */
package com.welmeren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.amcnetworks.cbscatchup.R;

/**
 * All ten public view fields are non-null after construction, since bind rejects any absent view.
 */
public final class ActivityDownloadSettingsBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView downloadsSettingTitle;

  @NonNull
  public final Button serendipityDeleteDataButton;

  @NonNull
  public final TextView serendipityDeleteDataTitle;

  @NonNull
  public final TextView serendipitySettingTitle;

  @NonNull
  public final Button sourcepointDeleteDataButton;

  @NonNull
  public final TextView sourcepointDeleteDataTitle;

  @NonNull
  public final TextView sourcepointSettingTitle;

  @NonNull
  public final TextView timeZoneSettingTitle;

  @NonNull
  public final SwitchCompat timeZoneSwitch;

  @NonNull
  public final SwitchCompat wifiOnlySwitch;

  /**
   * Plain assignment; it is private, so only bind can call it.
   */
  private ActivityDownloadSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView downloadsSettingTitle, @NonNull Button serendipityDeleteDataButton,
      @NonNull TextView serendipityDeleteDataTitle, @NonNull TextView serendipitySettingTitle,
      @NonNull Button sourcepointDeleteDataButton, @NonNull TextView sourcepointDeleteDataTitle,
      @NonNull TextView sourcepointSettingTitle, @NonNull TextView timeZoneSettingTitle,
      @NonNull SwitchCompat timeZoneSwitch, @NonNull SwitchCompat wifiOnlySwitch) {
    this.rootView = rootView;
    this.downloadsSettingTitle = downloadsSettingTitle;
    this.serendipityDeleteDataButton = serendipityDeleteDataButton;
    this.serendipityDeleteDataTitle = serendipityDeleteDataTitle;
    this.serendipitySettingTitle = serendipitySettingTitle;
    this.sourcepointDeleteDataButton = sourcepointDeleteDataButton;
    this.sourcepointDeleteDataTitle = sourcepointDeleteDataTitle;
    this.sourcepointSettingTitle = sourcepointSettingTitle;
    this.timeZoneSettingTitle = timeZoneSettingTitle;
    this.timeZoneSwitch = timeZoneSwitch;
    this.wifiOnlySwitch = wifiOnlySwitch;
  }

  /**
   * Returns the same view that was passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and leaves the root unattached; with no parent, LayoutInflater
   * cannot build layout params for the root from its XML layout attributes.
   */
  @NonNull
  public static ActivityDownloadSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true. Passing the parent still lets
    // the inflater create matching layout params, and attaching with addView afterwards keeps the
    // returned view equal to the layout's own root rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.activity_download_settings, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ten required ids are checked in the order the fields are declared. The root must be a
   * ConstraintLayout, but that is checked only by the cast at construction, after all lookups
   * succeed.
   */
  @NonNull
  public static ActivityDownloadSettingsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks here with id left at the missing view's id; if only wifi_only_switch
    // is absent, nine lookups succeed and the message names wifi_only_switch.
    missingId: {
      id = R.id.downloads_setting_title;
      TextView downloadsSettingTitle = rootView.findViewById(id);
      if (downloadsSettingTitle == null) {
        break missingId;
      }

      id = R.id.serendipity_delete_data_button;
      Button serendipityDeleteDataButton = rootView.findViewById(id);
      if (serendipityDeleteDataButton == null) {
        break missingId;
      }

      id = R.id.serendipity_delete_data_title;
      TextView serendipityDeleteDataTitle = rootView.findViewById(id);
      if (serendipityDeleteDataTitle == null) {
        break missingId;
      }

      id = R.id.serendipity_setting_title;
      TextView serendipitySettingTitle = rootView.findViewById(id);
      if (serendipitySettingTitle == null) {
        break missingId;
      }

      id = R.id.sourcepoint_delete_data_button;
      Button sourcepointDeleteDataButton = rootView.findViewById(id);
      if (sourcepointDeleteDataButton == null) {
        break missingId;
      }

      id = R.id.sourcepoint_delete_data_title;
      TextView sourcepointDeleteDataTitle = rootView.findViewById(id);
      if (sourcepointDeleteDataTitle == null) {
        break missingId;
      }

      id = R.id.sourcepoint_setting_title;
      TextView sourcepointSettingTitle = rootView.findViewById(id);
      if (sourcepointSettingTitle == null) {
        break missingId;
      }

      id = R.id.time_zone_setting_title;
      TextView timeZoneSettingTitle = rootView.findViewById(id);
      if (timeZoneSettingTitle == null) {
        break missingId;
      }

      id = R.id.time_zone_switch;
      SwitchCompat timeZoneSwitch = rootView.findViewById(id);
      if (timeZoneSwitch == null) {
        break missingId;
      }

      id = R.id.wifi_only_switch;
      SwitchCompat wifiOnlySwitch = rootView.findViewById(id);
      if (wifiOnlySwitch == null) {
        break missingId;
      }

      return new ActivityDownloadSettingsBinding((ConstraintLayout) rootView, downloadsSettingTitle,
          serendipityDeleteDataButton, serendipityDeleteDataTitle, serendipitySettingTitle,
          sourcepointDeleteDataButton, sourcepointDeleteDataTitle, sourcepointSettingTitle,
          timeZoneSettingTitle, timeZoneSwitch, wifiOnlySwitch);
    }
    // Builds the error text from the resource name of the id that was current when the break ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
