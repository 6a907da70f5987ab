/*
 * Holds one immutable tile value: a Builder gathers up to forty values, build() checks the eight
 * required ones and hands all forty, in declared order, to a new AutoValue_TileItemUiModel. Each
 * accessor returns exactly one stored field. Setter, field and accessor names often differ, so a
 * value given to one builder method is read back through an accessor with another name; the field
 * comments below trace each path. equals, hashCode and toString cover all forty fields, and equals
 * reads the other object only through its accessors.
 */
package com.welmeren.common.presentation.models;

import com.welmeren.common.data.mappers.enums.AssetType;
import com.welmeren.common.data.mappers.enums.LogoPosition;
import com.welmeren.common.data.mappers.enums.ShowLabel;
import com.welmeren.common.data.mappers.enums.TileType;
import com.welmeren.common.data.models.api.models.Stream;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

abstract class $AutoValue_TileItemUiModel extends TileItemUiModel {

  /**
   * Required; set by Builder.setLogo, returned by logo(), and printed as id by toString.
   */
  private final String tileId;

  /**
   * Set by Builder.setStartDate and returned by startDate().
   */
  private final DateTime aired;

  /**
   * Set by Builder.setEndDate and returned by start().
   */
  private final DateTime start;

  /**
   * Set by Builder.setPublishDate and returned by publishDate().
   */
  private final DateTime end;

  /**
   * Set by Builder.setCover and returned by subtitle().
   */
  private final String replayId;

  /**
   * Set by Builder.setSlug and returned by type().
   */
  private final String channelId;

  /**
   * Fed from the builder's channelName field, which Builder.setType fills; returned by language()
   * and printed as channelName.
   */
  private final String channelName2;

  /**
   * Set by Builder.setCategory and returned by title().
   */
  private final String language;

  /**
   * Required; set by Builder.setLanguage and returned by imageUrl().
   */
  private final String logo;

  /**
   * Required; set by Builder.setLogoPosition and returned by logoPosition().
   */
  private final LogoPosition logoPosition;

  /**
   * Required; set by Builder.setTitle or Builder.setDescription, whichever runs last, and returned
   * by thumbnailUrl().
   */
  private final String title;

  /**
   * Primitive, so it always has a value here; the builder keeps it as a Boolean filled by setLive
   * so that build() can tell it was never set. Returned by isLive().
   */
  private final boolean blackout;

  /**
   * Required; set by Builder.setRating and returned by summary().
   */
  private final String image;

  /**
   * Required; set by Builder.setTileType and returned by tileType().
   */
  private final TileType type;

  /**
   * Required; set by Builder.setAssetType and returned by assetType().
   */
  private final AssetType assetType;

  /**
   * Set by Builder.setTags and returned by tags(); the constructor stores the list reference as
   * passed, so later changes the caller makes to that list show up in tags(), equals and hashCode.
   */
  private final List<String> entitlements;

  /**
   * Set by Builder.setSummary and returned by cast().
   */
  private final String synopsis;

  /**
   * Set by Builder.setWatchUrl and returned by watchUrl().
   */
  private final String guidance;

  /**
   * Set by Builder.setContentId and returned by category(); the accessor named rating() returns
   * uvid instead.
   */
  private final String rating;

  /**
   * Set by Builder.setDurationMillis and returned by durationMillis().
   */
  private final Long duration;

  /**
   * Set by Builder.setName and returned by name2().
   */
  private final String artistName;

  /**
   * Set by Builder.setUrl and returned by slug().
   */
  private final String moovDigitalId;

  /**
   * Set by Builder.setStream and returned by stream().
   */
  private final Stream stream;

  /**
   * Set by Builder.setDrm and returned by hasDrm().
   */
  private final Boolean showTitle;

  private final String seriesId;

  private final String seriesTitle;

  /**
   * Optional; set by Builder.setLabel and returned by label().
   */
  private final ShowLabel label;

  /**
   * Set by Builder.setSubtitle and returned by director().
   */
  private final String showAllUrl;

  /**
   * Set by Builder.setEpisodeNumber and returned by year().
   */
  private final Integer episodeNr;

