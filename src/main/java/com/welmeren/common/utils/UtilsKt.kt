/*
 * Builds the episodes to offer after the current tile of a series. It keeps the tiles that have a
 * year, sorts them with compareTileItems and finds the current tile by logo. It then keeps the
 * tiles that follow while each one is entitled or passes isPlayableTile.
 */
package com.welmeren.common.utils

import com.welmeren.common.data.datasources.AccountDataSource
import com.welmeren.common.data.datasources.FeatureFlagDataSource
import com.welmeren.common.presentation.models.SeriesUiModel
import com.welmeren.common.presentation.models.TileItemUiModel
import java.util.Collections

fun buildPlayNextList(
    accountDataSource: AccountDataSource,
    featureFlagDataSource: FeatureFlagDataSource,
    seriesData: SeriesUiModel?,
    currentTile: TileItemUiModel?
): ArrayList<TileItemUiModel> {
    val playNextCfg = accountDataSource.playNext
    // A null play-next config counts as enabled; only an explicit false or null series data gives
    // an empty list.
    return if (playNextCfg?.playNextEnabled != false && seriesData != null) {
        val playNextList: ArrayList<TileItemUiModel> = ArrayList()
        for (section in seriesData.sections) {
            for (tile in section.tiles) {
                // Dropping tiles without a year keeps the year comparison's non-null assertions
                // from failing on them.
                if (tile.year() != null) {
                    playNextList.add(tile)
                }
            }
        }
        // Order by season, then by episode
        Collections.sort(playNextList) { t1, t2 -> compareTileItems(t1, t2) }
        val playNextTiles: ArrayList<TileItemUiModel> = ArrayList()
        // If no tile matches, this stays -1 and the list starts at the first sorted episode. For
        // example, S1E1, S1E2, S2E1 with current S1E2 gives index 1, so candidates start at S2E1.
        var currentTileIndex = -1
        for (i in playNextList.indices) {
            if (playNextList[i].logo() == currentTile?.logo()) {
                currentTileIndex = i
                break
            }
        }
        // Take the following episodes until the first one that cannot be played
        val nextTileIndex = currentTileIndex + 1
        if (nextTileIndex < playNextList.size) {
            for (tile in playNextList.subList(nextTileIndex, playNextList.size)) {
                if (accountDataSource.hasEntitlement(tile.tags()) || isPlayableTile(
                        tile,
                        featureFlagDataSource
                    )
                ) {
                    playNextTiles.add(tile)
                } else {
                    // Later playable episodes are left out once one fails.
                    break
                }
            }
        }
        playNextTiles
    } else {
        ArrayList()
    }
}

private fun compareSeasonEpisode(
    t1: TileItemUiModel,
    t2: TileItemUiModel
): Int {
    return when {
        // Both tiles need a non-null season number and year, or this throws; season decides first
        // and year only breaks ties.
        t1.seasonNumber()!! < t2.seasonNumber()!! -> {
            -1
        }
        t1.seasonNumber()!! > t2.seasonNumber()!! -> {
            1
        }
        t1.year()!! < t2.year()!! -> {
            -1
        }
        t1.year()!! > t2.year()!! -> {
            1
        }
        else -> {
            0
        }
    }
}

fun isPlayableTile(
    tile: TileItemUiModel?,
    featureFlagDataSource: FeatureFlagDataSource
): Boolean {
    return (featureFlagDataSource.isPlayableTagsEnabled
            && tile != null && tile.tags() != null && Utils.containsFree(tile.tags()))
}

fun  compareTileItems(t1: TileItemUiModel, t2: TileItemUiModel) : Int {
    return compareSeasonEpisode(t1, t2)
}
