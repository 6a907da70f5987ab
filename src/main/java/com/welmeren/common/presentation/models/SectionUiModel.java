/*
 * AutoValue value class for one content section, carrying its texts, links, display settings,
 * tiles, resume plays, competitions and ads, and made Parcelable by the generated subclass. No
 * property is marked @Nullable, so the generated builder needs every value set to non-null before
 * build(). newBuilder pre-fills the link URL, title, link label and URL with empty strings and the
 * link type with NOT_PROVIDED. toBuilder starts a new builder with every value of an existing
 * section, so a caller can change a few properties and build a modified copy.
 */
package com.welmeren.common.presentation.models;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.welmeren.common.data.models.DisplayType;
import com.welmeren.common.data.models.LinkType;
import com.welmeren.common.data.models.ads.GoogleAd;

import java.util.List;

@AutoValue
public abstract class SectionUiModel implements Parcelable {

  /**
   * Every property below is non-null in the AutoValue sense: passing null to its setter, or
   * leaving it unset before build(), throws.
   */
  public abstract String getTitle();
  public abstract String getDescription();
  public abstract String getSectionKey();
  public abstract List<CompetitionUiModel> getCompetitions();
  public abstract DisplayType getDisplayType();
  public abstract List<String> getTags();
  public abstract Integer getSortOrder();
  public abstract List<GoogleAd> getAds();
  public abstract String getLinkUrl();
  public abstract String getLinkLabel();
  public abstract String getMoreText();
  public abstract LinkType getLinkType();
  public abstract String getImageUrl();
  public abstract String getUrl();
  public abstract Boolean getShowTitle();
  public abstract Boolean getAutoPlay();
  public abstract List<TileItemUiModel> getTiles();
  public abstract List<ResumePlayUiModel> getResumePlays();

  @AutoValue.Builder
  public abstract static class Builder {
    public abstract Builder setTitle(String title);
    public abstract Builder setDescription(String description);
    public abstract Builder setSectionKey(String sectionKey);
    public abstract Builder setCompetitions(List<CompetitionUiModel> competitionUiModels);
    public abstract Builder setDisplayType(DisplayType displayType);
    public abstract Builder setTags(List<String> tags);
    public abstract Builder setSortOrder(Integer sortOrder);
    public abstract Builder setAds(List<GoogleAd> ads);
    public abstract Builder setLinkUrl(String linkUrl);
    public abstract Builder setLinkLabel(String linkLabel);
    public abstract Builder setMoreText(String moreText);
    public abstract Builder setLinkType(LinkType linkType);
    public abstract Builder setImageUrl(String imageUrl);
    public abstract Builder setUrl(String url);
    public abstract Builder setShowTitle(Boolean showTitle);
    public abstract Builder setAutoPlay(Boolean autoPlay);
    public abstract Builder setTiles(List<TileItemUiModel> tileUiModels);
    public abstract Builder setResumePlays(List<ResumePlayUiModel> resumePlays);

    public abstract SectionUiModel build();
  }

  /**
   * Pre-fills five of the eighteen properties, so callers must still set the other thirteen, for
   * example tiles, tags and sortOrder, or build() throws.
   */
  public static Builder newBuilder() {
    return new $AutoValue_SectionUiModel.Builder()
        .setLinkUrl("")
        .setTitle("")
        .setLinkLabel("")
        .setLinkType(LinkType.NOT_PROVIDED)
        .setUrl("");
  }

  /**
   * Copies all eighteen properties from the given section into a fresh builder; list values are
   * passed exactly as the getters return them, so the new builder holds the same list objects.
   */
  public static Builder toBuilder(SectionUiModel sectionUiModel) {
    return new $AutoValue_SectionUiModel.Builder()
        .setLinkUrl(sectionUiModel.getLinkUrl())
        .setUrl(sectionUiModel.getUrl())
        .setTitle(sectionUiModel.getTitle())
        .setAutoPlay(sectionUiModel.getAutoPlay())
        .setLinkLabel(sectionUiModel.getLinkLabel())
        .setImageUrl(sectionUiModel.getImageUrl())
        .setTiles(sectionUiModel.getTiles())
        .setDisplayType(sectionUiModel.getDisplayType())
        .setLinkType(sectionUiModel.getLinkType())
        .setTags(sectionUiModel.getTags())
        .setDescription(sectionUiModel.getDescription())
        .setAutoPlay(sectionUiModel.getAutoPlay())
        .setResumePlays(sectionUiModel.getResumePlays())
        .setCompetitions(sectionUiModel.getCompetitions())
        .setShowTitle(sectionUiModel.getShowTitle())
        .setSectionKey(sectionUiModel.getSectionKey())
        .setSortOrder(sectionUiModel.getSortOrder())
        .setAds(sectionUiModel.getAds())
        .setMoreText(sectionUiModel.getMoreText());
  }
}