  /**
   * Set by Builder.setYear and returned by seasonNumber().
   */
  private final Integer seasonNr;

  /**
   * Returned by children(); its elements are tiles of this same type, so ArrayList equals,
   * hashCode and toString recurse into each nested tile.
   */
  private final ArrayList<TileItemUiModel> playNextTiles;

  /**
   * Set by Builder.setChannel and returned by channel().
   */
  private final String episode;

  /**
   * Set by Builder.setPosterUrl and returned by posterUrl().
   */
  private final String episodes;

  /**
   * Set by Builder.setSeasonNumber and returned by episodeNumber().
   */
  private final Integer downloadable;

  /**
   * Set by Builder.setAvailable and returned by available().
   */
  private final Boolean showPlayIconOverlay;

  /**
   * Set by Builder.setCast and returned by contentId().
   */
  private final String playbackWarningMessage;

  /**
   * Set by Builder.setBackdropUrl and returned by backdropUrl().
   */
  private final String expiryReminder;

  /**
   * Set by Builder.setDirector and returned by rating().
   */
  private final String uvid;

  /**
   * Set by Builder.setGenre and returned by url().
   */
  private final String tagUrl;

  /**
   * Set by Builder.setBadgePosition and returned by badgePosition().
   */
  private final LogoPosition tagPosition;

  /**
   * Takes the forty values in the order build() passes them. Nullable ones are stored as given;
   * each required reference is checked just before it is assigned, and a null throws
   * NullPointerException naming the property, so a null tileId gives the message Null id. The
   * checks run in parameter order, so with both logo and image null the message names only logo.
   */
  $AutoValue_TileItemUiModel(
      String tileId,
      DateTime aired,
      DateTime start,
      DateTime end,
      String replayId,
      String channelId,
      String channelName2,
      String language,
      String logo,
      LogoPosition logoPosition,
      String title,
      boolean blackout,
      String image,
      TileType type,
      AssetType assetType,
      List<String> entitlements,
      String synopsis,
      String guidance,
      String rating,
      Long duration,
      String artistName,
      String moovDigitalId,
      Stream stream,
      Boolean showTitle,
      String seriesId,
      String seriesTitle,
      ShowLabel label,
      String showAllUrl,
      Integer episodeNr,
      Integer seasonNr,
      ArrayList<TileItemUiModel> playNextTiles,
      String episode,
      String episodes,
      Integer downloadable,
      Boolean showPlayIconOverlay,
      String playbackWarningMessage,
      String expiryReminder,
      String uvid,
      String tagUrl,
      LogoPosition tagPosition) {
    if (tileId == null) {
      throw new NullPointerException("Null id");
    }
    this.tileId = tileId;
    this.aired = aired;
    this.start = start;
    this.end = end;
    this.replayId = replayId;
    this.channelId = channelId;
    this.channelName2 = channelName2;
    this.language = language;
    if (logo == null) {
      throw new NullPointerException("Null logo");
    }
    this.logo = logo;
    if (logoPosition == null) {
      throw new NullPointerException("Null logoPosition");
    }
    this.logoPosition = logoPosition;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    this.blackout = blackout;
    if (image == null) {
      throw new NullPointerException("Null image");
    }
    this.image = image;
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    if (assetType == null) {
      throw new NullPointerException("Null assetType");
    }
    this.assetType = assetType;
    this.entitlements = entitlements;
    this.synopsis = synopsis;
    this.guidance = guidance;
    this.rating = rating;
    this.duration = duration;
    this.artistName = artistName;
    this.moovDigitalId = moovDigitalId;
    this.stream = stream;
    this.showTitle = showTitle;
    this.seriesId = seriesId;
    this.seriesTitle = seriesTitle;
    this.label = label;
    this.showAllUrl = showAllUrl;
    this.episodeNr = episodeNr;
    this.seasonNr = seasonNr;
    this.playNextTiles = playNextTiles;
    this.episode = episode;
    this.episodes = episodes;
    this.downloadable = downloadable;
    this.showPlayIconOverlay = showPlayIconOverlay;
    this.playbackWarningMessage = playbackWarningMessage;
    this.expiryReminder = expiryReminder;
    this.uvid = uvid;
    this.tagUrl = tagUrl;
    this.tagPosition = tagPosition;
  }

