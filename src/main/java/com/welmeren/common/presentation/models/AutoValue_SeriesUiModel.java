/*
 * Holds the series UI model as an immutable value with eighteen final fields. Because the
 * constructor is private, instances are made only through the nested Builder. Each overridden
 * getter returns a field whose name differs from the getter, for example getYear returns id, and
 * the Builder setter with the matching name fills that same field. Setters for the ten required
 * values reject null at once, and build checks again that all ten were set. equals and hashCode
 * use the same eighteen values in field order, and treat the eight optional ones as allowed to be
 * null.
 */
package com.welmeren.common.presentation.models;

import com.welmeren.common.data.models.api.models.Section;
import com.welmeren.common.data.models.api.models.Tile;
import com.welmeren.common.data.models.api.models.rentals.Tvod;

import java.util.List;

final class AutoValue_SeriesUiModel extends SeriesUiModel {

  /**
   * Filled by setYear and returned by getYear. It is required, so it is non-null in any instance
   * that build returns.
   */
  private final String id;

  /**
   * Optional: filled by setImageUrl, returned by getImageUrl, and may be null.
   */
  private final String externalId;

  /**
   * Required; filled by the Builder's title field through setShareUrl, and returned by
   * getShareUrl.
   */
  private final String title2;

  private final String image;

  private final String languages;

  private final String genre;

  private final String synopsis;

  private final String cast;

  private final String director;

  private final String guidance;

  private final String rating;

  /**
   * Required list behind setFeaturedSections and getFeaturedSections.
   */
  private final List<SectionUiModel> relatedTileRowsModel;

  private final String courseMaterials;

  /**
   * Required list behind setSections and getSections.
   */
  private final List<SectionUiModel> seasonsList;

  /**
   * Optional list behind setGenres and getGenres; may be null.
   */
  private final List<String> entitlements;

  private final List<Tvod> tvod;

  private final String trailerUvid;

  /**
   * Optional list behind setSeasons and getSeasons; may be null.
   */
  private final List<Section<Tile>> relatedSections;

  /**
   * Build is the only caller shown. The arguments are stored as given, so lists are not copied:
   * later changes to a list that was passed in show up through the getters.
   */
  private AutoValue_SeriesUiModel(
      String id,
      String externalId,
      String title2,
      String image,
      String languages,
      String genre,
      String synopsis,
      String cast,
      String director,
      String guidance,
      String rating,
      List<SectionUiModel> relatedTileRowsModel,
      String courseMaterials,
      List<SectionUiModel> seasonsList,
      List<String> entitlements,
      List<Tvod> tvod,
      String trailerUvid,
      List<Section<Tile>> relatedSections) {
    this.id = id;
    this.externalId = externalId;
    this.title2 = title2;
    this.image = image;
    this.languages = languages;
    this.genre = genre;
    this.synopsis = synopsis;
    this.cast = cast;
    this.director = director;
    this.guidance = guidance;
    this.rating = rating;
    this.relatedTileRowsModel = relatedTileRowsModel;
    this.courseMaterials = courseMaterials;
    this.seasonsList = seasonsList;
    this.entitlements = entitlements;
    this.tvod = tvod;
    this.trailerUvid = trailerUvid;
    this.relatedSections = relatedSections;
  }

  /**
   * Each getter from here on returns exactly one field, with the pairs fixed by which field the
   * same-named Builder setter fills.
   */
  @Override public String getYear() {
    return id;
  }

  @Override public String getImageUrl() {
    return externalId;
  }

  @Override public String getShareUrl() {
    return title2;
  }

  @Override public String getCertificate() {
    return image;
  }

  @Override public String getLanguage() {
    return languages;
  }

  @Override public String getBackgroundUrl() {
    return genre;
  }

  @Override public String getSlug() {
    return synopsis;
  }

  @Override public String getSeriesKey() {
    return cast;
  }

  @Override public String getDescription() {
    return director;
  }

  @Override public String getRating() {
    return guidance;
  }

  @Override public String getCountry() {
    return rating;
  }

  @Override public List<SectionUiModel> getFeaturedSections() {
    return relatedTileRowsModel;
  }

  @Override public String getTitle() {
    return courseMaterials;
  }

  @Override public List<SectionUiModel> getSections() {
    return seasonsList;
  }

  @Override public List<String> getGenres() {
    return entitlements;
  }

  @Override public List<Tvod> getTvods() {
    return tvod;
  }

  @Override public String getBadge() {
    return trailerUvid;
  }

  @Override public List<Section<Tile>> getSeasons() {
    return relatedSections;
  }

