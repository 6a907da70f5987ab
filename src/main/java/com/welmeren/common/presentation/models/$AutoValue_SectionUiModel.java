/*
 * Immutable value class describing one section: link and title text, images, tiles, resume plays,
 * display and link types, an optional sort order, tags, two play flags, competitions, ads and a
 * section key. The private fields keep their own names while the accessors expose them under other
 * names; for example, the field url is returned by getDescription and channelType by
 * getSectionKey. Seven values are required and are checked for null in both the constructor and
 * the Builder, while the rest may be null. equals and hashCode cover every field.
 */
package com.welmeren.common.presentation.models;

import com.welmeren.common.data.models.DisplayType;
import com.welmeren.common.data.models.LinkType;
import com.welmeren.common.data.models.ads.GoogleAd;

import java.util.List;

abstract class $AutoValue_SectionUiModel extends SectionUiModel {

  /**
   * Field and accessor names differ: id backs getLinkUrl, showAll getUrl, image getLinkLabel, logo
   * getImageUrl, resumePlayUiModels getResumePlays, imageType getMoreText, episodes getSortOrder,
   * url getDescription, entitlements getTags, showTitle getAutoPlay, showPlay getShowTitle,
   * googleAds getAds and channelType getSectionKey. title, tiles, displayType, linkType and
   * competitions keep their names.
   */
  private final String id;

  private final String showAll;

  private final String title;

  private final String image;

  private final String logo;

  private final List<TileItemUiModel> tiles;

  private final List<ResumePlayUiModel> resumePlayUiModels;

  private final DisplayType displayType;

  private final String imageType;

  private final LinkType linkType;

  private final Integer episodes;

  private final String url;

  private final List<String> entitlements;

  private final Boolean showTitle;

  private final Boolean showPlay;

  private final List<CompetitionUiModel> competitions;

  private final List<GoogleAd> googleAds;

  private final String channelType;

  /**
   * Takes values in field declaration order. It has eight String and five List parameters, so a
   * call that swaps two of the same type still compiles, and callers must keep this exact
   * sequence.
   */
  $AutoValue_SectionUiModel(
      String id,
      String showAll,
      String title,
      String image,
      String logo,
      List<TileItemUiModel> tiles,
      List<ResumePlayUiModel> resumePlayUiModels,
      DisplayType displayType,
      String imageType,
      LinkType linkType,
      Integer episodes,
      String url,
      List<String> entitlements,
      Boolean showTitle,
      Boolean showPlay,
      List<CompetitionUiModel> competitions,
      List<GoogleAd> googleAds,
      String channelType) {
    // Required values are checked in parameter order, so when several are null the exception names
    // the first one; for example, a null title and a null image give "Null title".
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (showAll == null) {
      throw new NullPointerException("Null showAll");
    }
    this.showAll = showAll;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (image == null) {
      throw new NullPointerException("Null image");
    }
    this.image = image;
    // logo, resumePlayUiModels, imageType, episodes, url, entitlements, both Boolean flags,
    // competitions, googleAds and channelType are optional and are stored even when null.
    this.logo = logo;
    if (tiles == null) {
      throw new NullPointerException("Null tiles");
    }
    this.tiles = tiles;
    this.resumePlayUiModels = resumePlayUiModels;
    if (displayType == null) {
      throw new NullPointerException("Null displayType");
    }
    this.displayType = displayType;
    this.imageType = imageType;
    if (linkType == null) {
      throw new NullPointerException("Null linkType");
    }
    this.linkType = linkType;
    this.episodes = episodes;
    this.url = url;
    this.entitlements = entitlements;
    this.showTitle = showTitle;
    this.showPlay = showPlay;
    this.competitions = competitions;
    this.googleAds = googleAds;
    this.channelType = channelType;
  }

  @Override
  public String getTitle() {
    return title;
  }

  @Override
  public String getDescription() {
    return url;
  }

  @Override
  public String getSectionKey() {
    return channelType;
  }

  @Override
  public List<CompetitionUiModel> getCompetitions() {
    return competitions;
  }