  @Override
  public ShowLabel label() {
    return label;
  }

  @Override
  public String title() {
    return language;
  }

  @Override
  public String imageUrl() {
    return logo;
  }

  @Override
  public LogoPosition logoPosition() {
    return logoPosition;
  }

  @Override
  public String slug() {
    return moovDigitalId;
  }

  @Override
  public ArrayList<TileItemUiModel> children() {
    return playNextTiles;
  }

  @Override
  public String contentId() {
    return playbackWarningMessage;
  }

  @Override
  public String category() {
    return rating;
  }

  @Override
  public String subtitle() {
    return replayId;
  }

  @Override
  public Integer seasonNumber() {
    return seasonNr;
  }

  /**
   * genre() and description() return seriesId and seriesTitle, which are filled by
   * Builder.setSeriesId and Builder.setImageUrl.
   */
  @Override
  public String genre() {
    return seriesId;
  }

  @Override
  public String description() {
    return seriesTitle;
  }

  @Override
  public String director() {
    return showAllUrl;
  }

  @Override
  public Boolean available() {
    return showPlayIconOverlay;
  }

  @Override
  public Boolean hasDrm() {
    return showTitle;
  }

  @Override
  public DateTime start() {
    return start;
  }

  @Override
  public Stream stream() {
    return stream;
  }

  @Override
  public String cast() {
    return synopsis;
  }

  @Override
  public LogoPosition badgePosition() {
    return tagPosition;
  }

  @Override
  public String url() {
    return tagUrl;
  }

  @Override
  public String thumbnailUrl() {
    return title;
  }

  @Override
  public TileType tileType() {
    return type;
  }

  @Override
  public String rating() {
    return uvid;
  }

  @Override
  public DateTime startDate() {
    return aired;
  }

  @Override
  public String name2() {
    return artistName;
  }

  @Override
  public AssetType assetType() {
    return assetType;
  }

