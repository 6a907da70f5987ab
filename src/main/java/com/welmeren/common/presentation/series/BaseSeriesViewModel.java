/*
 * Builds the series screen model by loading a series and merging it with a show, resume-play
 * items, the watchlist, downloads and subscriptions into one stream. On each combined emission it
 * sets per-tile and series-wide flags. observeSeries wires the sources together. Loading a series
 * pushes its tile ids into tileIdsSubject and starts a show request whose result goes into
 * showSubject, and both subjects feed back into the same combineLatest. startPolling can push more
 * tile id lists later to fetch resume data again. findTilePosition and fetchShowForTile are
 * standalone helpers for callers.
 */
package com.welmeren.common.presentation.series;

import android.text.TextUtils;
import android.util.Pair;

import androidx.lifecycle.MutableLiveData;

import com.welmeren.common.R;
import com.welmeren.common.data.datasources.AccountDataSource;
import com.welmeren.common.data.mappers.enums.AssetType;
import com.welmeren.common.data.mappers.enums.LogoPosition;
import com.welmeren.common.data.mappers.enums.TileType;
import com.welmeren.common.data.models.DisplayType;
import com.welmeren.common.data.models.api.ApiSubscription;
import com.welmeren.common.data.models.api.models.WatchListModel;
import com.welmeren.common.data.repositories.SeriesRepository;
import com.welmeren.common.data.repositories.ShowRepository;
import com.welmeren.common.data.repositories.WatchlistDataSource;
import com.welmeren.common.presentation.base.BaseContentViewModel;
import com.welmeren.common.presentation.models.DownloadShowUiModel;
import com.welmeren.common.presentation.models.ResumePlayUiModel;
import com.welmeren.common.presentation.models.SectionUiModel;
import com.welmeren.common.presentation.models.SeriesUiModel;
import com.welmeren.common.presentation.models.ShowUiModel;
import com.welmeren.common.presentation.models.TileItemUiModel;
import com.welmeren.common.utils.Utils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

public abstract class BaseSeriesViewModel extends BaseContentViewModel {

    public SeriesRepository seriesRepository;
    protected ShowRepository showRepository;

    public WatchlistDataSource watchlistDataSource;

    private MutableLiveData<SeriesUiModel> seriesLiveData = new MutableLiveData<>();
    private CompositeDisposable disposables = new CompositeDisposable();

    public AccountDataSource accountDataSource;

    /**
     * Each emission leads to one resume-play fetch through fetchRelatedTiles, which ignores the
     * list's content. A PublishSubject passes on only values that arrive while something is
     * subscribed.
     */
    private PublishSubject<List<String>> tileIdsSubject = PublishSubject.create();
    // Holds the last show, so observeSeries, which subscribes to it after the series load is under
    // way, still gets a show that arrived first.
    private BehaviorSubject<ShowUiModel> showSubject = BehaviorSubject.create();

    /**
     * Passes the fixed type "series" alongside the code and title.
     */
    public Observable<ResponseBody> addToWatchlist(String code, String title) {
        return watchlistDataSource.addToWatchlist(code, title, "series");
    }

    public Observable<ResponseBody> removeFromWatchlist(String code) {
        return watchlistDataSource.removeFromWatchlist(code);
    }

    public Observable<SeriesUiModel> observeSeries(String seriesID) {
        // Loading is switched on here and switched off again in onSeriesFetched once the series
        // arrives.
        getLoadingLiveData().postValue(true);

        // combineLatest emits only after all six sources have emitted once, then again whenever
        // any of them emits, so every source must produce a first value. The resume source starts
        // with an empty list, the watchlist maps an error to an empty list, and the show subject
        // gets an empty model when no show can be loaded. The session is read once, when this
        // method is called.
        return Observable.combineLatest(
                loadSeries(seriesID)
                        .doOnNext(this::onSeriesLoaded),
                showSubject,
                Observable.just(accountDataSource.hasSession())
                        .switchMap(this::tileIdsWhenLoggedIn)
                        .startWith(new ArrayList<ResumePlayUiModel>()),
                watchlistDataSource.watchlistSubject.onErrorReturnItem(new ArrayList<>()),
                ssDownloadsManager.observeDownloads(),
                accountDataSource.getSubscriptionsSubject(),
                (seriesUiModel, show, resumes, watchlist, shows, subscriptions) ->
                        buildSeriesUiModel(seriesUiModel, show, (List<ResumePlayUiModel>) resumes, watchlist, shows, subscriptions));
    }


