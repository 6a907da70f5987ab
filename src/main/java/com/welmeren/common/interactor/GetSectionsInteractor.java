/*
 * Loads home-screen sections for a path and keeps them current. fetchSections subscribes to the
 * repository's home sections and resubscribes a minute after each response while that response
 * contains a channel section. Each response goes to handleHome, which records in the shared
 * hasChannels flag, read by delayRepeat, whether channels exist. It then fetches resume-play items
 * and competitions for the sections with those link URLs together and merges them into a copy of
 * the sections. Empty or failed extra fetches remove their sections before the list reaches
 * Callback.onSections; all subscriptions share one CompositeDisposable that cancelJobs clears.
 */
package com.welmeren.common.interactor;

import android.text.TextUtils;

import com.welmeren.common.data.datasources.FeatureFlagDataSource;
import com.welmeren.common.data.datasources.SharedPrefDataSource;
import com.welmeren.common.data.models.DisplayType;
import com.welmeren.common.data.models.LinkType;
import com.welmeren.common.data.models.api.models.ServiceMessages;
import com.welmeren.common.data.repositories.CompetitionsRepository;
import com.welmeren.common.data.repositories.SectionsRepository;
import com.welmeren.common.presentation.models.CompetitionUiModel;
import com.welmeren.common.presentation.models.HomeUiModel;
import com.welmeren.common.presentation.models.ResumePlayUiModel;
import com.welmeren.common.presentation.models.SectionUiModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class GetSectionsInteractor {
    private final SectionsRepository sectionsRepository;
    private final FeatureFlagDataSource featureFlagDataSource;
    private final SharedPrefDataSource sharedPrefDataSource;
    private final CompetitionsRepository competitionsRepository;

    /**
     * Holds both the polling subscription and each merge subscription, so clearing it stops both
     * kinds at once.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Written by handleHome on each response and read by delayRepeat after the stream completes;
     * the initial true applies only if a fetch completes without emitting.
     */
    private boolean hasChannels = true;

    public GetSectionsInteractor(
            SectionsRepository sectionsRepository,
            CompetitionsRepository competitionsRepository,
            FeatureFlagDataSource featureFlagDataSource,
            SharedPrefDataSource sharedPrefDataSource
    ) {
        this.sectionsRepository = sectionsRepository;
        this.competitionsRepository = competitionsRepository;
        this.featureFlagDataSource = featureFlagDataSource;
        this.sharedPrefDataSource = sharedPrefDataSource;
    }

    /**
     * Returns a new list in the same order, where each section whose link URL matches
     * "competitions" ignoring case is rebuilt with the COMPETITIONS display type and the fetched
     * items; other entries are the same objects, and the input list is not changed.
     */
    private List<SectionUiModel> mergeCompetitions(
            List<SectionUiModel> sections,
            List<CompetitionUiModel> competitions
    ) {
        List<SectionUiModel> combinedSections = new ArrayList<>();
        for (SectionUiModel section : sections) {
            if (section.getLinkUrl().equalsIgnoreCase("competitions")) {
                combinedSections.add(SectionUiModel.toBuilder(section)
                        .setDisplayType(DisplayType.COMPETITIONS)
                        .setCompetitions(competitions)
                        .build());
            } else {
                combinedSections.add(section);
            }
        }
        return combinedSections;
    }

    /**
     * Same pattern for "resume_play" sections: they gain the RESUME_PLAY display type and the
     * fetched items, and every other section passes through as is.
     */
    private List<SectionUiModel> mergeResumePlay(
            List<SectionUiModel> sections,
            List<ResumePlayUiModel> resumePlayItems
    ) {
        List<SectionUiModel> combinedSections = new ArrayList<>();
        for (SectionUiModel section : sections) {
            if (section.getLinkUrl().equalsIgnoreCase("resume_play")) {
                combinedSections.add(SectionUiModel.toBuilder(section)
                        .setDisplayType(DisplayType.RESUME_PLAY)
                        .setResumePlays(resumePlayItems)
                        .build());
            } else {
                combinedSections.add(section);
            }
        }
        return combinedSections;
    }

    /**
     * Returns the first section whose link URL equals the name ignoring case, or null when none
     * does; later duplicates are ignored here but are still merged or removed by the other
     * helpers.
     */
    private SectionUiModel findSection(List<SectionUiModel> sections, String sectionName) {
        for (SectionUiModel section : sections) {
            if (section.getLinkUrl().equalsIgnoreCase(sectionName)) {
                Timber.d("Found the " + sectionName + " section");
                return section;
            }
        }

        return null;
    }

    /**
     * Yields an empty list, with no repository call, when there is no competitions section or its
     * description is empty; otherwise the description serves as the URL for the fetch.
     */
    private Observable<List<CompetitionUiModel>> fetchCompetitions(List<SectionUiModel> sections) {
        SectionUiModel competitionsSection = findSection(sections, "competitions");

        if (competitionsSection != null) {
            String competitionsUrl = competitionsSection.getDescription();

            if (TextUtils.isEmpty(competitionsUrl)) {
                log("Empty competitions url");
                return Observable.just(new ArrayList<>());
            }

            return competitionsRepository.fetchCompetitions(competitionsUrl);
        }

        return Observable.just(new ArrayList<>());
    }

    /**
     * Three gates lead to a fetch: a resume_play section exists, a user id is stored and the
     * feature flag is on. The section's description is the URL; it is stored in the repository
     * before fetching with the user id, the country code and the platform string "android". Any
     * failed gate gives an empty list, which later removes the section.
     */
    private Observable<List<ResumePlayUiModel>> fetchResumePlay(List<SectionUiModel> sections) {
        SectionUiModel resumePlay = findSection(sections, "resume_play");

        if (resumePlay != null) {
            if (isUserLoggedIn() && featureFlagDataSource.isResumePlayEnabled()) {
                String resumePlayUrl = resumePlay.getDescription();

                if (TextUtils.isEmpty(resumePlayUrl)) {
                    log("Empty resume play url");
                    return Observable.just(new ArrayList<>());
                }

                log(String.format("Fetching resume play items for url %s", resumePlayUrl));
                sectionsRepository.setResumePlayUrl(resumePlayUrl);
                return sectionsRepository.fetchResumePlayItems(
                        sharedPrefDataSource.getUserId(),
                        sharedPrefDataSource.getCountryCode(),
                        "android");
            } else {
                log("No user logged in - removing resume play sections");
                return Observable.just(new ArrayList<>());
            }
        }

        return Observable.just(new ArrayList<>());
    }

    /**
     * True as soon as any section has a CHANNEL link type; the result decides whether polling
     * continues.
     */
    private boolean hasChannelSection(List<SectionUiModel> sections) {
        for (SectionUiModel section : sections) {
            if (section.getLinkType().equals(LinkType.CHANNEL)) {
                return true;
            }
        }
        return false;
    }

    /**
     * TextUtils.isEmpty treats both null and an empty string as empty, so either means no user.
     */
    private boolean isUserLoggedIn() {
        return !TextUtils.isEmpty(sharedPrefDataSource.getUserId());
    }

    // Repeats after a minute while the sections contain a channel section,
    // otherwise straight away.
    private ObservableSource delayRepeat(Observable observable) throws Exception {
        // repeatWhen passes each completion here, and the item emitted by the timer or by just is
        // what triggers the resubscribe; concatMap keeps these signals in order.
        return observable.concatMap(o -> hasChannels ? Observable.timer(1, TimeUnit.MINUTES) : Observable.just(o));
    }

    /**
     * Runs for every emission of the polling stream, on whatever thread delivers it.
     */
    private void onSectionsReceived(Scheduler scheduler, Callback callback, HomeUiModel home) throws Exception {
        log("Received sections");

        handleHome(home, scheduler, callback);
    }

    /**
     * An error ends the polling stream, since repeatWhen resubscribes only after completion;
     * polling restarts only with a new fetchSections call.
     */
    private void onSectionsError(Callback callback, Throwable error) throws Exception {
        logError(error);
        notifyError(error, callback);
    }

    /**
     * Mutates and may replace the list: an empty extra list removes its section in place, and a
     * non-empty one swaps in a merged copy. Example: sections [news, resume_play, competitions]
     * with no resume items and two competitions give [news, competitions], with the competitions
     * section rebuilt to hold both items.
     */
    private List<SectionUiModel> combineSections(List sections, List resumePlayItems, List competitions) throws Exception {
        List sectionsList = sections;

        if (resumePlayItems.isEmpty()) {
            // regardless of why we didn't get any, lets just remove the section...
            log("Removed resume play section as it's empty!");
            removeSection(sectionsList, "resume_play");
        } else {
            log("Successfully received resume play items");
            sectionsList = mergeResumePlay(sections, resumePlayItems);
        }

        if (competitions.isEmpty()) {
            log("Removed competition section as it's empty!");
            removeSection(sectionsList, "competitions");
        } else {
            log("Successfully received competition items");
            sectionsList = mergeCompetitions(sectionsList, competitions);
        }

        return sectionsList;
    }

    /**
     * Strips both optional sections in place and returns the same list, so the remaining sections
     * still reach the callback after a failed extra fetch.
     */
    private List removeUnavailableSections(List sections, Throwable error) throws Exception {
        // unfortunately something went wrong!
        logError(error);

        removeSection(sections, "resume_play");
        removeSection(sections, "competitions");

        return sections;
    }

    private void log(String message) {
        Timber.d("GSI: %s", message);
    }

    private void logError(Throwable throwable) {
        Timber.e("GSI:%s", throwable.getLocalizedMessage());
    }

    private void notifyError(Throwable error, Callback callback) {
        callback.onError(error);
    }

    private void handleHome(HomeUiModel homeUiModel, Scheduler scheduler, Callback callback) {
        // Must run before the merge subscription is added: with no channels, cancelJobs clears the
        // polling subscription, and adding the merge afterwards keeps this response's merge alive.
        hasChannels = hasChannelSection(homeUiModel.getSections());
        if (!hasChannels) {
            cancelJobs();
        }

        // Copied so that in-place removals never touch the list held by homeUiModel.
        List<SectionUiModel> sections = new ArrayList<>(homeUiModel.getSections());

        // zip waits for both fetches; an error in either is replaced through
        // SectionsFallbackFunction, which drops both optional sections from this same copy and
        // emits it, while errors raised in onSections are only printed.
        disposables.add(Observable.zip(fetchResumePlay(sections), fetchCompetitions(sections), (resumePlayItems, competitions) -> combineSections(sections, resumePlayItems, competitions))
                .onErrorReturn((io.reactivex.functions.Function<Throwable, List<SectionUiModel>>) new SectionsFallbackFunction(this, sections)).subscribeOn(scheduler)
                .subscribe(callback::onSections, Throwable::printStackTrace)
        );
        // Sent right after subscribing, without waiting for the merged sections, and skipped when
        // the home model carries no messages.
        notifyMessages(homeUiModel.getServiceMessages(), callback);
    }

    private void notifyMessages(ServiceMessages messages, Callback callback) {
        if (messages != null) {
            callback.onMessages(messages);
        }
    }

    /**
     * ListIterator.remove lets every matching entry, not just the first, be removed during
     * iteration; the list passed in must support removal.
     */
    private void removeSection(List<SectionUiModel> sections, String name) {
        ListIterator<SectionUiModel> iterator = sections.listIterator();
        while (iterator.hasNext()) {
            SectionUiModel next = iterator.next();
            if (next.getLinkUrl().equalsIgnoreCase(name)) {
                iterator.remove();
            }
        }
    }

    /**
     * Receiver for results; onSections can be called many times as polling brings new responses.
     */
    public abstract static class Callback {
        public abstract void onSections(List<SectionUiModel> sections);

        public abstract void onMessages(ServiceMessages messages);

        public abstract void onError(Throwable error);
    }

    public void cancelJobs() {
        // clear disposes the current subscriptions but, unlike dispose, leaves the container
        // usable for the next add.
        disposables.clear();
        log("Jobs cancelled");
    }

    public void fetchSections(
            String path,
            Scheduler scheduler,
            Callback callback
    ) {
        // Clears any earlier polling and merges so that only one path is being fetched at a time.
        cancelJobs();

        log(String.format("Fetching sections for path: \"%s\"", path));

        // subscribeOn also applies to each resubscription, so every poll runs on the given
        // scheduler.
        disposables.add(sectionsRepository.fetchHomeSections(path)
                .subscribeOn(scheduler)
                .repeatWhen(x -> delayRepeat(x))
                .subscribe(home -> onSectionsReceived(scheduler, callback, home),
                        error -> onSectionsError(callback, error)));
    }

    /**
     * Public so that SectionsFallbackFunction can call it; the try lets the checked Exception
     * declared by removeUnavailableSections escape without a throws clause.
     */
    public List fallbackSections(List sections, Throwable error) {
        try {
            removeUnavailableSections(sections, error);
            return sections;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and never checked, so the original throwable is rethrown
        // unchanged; the RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