  /**
   * Returns true for the same reference. Otherwise the other object must be a TileItemUiModel, and
   * each field here is compared with whichever of its accessors returns the matching field, for
   * example tileId against that.logo() and language against that.title(). Required fields are
   * compared with equals directly because the constructor never lets them be null. Nullable fields
   * treat two nulls as equal, and blackout is compared with ==. null and any other type give
   * false.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TileItemUiModel) {
      TileItemUiModel that = (TileItemUiModel) o;
      // Because the pairing follows the accessor mapping, this holds for any TileItemUiModel whose
      // accessors return equal values, whatever its concrete class; the first unequal pair ends
      // the && chain.
      return this.tileId.equals(that.logo())
          && (this.aired == null ? that.startDate() == null : this.aired.equals(that.startDate()))
          && (this.start == null ? that.start() == null : this.start.equals(that.start()))
          && (this.end == null ? that.publishDate() == null : this.end.equals(that.publishDate()))
          && (this.replayId == null ? that.subtitle() == null : this.replayId.equals(that.subtitle()))
          && (this.channelId == null ? that.type() == null : this.channelId.equals(that.type()))
          && (this.channelName2 == null ? that.language() == null : this.channelName2.equals(that.language()))
          && (this.language == null ? that.title() == null : this.language.equals(that.title()))
          && this.logo.equals(that.imageUrl())
          && this.logoPosition.equals(that.logoPosition())
          && this.title.equals(that.thumbnailUrl())
          && this.blackout == that.isLive()
          && this.image.equals(that.summary())
          && this.type.equals(that.tileType())
          && this.assetType.equals(that.assetType())
          && (this.entitlements == null ? that.tags() == null : this.entitlements.equals(that.tags()))
          && (this.synopsis == null ? that.cast() == null : this.synopsis.equals(that.cast()))
          && (this.guidance == null ? that.watchUrl() == null : this.guidance.equals(that.watchUrl()))
          && (this.rating == null ? that.category() == null : this.rating.equals(that.category()))
          && (this.duration == null ? that.durationMillis() == null : this.duration.equals(that.durationMillis()))
          && (this.artistName == null ? that.name2() == null : this.artistName.equals(that.name2()))
          && (this.moovDigitalId == null ? that.slug() == null : this.moovDigitalId.equals(that.slug()))
          && (this.stream == null ? that.stream() == null : this.stream.equals(that.stream()))
          && (this.showTitle == null ? that.hasDrm() == null : this.showTitle.equals(that.hasDrm()))
          && (this.seriesId == null ? that.genre() == null : this.seriesId.equals(that.genre()))
          && (this.seriesTitle == null ? that.description() == null : this.seriesTitle.equals(that.description()))
          && (this.label == null ? that.label() == null : this.label.equals(that.label()))
          && (this.showAllUrl == null ? that.director() == null : this.showAllUrl.equals(that.director()))
          && (this.episodeNr == null ? that.year() == null : this.episodeNr.equals(that.year()))
          && (this.seasonNr == null ? that.seasonNumber() == null : this.seasonNr.equals(that.seasonNumber()))
          && (this.playNextTiles == null ? that.children() == null : this.playNextTiles.equals(that.children()))
          && (this.episode == null ? that.channel() == null : this.episode.equals(that.channel()))
          && (this.episodes == null ? that.posterUrl() == null : this.episodes.equals(that.posterUrl()))
          && (this.downloadable == null ? that.episodeNumber() == null : this.downloadable.equals(that.episodeNumber()))
          && (this.showPlayIconOverlay == null ? that.available() == null : this.showPlayIconOverlay.equals(that.available()))
          && (this.playbackWarningMessage == null ? that.contentId() == null : this.playbackWarningMessage.equals(that.contentId()))
          && (this.expiryReminder == null ? that.backdropUrl() == null : this.expiryReminder.equals(that.backdropUrl()))
          && (this.uvid == null ? that.rating() == null : this.uvid.equals(that.rating()))
          && (this.tagUrl == null ? that.url() == null : this.tagUrl.equals(that.url()))
          && (this.tagPosition == null ? that.badgePosition() == null : this.tagPosition.equals(that.badgePosition()));
    }
    return false;
  }

  @Override
  public String type() {
    return channelId;
  }

  @Override
  public String language() {
    return channelName2;
  }

  /**
   * Folds the fields in constructor order: before each field, h is multiplied by 1000003 and then
   * XORed with that field's hash, with null counting as 0 and blackout as 1231 or 1237, the values
   * Boolean.hashCode uses. Overflow wraps in int arithmetic. Example: the first step makes h
   * 1000003, and a tileId of "a" (hash 97) turns it into 999970. Every field that equals compares
   * is hashed, so two equal instances of this class give equal hashes.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.tileId.hashCode();
    h *= 1000003;
    h ^= (aired == null) ? 0 : this.aired.hashCode();
    h *= 1000003;
    h ^= (start == null) ? 0 : this.start.hashCode();
    h *= 1000003;
    h ^= (end == null) ? 0 : this.end.hashCode();
    h *= 1000003;
    h ^= (replayId == null) ? 0 : this.replayId.hashCode();
    h *= 1000003;
    h ^= (channelId == null) ? 0 : this.channelId.hashCode();
    h *= 1000003;
    h ^= (channelName2 == null) ? 0 : this.channelName2.hashCode();
    h *= 1000003;
    h ^= (language == null) ? 0 : this.language.hashCode();
    h *= 1000003;
    h ^= this.logo.hashCode();
    h *= 1000003;
    h ^= this.logoPosition.hashCode();
    h *= 1000003;
    h ^= this.title.hashCode();
    h *= 1000003;
    h ^= this.blackout ? 1231 : 1237;
    h *= 1000003;
    h ^= this.image.hashCode();
    h *= 1000003;
    h ^= this.type.hashCode();
    h *= 1000003;
    h ^= this.assetType.hashCode();
    h *= 1000003;
    h ^= (entitlements == null) ? 0 : this.entitlements.hashCode();
    h *= 1000003;
    h ^= (synopsis == null) ? 0 : this.synopsis.hashCode();
    h *= 1000003;
    h ^= (guidance == null) ? 0 : this.guidance.hashCode();
    h *= 1000003;
    h ^= (rating == null) ? 0 : this.rating.hashCode();
    h *= 1000003;
    h ^= (duration == null) ? 0 : this.duration.hashCode();
    h *= 1000003;
    h ^= (artistName == null) ? 0 : this.artistName.hashCode();
    h *= 1000003;
    h ^= (moovDigitalId == null) ? 0 : this.moovDigitalId.hashCode();
    h *= 1000003;
    h ^= (stream == null) ? 0 : this.stream.hashCode();
    h *= 1000003;
    h ^= (showTitle == null) ? 0 : this.showTitle.hashCode();
    h *= 1000003;
    h ^= (seriesId == null) ? 0 : this.seriesId.hashCode();
    h *= 1000003;
    h ^= (seriesTitle == null) ? 0 : this.seriesTitle.hashCode();
    h *= 1000003;
    h ^= (label == null) ? 0 : this.label.hashCode();
    h *= 1000003;
    h ^= (showAllUrl == null) ? 0 : this.showAllUrl.hashCode();
    h *= 1000003;
    h ^= (episodeNr == null) ? 0 : this.episodeNr.hashCode();
    h *= 1000003;
    h ^= (seasonNr == null) ? 0 : this.seasonNr.hashCode();
    h *= 1000003;
    h ^= (playNextTiles == null) ? 0 : this.playNextTiles.hashCode();
    h *= 1000003;
    h ^= (episode == null) ? 0 : this.episode.hashCode();
    h *= 1000003;
    h ^= (episodes == null) ? 0 : this.episodes.hashCode();
    h *= 1000003;
    h ^= (downloadable == null) ? 0 : this.downloadable.hashCode();
    h *= 1000003;
    h ^= (showPlayIconOverlay == null) ? 0 : this.showPlayIconOverlay.hashCode();
    h *= 1000003;
    h ^= (playbackWarningMessage == null) ? 0 : this.playbackWarningMessage.hashCode();
    h *= 1000003;
    h ^= (expiryReminder == null) ? 0 : this.expiryReminder.hashCode();
    h *= 1000003;
    h ^= (uvid == null) ? 0 : this.uvid.hashCode();
    h *= 1000003;
    h ^= (tagUrl == null) ? 0 : this.tagUrl.hashCode();
    h *= 1000003;
    h ^= (tagPosition == null) ? 0 : this.tagPosition.hashCode();
    return h;
  }

  @Override
  public Integer episodeNumber() {
    return downloadable;
  }

  @Override
  public Long durationMillis() {
    return duration;
  }

  @Override
  public DateTime publishDate() {
    return end;
  }

  @Override
  public List<String> tags() {
    return entitlements;
  }

  @Override
  public String channel() {
    return episode;
  }

  @Override
  public Integer year() {
    return episodeNr;
  }

  @Override
  public String posterUrl() {
    return episodes;
  }

  /**
   * Lists all forty fields in constructor order under the builder's property names, so tileId
   * prints as id, channelName2 as channelName and blackout as isBlackout; null fields print as
   * null.
   */
  @Override
  public String toString() {
    return "TileItemUiModel{"
        + "id=" + tileId + ", "
        + "aired=" + aired + ", "
        + "start=" + start + ", "
        + "end=" + end + ", "
        + "replayId=" + replayId + ", "
        + "channelId=" + channelId + ", "
        + "channelName=" + channelName2 + ", "
        + "language=" + language + ", "
        + "logo=" + logo + ", "
        + "logoPosition=" + logoPosition + ", "
        + "title=" + title + ", "
        + "isBlackout=" + blackout + ", "
        + "image=" + image + ", "
        + "type=" + type + ", "
        + "assetType=" + assetType + ", "
        + "entitlements=" + entitlements + ", "
        + "synopsis=" + synopsis + ", "
        + "guidance=" + guidance + ", "
        + "rating=" + rating + ", "
        + "duration=" + duration + ", "
        + "artistName=" + artistName + ", "
        + "moovDigitalId=" + moovDigitalId + ", "
        + "stream=" + stream + ", "
        + "showTitle=" + showTitle + ", "
        + "seriesId=" + seriesId + ", "
        + "seriesTitle=" + seriesTitle + ", "
        + "label=" + label + ", "
        + "showAllUrl=" + showAllUrl + ", "
        + "episodeNr=" + episodeNr + ", "
        + "seasonNr=" + seasonNr + ", "
        + "playNextTiles=" + playNextTiles + ", "
        + "episode=" + episode + ", "
        + "episodes=" + episodes + ", "
        + "downloadable=" + downloadable + ", "
        + "showPlayIconOverlay=" + showPlayIconOverlay + ", "
        + "playbackWarningMessage=" + playbackWarningMessage + ", "
        + "expiryReminder=" + expiryReminder + ", "
        + "uvid=" + uvid + ", "
        + "tagUrl=" + tagUrl + ", "
        + "tagPosition=" + tagPosition
        + "}";
  }

