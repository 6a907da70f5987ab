/*
 * Drives live-event screens by pairing repository data with a one-second clock, so countdown
 * labels for upcoming events refresh on each tick. For a list, observeEvents fetches all events
 * again 30 seconds after each fetch completes and rebuilds countdowns from cachedModels on each
 * clock value. For one event, observeEvent polls it the same way into currentEventSubject and sets
 * its access flags before publishing. When a countdown reaches zero, the event id is recorded once
 * in registeredIds and a reload runs after 5 seconds, then after another 10 if the event is not
 * yet live. Results are posted to the LiveData fields.
 */
package com.welmeren.common.presentation.live_events

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.welmeren.common.R
import com.welmeren.common.data.mappers.SSMapper
import com.welmeren.common.data.repositories.LiveEventsRepository
import com.welmeren.common.presentation.base.BaseViewModel
import com.welmeren.common.presentation.models.LiveEventItemUiModel
import com.welmeren.common.presentation.models.LiveEventTileType
import com.welmeren.common.utils.Utils
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

abstract class BaseLiveEventsViewModel : BaseViewModel() {
    /**
     * Must be assigned before observeEvents, observeEvent or any scheduled reload runs, because
     * reading a lateinit property earlier throws UninitializedPropertyAccessException.
     */
    lateinit var liveEventsRepository: LiveEventsRepository

    /**
     * Error paths post an empty list here rather than keeping the previous one.
     */
    val eventsData = MutableLiveData<List<LiveEventItemUiModel?>>()
    val singleEventData = MutableLiveData<LiveEventItemUiModel>()
    /**
     * Set only by publishEvents, and only when the reloaded list contains the id whose countdown
     * expired.
     */
    val selectedIndex = MutableLiveData<Int>()

    /**
     * Latest list from the polling stream or from publishEvents; each clock tick rebuilds the
     * shown list from this field, not from the value combineLatest passes in.
     */
    private var cachedModels: List<LiveEventItemUiModel?>? = null
    /**
     * Ids whose countdown has reached zero. This class only adds to it, so each id triggers at
     * most one delayed reload per view model; hasRegisteredLiveEvent also matches against it.
     */
    private val registeredIds = mutableListOf<String?>()

    /**
     * The default model lets combineLatest in observeEvent emit before the first poll result;
     * onCombinedEvent publishes an emission only if its status state is non-empty.
     */
    private var currentEventSubject = BehaviorSubject.createDefault(LiveEventItemUiModel())
    /**
     * A value of 0 means the clock has not ticked yet; onCombinedEvent checks this to start the
     * clock on demand.
     */
    private var clockSubject = BehaviorSubject.createDefault(0L)

    fun observeEvents() {
        loadingLiveData.postValue(true)
        startClock()
        addDisposable(
            Observable.combineLatest(
                eventsStream(),
                clockSubject,
                { models, interval -> refreshEventsByTime(models, interval) },
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { onEventsLoaded(it) },
                    { onEventsError(it) },
                ),
        )
    }

    /**
     * Even with shouldStartClock false, onCombinedEvent starts the clock when an upcoming event
     * arrives while clockSubject is still 0; withUpdatesOnly widens the cases that count down in
     * getUpdatedLiveEventModel.
     */
    fun observeEvent(id: String, shouldStartClock: Boolean, withUpdatesOnly: Boolean) {
        loadingLiveData.postValue(true)

        addDisposable(
            Observable.combineLatest(
                currentEventSubject,
                clockSubject,
                { liveEventModel, currentTimeMillis ->
                    combineEventWithTime(
                        withUpdatesOnly,
                        liveEventModel,
                        currentTimeMillis,
                    )
                },
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { onCombinedEvent(it) },
                    { onCombinedError(it) },
                ),
        )
        // pollEvent pushes into currentEventSubject, and the combine subscribed above receives
        // each polled model from that subject.
        pollEvent(id)

        if (shouldStartClock) {
            startClock()
        }
    }

    /**
     * repeatWhen subscribes to getLiveEvent again 30 seconds after each completion, so the event
     * keeps being fetched while the disposable lives; an error ends the polling and is posted to
     * errorLiveData.
     */
    private fun pollEvent(eventId: String) {
        addDisposable(
            liveEventsRepository
                .getLiveEvent(eventId)
                .repeatWhen { it.delayRetryTick() }
                .subscribeOn(Schedulers.io())
                .subscribe(
                    {
                        onEventUpdated(it)
                    },
                    { onEventError(it) },
                ),
        )
    }