    private Observable<SeriesUiModel> loadSeries(String id) {
        // This doOnNext sits closer to the source, so onSeriesFetched runs before the
        // onSeriesLoaded added in observeSeries.
        return seriesRepository.loadSeries(id)
                .doOnNext(this::onSeriesFetched);
    }

    private void loadShow(TileType tileType, String tileID) {
        // An empty or null id skips the request and emits an empty show right away, so
        // combineLatest is not left waiting on showSubject.
        if (!TextUtils.isEmpty(tileID)) {
            // The subscription is kept in the base class's composite disposable.
            getCompositeDisposable().add(showRepository.getShowWithAnalytics(
                    tileType, tileID, "", this)
                    .subscribe(this::onShowFetched, this::onShowError));
        } else {
            showSubject.onNext(emptyShowUiModel());
        }
    }

    private void onSeriesLoaded(SeriesUiModel seriesUiModel) throws Exception {
        List<String> tileIds = new ArrayList<>();
        // Collects logo() of every tile, section by section and then tile by tile. A series with
        // no tiles yields an empty list, which still causes a resume fetch.
        for (SectionUiModel section : seriesUiModel.getSections()) {
            for (TileItemUiModel item : section.getTiles()) {
                tileIds.add(item.logo());
            }
        }

        tileIdsSubject.onNext(tileIds);

        // The series badge is used as the show id, loaded as a VOD tile.
        loadShow(TileType.VOD, seriesUiModel.getBadge());
    }

    private Observable<List<ResumePlayUiModel>> tileIdsWhenLoggedIn(Boolean hasSession) throws Exception {
        // Without a session, the resume source emits one empty list and never listens to
        // tileIdsSubject.
        if (!hasSession) {
            return Observable.just(new ArrayList());
        }

        // Guest users are dropped at each emission, so they only get the empty list from
        // startWith.
        return tileIdsSubject
                .filter(this::isNotLoggedOut)
                .flatMap(this::fetchRelatedTiles);
    }

    private boolean isNotLoggedOut(List<String> strings) throws Exception {
        boolean isGuestUser = isGuestUser();
        return !isGuestUser;
    }

    private Observable<List<ResumePlayUiModel>> fetchRelatedTiles(List<String> ignored) throws Exception {
        // A failed fetch becomes an empty list, so the error does not end the combined stream. The
        // user id and country code are read again on each call.
        return sectionsRepository.fetchResumePlayItems(
                sharedPrefDataSource.getUserId(),
                sharedPrefDataSource.getCountryCode(), "android")
                .onErrorReturnItem(new ArrayList<>());
    }

    private void onSeriesFetched(SeriesUiModel seriesUiModel) throws Exception {
        getLoadingLiveData().postValue(false);
        seriesLiveData.postValue(seriesUiModel);
        trackWithParams(seriesUiModel.getYear(), seriesUiModel.getShareUrl(), "series");
    }

    private void onShowFetched(ShowUiModel showUiModel) throws Exception {
        showSubject.onNext(showUiModel);
    }

    private void onShowError(Throwable error) throws Exception {
        // The error is printed and replaced with an empty show, so the combined stream keeps going
        // and isEnabled ends up false.
        error.printStackTrace();
        showSubject.onNext(emptyShowUiModel());
    }

    // Pushes two empty tile id lists, two seconds apart, so the resume data is fetched again.
    public void startPolling() {
        // interval fires at 2 s and 4 s, and take(2) then completes it. The subscription sits in
        // the composite disposable, so disposing that stops any remaining tick.
        getCompositeDisposable().add(Observable.interval(2, TimeUnit.SECONDS)
                .take(2)
                .subscribe(this::onPollTick, Throwable::printStackTrace));
    }

    private void onPollTick(Long ignore) throws Exception {
        // The list is empty because fetchRelatedTiles ignores its content; only the emission
        // matters.
        tileIdsSubject.onNext(new ArrayList<>());
    }