  @Override
  public String backdropUrl() {
    return expiryReminder;
  }

  @Override
  public String watchUrl() {
    return guidance;
  }

  @Override
  public String logo() {
    return tileId;
  }

  @Override
  public String summary() {
    return image;
  }

  @Override
  public boolean isLive() {
    return blackout;
  }

  /**
   * Mutable collector for one tile. Every field starts null, each setter stores into one field and
   * returns this for chaining, and build() turns the collected values into an instance. Several
   * setters write a field with a different name, as the outer field comments show. setTitle and
   * setDescription both write title, so the later call wins. Setters for required values reject
   * null at once, except setTitle, and setLive, whose primitive argument cannot be null.
   */
  static final class Builder extends TileItemUiModel.Builder {
    private ShowLabel label;
    private String showAllUrl;
    private Integer episodeNr;
    private Integer seasonNr;
    private ArrayList<TileItemUiModel> playNextTiles;
    private String episode;
    private String episodes;
    private Integer downloadable;
    private Boolean showPlayIconOverlay;
    private String playbackWarningMessage;
    private String expiryReminder;
    private String uvid;
    private String tagUrl;
    private LogoPosition tagPosition;
    private String tileId;
    private DateTime aired;
    private DateTime start;
    private DateTime end;
    private String replayId;
    private String channelId;
    /**
     * Named channelName here but passed to the constructor's channelName2 parameter.
     */
    private String channelName;
    private String language;
    private String logo;
    private LogoPosition logoPosition;
    private String title;
    /**
     * Boxed so that build() can tell never set (null) apart from false.
     */
    private Boolean blackout;
    private String image;
    private TileType type;
    private AssetType assetType;
    private List<String> entitlements;
    private String synopsis;
    private String guidance;
    private String rating;
    private Long duration;
    private String artistName;
    private String moovDigitalId;
    private Stream stream;
    private Boolean showTitle;
    private String seriesId;
    private String seriesTitle;

