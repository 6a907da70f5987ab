/*
 * Maps rental records to tiles and looks up the series or show behind a tile, publishing each
 * result through LiveData. observeRentals subscribes to subscription updates, where a non-empty
 * list asks the rentals repository for rentals, and to the rentals subject, whose lists become
 * tiles. fetchSeries and fetchShowForTile load on the io scheduler and post the outcome. All
 * subscriptions go through addDisposable.
 */
package com.welmeren.common.presentation.rentals

import androidx.lifecycle.MutableLiveData
import com.welmeren.common.R
import com.welmeren.common.data.mappers.enums.AssetType
import com.welmeren.common.data.mappers.enums.LogoPosition
import com.welmeren.common.data.mappers.enums.TileType
import com.welmeren.common.data.models.api.models.RentalModel
import com.welmeren.common.data.repositories.SeriesRepository
import com.welmeren.common.presentation.base.BaseViewModel
import com.welmeren.common.presentation.models.SeriesUiModel
import com.welmeren.common.presentation.models.ShowUiModel
import com.welmeren.common.presentation.models.TileItemUiModel
import io.reactivex.schedulers.Schedulers

abstract class BaseRentalsViewModel : BaseViewModel() {
    /**
     * Must be assigned before fetchSeries runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var seriesRepository: SeriesRepository


    val rentalTiles = MutableLiveData<List<TileItemUiModel>>()
    val showLiveData = MutableLiveData<ShowUiModel>()
    val seriesLiveData = MutableLiveData<SeriesUiModel>()

    /**
     * Builds one tile per rental, in input order, and posts the whole list at once; an empty input
     * posts an empty list. The rental id is stored as the tile's logo, which fetchShowForTile
     * passes as the show identifier, and the entitlements become the tags that onShowReceived
     * matches against.
     */
    private fun onRentalsReceived(rentalModels: List<RentalModel>) {
        val tiles = ArrayList<TileItemUiModel>()
        rentalModels.forEach { model ->
            val tile = TileItemUiModel.builder()
                    .setLogo(model.id)
                    .setCategory("")
                    .setLanguage("")
                    .setLogoPosition(LogoPosition.UNKNOWN)
                    .setDescription(model.title)
                    .setLive(false)
                    .setRating(model.image ?: "")
                    .setSeasonNumber(0)
                    .setTileType(TileType.fromString(model.type))
                    .setAssetType(AssetType.VIDEO)
                    .setDrm(true)
                    .setTags(model.entitlements)
                    .build()

            // Set after build; a null redeemed or lifetime flag counts as false.
            tile.sortKey = model.expiryDate
            tile.isLocked = model.redeemed ?: false
            tile.isNew = model.lifetime ?: false

            tiles.add(tile)
        }

        rentalTiles.postValue(tiles)
    }

    private fun onSubscriptionsReceived(subscriptions: List<*>) {
        if (subscriptions.isNotEmpty()) {
            rentalsRepository.fetchRentals(resourceProvider.getString(R.string.client_uuid_key))
        }
    }

    private fun onSeriesReceived(model: SeriesUiModel) {
        seriesLiveData.postValue(model)
    }

    private fun logSeriesError(e: Throwable?) {
        e?.printStackTrace()
    }

    /**
     * Posts the show when one of its tags equals one of the tile's tags; break ends only the inner
     * loop, so each further matching show tag posts it again. A null tile, show or tag list posts
     * nothing.
     */
    private fun onShowReceived(tileItemUiModel: TileItemUiModel?, model: ShowUiModel?) {
        model?.tags()?.forEach { tag ->
            val subTags = tileItemUiModel?.tags() ?: return@forEach
            for (subTag in subTags) {
                if (tag == subTag) {
                    showLiveData.postValue(model)
                    break
                }
            }
        }
    }

    private fun logShowError(e: Throwable?) = e?.printStackTrace()

    fun observeRentals() {
        addDisposable(rentalsRepository.getRentalsSubject().subscribe { rentalModels ->
            onRentalsReceived(rentalModels) })

        addDisposable(accountDataSource.getSubscriptionsSubject().subscribe { subscriptions ->
            onSubscriptionsReceived(subscriptions) })
    }

    fun fetchSeries(seriesId: String?) {
        // No observeOn is applied, so both handlers run on an io thread, which is why results are
        // sent with postValue.
        val disposable = seriesRepository.loadSeries(seriesId)
                ?.subscribeOn(Schedulers.io())
                ?.subscribe({ model ->
                    onSeriesReceived(model)

                }, { e ->
                    logSeriesError(e)
                })

        addDisposable(disposable)
    }

    fun fetchShowForTile(tileItemUiModel: TileItemUiModel?) {
        val disposable = showRepository
                .getShowWithAnalytics(TileType.VOD, tileItemUiModel?.logo(), "", this)
                ?.subscribeOn(Schedulers.io())
                ?.subscribe({ model ->
                    onShowReceived(tileItemUiModel, model) }, { e -> logShowError(e) })

        addDisposable(disposable)
    }

}
