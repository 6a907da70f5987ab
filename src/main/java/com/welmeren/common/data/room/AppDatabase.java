/*
 * Room database base type whose single accessor hands out the downloaded-video data access object.
 */
package com.welmeren.common.data.room;

import androidx.room.RoomDatabase;

import com.welmeren.common.data.room.dao.DownloadedVideoDao;

public abstract class AppDatabase extends RoomDatabase {

    public abstract DownloadedVideoDao getDownloadedVideoDao();
}
