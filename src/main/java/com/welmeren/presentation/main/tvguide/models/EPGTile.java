/*
 * Turns UI tile models into guide events. createTiles builds an EPGTile for each tile and works
 * out its access flags from the account data source. Each EPGTile then answers the event getters
 * from values fixed at construction. Tiles can only be built through createTiles, because create
 * and the constructor are private. compareTo places a tile before, after or around a given
 * instant, using its start and end times.
 */
package com.welmeren.presentation.main.tvguide.models;

import com.welmeren.common.data.datasources.AccountDataSource;
import com.welmeren.common.data.mappers.enums.TileType;
import com.welmeren.common.presentation.models.TileItemUiModel;
import com.welmeren.presentation.main.tvguide.components.data.models.EPGEvent;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public class EPGTile extends EPGEvent {

    private String title;
    private String contentId;
    private TileType tileType;
    private DateTime startTime;
    private DateTime endTime;
    private String imageUrl;
    private boolean restricted;
    private boolean subscribed;
    private List<String> tags;

    /**
     * Returns one event per input tile in the same order, so an empty list gives an empty result.
     */
    public static List<EPGEvent> createTiles(List<TileItemUiModel> tiles, AccountDataSource accountDataSource) {
        List<EPGEvent> epgEvents = new ArrayList<>();
        for (TileItemUiModel tile : tiles) {
            // Entitlement is checked against each tile's own tags, and login state is read again
            // for each tile; a tile counts as logged in whenever a login token is present.
            boolean restricted = !accountDataSource.hasEntitlement(tile.tags());
            boolean loggedIn = accountDataSource.getSharedPrefDataSource().getLoginToken() != null;
            // The tile's thumbnail URL (its title) becomes the title, its logo (its id) the content
            // id, its publish date the end time, its subtitle the image URL and isLive the
            // restricted flag. The subscribed flag is set only when the user is logged in and the
            // tile is not entitled.
            EPGEvent event =
                    create(tile.thumbnailUrl(), tile.logo(), tile.tileType(), tile.start(), tile.publishDate(), tile.subtitle(), tile.isLive(), loggedIn && restricted,
                            tile.tags());
            epgEvents.add(event);
        }
        return epgEvents;
    }

    private static EPGEvent create(String title, String contentId, TileType tileType, DateTime startTime, DateTime endTime, String imageUrl, boolean restricted,
            boolean subscribed, List<String> tags) {
        return new EPGTile(title, contentId, tileType, startTime, endTime, imageUrl, restricted, subscribed, tags);
    }

    private EPGTile(String title, String contentId, TileType tileType, DateTime startTime, DateTime endTime, String imageUrl, boolean restricted,
            boolean subscribed, List<String> tags) {
        this.title = title;
        this.contentId = contentId;
        this.tileType = tileType;
        this.startTime = startTime;
        this.endTime = endTime;
        this.imageUrl = imageUrl;
        this.restricted = restricted;
        this.subscribed = subscribed;
        this.tags = tags;
    }

    /**
     * Returns -1 if the tile ends strictly before the given instant, 1 if it starts strictly after
     * it, and otherwise 0, so both ends count as inside. For example, a tile running from 10:00 to
     * 11:00 compared with 11:00 gives 0, and compared with 11:01 gives -1.
     */
    @Override
    public int compareTo(DateTime comparisonDate) {

        DateTime tileEndTime = new DateTime(getEndTime());
        DateTime tileStartTime = new DateTime(getStartTime());

        if (tileEndTime.withZone(DateTimeZone.UTC).isBefore(comparisonDate)) {
            return -1;
        } else if (tileStartTime.withZone(DateTimeZone.UTC).isAfter(comparisonDate)) {
            return 1;
        }
        return 0;
    }

    @Override
    public DateTime getEndTime() {
        return endTime;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public boolean isRestricted() {
        return restricted;
    }

    @Override
    public boolean isSubscribed() {
        return subscribed;
    }

    @Override
    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public DateTime getStartTime() {
        return startTime;
    }

    @Override
    public String getContentId() {
        return contentId;
    }

    /**
     * A tile built with a null tile type throws NullPointerException here.
     */
    @Override
    public String getTileType() {
        return tileType.toString();
    }

    /**
     * Returns the same list reference passed to the constructor, so changes made through either
     * reference are visible to both.
     */
    public List<String> getTags() {
        return tags;
    }
}