    /**
     * Uses the same 30-second repeat as pollEvent, for the whole list; each result is stored in
     * cachedModels and its dates are formatted in place before it passes on.
     */
    private fun eventsStream(): Observable<List<LiveEventItemUiModel?>?> =
        liveEventsRepository
            .getLiveEvents()
            .repeatWhen { it.delayEventsRetry() }
            .subscribeOn(Schedulers.io())
            .map {
                // This is the same list reference that is formatted below, so cachedModels ends up
                // holding the formatted models.
                cachedModels = it
                it?.forEach { model -> model.formatEventDates() }
                it
            }

    private fun onEventsLoaded(it: List<LiveEventItemUiModel?>?) {
        loadingLiveData.postValue(false)
        eventsData.postValue(it)
    }

    /**
     * An error terminates the combined stream, so the list stops refreshing and is cleared to
     * empty.
     */
    private fun onEventsError(it: Throwable) {
        it.printStackTrace()
        loadingLiveData.postValue(false)
        eventsData.postValue(emptyList())
    }

    private fun onEventUpdated(liveEventModel: LiveEventItemUiModel) {
        liveEventModel.formatEventDates()
        currentEventSubject.onNext(liveEventModel)
    }

    private fun onEventError(e: Throwable) {
        e.printStackTrace()
        errorLiveData.postValue(e)
    }

    private fun combineEventWithTime(
        withUpdatesOnly: Boolean,
        model: LiveEventItemUiModel?,
        time: Long,
    ) = getUpdatedLiveEventModel(model, time, withUpdatesOnly)!!

    /**
     * An upcoming event seen before the clock has ticked starts the clock and is not published.
     * The next clock value runs the combine again with the real time, so the countdown is measured
     * from now rather than from time 0.
     */
    private fun onCombinedEvent(combined: LiveEventItemUiModel?) {
        if (combined?.getStatus()?.state == UPCOMING && clockSubject.value == 0L) {
            startClock()

            return
        }

        if (!TextUtils.isEmpty(combined?.getStatus()?.state)) {
            loadingLiveData.postValue(false)
            singleEventData.postValue(combined)
        }
    }

    private fun onCombinedError(it: Throwable) {
        loadingLiveData.postValue(false)
        errorLiveData.postValue(it)
        it.printStackTrace()
    }

    /**
     * Delaying each completion notification by 30 seconds makes repeatWhen subscribe again 30
     * seconds after the previous request completes.
     */
    private fun Observable<Any>.delayRetryTick(): ObservableSource<*> = delay(30, TimeUnit.SECONDS)

    /**
     * The models argument is not read; the list comes from cachedModels, which eventsStream and
     * publishEvents keep current.
     */
    private fun refreshEventsByTime(
        models: List<LiveEventItemUiModel?>?,
        time: Long,
    ) = getUpdatedLiveEventModels(cachedModels, time)

    /**
     * Null models and tiles of other types are left untouched. For example, with the short pattern
     * and an English locale, a start on 5 March at 14:05 local time gives overlay text "Mar 05"
     * and subtext "14:05" followed by the zone abbreviation.
     */
    private fun LiveEventItemUiModel?.formatEventDates() {
        if (this != null && getLiveEventTileType() == LiveEventTileType.EVENT) {
            val timeZone = Calendar.getInstance().timeZone
            val shouldShowYear = Utils.shouldShowYear(startUpValue)
            val datePattern = if (shouldShowYear) "MMM dd, yyyy" else "MMM dd"
            val format = SimpleDateFormat(datePattern, Locale.getDefault())
            format.timeZone = timeZone
            val monthDate = format.format(getStartDate())
            // applyPattern reuses the same formatter, with the time zone already set, for the time
            // part.
            format.applyPattern("HH:mm zz")
            val time = format.format(getStartDate())

            setOverlayText(monthDate)
            setOverlaySubtext(time)
        }
    }

    private fun Observable<Any>.delayEventsRetry(): ObservableSource<*> =
        delay(30, TimeUnit.SECONDS)

