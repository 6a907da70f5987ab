/*
 * Loads card sections for a path on an IO thread and publishes them through the sections LiveData,
 * with errors only printed. Subscriptions live in one CompositeDisposable that each load and
 * onCleared empty.
 */
package com.welmeren.presentation.live

import androidx.lifecycle.MutableLiveData
import com.welmeren.common.presentation.models.CardSectionUiModel
import com.welmeren.presentation.sections.SectionsViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class EpgLiveViewModel : SectionsViewModel() {

    // Disposables ---------------------------------------------------------------------------------
    private val disposables = CompositeDisposable()

    // Live data -----------------------------------------------------------------------------------
    val sections: MutableLiveData<List<CardSectionUiModel>> = MutableLiveData()

    // Override Methods ----------------------------------------------------------------------------
    override fun onCleared() {
        super.onCleared()
        // Disposes any load still running so it cannot post after the ViewModel is gone.
        disposables.clear()
    }


    // Methods -------------------------------------------------------------------------------------
    fun loadEpg(path: String) {
        // Drops a previous load, so only the latest path's result reaches sections.
        disposables.clear()
        disposables.add(
                getCardSections(path, true, false)
                        .subscribeOn(Schedulers.io())
                        .subscribe({ sections -> this.postSections(this, sections) }, this::logError)
        )
    }

    /**
     * The now-and-next feed: one section per channel (first tile on air) to sectionsLiveData, the
     * switcher cards to cardsLiveData.
     */
    fun loadSections(path: String) = fetchSections(path)

    // Private methods -----------------------------------------------------------------------------
    private fun postSections(viewModel: EpgLiveViewModel, sections: List<CardSectionUiModel>) {
        viewModel.sections.postValue(sections)
    }

    private fun logError(throwable: Throwable) {
        throwable.printStackTrace()
    }
}