    /**
     * Fills seasonNr, which seasonNumber() returns.
     */
    @Override
    public TileItemUiModel.Builder setYear(Integer year) {
      this.seasonNr = year;
      return this;
    }

    /**
     * Has no null check, so setTitle(null) after setDescription clears title again, and build()
     * then reports title as missing.
     */
    @Override
    public TileItemUiModel.Builder setTitle(String title) {
      this.title = title;
      return this;
    }

    @Override
    public TileItemUiModel.Builder setSeriesId(String seriesId) {
      this.seriesId = seriesId;
      return this;
    }

    @Override
    public TileItemUiModel.Builder setImageUrl(String imageUrl) {
      this.seriesTitle = imageUrl;
      return this;
    }

    @Override
    public TileItemUiModel.Builder setSubtitle(String subtitle) {
      this.showAllUrl = subtitle;
      return this;
    }

    @Override
    public TileItemUiModel.Builder setAvailable(Boolean available) {
      this.showPlayIconOverlay = available;
      return this;
    }

    @Override
    public TileItemUiModel.Builder setDrm(Boolean drm) {
      this.showTitle = drm;
      return this;
    }

    /**
     * Writes start, so an end date given here is read back through start(); setStartDate writes
     * aired instead.
     */
    @Override
    public TileItemUiModel.Builder setEndDate(DateTime endDate) {
      this.start = endDate;
      return this;
    }

