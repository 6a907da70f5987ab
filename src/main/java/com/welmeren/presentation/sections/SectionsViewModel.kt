/*
 * Prepares content for the sections screens: it flattens card sections from the base class into
 * one mixed list, builds a paged stream of article cards, and tracks the selected section in
 * LiveData. The paging flow stays null until fetchArticleCards runs and is replaced on each call.
 * setSelectedSection and updateSelectedSection post a selection only when it changes by id or by
 * first card id, so observers are not re-notified for an unchanged section.
 */
package com.welmeren.presentation.sections

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn
import com.welmeren.common.data.models.DisplayType
import com.welmeren.common.di.component.SSActivityComponent
import com.welmeren.common.presentation.models.CardSectionUiModel
import com.welmeren.common.presentation.models.CardUiModel
import com.welmeren.common.presentation.sections.BaseSectionsViewModel
import com.welmeren.presentation.base.SSMobileActivityComponent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.Flow

open class SectionsViewModel : BaseSectionsViewModel() {
    @JvmField
    val selectedSection: MutableLiveData<CardSectionUiModel> = MutableLiveData()
    private val disposables = CompositeDisposable()
    private var pagingFlow: Flow<PagingData<Any>>? = null

    override fun inject(component: SSActivityComponent) {
        (component as SSMobileActivityComponent).inject(this)
    }

    /**
     * Because observeOn comes before map, the flattening runs on the main thread; both cache flags
     * are passed to the base class unchanged.
     */
    open fun loadCardSections(
        path: String,
        disableCache: Boolean,
        biPassClientSideCache: Boolean,
    ): Observable<List<Any>> =
        super.getCardSections(path, disableCache, biPassClientSideCache)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { cardSectionUiModels ->
                val components = mutableListOf<Any>()
                for (section in cardSectionUiModels) {
                    // Sections of these display types stay whole as one entry, while any other
                    // section is replaced by its cards, e.g. a carousel plus a section of another
                    // type holding 4 cards gives 5 entries.
                    if (section.displayType == DisplayType.CAROUSEL ||
                        section.displayType == DisplayType.LARGE_ROW ||
                        section.displayType == DisplayType.LARGE_ROW_2x3 ||
                        section.displayType == DisplayType.SMALL_ROW ||
                        section.displayType == DisplayType.SMALL_ROW_2x3 ||
                        section.displayType == DisplayType.CHANNEL ||
                        section.displayType == DisplayType.ARTICLE
                    ) {
                        components.add(section)
                    } else {
                        components.addAll(section.cards)
                    }
                }
                components
            }

    fun getPagingFlow(): Flow<PagingData<Any>>? = pagingFlow

    fun fetchArticleCards(path: String) {
        // The factory makes a new source on every call, as a refresh invalidates the last one.
        fun pagingSource() = object : PagingSource<Int, Any>() {
            override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
                // The first load has no key and starts at page 1.
                val page = params.key ?: 1
                return try {
                    // A failed request becomes LoadResult.Error below.
                    val cards = getArticleCards(path, page)
                    // The next page follows the pagination info of the first card.
                    var nextKey: Int? = null
                    if (cards.isNotEmpty() && cards[0] is CardUiModel) {
                        // A first card whose paginationInfo says page 2 yields next key 3; a null
                        // paginationInfo, an empty page or a first item that is not a CardUiModel
                        // ends paging.
                        nextKey = (cards[0] as CardUiModel).paginationInfo?.let { it.currentPage + 1 }
                    }
                    // Only forward paging is possible, as no page ever has a previous key.
                    LoadResult.Page(
                        data = cards,
                        prevKey = null,
                        nextKey = nextKey
                    )
                } catch (exception: Exception) {
                    LoadResult.Error(exception)
                }
            }

            override fun getRefreshKey(state: PagingState<Int, Any>): Int? {
                return state.anchorPosition?.let { anchorPosition ->
                    val anchorPage = state.closestPageToPosition(anchorPosition)
                    // With prevKey always null this uses nextKey minus one, e.g. next key 3
                    // refreshes page 2; if both are null the refresh starts again at page 1.
                    anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
                }
            }
        }
        // cachedIn keeps loaded pages in viewModelScope so new collectors reuse them while this
        // ViewModel lives; pageSize is only a hint, since load never reads params.loadSize.
        pagingFlow = Pager(
            config = PagingConfig(pageSize = 50),
            pagingSourceFactory = { pagingSource() }
        ).flow.cachedIn(viewModelScope)
    }

    suspend fun getArticleCards(path: String, page: Int?): List<Any> {
        return super.getArticleCardSections(path, page).flatMap { it.cards }
    }

    fun setSelectedSection(cardSection: CardSectionUiModel) {
        val currentSection = selectedSection.value
        if (currentSection == null) {
            // postValue applies the value later on the main thread, so a call right after another
            // still compares against the older value.
            selectedSection.postValue(cardSection)
        } else if (cardSection.id != null && cardSection.id == currentSection.id) {
            // The same section is reposted only when its new first card id is non-null and
            // differs. A section without cards has no first card id.
            val newFirstCardId = cardSection.cards.firstOrNull()?.id
            val currentFirstCardId = currentSection.cards.firstOrNull()?.id
            if (newFirstCardId != null && newFirstCardId != currentFirstCardId) {
                selectedSection.postValue(cardSection)
            }
        } else {
            // A different id, or a null id on the new section, always posts.
            selectedSection.postValue(cardSection)
        }
    }

    fun updateSelectedSection(cardSections: List<CardSectionUiModel>) {
        // Defaults to the first section when the selected id is not found in the list.
        var selectedSectionIndex = 0
        val selectedSection = this.selectedSection.value
        if (selectedSection != null) {
            for (index in cardSections.indices) {
                val section = cardSections[index]
                if (section.id != null && section.id == selectedSection.id) {
                    selectedSectionIndex = index
                    break
                }
            }
            val prevSectionFirstCardId = selectedSection.cards.firstOrNull()?.id
            // A section without cards has no first card id; with no sections at all, null is
            // posted, as below.
            val currentSectionFirstCardId = cardSections.getOrNull(selectedSectionIndex)?.cards?.firstOrNull()?.id
            // E.g. a selected section with first card "x" found at index 2, whose first card is
            // now "y", is reposted as the new object; a selected section whose own first card id
            // is null is never replaced here.
            if (prevSectionFirstCardId != null && prevSectionFirstCardId != currentSectionFirstCardId) {
                this.selectedSection.postValue(cardSections.getOrNull(selectedSectionIndex))
            }
        } else {
            if (cardSections.isNotEmpty()) {
                this.selectedSection.postValue(cardSections[0])
            } else {
                this.selectedSection.postValue(null)
            }
        }
    }
}