    /**
     * Sets the access flags on the given model in place. It returns that model, or, for an
     * upcoming event that counts down, the object from SSMapper carrying fresh countdown labels.
     * In Kotlin, A || B && C groups as A || (B && C).
     */
    private fun getUpdatedLiveEventModel(
        model: LiveEventItemUiModel?,
        time: Long,
        withUpdatesOnly: Boolean,
    ): LiveEventItemUiModel? {
        // Needs both the feature flag and Utils.containsFree on the genres.
        val isAvailableInRegion =
            featureFlagDataSource.isEnabled() &&
                isAvailableInRegions(model?.getGenres())
        val purchased = accountDataSource.hasEntitlement(model?.getGenres())
        // Counts as playing when the event is live, or when it has ended and has a non-empty
        // thumbnail.
        val isPlaying = model?.getStatus()?.state == LIVE ||
            model?.getStatus()?.state == ENDED && !model.getThumbnailImage().isNullOrEmpty()
        // Here !subscriptions.isNotEmpty() means there are no subscriptions. Featured needs the
        // event playing plus either no subscriptions with region availability, or some
        // subscription with an entitlement.
        model?.setFeatured(isPlaying &&
            (!accountDataSource.subscriptions.isNotEmpty() && isAvailableInRegion || accountDataSource.subscriptions.isNotEmpty() && purchased))
        model?.setPurchasable(isUserFeatureEnabled &&
            areTagsAccessible(model?.getGenres()) &&
            !canAccessWithEntitlements(model?.getGenres()) &&
            !accountDataSource.hasEntitlement(model?.getGenres()))

        model?.setExpired(resourceProvider.getBoolean(R.bool.can_register) &&
            !accountDataSource.subscriptions.isNotEmpty() &&
            !isAvailableInRegion &&
            isAvailableInRegions(model?.getGenres()))

        model?.setLiveNow(isUserFeatureEnabled && isGuestUser &&
            !canAccessWithEntitlements(model?.getGenres()) && !accountDataSource.hasEntitlement(model?.getGenres()))
        model?.setComingSoon(!isUserFeatureEnabled && isGuestUser &&
            !canAccessWithEntitlements(model?.getGenres()) && !accountDataSource.hasEntitlement(model?.getGenres()))
        model?.setFavourite(accountDataSource.subscriptions.isNotEmpty() && !accountDataSource.hasEntitlement(model?.getGenres()))
        model?.setSubscribed(!resourceProvider.getBoolean(R.bool.subscription_disabled) &&
            !accountDataSource.subscriptions.isNotEmpty() &&
            isAvailableInRegions(model?.getGenres()))
        model?.setTicketed(!isGuestUser &&
            !areTagsAccessible(model?.getGenres()) &&
            !canAccessWithEntitlements(model?.getGenres()) &&
            !accountDataSource.hasEntitlement(model?.getGenres()))

        // For example, an upcoming event for a user with no subscriptions and isAvailableInRegion
        // false counts down only when withUpdatesOnly is true, while a user with any subscription
        // gets a countdown regardless.
        val shouldCountdown =
            model?.getStatus()?.state == UPCOMING &&
                (
                    withUpdatesOnly ||
                        !accountDataSource.subscriptions.isNotEmpty() && isAvailableInRegion ||
                        accountDataSource.subscriptions.isNotEmpty()
                    )

        return if (shouldCountdown) {
            // The countdown is written to the object SSMapper returns, and that object is what
            // gets published.
            val clone = model?.let { SSMapper.cloneLiveEventItemUiModel(it) }
            clone?.updateCountdown(time, withUpdatesOnly) { delayMs, liveId, wizUpdates ->
                onLiveEventWithDelay(delayMs, liveId, wizUpdates)
            }

            clone
        } else {
            model
        }
    }

    private fun isAvailableInRegions(genres: List<String?>?) = Utils.containsFree(genres)

