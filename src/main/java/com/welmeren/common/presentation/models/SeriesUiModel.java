/*
 * AutoValue value class for a series detail screen, with text fields, genres, seasons, sections
 * and rental offers, all created through the generated builder. Next to those properties it
 * declares plain public mutable fields, which the builder does not set and which generated equals,
 * hashCode and toString ignore. getEntitlements collects every non-empty entitlement string from
 * the rental plans.
 */
package com.welmeren.common.presentation.models;

import android.text.TextUtils;

import com.google.auto.value.AutoValue;
import com.welmeren.common.data.models.api.models.Section;
import com.welmeren.common.data.models.api.models.Tile;
import com.welmeren.common.data.models.api.models.rentals.Tvod;
import com.welmeren.common.data.models.api.models.rentals.TvodPlan;

import java.util.ArrayList;
import java.util.List;

@AutoValue
public abstract class SeriesUiModel {

  public abstract String getSeriesKey();
  public abstract String getTitle();
  public abstract String getDescription();
  public abstract List<String> getGenres();
  public abstract String getImageUrl();
  public abstract String getBackgroundUrl();
  public abstract String getRating();
  public abstract String getYear();
  public abstract String getCertificate();
  public abstract String getLanguage();
  public abstract String getCountry();
  public abstract List<Section<Tile>> getSeasons();
  public abstract List<SectionUiModel> getFeaturedSections();
  public abstract List<SectionUiModel> getSections();
  public abstract String getSlug();
  public abstract String getShareUrl();
  public abstract String getBadge();
  public abstract List<Tvod> getTvods();

  /**
   * These plain fields lie outside AutoValue: they start as false or null, can be changed at any
   * time, and play no part in equality. The title and description fields here are separate from
   * getTitle() and getDescription().
   */
  public boolean isAvailableForRent;
  public boolean hasTvod;
  public boolean isPremium;
  public boolean isNew;
  public boolean isFeatured;
  public boolean isEnabled;
  public List<CardSectionUiModel> cards;
  public ShowUiModel show;
  public String title = "";
  public String description = "";

  @AutoValue.Builder
  public abstract static class Builder {
    public abstract Builder setSeriesKey(String seriesKey);
    public abstract Builder setTitle(String title);
    public abstract Builder setDescription(String description);
    public abstract Builder setGenres(List<String> genres);
    public abstract Builder setImageUrl(String imageUrl);
    public abstract Builder setBackgroundUrl(String backgroundUrl);
    public abstract Builder setRating(String rating);
    public abstract Builder setYear(String year);
    public abstract Builder setCertificate(String certificate);
    public abstract Builder setLanguage(String language);
    public abstract Builder setCountry(String country);
    public abstract Builder setSeasons(List<Section<Tile>> seasons);
    public abstract Builder setFeaturedSections(List<SectionUiModel> sectionUiModels);
    public abstract Builder setSections(List<SectionUiModel> sectionUiModels);
    public abstract Builder setSlug(String slug);
    public abstract Builder setShareUrl(String shareUrl);
    public abstract Builder setBadge(String badge);
    public abstract Builder setTvods(List<Tvod> mTvods);
    public abstract SeriesUiModel build();
  }

  /**
   * Returns the generated builder; every abstract property must be set before build().
   */
  public static Builder newBuilder() {
    return new AutoValue_SeriesUiModel.Builder();
  }

  /**
   * Walks the rentals in order, then each rental's plans, keeping the entitlements that
   * TextUtils.isEmpty rejects neither as null nor as "". Example: a first rental with null plans
   * is skipped, and a second with plan entitlements "a", "" and null yields ["a"]. Duplicates are
   * kept, and each call returns a new list.
   */
  public List<String> getEntitlements() {
    List<String> entitlements = new ArrayList<>();

    // Yields an empty list rather than null when there are no rentals.
    if (getTvods() == null) {
      return entitlements;
    }

    for (Tvod tvod : getTvods()) {
      if (tvod.getPlans() == null) {
        continue;
      }

      for (TvodPlan tvodPlan : tvod.getPlans()) {
        if (!TextUtils.isEmpty(tvodPlan.getEntitlement())) {
          entitlements.add(tvodPlan.getEntitlement());
        }
      }
    }

    return entitlements;
  }
}