    private SeriesUiModel buildSeriesUiModel(
            SeriesUiModel seriesUiModel,
            ShowUiModel showUiModel,
            List<ResumePlayUiModel> resumePlays,
            List<WatchListModel> watchListItems,
            List<DownloadShowUiModel> downloads,
            List<ApiSubscription> subscriptions) {

        // Tile flags are recomputed on each combined emission, so the same tile objects are
        // overwritten rather than rebuilt.
        for (SectionUiModel sectionUiModel : seriesUiModel.getSections()) {
            for (TileItemUiModel tile : sectionUiModel.getTiles()) {
                // isWatched is true only for a tile tagged free, when the flag is off and there is
                // no session.
                tile.isWatched = !featureFlagDataSource.isFlagEnabled()
                        && !accountDataSource.hasSession() && Utils.containsFree(tile.tags());

                // A tile is highlighted when the subscriptions cover its tags, it is not
                // available, and it is not itself a series tile.
                tile.isHighlighted = hasRequiredSubscription(tile.tags(), subscriptions)
                        && !isTileAvailable(tile) && tile.tileType() != TileType.SERIES;

                tile.isDownloaded = isTileAccessible(tile);

                seriesUiModel.hasTvod = false;
                // hasTvod is reset and rechecked for every tile. It becomes true when any
                // watchlist entry's content id equals the series year.
                for (WatchListModel model : watchListItems) {
                    if (model.getContentId().equals(seriesUiModel.getYear())) {
                        seriesUiModel.hasTvod = true;
                        break;
                    }
                }

                // A tile takes the sort order of each resume item whose progress seconds, as text,
                // equal its logo(); with several matches, the last one wins. A tile with no match
                // keeps its previous timestamp.
                for (ResumePlayUiModel resumePlayUiModel : resumePlays) {
                    if (tile.logo().equals(resumePlayUiModel.getProgressSeconds().toString())) {
                        tile.timestamp = resumePlayUiModel.getSortOrder();
                    }
                }
                // The download is cleared first, so a tile with no matching download ends up with
                // null; when several match, the last one wins.
                tile.download = null;
                for (DownloadShowUiModel download : downloads) {
                    if (download.getDownload().request.id.equals(tile.logo())) {
                        tile.download = download.getDownload();
                    }
                }
                // A null autoPlay counts as false: null gives false, and TRUE gives true.
                tile.isPlayable = sectionUiModel.getAutoPlay() != null
                        && sectionUiModel.getAutoPlay();

                tile.sortKey = Utils.formatDate(tile.startDate(),
                        getResourceProvider().getString(R.string.e));
            }
        }

        // Only the first featured section is handled, and only its playable flag is set. The cast
        // throws if that entry is not a SectionUiModel.
        if (!seriesUiModel.getFeaturedSections().isEmpty()) {
            SectionUiModel featuredSectionUiModel = (SectionUiModel) seriesUiModel.getFeaturedSections().get(0);
            for (TileItemUiModel tile : featuredSectionUiModel.getTiles()) {
                tile.isPlayable = featuredSectionUiModel.getAutoPlay() != null
                        && featuredSectionUiModel.getAutoPlay();
            }
        }

        // Access to the genres counts if either check passes.
        boolean hasEntitlementForGenres = canAccessWithEntitlements(seriesUiModel.getGenres()) ||
                accountDataSource.hasEntitlement(seriesUiModel.getGenres());

        // isFeatured needs the user feature, access through the auth repository for the genres and
        // TVODs, and no genre entitlement.
        seriesUiModel.isFeatured = isUserFeatureEnabled()
                && authRepository.hasAccess(seriesUiModel.getGenres(),
                seriesUiModel.getTvods())
                && !hasEntitlementForGenres;

        seriesUiModel.description = getDisplayTitle(seriesUiModel);
        // title is empty when there is no display title or the user holds the series entitlements.
        // Otherwise it is the purchased plan id for its TVODs.
        seriesUiModel.title = seriesUiModel.description.isEmpty() ||
                accountDataSource.hasEntitlement(seriesUiModel.getEntitlements())
                ? "" : authRepository.getPurchasedPlanId(seriesUiModel.getTvods());

        // Take a guest with no genre entitlement and genres set. isNew is true when the series is
        // neither featured nor titled; otherwise isPremium is true, so a featured series gives
        // isNew false and isPremium true. Both stay false when this local value is false.
        boolean isPremium = isGuestUser() && !hasEntitlementForGenres &&
                seriesUiModel.getGenres() != null;
        seriesUiModel.isNew = isPremium &&
                !(seriesUiModel.isFeatured || !TextUtils.isEmpty(seriesUiModel.title));
        seriesUiModel.isPremium = isPremium && !seriesUiModel.isNew;

        seriesUiModel.show = showUiModel;
        // An empty show, like the one from emptyShowUiModel, has empty promo text and so leaves
        // isEnabled false.
        seriesUiModel.isEnabled = showUiModel != null
                && !TextUtils.isEmpty(showUiModel.promoText());

        // The grid size follows a boolean resource.
        DisplayType displayType = resourceProvider.getBoolean(R.bool.z) ?
                DisplayType.LARGE_GRID : DisplayType.SMALL_GRID;
        // Cards use only the current subscriptions and the seasons; both other lists are empty and
        // the flag is false.
        seriesUiModel.cards = generateCards(accountDataSource.getSubscriptions(),
                seriesUiModel.getSeasons(),
                Collections.emptyList(),
                Collections.emptyList(),
                false,
                displayType
                );

        return seriesUiModel;
    }

