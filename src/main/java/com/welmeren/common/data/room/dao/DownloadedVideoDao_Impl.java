/*
 * Implements the downloaded-video data access object over the supplied RoomDatabase. The
 * constructor prepares reusable SQL adapters for inserting videos and series, for deleting or
 * updating a video by uvid, and for deleting a series or all videos of a series. The two lookup
 * methods bind the key into a pooled query right away, but the query itself runs each time the
 * returned Single is subscribed and reads at most the first row into a new entity. An empty result
 * reaches the caller as an EmptyResultSetException through the Single's error path, not as a null
 * value.
 */
package com.welmeren.common.data.room.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.welmeren.common.data.room.entity.DownloadedVideoEntity;
import com.welmeren.common.data.room.entity.SeriesEntity;

import io.reactivex.Single;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DownloadedVideoDao_Impl implements DownloadedVideoDao {
  // Database that every adapter, statement and query in this class runs against.
  private final RoomDatabase __db;

  // Inserts with INSERT OR IGNORE, so a video whose uvid already exists is silently skipped and
  // the stored row keeps its old values.
  private final EntityInsertionAdapter<DownloadedVideoEntity> __insertionAdapterOfDownloadedVideoEntity;

  private final EntityInsertionAdapter<SeriesEntity> __insertionAdapterOfSeriesEntity;

  // Deletes the row whose uvid equals the entity's video id; the entity's other fields play no
  // part.
  private final EntityDeletionOrUpdateAdapter<DownloadedVideoEntity> __deletionAdapterOfDownloadedVideoEntity;

  // UPDATE OR ABORT writes all 19 columns. A constraint failure aborts the statement and throws
  // instead of changing the row.
  private final EntityDeletionOrUpdateAdapter<DownloadedVideoEntity> __updateAdapterOfDownloadedVideoEntity;

  // Shared statements are compiled once and reused between calls. The two below delete one series
  // by id and every video that carries a given seriesId.
  private final SharedSQLiteStatement __preparedStmtOfDeleteSeries;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDownloadedVideos;

  // All adapters and statements are built here against the same database. Each compiles its SQL on
  // first use, not at construction.
  public DownloadedVideoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDownloadedVideoEntity = new EntityInsertionAdapter<DownloadedVideoEntity>(__db) {
      @Override
      public String createQuery() {
        // Column order here fixes the 1-based bind indexes in bind: uvid is 1, file_total_size is
        // 2, and so on up to youboraAnalytics at 19.
        return "INSERT OR IGNORE INTO `downloaded_videos` (`uvid`,`file_total_size`,`expiry_date`,`download_link`,`download_link_expiry_date`,`duration`,`title`,`image`,`genre`,`director`,`language`,`synopsis`,`cast`,`seriesId`,`episode`,`season`,`type`,`status`,`youboraAnalytics`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadedVideoEntity value) {
        // A null video id binds NULL into the NOT NULL primary key. Under INSERT OR IGNORE, SQLite
        // then skips that row instead of throwing.
        if (value.getVideoId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getVideoId());
        }
        // Primitive fields are bound with bindLong, which widens int values such as duration,
        // episode, season, type and status. Their columns are NOT NULL, and these fields never
        // take bindNull.
        stmt.bindLong(2, value.getFileSize());
        if (value.getExpiryDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getExpiryDate());
        }
        if (value.getDownloadLink() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDownloadLink());
        }
        if (value.getDownloadLinkExpiryDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDownloadLinkExpiryDate());
        }
        stmt.bindLong(6, value.getDuration());
        if (value.getTitle() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTitle());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getImageUrl());
        }
        if (value.getGenre() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getGenre());
        }
        if (value.getDirector() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDirector());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLanguage());
        }
        if (value.getSynopsis() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSynopsis());
        }
        if (value.getCast() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCast());
        }
        if (value.getSeriesId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSeriesId());
        }
        stmt.bindLong(15, value.getEpisode());
        stmt.bindLong(16, value.getSeason());
        stmt.bindLong(17, value.getType());
        stmt.bindLong(18, value.getStatus());
        if (value.getAnalyticsJson() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getAnalyticsJson());
        }
      }
    };
    this.__insertionAdapterOfSeriesEntity = new EntityInsertionAdapter<SeriesEntity>(__db) {
      @Override
      public String createQuery() {
        // Same INSERT OR IGNORE rule for series: an existing id keeps its stored name and image.
        return "INSERT OR IGNORE INTO `series` (`id`,`name`,`image`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SeriesEntity value) {
        // getSeriesId supplies the primary key id, and the entity's title fills the name column.
        if (value.getSeriesId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSeriesId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getImage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImage());
        }
      }
    };
    this.__deletionAdapterOfDownloadedVideoEntity = new EntityDeletionOrUpdateAdapter<DownloadedVideoEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `downloaded_videos` WHERE `uvid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadedVideoEntity value) {
        // Only the key is bound. A null video id binds NULL, and uvid = NULL matches no row, so
        // nothing is deleted.
        if (value.getVideoId() == null) stmt.bindNull(1); else stmt.bindString(1, value.getVideoId());
      }
    };
    this.__updateAdapterOfDownloadedVideoEntity = new EntityDeletionOrUpdateAdapter<DownloadedVideoEntity>(__db) {
      @Override
      public String createQuery() {
        // Twenty placeholders: 1 to 19 set every column in table order, and the 20th is the WHERE
        // key.
        return "UPDATE OR ABORT `downloaded_videos` SET `uvid` = ?,`file_total_size` = ?,`expiry_date` = ?,`download_link` = ?,`download_link_expiry_date` = ?,`duration` = ?,`title` = ?,`image` = ?,`genre` = ?,`director` = ?,`language` = ?,`synopsis` = ?,`cast` = ?,`seriesId` = ?,`episode` = ?,`season` = ?,`type` = ?,`status` = ?,`youboraAnalytics` = ? WHERE `uvid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadedVideoEntity value) {
        if (value.getVideoId() == null) stmt.bindNull(1); else stmt.bindString(1, value.getVideoId());
        stmt.bindLong(2, value.getFileSize());
        if (value.getExpiryDate() == null) stmt.bindNull(3); else stmt.bindString(3, value.getExpiryDate());
        if (value.getDownloadLink() == null) stmt.bindNull(4); else stmt.bindString(4, value.getDownloadLink());
        if (value.getDownloadLinkExpiryDate() == null) stmt.bindNull(5); else stmt.bindString(5, value.getDownloadLinkExpiryDate());
        stmt.bindLong(6, value.getDuration());
        if (value.getTitle() == null) stmt.bindNull(7); else stmt.bindString(7, value.getTitle());
        if (value.getImageUrl() == null) stmt.bindNull(8); else stmt.bindString(8, value.getImageUrl());
        if (value.getGenre() == null) stmt.bindNull(9); else stmt.bindString(9, value.getGenre());
        if (value.getDirector() == null) stmt.bindNull(10); else stmt.bindString(10, value.getDirector());
        if (value.getLanguage() == null) stmt.bindNull(11); else stmt.bindString(11, value.getLanguage());
        if (value.getSynopsis() == null) stmt.bindNull(12); else stmt.bindString(12, value.getSynopsis());
        if (value.getCast() == null) stmt.bindNull(13); else stmt.bindString(13, value.getCast());
        if (value.getSeriesId() == null) stmt.bindNull(14); else stmt.bindString(14, value.getSeriesId());
        stmt.bindLong(15, value.getEpisode());
        stmt.bindLong(16, value.getSeason());
        stmt.bindLong(17, value.getType());
        stmt.bindLong(18, value.getStatus());
        if (value.getAnalyticsJson() == null) stmt.bindNull(19); else stmt.bindString(19, value.getAnalyticsJson());
        // The WHERE key is the same video id bound at index 1, so the row is found by its current
        // uvid and the key itself stays unchanged. An entity whose uvid is not stored matches no
        // row and changes nothing.
        if (value.getVideoId() == null) stmt.bindNull(20); else stmt.bindString(20, value.getVideoId());
      }
    };
    this.__preparedStmtOfDeleteSeries = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes only the series row. Videos that point at it are removed separately through the
        // statement below, because no foreign key links the tables.
        final String _query = "DELETE FROM series WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDownloadedVideos = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every video whose seriesId equals the bound value; a NULL argument matches none.
        final String _query = "DELETE FROM downloaded_videos WHERE seriesId = ?";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, because every column maps directly to a String, int or long
    // field.
    return Collections.emptyList();
  }

  @Override
  public Single<SeriesEntity> getSeriesById(final String seriesId) {
    // The id is bound now, when the Single is built, but the query runs only when the Single is
    // subscribed. Resubscribing reruns it with the same argument.
    final String _sql = "SELECT * FROM series WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and id = NULL is never true in SQL, so that call always ends in
    // EmptyResultSetException.
    if (seriesId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, seriesId);
    }
    return RxRoom.createSingle(new Callable<SeriesEntity>() {
      @Override
      public SeriesEntity call() throws Exception {
        // The false argument means the cursor is not copied into memory first, which is why it is
        // closed in finally whether mapping succeeds or throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name before the cursor moves, so a missing column
          // throws even when no row matches.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final SeriesEntity _result;
          // Only the first row is read. id is the primary key, so at most one row can match.
          if(_cursor.moveToFirst()) {
            _result = new SeriesEntity();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _result.setSeriesId(_tmpId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            // The name column feeds the entity's title.
            _result.setTitle(_tmpName);
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            _result.setImage(_tmpImage);
          } else {
            // When no row exists, _result stays null, and the next check turns that into an error.
            _result = null;
          }
          if (_result == null) {
            // Thrown inside the callable, this exception reaches the subscriber as the Single's
            // error, with the SQL text in the message.
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query only once this callable is garbage collected, so the statement
        // stays bound for as long as the Single can still be subscribed.
        _statement.release();
      }
    });
  }

  @Override
  public Single<DownloadedVideoEntity> getDownloadedVideoById(final String uvid) {
    // Same pattern as getSeriesById, here for downloaded_videos: uvid is bound now, the query runs
    // on each subscription, and a null or unknown uvid ends in EmptyResultSetException.
    final String _sql = "SELECT * FROM downloaded_videos WHERE uvid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uvid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uvid);
    }
    return RxRoom.createSingle(new Callable<DownloadedVideoEntity>() {
      @Override
      public DownloadedVideoEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // All 19 indexes are resolved up front, so reading the row needs no further lookups by
          // name.
          final int _cursorIndexOfUvid = CursorUtil.getColumnIndexOrThrow(_cursor, "uvid");
          final int _cursorIndexOfFileTotalSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_total_size");
          final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiry_date");
          final int _cursorIndexOfDownloadLink = CursorUtil.getColumnIndexOrThrow(_cursor, "download_link");
          final int _cursorIndexOfDownloadLinkExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "download_link_expiry_date");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
          final int _cursorIndexOfDirector = CursorUtil.getColumnIndexOrThrow(_cursor, "director");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfSynopsis = CursorUtil.getColumnIndexOrThrow(_cursor, "synopsis");
          final int _cursorIndexOfCast = CursorUtil.getColumnIndexOrThrow(_cursor, "cast");
          final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesId");
          final int _cursorIndexOfEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "episode");
          final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfYouboraAnalytics = CursorUtil.getColumnIndexOrThrow(_cursor, "youboraAnalytics");
          final DownloadedVideoEntity _result;
          if(_cursor.moveToFirst()) {
            _result = new DownloadedVideoEntity();
            final String _tmpUvid;
            if (_cursor.isNull(_cursorIndexOfUvid)) {
              _tmpUvid = null;
            } else {
              _tmpUvid = _cursor.getString(_cursorIndexOfUvid);
            }
            // Column names differ from property names in places: uvid becomes the video id,
            // file_total_size the file size, image the image URL and youboraAnalytics the
            // analytics JSON.
            _result.setVideoId(_tmpUvid);
            final long _tmpFileTotalSize;
            // NOT NULL integer columns are read directly with getLong or getInt and no isNull
            // check. file_total_size is the only one read as a long.
            _tmpFileTotalSize = _cursor.getLong(_cursorIndexOfFileTotalSize);
            _result.setFileSize(_tmpFileTotalSize);
            final String _tmpExpiryDate;
            if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
              _tmpExpiryDate = null;
            } else {
              _tmpExpiryDate = _cursor.getString(_cursorIndexOfExpiryDate);
            }
            _result.setExpiryDate(_tmpExpiryDate);
            final String _tmpDownloadLink;
            if (_cursor.isNull(_cursorIndexOfDownloadLink)) {
              _tmpDownloadLink = null;
            } else {
              _tmpDownloadLink = _cursor.getString(_cursorIndexOfDownloadLink);
            }
            _result.setDownloadLink(_tmpDownloadLink);
            final String _tmpDownloadLinkExpiryDate;
            if (_cursor.isNull(_cursorIndexOfDownloadLinkExpiryDate)) {
              _tmpDownloadLinkExpiryDate = null;
            } else {
              _tmpDownloadLinkExpiryDate = _cursor.getString(_cursorIndexOfDownloadLinkExpiryDate);
            }
            _result.setDownloadLinkExpiryDate(_tmpDownloadLinkExpiryDate);
            final int _tmpDuration;
            _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            _result.setDuration(_tmpDuration);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _result.setTitle(_tmpTitle);
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            _result.setImageUrl(_tmpImage);
            final String _tmpGenre;
            if (_cursor.isNull(_cursorIndexOfGenre)) {
              _tmpGenre = null;
            } else {
              _tmpGenre = _cursor.getString(_cursorIndexOfGenre);
            }
            _result.setGenre(_tmpGenre);
            final String _tmpDirector;
            if (_cursor.isNull(_cursorIndexOfDirector)) {
              _tmpDirector = null;
            } else {
              _tmpDirector = _cursor.getString(_cursorIndexOfDirector);
            }
            _result.setDirector(_tmpDirector);
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            _result.setLanguage(_tmpLanguage);
            final String _tmpSynopsis;
            if (_cursor.isNull(_cursorIndexOfSynopsis)) {
              _tmpSynopsis = null;
            } else {
              _tmpSynopsis = _cursor.getString(_cursorIndexOfSynopsis);
            }
            _result.setSynopsis(_tmpSynopsis);
            final String _tmpCast;
            if (_cursor.isNull(_cursorIndexOfCast)) {
              _tmpCast = null;
            } else {
              _tmpCast = _cursor.getString(_cursorIndexOfCast);
            }
            _result.setCast(_tmpCast);
            final String _tmpSeriesId;
            if (_cursor.isNull(_cursorIndexOfSeriesId)) {
              _tmpSeriesId = null;
            } else {
              _tmpSeriesId = _cursor.getString(_cursorIndexOfSeriesId);
            }
            _result.setSeriesId(_tmpSeriesId);
            final int _tmpEpisode;
            _tmpEpisode = _cursor.getInt(_cursorIndexOfEpisode);
            _result.setEpisode(_tmpEpisode);
            final int _tmpSeason;
            _tmpSeason = _cursor.getInt(_cursorIndexOfSeason);
            _result.setSeason(_tmpSeason);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _result.setType(_tmpType);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _result.setStatus(_tmpStatus);
            final String _tmpYouboraAnalytics;
            if (_cursor.isNull(_cursorIndexOfYouboraAnalytics)) {
              _tmpYouboraAnalytics = null;
            } else {
              _tmpYouboraAnalytics = _cursor.getString(_cursorIndexOfYouboraAnalytics);
            }
            _result.setAnalyticsJson(_tmpYouboraAnalytics);
          } else {
            _result = null;
          }
          if (_result == null) {
            // An empty result reaches the subscriber as this exception, never as a null entity.
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the pooled query only on garbage collection, for the same reason as in
        // getSeriesById.
        _statement.release();
      }
    });
  }
}
