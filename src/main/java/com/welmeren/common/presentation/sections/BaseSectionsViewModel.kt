/*
 * Loads page sections from the sections repository and publishes them with service messages,
 * loading state and optional cards through LiveData. fetchSections hands the work to
 * GetSectionsInteractor with callbacks, while loadSections and getCardSections return Rx streams
 * that can poll every minute and retry every five minutes after an error. Each streamed response
 * passes through onSectionsResponse, which records breadcrumbs once and starts side fetches for
 * resume-play and competitions sections; getCardSections combines those repositories' streams with
 * subscriptions and sections. Suspend helpers fetch paginated article sections.
 */
package com.welmeren.common.presentation.sections

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.welmeren.common.data.models.DisplayType
import com.welmeren.common.data.models.api.SectionsResponse
import com.welmeren.common.data.models.api.models.PaginatedSections
import com.welmeren.common.data.models.api.models.Section
import com.welmeren.common.data.models.api.models.ServiceMessages
import com.welmeren.common.data.models.api.models.Tile
import com.welmeren.common.data.repositories.CompetitionsRepository
import com.welmeren.common.data.repositories.ResumePlayRepository
import com.welmeren.common.interactor.GetSectionsInteractor
import com.welmeren.common.interactor.GetShowInteractor
import com.welmeren.common.interactor.IsUserAllowedToWatchInteractor
import com.welmeren.common.interactor.ObserveUserIdInteractor
import com.welmeren.common.presentation.base.BaseContentViewModel
import com.welmeren.common.presentation.models.CardSectionUiModel
import com.welmeren.common.presentation.models.CardUiModel
import com.welmeren.common.presentation.models.SectionUiModel
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

abstract class BaseSectionsViewModel : BaseContentViewModel() {
    lateinit var getSectionsInteractor: GetSectionsInteractor

    lateinit var getShowInteractor: GetShowInteractor

    lateinit var isUserAllowedToWatchInteractor: IsUserAllowedToWatchInteractor

    lateinit var resumePlayRepo: ResumePlayRepository

    lateinit var competitionsRepo: CompetitionsRepository

    lateinit var observeUserIdInteractor: ObserveUserIdInteractor

    /**
     * Guards the breadcrumb call in onSectionsResponse so it runs for the first response only, not
     * on each poll.
     */
    var sectionsLoaded = false

    val sectionsLiveData = MutableLiveData<List<SectionUiModel>>()

    val cardsLiveData = MutableLiveData<List<CardUiModel>>()

    private val sectionsResponseLiveData = MutableLiveData<SectionsResponse<Tile>>()

    protected var serviceMessagesLiveData = MutableLiveData<ServiceMessages>()

    /**
     * Each read wraps the source in a new distinctUntilChanged LiveData, so an observer should
     * keep the instance it got; repeated equal messages are then delivered once.
     */
    val serviceMessages: LiveData<ServiceMessages>
        get() = Transformations.distinctUntilChanged(serviceMessagesLiveData)

    private val placeholderLiveData = MutableLiveData<Any>()
    private val mediatorLiveData = MediatorLiveData<Boolean>()

    /**
     * Observes the sections, derived by its
     * path. Render the sections.
     *
     * This method will always fetch fresh API data once, but if repeatUntilUnsubscribed is true,
     * it will continue updating every minute until unsubscribed. If it's false it will
     * not continue auto-updating the API data. After an error the request is retried
     * every five minutes.
     *
     * @param path path to the resource.
     * @param repeatUntilUnsubscribed continues auto polling api data.
     *
     * @return an observable of the sections.
     */

    protected fun loadSections(path: String, repeatUntilUnsubscribed: Boolean): Observable<List<Section<Tile>>> {
        // doOnNext runs the side effects for every emission, including each poll, before the
        // response is reduced to its section list.
        return getSectionsFor(path, repeatUntilUnsubscribed)
                .doOnNext { onSectionsResponse(it) }
                .map { extractSections(it) }
    }

    /**
     * Retrieves section data from the sectionsRepository class.
     *
     * @param href The endpoint to get the sections from.
     * @param repeatUntilUnsubscribed Whether to poll the endpoint repeatedly until the disposable
     * stream is disposed.
     */

    fun getSectionsFor(href: String?, repeatUntilUnsubscribed: Boolean): Observable<SectionsResponse<Tile>> {
        // The repeat handler ignores the completion stream, so the pace of polling comes from the
        // one-minute interval rather than from when a fetch finishes. retryWhen switches each
        // error to a fresh five-minute interval, so a newer error restarts the wait.
        return sectionsRepository.fetchSections(href)
                .repeatWhen { repeatWhenSource(repeatUntilUnsubscribed, it) }
                .retryWhen(::retryWhenSource)
    }