    private String getDisplayTitle(SeriesUiModel seriesItem) {
        String title = "";

        // Null TVODs give an empty title, which in buildSeriesUiModel also leaves title empty.
        if (seriesItem.getTvods() != null) {
            title = getTvodPlanName(seriesItem.getTvods());
        }

        return title;
    }

    /**
     * Every string is empty and every enum is UNKNOWN, so this placeholder gives showSubject a
     * value without enabling anything.
     */
    private ShowUiModel emptyShowUiModel() {
        return ShowUiModel.builder()
                .setContentId("")
                .setPromoText("")
                .setCover("")
                .setLogoUrl("")
                .setDescription("")
                .setSubtitle("")
                .setPosition(0)
                .setChannelName("")
                .setCast("")
                .setLogoPosition(LogoPosition.UNKNOWN)
                .setWatchUrl("")
                .setTileType(TileType.UNKNOWN)
                .setAssetType(AssetType.UNKNOWN)
                .setEpisodeCount(0)
                .setYear(0)
                .setHasSubtitles(false)
                .build();
    }

    // Indices that are not found fall back to 0.
    public Pair<Integer, Integer> findTilePosition(Integer seasonNumber,
                                                   String channel,
                                                   List<SectionUiModel> sections) {
        // If either argument is null, the position is (0, 0).
        if (seasonNumber != null && channel != null) {
            int sectionIdx = -1;
            int tileIdx = -1;
            for (int i = 0; i < sections.size(); i++) {
                List<TileItemUiModel> tiles = sections.get(i).getTiles();

                for (int j = 0; j < tiles.size(); j++) {
                    TileItemUiModel tile = tiles.get(j);
                    if (tile.seasonNumber() != null && Objects.equals(tile.seasonNumber(), seasonNumber) &&
                            tile.channel() != null && Objects.equals(tile.channel(), channel)) {
                        sectionIdx = i;
                        tileIdx = j;
                        // This break leaves only the inner loop, so the first match within a
                        // section is kept. The outer loop keeps going, so a match in a later
                        // section replaces an earlier one: matches in sections 0 and 2 give
                        // section 2.
                        break;
                    }
                }
            }

            if (sectionIdx == -1) {
                sectionIdx = 0;
            }

            if (tileIdx == -1) {
                tileIdx = 0;
            }

            return new Pair<>(sectionIdx, tileIdx);
        } else {
            return new Pair<>(0, 0);
        }
    }

    @Override
    protected void onCleared() {
        // Clears this class's own disposables before the base class's onCleared runs.
        disposables.clear();
        super.onCleared();
    }

    public Observable<ShowUiModel> fetchShowForTile(TileItemUiModel tile) {
        // Unlike loadShow, this applies schedulers: the request runs on the io scheduler, results
        // arrive on the Android main thread, and the caller owns the subscription.
        return showRepository.getShowWithAnalytics(tile.tileType(),
                tile.logo(), "", this)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
