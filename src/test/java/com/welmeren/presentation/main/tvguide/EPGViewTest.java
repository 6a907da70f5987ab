/*
 * Builds one EPG programme the way the guide does, from a Tile parsed with Gson through SSMapper
 * and EPGTile. It then pins Joda-Time's clock around the programme's start and end to test
 * EPGView's isFuture and isLive. The fixed clock is global state, so tearDown restores the system
 * clock for later tests.
 */
package com.welmeren.presentation.main.tvguide;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.gson.GsonBuilder;
import com.welmeren.common.SSApplication;
import com.welmeren.common.data.mappers.SSMapper;
import com.welmeren.common.data.models.api.models.Tile;
import com.welmeren.presentation.main.tvguide.components.data.models.EPGEvent;
import com.welmeren.presentation.main.tvguide.components.presentation.EPGView;
import com.welmeren.presentation.main.tvguide.models.EPGTile;

import org.joda.time.DateTime;
import org.joda.time.DateTimeUtils;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The guide's rule for a programme's state: future before its start, live from its start, past after its end. */
@RunWith(RobolectricTestRunner.class)
public class EPGViewTest {

    @After
    public void tearDown() {
        DateTimeUtils.setCurrentMillisSystem();
    }

    @Test
    public void aProgrammeIsFutureBeforeItsStartLiveFromItAndPastAfterItsEnd() {
        Application app = RuntimeEnvironment.getApplication();
        // These are local-zone times, matching Gson's parse of the tile's start and end strings,
        // which carry no zone.
        DateTime start = new DateTime(2026, 12, 14, 6, 0), end = new DateTime(2026, 12, 14, 12, 0);
        Tile tile = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().fromJson("{\"id\":\"ch1-p\",\"type\":\"LIVE\",\"title\":\"Breakfast Live\",\"image\":\"\",\"entitlements\":[],"
                + "\"start\":\"2026-12-14 06:00:00\",\"end\":\"2026-12-14 12:00:00\"}", Tile.class);
        EPGEvent programme = EPGTile.createTiles(SSMapper.toTileItemUiModels(List.of(tile), "ch1", "Stand-in One", false, "", "channel", true),
                SSApplication.getAppComponent(app).getAccountDataSource()).get(0);
        EPGView guide = new EPGView(app);

        // One millisecond before the start, the programme is future and not live.
        DateTimeUtils.setCurrentMillisFixed(start.getMillis() - 1);
        assertTrue(guide.isFuture(programme));
        assertFalse(guide.isLive(programme));

        // At exactly the start the programme is live, so the start boundary is inclusive.
        DateTimeUtils.setCurrentMillisFixed(start.getMillis());
        assertTrue(guide.isLive(programme));
        assertFalse(guide.isFuture(programme));

        // One millisecond past the end, the programme is neither live nor future; the exact end
        // instant is not checked.
        DateTimeUtils.setCurrentMillisFixed(end.getMillis() + 1);
        assertFalse(guide.isLive(programme));
        assertFalse(guide.isFuture(programme));
    }
}