    /**
     * Fire and forget, fetches sections.
     *
     * @param path The path to the resource.
     */
    protected fun fetchSections(path: String?) {
        // Set with value, so this must be called on the main thread; the callbacks below run on
        // the io scheduler and use postValue instead.
        loadingLiveData.value = true
        getSectionsInteractor.fetchSections(path, Schedulers.io(), object : GetSectionsInteractor.Callback() {
            override fun onError(throwable: Throwable) = handleError(throwable)

            override fun onSections(sections: List<SectionUiModel>) {
                loadingLiveData.postValue(false)
                sectionsLiveData.postValue(sections)
                //If featured is enabled we will build the card sections from the sections we get
                if (featureFlagDataSource.isFeatureEnabled() && sections.size > 1) {
                    val cardSections = ArrayList<CardUiModel>()

                    sections.forEach { section ->
                        val cardSection = CardUiModel(showAllUrl = section.linkUrl, title = section.linkLabel, displayType = DisplayType.SMALL_ROW)
                        cardSections.add(cardSection)
                    }
                    cardsLiveData.postValue(cardSections)
                }
            }

            override fun onMessages(serviceMessage: ServiceMessages) {
                serviceMessagesLiveData.postValue(serviceMessage)
            }
        })
    }

    /**
     * Stops interactor work and clears the loading flag; it uses value, so it must run on the main
     * thread.
     */
    fun cancelLoading() {
        getSectionsInteractor.cancelJobs()
        getShowInteractor.dispose()
        loadingLiveData.value = false
    }

    private fun onSectionsResponse(sectionsResponse: SectionsResponse<Tile>) {
        if (!sectionsLoaded) {
            analyticsManager.addBreadcrumb(sectionsResponse.title, sectionsResponse.breadcrumbs)
            sectionsLoaded = true
        }

        sectionsResponse.sections.forEachIndexed { index, section ->
            if (index == 0 && !TextUtils.isEmpty(sectionsResponse.title) && sectionsResponse.breadcrumbs.size == 2) {
                section.categoryTitle = sectionsResponse.title
            }

            // The fetch is started only when a user id is stored; its result is not read here, and
            // the subscription is held in compositeDisposable.
            if (section.id == "resume_play") {
                val userId = sharedPrefDataSource.userId


                if (!userId.isNullOrEmpty()) {
                    compositeDisposable.add(resumePlayRepo.fetchResumePlayItems(sharedPrefDataSource.userId, ArrayList()).subscribe())
                }
            }
            // The null-or-empty check on url is what makes the following not-null assertion hold.
            if (section.id == "competitions" && !section.url.isNullOrEmpty()) {
                compositeDisposable.add(competitionsRepo.fetchCompetitions(section.url!!).subscribe())
            }
        }
    }

    /**
     * Runs on every emission, so service messages refresh with each poll.
     */
    private fun extractSections(sections: SectionsResponse<Tile>): List<Section<Tile>> {
        serviceMessagesLiveData.postValue(sections.serviceMessages)
        return sections.sections
    }

    private fun repeatWhenSource(repeatUntilUnsubscribed: Boolean, repeatObservable: Observable<Any>): ObservableSource<Long> {
        return Observable.just(repeatUntilUnsubscribed).switchMap { repeat -> intervalSource(repeat) }
    }

    /**
     * The safe cast compares against true, so a null flag is treated as false and gives the single
     * value instead of the interval.
     */
    private fun intervalSource(repeat: Boolean?) =
            if (repeat as? Boolean == true) Observable.interval(1L, TimeUnit.MINUTES) else Observable.just(0L)

    private fun retryWhenSource(throwableObservable: Observable<Throwable>) = throwableObservable.switchMap { err -> retryAfterError(err) }

    private fun retryAfterError(err: Throwable): ObservableSource<Long> {
        // Retry the request.
        err.printStackTrace()
        return Observable.interval(5L, TimeUnit.MINUTES)
    }

    /**
     * Posts the response's service messages and returns its sections paired with the server's
     * pagination info; postValue lets a coroutine call this from any thread.
     */
    protected suspend fun getArticleSections(path: String?, limit: Int?): PaginatedSections {
        val sections = fetchArticleSections(path, limit)
        serviceMessagesLiveData.postValue(sections.response.serviceMessages)
        return PaginatedSections(sections.serverInfo.paginationInfo, sections.response.sections)
    }

    open suspend fun getArticleCardSections(path: String?, limit: Int?): List<CardSectionUiModel> {
        return paginatedToCardSections(getArticleSections(path, limit))
    }

    suspend fun fetchArticleSections(path: String?, limit: Int?) = sectionsRepository.fetchArticleSections(path, limit)

    /**
     * combineLatest emits nothing until all four sources have emitted once, then rebuilds the
     * cards whenever any of them emits, including each section poll when repeatWhen is true.
     */
    open fun getCardSections(path: String, repeatWhen: Boolean, foryou: Boolean): Observable<List<CardSectionUiModel>> {

        return Observable.combineLatest(
                accountDataSource.getSubscriptionsSubject(),
                loadSections(path, repeatWhen),
                resumePlayRepo.resumePlayItems,
                competitionsRepo.getCompetitionsSubject(),
                { subscriptions, sections, resumePlayModels, competitions ->
                    generateCards(subscriptions, sections, resumePlayModels, competitions, foryou)
                })
    }
}
