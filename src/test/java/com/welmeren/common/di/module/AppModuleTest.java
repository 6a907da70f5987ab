/*
 * Builds the app's Room database through AppModule's factory methods, writes one series row and
 * one downloaded-video row with raw SQL, then reads them back through the DAO the module creates.
 * The database must exist before the DAO, because the DAO factory takes it as its argument. The
 * DAO's queries return RxJava Singles, which the test subscribes on the io scheduler and then
 * blocks on.
 */
package com.welmeren.common.di.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.room.EmptyResultSetException;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.welmeren.common.SSApplication;
import com.welmeren.common.data.room.AppDatabase;
import com.welmeren.common.data.room.dao.DownloadedVideoDao;
import com.welmeren.common.data.room.entity.DownloadedVideoEntity;
import com.welmeren.common.data.room.entity.SeriesEntity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.reactivex.schedulers.Schedulers;

/** The downloads database AppModule opens: rows kept there read back through the DAO. */
@RunWith(RobolectricTestRunner.class)
public class AppModuleTest {

    private final SSApplication app = (SSApplication) RuntimeEnvironment.getApplication();
    private final AppModule module = new AppModule(app);
    /**
     * Field initialisers run once per test object, so each test method gets its own database,
     * which tearDown closes.
     */
    private final AppDatabase database = module.createAppDatabase(app);

    @After
    public void tearDown() {
        database.close();
    }

    @Test
    public void downloadRowsReadBackThroughTheDaoAndAMissingOneIsAnError() {
        // The raw inserts bypass the DAO's write methods, so the test checks only the read
        // mapping; the column names here must match the entities' table columns.
        SupportSQLiteDatabase db = database.getOpenHelper().getWritableDatabase();
        db.execSQL("INSERT INTO series (id, name, image) VALUES (?, ?, ?)", new Object[] {"s1", "The Night Market", "s1.png"});
        // seriesId "s1" links this video to the series row above, and the second lookup follows
        // that link.
        db.execSQL("INSERT INTO downloaded_videos (uvid, file_total_size, duration, title, seriesId, episode, season, type, status, youboraAnalytics)"
                + " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", new Object[] {"2001", 4096L, 2700, "Opening Night", "s1", 1, 1, 0, 3, "{}"});
        DownloadedVideoDao dao = module.createDownloadedVideoDao(database);

        // blockingGet waits for the io thread and rethrows any failure of the Single on the test
        // thread.
        DownloadedVideoEntity video = dao.getDownloadedVideoById("2001").subscribeOn(Schedulers.io()).blockingGet();
        assertEquals("Opening Night", video.getTitle());
        // 4096 was written to file_total_size, so this shows that column maps to getFileSize.
        assertEquals(4096L, video.getFileSize());
        assertEquals("{}", video.getAnalyticsJson());
        SeriesEntity series = dao.getSeriesById(video.getSeriesId()).subscribeOn(Schedulers.io()).blockingGet();
        assertEquals("The Night Market", series.getTitle());
        assertEquals("s1.png", series.getImage());

        // Room fails a single-row Single with EmptyResultSetException when no row matches;
        // blockingGet may rethrow it bare or wrapped, so the check below accepts both.
        try {
            dao.getDownloadedVideoById("9999").subscribeOn(Schedulers.io()).blockingGet();
            // AssertionError is an Error, not a RuntimeException, so the catch below cannot
            // swallow it.
            throw new AssertionError("a missing row must fail the Single");
        } catch (RuntimeException e) {
            assertTrue(String.valueOf(e), e instanceof EmptyResultSetException || e.getCause() instanceof EmptyResultSetException);
        }
    }
}