  /**
   * Labels use the field names, except title2, which prints as title. List fields print through
   * their own toString.
   */
  @Override
  public String toString() {
    return "SeriesUiModel{"
        + "id=" + id + ", "
        + "externalId=" + externalId + ", "
        + "title=" + title2 + ", "
        + "image=" + image + ", "
        + "languages=" + languages + ", "
        + "genre=" + genre + ", "
        + "synopsis=" + synopsis + ", "
        + "cast=" + cast + ", "
        + "director=" + director + ", "
        + "guidance=" + guidance + ", "
        + "rating=" + rating + ", "
        + "relatedTileRowsModel=" + relatedTileRowsModel + ", "
        + "courseMaterials=" + courseMaterials + ", "
        + "seasonsList=" + seasonsList + ", "
        + "entitlements=" + entitlements + ", "
        + "tvod=" + tvod + ", "
        + "trailerUvid=" + trailerUvid + ", "
        + "relatedSections=" + relatedSections
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any SeriesUiModel, not only this class, and reads the other side through its
    // getters. An instance of a different implementation can therefore compare equal to this one.
    if (o instanceof SeriesUiModel) {
      SeriesUiModel that = (SeriesUiModel) o;
      // Required fields use plain equals, since build ensures they are non-null here. Optional
      // fields count null as equal only to null.
      return this.id.equals(that.getYear())
          && (this.externalId == null ? that.getImageUrl() == null : this.externalId.equals(that.getImageUrl()))
          && this.title2.equals(that.getShareUrl())
          && this.image.equals(that.getCertificate())
          && this.languages.equals(that.getLanguage())
          && (this.genre == null ? that.getBackgroundUrl() == null : this.genre.equals(that.getBackgroundUrl()))
          && this.synopsis.equals(that.getSlug())
          && this.cast.equals(that.getSeriesKey())
          && this.director.equals(that.getDescription())
          && this.guidance.equals(that.getRating())
          && (this.rating == null ? that.getCountry() == null : this.rating.equals(that.getCountry()))
          && this.relatedTileRowsModel.equals(that.getFeaturedSections())
          && (this.courseMaterials == null ? that.getTitle() == null : this.courseMaterials.equals(that.getTitle()))
          && this.seasonsList.equals(that.getSections())
          && (this.entitlements == null ? that.getGenres() == null : this.entitlements.equals(that.getGenres()))
          && (this.tvod == null ? that.getTvods() == null : this.tvod.equals(that.getTvods()))
          && (this.trailerUvid == null ? that.getBadge() == null : this.trailerUvid.equals(that.getBadge()))
          && (this.relatedSections == null ? that.getSeasons() == null : this.relatedSections.equals(that.getSeasons()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field in order, multiplies by 1000003 and then XORs in that
    // field's hash, using 0 for a null optional field. Int overflow simply wraps around. Example:
    // if id hashes to 5, after the first field h$ is 1000003 ^ 5 = 1000006.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= (externalId == null) ? 0 : externalId.hashCode();
    h$ *= 1000003;
    h$ ^= title2.hashCode();
    h$ *= 1000003;
    h$ ^= image.hashCode();
    h$ *= 1000003;
    h$ ^= languages.hashCode();
    h$ *= 1000003;
    h$ ^= (genre == null) ? 0 : genre.hashCode();
    h$ *= 1000003;
    h$ ^= synopsis.hashCode();
    h$ *= 1000003;
    h$ ^= cast.hashCode();
    h$ *= 1000003;
    h$ ^= director.hashCode();
    h$ *= 1000003;
    h$ ^= guidance.hashCode();
    h$ *= 1000003;
    h$ ^= (rating == null) ? 0 : rating.hashCode();
    h$ *= 1000003;
    h$ ^= relatedTileRowsModel.hashCode();
    h$ *= 1000003;
    h$ ^= (courseMaterials == null) ? 0 : courseMaterials.hashCode();
    h$ *= 1000003;
    h$ ^= seasonsList.hashCode();
    h$ *= 1000003;
    h$ ^= (entitlements == null) ? 0 : entitlements.hashCode();
    h$ *= 1000003;
    h$ ^= (tvod == null) ? 0 : tvod.hashCode();
    h$ *= 1000003;
    h$ ^= (trailerUvid == null) ? 0 : trailerUvid.hashCode();
    h$ *= 1000003;
    h$ ^= (relatedSections == null) ? 0 : relatedSections.hashCode();
    return h$;
  }

  /**
   * Mutable staging object whose fields start as null. build does not reset it, so calling build
   * again gives another instance with the same values.
   */
  static final class Builder extends SeriesUiModel.Builder {
    private String id;
    private String externalId;
    /**
     * Its value goes into the instance's title2 field.
     */
    private String title;
    private String image;
    private String languages;
    private String genre;
    private String synopsis;
    private String cast;
    private String director;
    private String guidance;
    private String rating;
    private List<SectionUiModel> relatedTileRowsModel;
    private String courseMaterials;
    private List<SectionUiModel> seasonsList;
    private List<String> entitlements;
    private List<Tvod> tvod;
    private String trailerUvid;
    private List<Section<Tile>> relatedSections;
    Builder() {
    }

    /**
     * Rejects null at once, with a message that names the stored field, id, rather than the
     * parameter.
     */
    @Override public SeriesUiModel.Builder setYear(String year) {
      if (year == null) {
        throw new NullPointerException("Null id");
      }
      this.id = year;
      return this;
    }

    /**
     * Optional: null is accepted and simply leaves externalId null.
     */
    @Override public SeriesUiModel.Builder setImageUrl(String imageUrl) {
      this.externalId = imageUrl;
      return this;
    }

    @Override public SeriesUiModel.Builder setShareUrl(String shareUrl) {
      if (shareUrl == null) {
        throw new NullPointerException("Null title");
      }
      this.title = shareUrl;
      return this;
    }

    @Override public SeriesUiModel.Builder setCertificate(String certificate) {
      if (certificate == null) {
        throw new NullPointerException("Null image");
      }
      this.image = certificate;
      return this;
    }

    @Override public SeriesUiModel.Builder setLanguage(String language) {
      if (language == null) {
        throw new NullPointerException("Null languages");
      }
      this.languages = language;
      return this;
    }

    @Override public SeriesUiModel.Builder setBackgroundUrl(String backgroundUrl) {
      this.genre = backgroundUrl;
      return this;
    }

    @Override public SeriesUiModel.Builder setSlug(String slug) {
      if (slug == null) {
        throw new NullPointerException("Null synopsis");
      }
      this.synopsis = slug;
      return this;
    }

    @Override public SeriesUiModel.Builder setSeriesKey(String seriesKey) {
      if (seriesKey == null) {
        throw new NullPointerException("Null cast");
      }
      this.cast = seriesKey;
      return this;
    }

    @Override public SeriesUiModel.Builder setDescription(String description) {
      if (description == null) {
        throw new NullPointerException("Null director");
      }
      this.director = description;
      return this;
    }

    /**
     * Fills guidance; the instance's rating field is filled by setCountry instead.
     */
    @Override public SeriesUiModel.Builder setRating(String rating) {
      if (rating == null) {
        throw new NullPointerException("Null guidance");
      }
      this.guidance = rating;
      return this;
    }

    /**
     * Optional: stores into rating and accepts null.
     */
    @Override public SeriesUiModel.Builder setCountry(String country) {
      this.rating = country;
      return this;
    }

    @Override public SeriesUiModel.Builder setFeaturedSections(List<SectionUiModel> featuredSections) {
      if (featuredSections == null) {
        throw new NullPointerException("Null relatedTileRowsModel");
      }
      this.relatedTileRowsModel = featuredSections;
      return this;
    }

    /**
     * Optional: stores into courseMaterials, which getTitle returns.
     */
    @Override public SeriesUiModel.Builder setTitle(String title) {
      this.courseMaterials = title;
      return this;
    }

    @Override public SeriesUiModel.Builder setSections(List<SectionUiModel> sections) {
      if (sections == null) {
        throw new NullPointerException("Null seasonsList");
      }
      this.seasonsList = sections;
      return this;
    }

    @Override public SeriesUiModel.Builder setGenres(List<String> genres) {
      this.entitlements = genres;
      return this;
    }

    @Override public SeriesUiModel.Builder setTvods(List<Tvod> tvod) {
      this.tvod = tvod;
      return this;
    }

    @Override public SeriesUiModel.Builder setBadge(String badge) {
      this.trailerUvid = badge;
      return this;
    }

    @Override public SeriesUiModel.Builder setSeasons(List<Section<Tile>> seasons) {
      this.relatedSections = seasons;
      return this;
    }

    /**
     * A setter that was never called leaves its field null, so every required field is checked
     * here. The names of all unset fields are gathered so that one exception reports them
     * together. Example: with id and cast unset, the message is "Missing required properties: id
     * cast".
     */
    @Override public SeriesUiModel build() {
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.title == null) {
        missing += " title";
      }
      if (this.image == null) {
        missing += " image";
      }
      if (this.languages == null) {
        missing += " languages";
      }
      if (this.synopsis == null) {
        missing += " synopsis";
      }
      if (this.cast == null) {
        missing += " cast";
      }
      if (this.director == null) {
        missing += " director";
      }
      if (this.guidance == null) {
        missing += " guidance";
      }
      if (this.relatedTileRowsModel == null) {
        missing += " relatedTileRowsModel";
      }
      if (this.seasonsList == null) {
        missing += " seasonsList";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Optional fields whose setters were never called pass through as null.
      return new AutoValue_SeriesUiModel(
          this.id,
          this.externalId,
          this.title,
          this.image,
          this.languages,
          this.genre,
          this.synopsis,
          this.cast,
          this.director,
          this.guidance,
          this.rating,
          this.relatedTileRowsModel,
          this.courseMaterials,
          this.seasonsList,
          this.entitlements,
          this.tvod,
          this.trailerUvid,
          this.relatedSections);
    }
  }

}
