/*
 * Converts a series API response into a SeriesUiModel. toUiModel takes the Series out of the
 * response and turns each of its seasons into a section through buildSections. It converts the
 * response's own sections separately through SSMapper, then copies the series fields into the
 * builder. buildSections uses the ResourceProvider only to fetch the localized season label, and
 * it returns an empty list rather than null when the series or its season list is missing.
 */
package com.welmeren.common.data.mappers;

import com.welmeren.common.R;
import com.welmeren.common.data.models.DisplayType;
import com.welmeren.common.data.models.LinkType;
import com.welmeren.common.data.models.api.SeriesResponse;
import com.welmeren.common.data.models.api.models.Season;
import com.welmeren.common.data.models.api.models.Series;
import com.welmeren.common.data.models.api.models.Tile;
import com.welmeren.common.presentation.models.SectionUiModel;
import com.welmeren.common.presentation.models.SeriesUiModel;
import com.welmeren.common.presentation.models.TileItemUiModel;
import com.welmeren.common.utils.ResourceProvider;
import com.welmeren.common.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class SeriesMapper {

    /**
     * Precondition: the response must carry a Series. buildSections tolerates a null series, but
     * the builder calls below read it directly and would throw a NullPointerException.
     */
    public static SeriesUiModel toUiModel(SeriesResponse seriesResponse, ResourceProvider resourceProvider) {
        Series series = seriesResponse.getSeries();
        List<SectionUiModel> sections = buildSections(series, resourceProvider);

        // These converted response sections are kept apart from the season sections, and the same
        // raw list is also handed unconverted to setSeasons below.
        List<SectionUiModel> featuredSections = SSMapper.toSectionUiModels(seriesResponse.getSections());

        // Each series value goes to the builder setter that fills the AutoValue_SeriesUiModel field
        // of the same name, the field its getter returns.
        return SeriesUiModel.newBuilder()
                .setYear(series.getId())
                .setImageUrl(series.getExternalId())
                .setShareUrl(series.getTitle())
                .setCertificate(Utils.getImageUrl(series.getImage()))
                .setLanguage(series.getLanguages())
                .setBackgroundUrl(series.getGenre())
                .setSlug(series.getSynopsis())
                .setSeriesKey(series.getCast())
                .setDescription(series.getDirector())
                .setRating(series.getGuidance())
                .setCountry(series.getRating())
                .setFeaturedSections(featuredSections)
                .setTitle(series.getCourseMaterials())
                .setSections(sections)
                .setGenres(series.getEntitlements())
                .setTvods(series.getTvod())
                .setBadge(series.getTrailerUvid())
                .setSeasons(seriesResponse.getSections())
                .build();
    }


    /**
     * Produces one section per season, in the order of the season list. A null series or a null
     * season list yields an empty list.
     */
    private static List<SectionUiModel> buildSections(Series series, ResourceProvider resourceProvider) {
        List<SectionUiModel> uiModels = new ArrayList<>();
        if (series != null) {
            List<Season> seasons = series.getSeasons();
            if (seasons != null) {
                for (Season s : seasons) {
                    // Unknown, empty or null display types fall back to LARGE_ROW inside
                    // getByDisplayType.
                    DisplayType displayType = DisplayType.getByDisplayType(s.getDisplayType());
                    LinkType linkType = LinkType.fromString(s.getType());
                    List<Tile> tiles = s.getTiles();

                    // The same value feeds both the tile conversion and the section, so every
                    // season section is built with auto-play on.
                    Boolean autoPlay = true;
                    // Season tiles pass empty strings and false for the remaining SSMapper
                    // arguments.
                    List<TileItemUiModel> tileUiModels = SSMapper.toTileItemUiModels(tiles, "", "", autoPlay, "", "", false);

                    // Example: if the season string resource resolves to "Season" and the season
                    // title is "2", the label is "Season 2". A null title gives "Season null"
                    // because string concatenation prints null.
                    String title = resourceProvider.getString(R.string.season) + " " + s.getTitle();

                    // Season sections carry no link, so the link URL, URL and link label are empty
                    // strings rather than null.
                    SectionUiModel sectionUiModel = SectionUiModel.newBuilder()
                            .setTitle(title)
                            .setTiles(tileUiModels)
                            .setAutoPlay(autoPlay)
                            .setDisplayType(displayType)
                            .setLinkType(linkType)
                            .setLinkUrl("")
                            .setUrl("")
                            .setLinkLabel("")
                            .build();
                    uiModels.add(sectionUiModel);
                }
            }
        }
        return uiModels;
    }
}
