/*
 * Turns watchlist entries into tile UI models and publishes them through the tiles LiveData.
 * loadWatchlist subscribes to the data source's watchlist subject and then asks the source to
 * load. Each list the subject emits goes through publishWatchlist, which maps every entry to a
 * tile and posts the whole list at once.
 */
package com.welmeren.common.presentation.watchlist

import androidx.lifecycle.MutableLiveData
import com.welmeren.common.data.mappers.enums.AssetType
import com.welmeren.common.data.mappers.enums.LogoPosition
import com.welmeren.common.data.mappers.enums.TileType
import com.welmeren.common.data.models.api.models.WatchListModel
import com.welmeren.common.presentation.base.BaseViewModel
import com.welmeren.common.presentation.models.TileItemUiModel

abstract class BaseWatchlistViewModel : BaseViewModel() {

    val tiles: MutableLiveData<List<TileItemUiModel>> = MutableLiveData()

    private fun publishWatchlist(watchlistModels: List<WatchListModel>) {
        val tiles: ArrayList<TileItemUiModel> = ArrayList()
        for (watchlistModel in watchlistModels) {
            // The content type "series" maps to SERIES and "replay" maps to REPLAY; any other
            // value, null included, stays VOD.
            var tileType = TileType.VOD
            if (watchlistModel.contentType == "series") {
                tileType = TileType.SERIES
            } else if (watchlistModel.contentType == "replay") {
                tileType = TileType.REPLAY
            }
            val tile: TileItemUiModel = TileItemUiModel.builder()
                .setLogo(watchlistModel.contentId)
                .setCategory("")
                .setLanguage("")
                .setLogoPosition(LogoPosition.UNKNOWN)
                .setDescription(watchlistModel.title)
                .setLive(false)
                .setRating(watchlistModel.thumbnail ?: "")
                .setSeasonNumber(0)
                .setTileType(tileType)
                .setAssetType(AssetType.VIDEO)
                .setDrm(true)
                .build()
            tiles.add(tile)
        }
        // postValue may be called off the main thread; if several lists are posted before the main
        // thread runs, observers see only the last.
        this.tiles.postValue(tiles)
    }

    fun loadWatchlist() {
        // Subscribing before the load call lets the emission that load produces reach this
        // subscriber.
        addDisposable(watchlistDataSource.watchlistSubject.subscribe({ watchlistModels ->
            publishWatchlist(
                watchlistModels
            )
        }))
        watchlistDataSource.loadWatchlist()
    }
}