    /**
     * Builds a new list on each tick in the original order, keeping null entries. Upcoming entries
     * become SSMapper copies with countdown labels, and the other entries are the same instances.
     * Favourite and subscribed are then recomputed on each non-null entry.
     */
    private fun getUpdatedLiveEventModels(
        models: List<LiveEventItemUiModel?>?,
        time: Long,
    ): List<LiveEventItemUiModel?> {
        val newModels = mutableListOf<LiveEventItemUiModel?>()

        models?.forEach { model ->
            val clone =
                if (model?.getStatus()?.state == UPCOMING) {
                    model?.let { SSMapper.cloneLiveEventItemUiModel(it) }
                        ?.also {
                            // The list path always passes withUpdatesOnly false and routes expiry
                            // reloads to the list reload through onLiveEventsWithDelay.
                            it.updateCountdown(time, false) { delayMs, liveId, wizUpdates ->
                                onLiveEventsWithDelay(delayMs, liveId, wizUpdates)
                            }
                            newModels.add(it)
                        }
                } else {
                    newModels.add(model)

                    model
                }

            clone?.setFavourite(accountDataSource.subscriptions.isNotEmpty() && !accountDataSource.hasEntitlement(clone?.getGenres()))
            clone?.setSubscribed(!resourceProvider.getBoolean(R.bool.subscription_disabled) &&
                !accountDataSource.subscriptions.isNotEmpty() &&
                isAvailableInRegions(model?.getGenres()))
        }

        return newModels
    }

    /**
     * Splits the remaining time into days, hours, minutes and seconds, each padded to at least two
     * digits; a null start date leaves the labels unchanged. Days above 99 show three digits,
     * because padStart only pads.
     */
    private fun LiveEventItemUiModel.updateCountdown(
        time: Long,
        withUpdatesOnly: Boolean,
        action: (
            delayMs: Long,
            eventId: String?,
            withUpdatesOnly: Boolean,
        ) -> Disposable,
    ) {
        val currentDate = Date(time)

        getStartDate()?.let { startDate ->
            if (startDate.time > currentDate.time) {
                // Example: a diff of 93,784,000 ms gives 1 day, leaving 7,384,000, then 2 hours,
                // leaving 184,000, then 3 minutes, leaving 4,000, then 4 seconds, so the labels
                // read "01", "02", "03" and "04".
                var diff = startDate.time - currentDate.time

                setPrimaryLabel(
                    (diff / (1000 * 60 * 60 * 24))
                        .toString()
                        .padStart(2, '0'),
                )

                diff %= (1000 * 60 * 60 * 24)

                setSecondaryLabel(
                    (diff / (1000 * 60 * 60))
                    .toString()
                    .padStart(2, '0'),
                )

                diff %= (1000 * 60 * 60)

                setTertiaryLabel(
                    (diff / (1000 * 60))
                        .toString()
                        .padStart(2, '0'),
                )

                diff %= (1000 * 60)

                setQuaternaryLabel(
                    (diff / (1000))
                        .toString()
                        .padStart(2, '0'),
                )
            } else {
                // Once the start time has passed, every tick zeroes the labels and marks the
                // reminder, while the guard below limits the reload to one per id.
                setPrimaryLabel("00")
                setSecondaryLabel("00")
                setTertiaryLabel("00")
                setQuaternaryLabel("00")
                setReminderSet(true)

                // Schedule a single reload per event once its countdown has run out
                if (getId() !in registeredIds) {
                    registeredIds.add(getId())
                    // First stage of the reload; after 5 seconds, handleEventLoaded or
                    // handleEventsLoaded decides what happens next.
                    addDisposable(scheduleDelayedLoad(5, getId(), withUpdatesOnly, action))
                }
            }
        }
    }

    private fun onEventsLoadError(it: Throwable) {
        it.printStackTrace()
        eventsData.postValue(emptyList())
    }

    /**
     * delayMs doubles as the stage marker. At stage 5 the list is published only if a registered
     * event is now live; otherwise it is checked again after 10 seconds. At stage 10 it is
     * published regardless, and any other value does nothing.
     */
    private fun handleEventsLoaded(
        delayMs: Long,
        eventId: String?,
        withUpdatesOnly: Boolean,
        models: List<LiveEventItemUiModel?>,
    ) {
        if (delayMs == 5L) {
            if (models.hasRegisteredLiveEvent()) {
                publishEvents(models, eventId)
            } else {
                scheduleDelayedLoad(10, eventId, withUpdatesOnly, ::onLiveEventsWithDelay)
            }
        } else if (delayMs == 10L) {
            publishEvents(models, eventId)
        }
    }

