/*
 * Declares lookups of one series by id and one downloaded video by uvid, each delivered as an
 * RxJava Single.
 */
package com.welmeren.common.data.room.dao;

import com.welmeren.common.data.room.entity.DownloadedVideoEntity;
import com.welmeren.common.data.room.entity.SeriesEntity;

import io.reactivex.Single;

public interface DownloadedVideoDao{

    Single<SeriesEntity> getSeriesById(String seriesId);

    Single<DownloadedVideoEntity> getDownloadedVideoById(String uvid);

}