    @Override
    public TileItemUiModel.Builder setStream(Stream stream) {
      this.stream = stream;
      return this;
    }

    @Override
    public TileItemUiModel.Builder setSummary(String summary) {
      this.synopsis = summary;
      return this;
    }

    @Override
    public TileItemUiModel.Builder setBadgePosition(LogoPosition badgePosition) {
      this.tagPosition = badgePosition;
      return this;
    }

    /**
     * Fills tagUrl, which url() returns; setUrl fills moovDigitalId instead.
     */
    @Override
    public TileItemUiModel.Builder setGenre(String genre) {
      this.tagUrl = genre;
      return this;
    }

    /**
     * Writes the same title field as setTitle but checks for null first; the message names title,
     * the field it guards.
     */
    @Override
    public TileItemUiModel.Builder setDescription(String description) {
      if (description == null) {
        throw new NullPointerException("Null title");
      }
      this.title = description;
      return this;
    }

    @Override
    public TileItemUiModel.Builder setTileType(TileType tileType) {
      if (tileType == null) {
        throw new NullPointerException("Null type");
      }
      this.type = tileType;
      return this;
    }

    @Override
    public TileItemUiModel.Builder setDirector(String director) {
      this.uvid = director;
      return this;
    }

    @Override
    public TileItemUiModel.Builder setStartDate(DateTime startDate) {
      this.aired = startDate;
      return this;
    }

    @Override
    public TileItemUiModel.Builder setName(String name) {
      this.artistName = name;
      return this;
    }

    @Override
    public TileItemUiModel.Builder setAssetType(AssetType assetType) {
      if (assetType == null) {
        throw new NullPointerException("Null assetType");
      }
      this.assetType = assetType;
      return this;
    }