    /**
     * A one-shot fetch, not repeated, for one reload stage, delivered on the main thread.
     */
    private fun loadEvents(
        delayMs: Long,
        eventId: String?,
        withUpdatesOnly: Boolean,
    ) = liveEventsRepository
        .getLiveEvents()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            { models ->
                handleEventsLoaded(delayMs, eventId, withUpdatesOnly, models)
            },
            { onEventsLoadError(it) },
        )

    /**
     * Matching is by substring, so a model id that contains a registered id counts; only models in
     * the LIVE state match.
     */
    private fun List<LiveEventItemUiModel?>.hasRegisteredLiveEvent() =
        any { model ->
            registeredIds.any { registeredId ->
                model?.getId()?.contains(registeredId ?: "") == true &&
                    model.getStatus()?.state == LIVE
            }
        }

    /**
     * Replaces cachedModels so that later clock ticks in observeEvents rebuild from the reloaded
     * list. The selected index is the last position whose id equals eventId, and nothing is posted
     * when no id matches.
     */
    private fun publishEvents(
        updatedModels: List<LiveEventItemUiModel?>?,
        eventId: String?,
    ) {
        var lastIndex = -1
        cachedModels = updatedModels
        updatedModels?.forEachIndexed { index, model ->
            model.formatEventDates()

            if (model?.getId() == eventId) {
                lastIndex = index
            }
        }
        eventsData.postValue(cachedModels)

        if (lastIndex > -1) {
            selectedIndex.postValue(lastIndex)
        }
    }

    private fun onEventLoadError(it: Throwable) {
        it.printStackTrace()
        eventsData.postValue(emptyList())
    }

    /**
     * Single-event version of the staged reload: when the event is live at stage 5, or at stage 10
     * regardless, it clears compositeDisposable, disposing all it holds, and calls observeEvent
     * again without starting the clock. clockSubject keeps its last value, which is non-zero once
     * the clock has ticked, so onCombinedEvent will not restart the clock on its own.
     */
    private fun handleEventLoaded(
        delayMs: Long,
        eventId: String?,
        withUpdatesOnly: Boolean,
        model: LiveEventItemUiModel?,
    ) {
        if (delayMs == 5L) {
            if (listOf(model).hasRegisteredLiveEvent()) {
                model.formatEventDates()

                compositeDisposable.clear()
                observeEvent(eventId ?: "", false, withUpdatesOnly)
            } else {
                scheduleDelayedLoad(10, eventId, withUpdatesOnly, ::onLiveEventWithDelay)
            }
        } else if (delayMs == 10L) {
            model.formatEventDates()

            compositeDisposable.clear()
            observeEvent(eventId ?: "", false, withUpdatesOnly)
        }
    }

    private fun loadEvent(
        delayMs: Long,
        eventId: String?,
        withUpdatesOnly: Boolean,
    ) = liveEventsRepository
        .getLiveEvent(eventId ?: "")
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            { model ->
                handleEventLoaded(delayMs, eventId, withUpdatesOnly, model)
            },
            { onEventLoadError(it) },
        )

    /**
     * Pushes the wall-clock time in milliseconds every second, starting at once. Each call adds a
     * separate interval, and both observeEvents and onCombinedEvent call it.
     */
    private fun startClock() {
        addDisposable(
            Observable
                .interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .subscribe {
                    clockSubject.onNext(Calendar.getInstance().timeInMillis)
                },
        )
    }

    /**
     * The timer counts in seconds, so delayMs 5 means five seconds; the same number is passed to
     * the callback as the stage marker.
     */
    private fun scheduleDelayedLoad(
        delayMs: Long,
        eventId: String?,
        withUpdatesOnly: Boolean,
        onLiveEventsWithDelay: (Long, String?, Boolean) -> Disposable,
    ) = Observable
        .timer(delayMs, TimeUnit.SECONDS)
        .subscribe {
            onLiveEventsWithDelay(delayMs, eventId, withUpdatesOnly)
        }

    /**
     * Adapts loadEvent to the (Long, String?, Boolean) -> Disposable callback type that
     * updateCountdown and scheduleDelayedLoad expect.
     */
    private fun onLiveEventWithDelay(
        delayMs: Long,
        eventId: String?,
        withUpdatesOnly: Boolean,
    ): Disposable = loadEvent(delayMs, eventId, withUpdatesOnly)

    /**
     * Adapts loadEvents to the same callback type for the list reload path.
     */
    private fun onLiveEventsWithDelay(
        delayMs: Long,
        eventId: String?,
        withUpdatesOnly: Boolean,
    ): Disposable = loadEvents(delayMs, eventId, withUpdatesOnly)

    companion object {
        // Compared with getStatus().state by exact, case-sensitive equality.
        private const val UPCOMING = "upcoming"
        private const val LIVE = "live"
        private const val ENDED = "ended"
    }
}
