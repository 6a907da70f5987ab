/*
 * A Retrofit service with one GET endpoint that fetches current-song metadata as an Observable.
 * The full request address is given at call time.
 */
package com.welmeren.common.data.datasources;

import com.welmeren.common.data.models.moovdigital.CurrentSongMetaData;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Url;

public interface MoovDigitalDataSource {

    @Headers({
            "No-Params: true"
    })
    @GET
    Observable<CurrentSongMetaData> getMoovInfoOnCurrentSong(@Url String metadataURL);
}