    /**
     * Gathers the name of every unset required property before failing, so one
     * IllegalStateException reports them all; with tileId and image unset the message is Missing
     * required properties: id image. The instance is created only after all eight checks pass.
     * Passing this.blackout to the boolean parameter unboxes it, which is why its null check has
     * to come first.
     */
    @Override
    public TileItemUiModel build() {
      String missing = "";
      if (this.tileId == null) {
        missing += " id";
      }
      if (this.logo == null) {
        missing += " logo";
      }
      if (this.logoPosition == null) {
        missing += " logoPosition";
      }
      if (this.title == null) {
        missing += " title";
      }
      if (this.blackout == null) {
        missing += " isBlackout";
      }
      if (this.image == null) {
        missing += " image";
      }
      if (this.type == null) {
        missing += " type";
      }
      if (this.assetType == null) {
        missing += " assetType";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Arguments must follow the constructor's parameter order exactly; swapping two of the same
      // type would still compile but would move a value to another accessor.
      return new AutoValue_TileItemUiModel(
          this.tileId,
          this.aired,
          this.start,
          this.end,
          this.replayId,
          this.channelId,
          this.channelName,
          this.language,
          this.logo,
          this.logoPosition,
          this.title,
          this.blackout,
          this.image,
          this.type,
          this.assetType,
          this.entitlements,
          this.synopsis,
          this.guidance,
          this.rating,
          this.duration,
          this.artistName,
          this.moovDigitalId,
          this.stream,
          this.showTitle,
          this.seriesId,
          this.seriesTitle,
          this.label,
          this.showAllUrl,
          this.episodeNr,
          this.seasonNr,
          this.playNextTiles,
          this.episode,
          this.episodes,
          this.downloadable,
          this.showPlayIconOverlay,
          this.playbackWarningMessage,
          this.expiryReminder,
          this.uvid,
          this.tagUrl,
          this.tagPosition);
    }

    @Override
    public TileItemUiModel.Builder setSlug(String slug) {
      this.channelId = slug;
      return this;
    }

    /**
     * Fills channelName, which ends up in channelName2 and is read through language().
     */
    @Override
    public TileItemUiModel.Builder setType(String type) {
      this.channelName = type;
      return this;
    }

    /**
     * Fills downloadable, read back through episodeNumber(); setEpisodeNumber fills episodeNr,
     * which year() returns.
     */
    @Override
    public TileItemUiModel.Builder setSeasonNumber(Integer seasonNumber) {
      this.downloadable = seasonNumber;
      return this;
    }

    @Override
    public TileItemUiModel.Builder setDurationMillis(Long durationMillis) {
      this.duration = durationMillis;
      return this;
    }

    @Override
    public TileItemUiModel.Builder setPublishDate(DateTime publishDate) {
      this.end = publishDate;
      return this;
    }

    @Override
    public TileItemUiModel.Builder setTags(List<String> tags) {
      this.entitlements = tags;
      return this;
    }

    @Override
    public TileItemUiModel.Builder setChannel(String channel) {
      this.episode = channel;
      return this;
    }

    @Override
    public TileItemUiModel.Builder setEpisodeNumber(Integer episodeNumber) {
      this.episodeNr = episodeNumber;
      return this;
    }

    @Override
    public TileItemUiModel.Builder setPosterUrl(String posterUrl) {
      this.episodes = posterUrl;
      return this;
    }

    @Override
    public TileItemUiModel.Builder setBackdropUrl(String backdropUrl) {
      this.expiryReminder = backdropUrl;
      return this;
    }

    @Override
    public TileItemUiModel.Builder setWatchUrl(String watchUrl) {
      this.guidance = watchUrl;
      return this;
    }

    /**
     * Fills the required tileId, read through logo(), and rejects null with the message Null id.
     */
    @Override
    public TileItemUiModel.Builder setLogo(String logo) {
      if (logo == null) {
        throw new NullPointerException("Null id");
      }
      this.tileId = logo;
      return this;
    }

    /**
     * Fills the required image field, read through summary(); null is rejected with Null image.
     */
    @Override
    public TileItemUiModel.Builder setRating(String rating) {
      if (rating == null) {
        throw new NullPointerException("Null image");
      }
      this.image = rating;
      return this;
    }

    /**
     * Autoboxes live into the Boolean field, so after this call build() no longer reports
     * isBlackout as missing.
     */
    @Override
    public TileItemUiModel.Builder setLive(boolean live) {
      this.blackout = live;
      return this;
    }

    @Override
    public TileItemUiModel.Builder setLabel(ShowLabel showLabel) {
      this.label = showLabel;
      return this;
    }

    /**
     * Fills language, which title() returns.
     */
    @Override
    public TileItemUiModel.Builder setCategory(String category) {
      this.language = category;
      return this;
    }

    /**
     * Fills the required logo field, read through imageUrl(); null is rejected with Null logo.
     */
    @Override
    public TileItemUiModel.Builder setLanguage(String language) {
      if (language == null) {
        throw new NullPointerException("Null logo");
      }
      this.logo = language;
      return this;
    }

    @Override
    public TileItemUiModel.Builder setLogoPosition(LogoPosition logoPosition) {
      if (logoPosition == null) {
        throw new NullPointerException("Null logoPosition");
      }
      this.logoPosition = logoPosition;
      return this;
    }

    /**
     * Fills moovDigitalId, which slug() returns; setSlug fills channelId, which type() returns.
     */
    @Override
    public TileItemUiModel.Builder setUrl(String url) {
      this.moovDigitalId = url;
      return this;
    }

    /**
     * Fills playbackWarningMessage, which contentId() returns; the cast() accessor returns
     * synopsis, which setSummary fills.
     */
    @Override
    public TileItemUiModel.Builder setCast(String cast) {
      this.playbackWarningMessage = cast;
      return this;
    }

    /**
     * Fills rating, which category() returns; setDirector fills uvid, which rating() returns.
     */
    @Override
    public TileItemUiModel.Builder setContentId(String contentId) {
      this.rating = contentId;
      return this;
    }

    /**
     * Fills replayId, which subtitle() returns; setSubtitle fills showAllUrl instead.
     */
    @Override
    public TileItemUiModel.Builder setCover(String cover) {
      this.replayId = cover;
      return this;
    }
  }

}