  @Override
  public String toString() {
    return "SectionUiModel{"
         + "id=" + id + ", "
         + "showAll=" + showAll + ", "
         + "title=" + title + ", "
         + "image=" + image + ", "
         + "logo=" + logo + ", "
         + "tiles=" + tiles + ", "
         + "resumePlayUiModels=" + resumePlayUiModels + ", "
         + "displayType=" + displayType + ", "
         + "imageType=" + imageType + ", "
         + "linkType=" + linkType + ", "
         + "episodes=" + episodes + ", "
         + "url=" + url + ", "
         + "entitlements=" + entitlements + ", "
         + "showTitle=" + showTitle + ", "
         + "showPlay=" + showPlay + ", "
         + "competitions=" + competitions + ", "
         + "googleAds=" + googleAds + ", "
         + "channelType=" + channelType
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SectionUiModel) {
      SectionUiModel that = (SectionUiModel) o;
      // Each field is compared with the accessor that exposes it on the other object, so the
      // pairing follows the field-to-accessor mapping rather than matching names. Required fields
      // call equals directly, and optional ones count as equal when both are null. The other
      // object is read only through its accessors, so any SectionUiModel with the same accessor
      // values is equal.
      return this.id.equals(that.getLinkUrl())
          && this.showAll.equals(that.getUrl())
          && this.title.equals(that.getTitle())
          && this.image.equals(that.getLinkLabel())
          && ((this.logo == null) ? (that.getImageUrl() == null) : this.logo.equals(that.getImageUrl()))
          && this.tiles.equals(that.getTiles())
          && ((this.resumePlayUiModels == null) ? (that.getResumePlays() == null) : this.resumePlayUiModels.equals(that.getResumePlays()))
          && this.displayType.equals(that.getDisplayType())
          && ((this.imageType == null) ? (that.getMoreText() == null) : this.imageType.equals(that.getMoreText()))
          && this.linkType.equals(that.getLinkType())
          && ((this.episodes == null) ? (that.getSortOrder() == null) : this.episodes.equals(that.getSortOrder()))
          && ((this.url == null) ? (that.getDescription() == null) : this.url.equals(that.getDescription()))
          && ((this.entitlements == null) ? (that.getTags() == null) : this.entitlements.equals(that.getTags()))
          && ((this.showTitle == null) ? (that.getAutoPlay() == null) : this.showTitle.equals(that.getAutoPlay()))
          && ((this.showPlay == null) ? (that.getShowTitle() == null) : this.showPlay.equals(that.getShowTitle()))
          && ((this.competitions == null) ? (that.getCompetitions() == null) : this.competitions.equals(that.getCompetitions()))
          && ((this.googleAds == null) ? (that.getAds() == null) : this.googleAds.equals(that.getAds()))
          && ((this.channelType == null) ? (that.getSectionKey() == null) : this.channelType.equals(that.getSectionKey()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same scheme as HomeUiModel, in declaration order: multiply by 1000003, then XOR in
    // the field's hash, with int overflow wrapping and null optional fields adding 0.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= showAll.hashCode();
    h$ *= 1000003;
    h$ ^= title.hashCode();
    h$ *= 1000003;
    h$ ^= image.hashCode();
    h$ *= 1000003;
    h$ ^= (logo == null) ? 0 : logo.hashCode();
    h$ *= 1000003;
    h$ ^= tiles.hashCode();
    h$ *= 1000003;
    h$ ^= (resumePlayUiModels == null) ? 0 : resumePlayUiModels.hashCode();
    h$ *= 1000003;
    h$ ^= displayType.hashCode();
    h$ *= 1000003;
    h$ ^= (imageType == null) ? 0 : imageType.hashCode();
    h$ *= 1000003;
    h$ ^= linkType.hashCode();
    h$ *= 1000003;
    h$ ^= (episodes == null) ? 0 : episodes.hashCode();
    h$ *= 1000003;
    h$ ^= (url == null) ? 0 : url.hashCode();
    h$ *= 1000003;
    h$ ^= (entitlements == null) ? 0 : entitlements.hashCode();
    h$ *= 1000003;
    h$ ^= (showTitle == null) ? 0 : showTitle.hashCode();
    h$ *= 1000003;
    h$ ^= (showPlay == null) ? 0 : showPlay.hashCode();
    h$ *= 1000003;
    h$ ^= (competitions == null) ? 0 : competitions.hashCode();
    h$ *= 1000003;
    h$ ^= (googleAds == null) ? 0 : googleAds.hashCode();
    h$ *= 1000003;
    h$ ^= (channelType == null) ? 0 : channelType.hashCode();
    return h$;
  }

  @Override
  public String getLinkUrl() {
    return id;
  }

  @Override
  public String getLinkLabel() {
    return image;
  }

  @Override
  public String getMoreText() {
    return imageType;
  }

  @Override
  public LinkType getLinkType() {
    return linkType;
  }

  @Override
  public String getImageUrl() {
    return logo;
  }

  @Override
  public List<ResumePlayUiModel> getResumePlays() {
    return resumePlayUiModels;
  }

  @Override
  public String getUrl() {
    return showAll;
  }

  @Override
  public Boolean getShowTitle() {
    return showPlay;
  }

  @Override
  public Boolean getAutoPlay() {
    return showTitle;
  }

  @Override
  public List<TileItemUiModel> getTiles() {
    return tiles;
  }

  @Override
  public DisplayType getDisplayType() {
    return displayType;
  }

  @Override
  public List<String> getTags() {
    return entitlements;
  }

  @Override
  public Integer getSortOrder() {
    return episodes;
  }

  @Override
  public List<GoogleAd> getAds() {
    return googleAds;
  }

  /**
   * Collects values through setters named after the accessors, and any field left unset stays
   * null. Setters for required values throw NullPointerException on null at once, while build
   * reports required values that were never set.
   */
  static final class Builder extends SectionUiModel.Builder {
    private String id;
    private String showAll;
    private String title;
    private String image;
    private String logo;
    private List<TileItemUiModel> tiles;
    private List<ResumePlayUiModel> resumePlayUiModels;
    private DisplayType displayType;
    private String imageType;
    private LinkType linkType;
    private Integer episodes;
    private String url;
    private List<String> entitlements;
    /**
     * These two are declared in the opposite order from the value class. setAutoPlay writes
     * showPlay and setShowTitle writes showTitle, and build maps each into the other constructor
     * slot.
     */
    private Boolean showPlay;
    private Boolean showTitle;
    private List<CompetitionUiModel> competitions;
    private List<GoogleAd> googleAds;
    private String channelType;
    Builder() {
    }
    @Override
    public SectionUiModel.Builder setLinkUrl(String id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    @Override
    public SectionUiModel.Builder setUrl(String showAll) {
      if (showAll == null) {
        throw new NullPointerException("Null showAll");
      }
      this.showAll = showAll;
      return this;
    }
    @Override
    public SectionUiModel.Builder setTitle(String title) {
      if (title == null) {
        throw new NullPointerException("Null title");
      }
      this.title = title;
      return this;
    }

    /**
     * The description is kept in url, the field that getDescription returns.
     */
    @Override
    public SectionUiModel.Builder setDescription(String description) {
      this.url = description;
      return this;
    }

    /**
     * Kept in channelType, which getSectionKey returns.
     */
    @Override
    public SectionUiModel.Builder setSectionKey(String sectionKey) {
      this.channelType = sectionKey;
      return this;
    }

    @Override
    public SectionUiModel.Builder setCompetitions(List<CompetitionUiModel> competitions) {
      this.competitions = competitions;
      return this;
    }

    @Override
    public SectionUiModel.Builder setLinkLabel(String image) {
      if (image == null) {
        throw new NullPointerException("Null image");
      }
      this.image = image;
      return this;
    }
    @Override
    public SectionUiModel.Builder setImageUrl(String logo) {
      this.logo = logo;
      return this;
    }
    @Override
    public SectionUiModel.Builder setTiles(List<TileItemUiModel> tiles) {
      if (tiles == null) {
        throw new NullPointerException("Null tiles");
      }
      this.tiles = tiles;
      return this;
    }
    @Override
    public SectionUiModel.Builder setResumePlays(List<ResumePlayUiModel> resumePlayUiModels) {
      this.resumePlayUiModels = resumePlayUiModels;
      return this;
    }
    @Override
    public SectionUiModel.Builder setDisplayType(DisplayType displayType) {
      if (displayType == null) {
        throw new NullPointerException("Null displayType");
      }
      this.displayType = displayType;
      return this;
    }
    @Override
    public SectionUiModel.Builder setMoreText(String imageType) {
      this.imageType = imageType;
      return this;
    }
    @Override
    public SectionUiModel.Builder setLinkType(LinkType linkType) {
      if (linkType == null) {
        throw new NullPointerException("Null linkType");
      }
      this.linkType = linkType;
      return this;
    }
    @Override
    public SectionUiModel.Builder setSortOrder(Integer episodes) {
      this.episodes = episodes;
      return this;
    }
    @Override
    public SectionUiModel.Builder setTags(List<String> entitlements) {
      this.entitlements = entitlements;
      return this;
    }
    /**
     * The value is kept in showPlay here; build passes it to the constructor's showTitle
     * parameter, which getAutoPlay returns.
     */
    @Override
    public SectionUiModel.Builder setAutoPlay(Boolean showPlay) {
      this.showPlay = showPlay;
      return this;
    }
    /**
     * Kept in showTitle here; build passes it to the constructor's showPlay parameter, which
     * getShowTitle returns.
     */
    @Override
    public SectionUiModel.Builder setShowTitle(Boolean showTitle) {
      this.showTitle = showTitle;
      return this;
    }
    @Override
    public SectionUiModel.Builder setAds(List<GoogleAd> googleAds) {
      this.googleAds = googleAds;
      return this;
    }
    @Override
    public SectionUiModel build() {
      // Lists every required value that is still null, each with a leading space, then throws
      // once. For example, a builder missing title and linkType fails with "Missing required
      // properties: title linkType". Optional values may stay unset and are passed on as null.
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.showAll == null) {
        missing += " showAll";
      }
      if (this.title == null) {
        missing += " title";
      }
      if (this.image == null) {
        missing += " image";
      }
      if (this.tiles == null) {
        missing += " tiles";
      }
      if (this.displayType == null) {
        missing += " displayType";
      }
      if (this.linkType == null) {
        missing += " linkType";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Arguments follow the constructor's parameter order, with showPlay and showTitle crossed.
      // Tracing setAutoPlay(true): the builder's showPlay becomes true, the constructor's
      // showTitle becomes true, and getAutoPlay() returns true, so each setter round-trips to its
      // same-named getter.
      return new AutoValue_SectionUiModel(
          this.id,
          this.showAll,
          this.title,
          this.image,
          this.logo,
          this.tiles,
          this.resumePlayUiModels,
          this.displayType,
          this.imageType,
          this.linkType,
          this.episodes,
          this.url,
          this.entitlements,
          this.showPlay,
          this.showTitle,
          this.competitions,
          this.googleAds,
          this.channelType);
    }
  }

}
