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
        disposables.d()
    }


    // Methods -------------------------------------------------------------------------------------
    fun loadEpg(path: String) {
        // Clears earlier subscriptions so only the newest path's result is posted.
        disposables.d()
        disposables.b(
                fetchSections(path, true, false)
                        .subscribeOn(Schedulers.b())
                        .subscribe({ sections -> this.postSections(this, sections) }, this::logError)
        )
    }

    // Private methods -----------------------------------------------------------------------------
    private fun postSections(viewModel: EpgLiveViewModel, sections: List<CardSectionUiModel>) {
        viewModel.sections.postValue(sections)
    }

    /**
     * Errors are only printed; sections keeps its last value.
     */
    private fun logError(throwable: Throwable) {
        throwable.printStackTrace()
    }
}
