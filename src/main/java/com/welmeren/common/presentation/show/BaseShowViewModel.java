/*
 * Builds the show detail model by merging a show fetched from the repository with a second show
 * loaded from its share URL, resume-play items, the watchlist, downloads and subscriptions.
 * observeShow joins these six streams with combineLatest, and each emission runs combineShowModel,
 * which mutates the show in place to set its watchlist, resume, download, access and tile flags
 * and its card sections. The first show drives the rest: it ends loading, may push its id into
 * contentIdsSubject, and starts the second fetch, whose result or empty fallback reaches
 * showSubject.
 */
package com.welmeren.common.presentation.show;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.welmeren.common.R;
import com.welmeren.common.data.datasources.AccountDataSource;
import com.welmeren.common.data.mappers.enums.AssetType;
import com.welmeren.common.data.mappers.enums.LogoPosition;
import com.welmeren.common.data.mappers.enums.TileType;
import com.welmeren.common.data.models.DisplayType;
import com.welmeren.common.data.models.api.ApiSubscription;
import com.welmeren.common.data.models.api.models.WatchListModel;
import com.welmeren.common.data.models.base.SingleLiveData;
import com.welmeren.common.data.repositories.AuthRepository;
import com.welmeren.common.data.repositories.DownloadsRepository;
import com.welmeren.common.interactor.GetShowInteractor;
import com.welmeren.common.presentation.base.BaseContentViewModel;
import com.welmeren.common.presentation.models.DownloadShowUiModel;
import com.welmeren.common.presentation.models.ResumePlayUiModel;
import com.welmeren.common.presentation.models.SectionUiModel;
import com.welmeren.common.presentation.models.ShowUiModel;
import com.welmeren.common.presentation.models.TileItemUiModel;
import com.welmeren.common.presentation.newexoplayer.downloads.SsDownloadsManager;
import com.welmeren.common.utils.ResourceProvider;
import com.welmeren.common.utils.Utils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public abstract class BaseShowViewModel extends BaseContentViewModel {
    @Inject
    GetShowInteractor showInteractor;
    @Inject
    DownloadsRepository downloadsRepository;
    @Inject
    AccountDataSource accountDataSource4;
    @Inject
    AuthRepository authRepository3;
    @Inject
    ResourceProvider resourceProvider3;
    @Inject
    protected SsDownloadsManager downloadsManager;

    private MutableLiveData<ShowUiModel> showLiveData = new MutableLiveData<>();
    private MutableLiveData<List<SectionUiModel>> sectionsLiveData = new MutableLiveData<>();
    private MutableLiveData<List<SectionUiModel>> secondarySectionsLiveData = new MutableLiveData<>();
    private SingleLiveData<?> singleEventLiveData = new SingleLiveData<>();

    /**
     * Does not replay, so ids pushed before observeShow subscribes are lost; observeShow prepends
     * an empty list so resume plays are fetched once at the start.
     */
    private PublishSubject<List<String>> contentIdsSubject = PublishSubject.create();
    // Holds the last show, so observeShow, which subscribes to it after the first load is under way,
    // still gets a show that arrived first.
    private BehaviorSubject<ShowUiModel> showSubject = BehaviorSubject.create();

    private List<String> pendingIds = new ArrayList<>();

    /**
     * combineLatest calls this with the latest value of each stream, often passing the same show
     * instance again, so every derived field is reset or fully reassigned here rather than only
     * set when true. Watch status comes from watchlistSubject's current value inside
     * markWatchListed, and card sections use accountDataSource4's subscriptions.
     */
    private ShowUiModel combineShowModel(
            ShowUiModel show,
            ShowUiModel parent,
            List<ResumePlayUiModel> resumePlays,
            List<WatchListModel> watchlist,
            List<DownloadShowUiModel> downloads,
            List<ApiSubscription> subscriptions) {

        markWatchListed(show);

        // Reset before the loop so a match from an earlier combination does not survive; with
        // several matches the last one wins.
        show.timestamp = 0;
        for (ResumePlayUiModel resumePlay : resumePlays) {
            if (show.promoText().equals(resumePlay.getProgressSeconds().toString())) {
                show.timestamp = resumePlay.getSortOrder();
            }
        }

        // Same reset as above; when several downloads carry the show's id, the last one is kept.
        show.download = null;
        for (DownloadShowUiModel download : downloads) {
            if (download.getDownload().request.id.equals(show.promoText())) {
                show.download = download.getDownload();
            }
        }

        // True if either check passes; several flags below reuse it.
        boolean hasEntitlement = canAccessWithEntitlements(show.tags()) || accountDataSource4.hasEntitlement(show.tags());
        boolean freeToView = Utils.containsFree(show.tags());

        show.isLive = isUserFeatureEnabled() &&
                authRepository3.hasAccess(show.tags(), show.rentals()) &&
                !hasEntitlement;

        show.displayTitle = resolveSlug(show);

        // && binds tighter than ||, so this reads (no entitlement and not free) or empty display title;
        // it is never null here because resolveSlug returns "" when rentals are null.
        show.displaySubtitle = !hasEntitlement && !freeToView || show.displayTitle.isEmpty() ?
                authRepository3.getPurchasedPlanId(show.rentals()) : "";

        // Requires a tag list, so a show with null tags never counts as a guest without
        // entitlement.
        boolean isGuestWithoutEntitlement = isGuestUser() && !hasEntitlement && show.tags() != null;
        // Reads isLive as set above, so that assignment must stay before this line.
        boolean hasPurchase = !TextUtils.isEmpty(show.displaySubtitle) || show.isLive;

        // For a guest with no entitlement and non-null tags, no plan id and not live gives
        // isSelected true and isFree false, while a plan id or live gives isSelected false and
        // isFree true; any other user gets both false.
        show.isSelected = isGuestWithoutEntitlement && !hasPurchase;
        show.isFree = isGuestWithoutEntitlement && !show.isSelected;

        show.isNew = show.tileType() == TileType.EPG_UPCOMING;


        // Reads isNew, so it must follow that line; an upcoming EPG tile is never downloadable.
        show.isDownloadable = (accountDataSource4.hasEntitlement(show.tags()) || isShowAccessible(show)) && !show.isNew;

        show.isLive = isUserFeatureEnabled() &&
                authRepository3.hasAccess(show.tags(), show.rentals()) &&
                !canAccessWithEntitlements(show.tags())
                && !accountDataSource4.hasEntitlement(show.tags());


        // Requires a non-empty display subtitle, so this is only true when getPurchasedPlanId returned a
        // value above.
        show.isPlayable = isUserFeatureEnabled() &&
                !show.displaySubtitle.isEmpty() &&
                authRepository3.hasAccess(show.tags(), show.rentals()) &&
                !canAccessWithEntitlements(show.tags())
                && !accountDataSource4.hasEntitlement(show.tags());

        // Locked only for non-guest users while the user feature is off and neither entitlement
        // check passes.
        show.isLocked = !canAccessWithEntitlements(show.tags())
                && !accountDataSource4.hasEntitlement(show.tags())
                && !isGuestUser() && !isUserFeatureEnabled();


        // For programme tiles, the time since the start replaces playbackWarningMessage.
        if (show.tileType() == TileType.PROGRAMME && show.startAiredTime() != null) {
            show.playbackWarningMessage = Utils.formatTimeSince(show.startAiredTime(), resourceProvider3);
        }

        if (show.sectionUiModels() != null) {
            for (SectionUiModel section : show.sectionUiModels()) {
                // Each tile's flags are recomputed on every combination from the tile's own tags
                // and type, not the show's.
                for (TileItemUiModel item : section.getTiles()) {
                    item.isWatched = isTileAvailable(item) && isGuestUser()
                            && !featureFlagDataSource.isEnabled();
                    item.isHighlighted = !accountDataSource4.hasEntitlement(item.tags())
                            && !isTileAvailable(item) && !isGuestUser()
                            && item.tileType() != TileType.SERIES;
                    item.isDownloaded = accountDataSource4.hasEntitlement(item.tags()) || isTileAvailable(item);
                    // A non-null autoPlay on the section gates shouldShowTileTitles, so autoPlay
                    // false gives false either way; when it is null, shouldShowTileTitles alone
                    // decides.
                    item.isPlayable = (section.getAutoPlay() != null ?
                            section.getAutoPlay() && shouldShowTileTitles()
                            : shouldShowTileTitles());
                    // The date pattern comes from a string resource.
                    item.sortKey = Utils.formatDate(item.startDate(),
                            getResourceProvider().getString(R.string.e));
                }

            }
        }

        show.parent = parent;

        // The empty model has an empty promoText, so a missing share URL or a failed second load
        // leaves isExpanded false.
        show.isExpanded = parent != null && !TextUtils.isEmpty(parent.promoText());

        // SMALL_GRID unless the boolean resource is true, then LARGE_ROW.
        DisplayType fullDisplayType = DisplayType.SMALL_GRID;
        if (resourceProvider3.getBoolean(R.bool.z)) {
            fullDisplayType = DisplayType.LARGE_ROW;
        }

        // Cards come from the show's own sections and the account's current subscriptions, with
        // empty lists for the other two inputs and false for the flag.
        show.cardSections = generateCards(
                accountDataSource4.getSubscriptions(),
                show.sections(),
                Collections.emptyList(),
                Collections.emptyList(),
                false,
                fullDisplayType);
        return show;
    }

    /**
     * Placeholder of empty strings, zeros and UNKNOWN enums, pushed to showSubject when there is
     * no share URL or the second load fails, so combineLatest still gets a parent value and can
     * emit.
     */
    private ShowUiModel emptyShowModel() {
        return ShowUiModel
                .builder()
                .setContentId("")
                .setPromoText("")
                .setSubtitle("")
                .setDescription("")
                .setCover("")
                .setSynopsis("")
                .setPosition(0)
                .setChannelName("")
                .setWatchUrl("")
                .setCast("")
                .setLogoPosition(LogoPosition.UNKNOWN)
                .setLogoUrl("")
                .setTileType(TileType.UNKNOWN)
                .setAssetType(AssetType.UNKNOWN)
                .setYear(0)
                .setEpisodeCount(0)
                .setHasSubtitles(false)
                .build();
    }

    /**
     * handleShowLoaded runs before observeShow's own doOnNext, so loading ends and tracking fires
     * before the ids and the second load are issued.
     */
    private Observable<ShowUiModel> loadShow(TileType type, String id, String name) {
        return showRepository.getShowWithAnalytics(type, id, name, this)
                .doOnNext(this::handleShowLoaded);
    }

    /**
     * The result is delivered through showSubject rather than returned, and the subscription is
     * kept in the composite disposable.
     */
    private void subscribeToShow(TileType type, String id, String name) {

        // Called with the first show's shareUrl; a null or empty value skips the request and emits
        // the empty model at once.
        if (!TextUtils.isEmpty(id)) {

            getCompositeDisposable().add(showRepository
                    .getShowWithAnalytics(type, id, name, this)
                    .subscribe(this::emitShow, this::handleShowError));
        } else {
            showSubject.onNext(emptyShowModel());
        }
    }

    private String resolveSlug(ShowUiModel show) {
        return show.rentals() != null ? getTvodPlanName(show.rentals()) : "";
    }

    /**
     * Emits at two and four seconds, then completes; each tick pushes an empty id list, which for
     * non-guests triggers another resume-play fetch.
     */
    public void scheduleIdEmission() {
        getCompositeDisposable().add(Observable.interval(2L, TimeUnit.SECONDS)
                .take(2L)
                .subscribe(tick -> emitEmptyIds(tick), Throwable::printStackTrace));
    }

    private void emitEmptyIds(Long tick) throws Exception {
        contentIdsSubject.onNext(new ArrayList<>());
    }

    /**
     * The ids are ignored; for guests every list is dropped, so only the empty starting list of
     * resume plays reaches combineLatest.
     */
    private boolean shouldFetchFromNetwork(List ids) throws Exception {
        return !isGuestUser();
    }

    /**
     * The ids are ignored and the full resume list for the stored user and token is fetched; a
     * failure becomes an empty list so the combined stream keeps running instead of ending with an
     * error.
     */
    private Observable<List<ResumePlayUiModel>> fetchIdsOrEmpty(List ids) throws Exception {
        return sectionsRepository
                .fetchResumePlayItems(sharedPrefDataSource.getUserId(),
                        sharedPrefDataSource.getLoginToken(),
                        "android")
                .onErrorReturnItem(new ArrayList<>());
    }

    private void handleShowLoaded(ShowUiModel show) throws Exception {
        getLoadingLiveData().postValue(false);

        trackWithParams(show.promoText(), show.logoUrl(), "show");
    }

    private void emitShow(ShowUiModel show) throws Exception {
        showSubject.onNext(show);
    }

    /**
     * The error is printed and replaced with the empty model, so observeShow still emits, with
     * isExpanded false.
     */
    private void handleShowError(Throwable err) throws Exception {
        err.printStackTrace();
        showSubject.onNext(emptyShowModel());
    }

    /**
     * When should424Handle is set and the show has a promoText, that single id goes to
     * contentIdsSubject and starts a fresh resume-play fetch for non-guests; the second load
     * follows in every case.
     */
    private void emitIdsAndLoad(boolean for424, TileType type, ShowUiModel showUiModel) throws Exception {
        if (showUiModel.promoText() != null && for424) {
            List<String> ids = new ArrayList<>();
            ids.add(showUiModel.promoText());
            contentIdsSubject.onNext(ids);
        }

        // load show
        subscribeToShow(type, showUiModel.shareUrl(), "");
    }

    public Observable<ResponseBody> removeFromWatchlist(String id) {
        return watchlistDataSource.removeFromWatchlist(id);
    }

    /**
     * combineLatest emits only after all six sources have produced a value, so the first result
     * waits for both show loads, resume plays, watchlist, downloads and subscriptions; any later
     * emission from a source reruns combineShowModel.
     */
    public Observable<ShowUiModel> observeShow(String id, String name, TileType type, boolean should424Handle) {
        getLoadingLiveData().postValue(true);
        return Observable.combineLatest(
                loadShow(type, id, name)
                        .doOnNext(m -> emitIdsAndLoad(should424Handle, type, m)),
                showSubject,
                contentIdsSubject
                        .startWith(new ArrayList<String>())
                        .filter(this::shouldFetchFromNetwork)
                        .flatMap(this::fetchIdsOrEmpty)
                        .startWith(new ArrayList<ResumePlayUiModel>()),
                watchlistDataSource.watchlistSubject,
                downloadsManager.observeDownloads(),
                accountDataSource4.getSubscriptionsSubject(),
                this::combineShowModel);
    }

    public Observable<ResponseBody> addToWatchlist(ShowUiModel model) {
        return watchlistDataSource.addToWatchlist(model.promoText(),
                model.logoUrl(),
                model.tileType().getValue());
    }

    /**
     * For each entry, compares its content id with promoText, or with trailerUrl when the entry's
     * type is "replay" in any letter case; the first match sets the flag and ends the loop.
     */
    public void markWatchListed(ShowUiModel show) {
        show.isFavourite = false;
        for (WatchListModel model : watchlistDataSource.watchlistSubject.getValue()) {
            String contentId = show.promoText();
            if (model.getContentType().equalsIgnoreCase("replay")) {
                contentId = show.trailerUrl();
            }
            if (model.getContentId().equals(contentId)) {
                show.isFavourite = true;
                break;
            }
        }
    }
}
