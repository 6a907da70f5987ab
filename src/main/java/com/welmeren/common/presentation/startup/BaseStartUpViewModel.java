/*
 * Runs the app's start-up sequence, then decides where the user goes next. loadStartUp chains
 * repository calls strictly in order: start-up file, country code, localised strings, regional
 * config, then settings. Each success triggers the next call, and any failure goes to handleError.
 * Once settings are saved, routeStartUp uses the version code and feature flags to choose one of
 * five outcomes: a forced update, in-app purchase loading, a geo block, a server subscription
 * fetch, or a plain finish. The purchase path sorts plans and stores a UI model in
 * AccountDataSource. It then starts billing with that model's product ids and checks any found
 * purchase against the backend. Results reach the screen through LiveData fields and the abstract
 * hooks.
 */
package com.welmeren.common.presentation.startup;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.android.vending.billing.IabResult;
import com.billing.InAppPurchaseModel;
import com.solvodor.inapppayments.IAPManager;
import com.welmeren.common.PlatformConstants;
import com.welmeren.common.R;
import com.welmeren.common.data.datasources.AccountDataSource;
import com.welmeren.common.data.datasources.FeatureFlagDataSource;
import com.welmeren.common.data.datasources.SharedPrefDataSource;
import com.welmeren.common.data.exceptions.GeoBlockException;
import com.welmeren.common.data.models.api.AddReceiptRequest;
import com.welmeren.common.data.models.api.IapPeriodV3;
import com.welmeren.common.data.models.api.IapPlanV3;
import com.welmeren.common.data.models.api.IapResponse;
import com.welmeren.common.data.models.api.IapResponseV3;
import com.welmeren.common.data.models.api.NewIapPeriod;
import com.welmeren.common.data.models.api.NewIapResponse;
import com.welmeren.common.data.models.api.ReceiptExistsResponse;
import com.welmeren.common.data.models.api.SettingsResponse;
import com.welmeren.common.data.models.api.models.RegionalConfig;
import com.welmeren.common.data.models.api.models.StartUpFile;
import com.welmeren.common.data.models.api.models.UpdateApp;
import com.welmeren.common.data.models.api.models.UserMigration;
import com.welmeren.common.data.models.api.models.UserMigrationSuccess;
import com.welmeren.common.data.models.base.SingleLiveData;
import com.welmeren.common.data.repositories.AuthRepository;
import com.welmeren.common.data.repositories.StartUpRepository;
import com.welmeren.common.presentation.base.BaseViewModel;
import com.welmeren.common.presentation.models.ForceUpdateUiModel;
import com.welmeren.common.presentation.models.NewSubscriptionUiModel;
import com.welmeren.common.presentation.models.NewSubscriptionsUiModel;
import com.welmeren.common.presentation.models.SubscriptionUiModelV3;
import com.welmeren.common.presentation.models.SubscriptionsUiModelV3;
import com.welmeren.common.presentation.subscribe.SimpleSubscriptionsListener;
import com.welmeren.common.utils.ResourceProvider;
import com.welmeren.common.utils.Utils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import retrofit2.HttpException;

/**
 * Subclasses supply the required version code and two hooks. The class passes itself as the
 * listener to fetchSubscriptions and fetchSubscriptionsForUser, so those calls end in onComplete.
 */
public abstract class BaseStartUpViewModel extends BaseViewModel implements BaseViewModel.OnApiSubscriptionsFetchedListener {

    @Inject
    StartUpRepository startUpRepository;

    @Inject
    AuthRepository authRepository;

    @Inject
    protected AccountDataSource accountDataSource;

    @Inject
    ResourceProvider resourceProvider;

    @Inject
    FeatureFlagDataSource featureFlagDataSource;

    @Inject
    public SharedPrefDataSource sharedPrefDataSource;

    /**
     * Posted true only after settings are stored, the route is chosen and onStartUpReady has run.
     */
    private MutableLiveData<Boolean> settingsLiveData = new MutableLiveData<>();
    /**
     * Posted true only for a guest with no stored receipt when guest subscribing is enabled.
     */
    private MutableLiveData<Boolean> subscriptionLiveData = new MutableLiveData<>();
    private SingleLiveData<Boolean> forceUpdateLiveData = new SingleLiveData<>();
    private SingleLiveData<Boolean> geoBlockLiveData = new SingleLiveData<>();
    /**
     * Stays null until routeStartUp finds an update is required. It is assigned before
     * forceUpdateLiveData is posted, so an observer reacting to that signal can read it through
     * the getter.
     */
    private ForceUpdateUiModel forceUpdateUiModel = null;

    /**
     * Appends one period's plans to the list under the key AllPlans and creates that list on first
     * use. Called once per period in sorted order, so periods [a, b] then [c] give AllPlans = [a,
     * b, c].
     */
    private void mergeAllPlans(Map<String, List<NewSubscriptionUiModel>> billingCycles,
                              List<NewSubscriptionUiModel> models) {
        List<NewSubscriptionUiModel> allModels;

        if (billingCycles.get("AllPlans") != null) {
            allModels = billingCycles.get("AllPlans");
        } else {
            allModels = new ArrayList<>();
        }

        allModels.addAll(models);
        billingCycles.put("AllPlans", allModels);
    }

    /**
     * Returns the region kept by the repository, not anything read from the start-up file.
     */
    @Override
    public String getStartUpValue() {
        return startUpRepository.getStoredRegion();
    }

    /**
     * Posting null first clears any error an observer still holds before the chain runs again.
     */
    public void reloadStartUp() {
        getErrorLiveData().postValue(null);
        loadStartUp();
    }

    /**
     * Each stage subscribes on its own and registers with addDisposable. A failure at any stage
     * stops the chain at handleError, and no later stage runs.
     */
    public void loadStartUp() {
        addDisposable(startUpRepository.getStartUpFile()
                .flatMap(this::fetchAfterStartUpFile)
                .subscribe(
                        this::fetchSettingsAfterAuth,
                        this::handleError));
    }

    /**
     * The loaded StartUpFile is not read here. Its arrival only orders the country code request
     * after it.
     */
    private ObservableSource<String> fetchAfterStartUpFile(StartUpFile startUpFile) throws Exception {
        return startUpRepository.getCountryCode();
    }

    /**
     * Runs on every load and reload, so each pass empties the resource cache before strings for
     * this country are requested.
     */
    private void fetchSettingsAfterAuth(String countryCode) {
        resourceProvider.clearCache();

        addDisposable(startUpRepository.getLocalisedStrings(countryCode)
                .subscribe(
                        this::onTokenFetched,
                        this::handleError));
    }

    /**
     * Failures go to onRegionalConfigError rather than straight to handleError, so a 403 can
     * become a geo block error.
     */
    private void fetchRegionalConfig() {
        addDisposable(startUpRepository.getRegionalConfig()
                .subscribe(
                        this::onRegionalConfigLoaded,
                        this::onRegionalConfigError));
    }

    private void fetchSettings() {
        addDisposable(startUpRepository.getSettings()
                .subscribe(
                        this::onSettingsLoaded,
                        this::handleError));
    }

    /**
     * The localised strings result is ignored. Its success only advances the chain to the regional
     * config step.
     */
    private void onTokenFetched(String response) throws Exception {
        fetchRegionalConfig();
    }

    /**
     * The config value itself is unused. Settings are requested only after the regional config
     * succeeds, so a blocked region never reaches routing.
     */
    private void onRegionalConfigLoaded(RegionalConfig regionalConfig) throws Exception {
        fetchSettings();
    }

    /**
     * Only a 403 becomes a geo block error. Any other failure is passed to handleError as it is.
     */
    private void onRegionalConfigError(Throwable error) throws Exception {
        if (error instanceof HttpException) {
            HttpException httpException = (HttpException) error;
            if (httpException.code() == 403) {
                handleError(new GeoBlockException("Sorry this app is not allowed in your region."));
                return;
            }
        }
        handleError(error);
    }

    /**
     * Runs after routing has started any loading and before settingsLiveData is posted.
     */
    protected abstract void onStartUpReady();

    /**
     * The order matters: settings are persisted first, then routing starts any loading, then the
     * subclass hook runs, and settingsLiveData is posted last.
     */
    private void onSettingsLoaded(SettingsResponse settingsResponse) throws Exception {
        sharedPrefDataSource.saveSettingsResponse(settingsResponse);

        routeStartUp();
        onStartUpReady();

        settingsLiveData.postValue(Boolean.TRUE);
    }

    /**
     * Called from onComplete, before loading is marked finished.
     */
    protected abstract void onStartUpFlowReset();

    /**
     * Compared with the installed version code. Any larger value sends the user to the forced
     * update screen.
     */
    protected abstract int getRequiredVersionCode();

    public SingleLiveData<Boolean> getForceUpdateLiveData() {
        return forceUpdateLiveData;
    }

    public SingleLiveData<Boolean> getGeoBlockLiveData() {
        return geoBlockLiveData;
    }

    public MutableLiveData<Boolean> getSubscriptionLiveData() {
        return subscriptionLiveData;
    }

    public MutableLiveData<Boolean> getSettingsLiveData() {
        return settingsLiveData;
    }

    /**
     * Returns an empty string when support links or their email are null or empty, so callers
     * never receive null.
     */
    public String getSupportEmail() {
        if (clientConfigDataSource.getSupportLinks() == null ||
                TextUtils.isEmpty(clientConfigDataSource.getSupportLinks().getSupportEmail())) {
            return "";
        }
        return clientConfigDataSource.getSupportLinks().getSupportEmail();
    }

    /**
     * The branches are checked in priority order. A forced update wins over everything, then IAP,
     * geo block, server subscriptions, and finally a plain finish. For example, with IAP off and
     * geo block on, subscriptions are never fetched even if that flag is on.
     */
    private void routeStartUp() {
        if (isUpdateRequired()) {
            UpdateApp updateApp = accountDataSource.getSettings().getUpdateApp();
            forceUpdateUiModel = new ForceUpdateUiModel(updateApp.getTitle(),
                    updateApp.getSubtitle(),
                    updateApp.getButtontext(),
                    updateApp.getImageUrl(),
                    startUpRepository.getStoredRegion());
            forceUpdateLiveData.postValue(true);

        } else {

            if (featureFlagDataSource.isIapEnabled()) {
                // The purchase request URL is prefix + suffix. The device id is passed only to the
                // V3 call.
                String suffix = resourceProvider.getResourceString(R.string.iap_url_suffix);
                String prefix = resourceProvider.getResourceString(R.string.iap_url_prefix);
                String deviceId = Utils.getDeviceId(resourceProvider);
                String time = Utils.getTime();
                String title = resourceProvider.getResourceString(R.string.iap_title);

                if (featureFlagDataSource.isIapV3Enabled()) {
                    loadSubscriptionsV3(suffix, prefix, deviceId, time, title);
                } else {
                    loadSubscriptionsLegacy(suffix, prefix, time, title);
                }

            } else if(featureFlagDataSource.isGeoBlockEnabled()) {
                geoBlockLiveData.postValue(true);
            } else if (featureFlagDataSource.isSubscriptionsEnabled()) {
                fetchSubscriptions(this);
            } else {
                finishLoading();
            }
        }
    }

    public ForceUpdateUiModel getForceUpdateUiModel() {
        return forceUpdateUiModel;
    }

    /**
     * Sends the purchase as an AddReceiptRequest with a Bearer header built from the stored auth
     * token, and keeps only the exists flag from the response.
     */
    private Observable<Boolean> buildReceiptExistsObservable(InAppPurchaseModel inAppPurchaseModel) {
        String authorization = "Bearer " + sharedPrefDataSource.getMmAuthToken();
        return purchaseRepository.checkReceiptExists(
                sharedPrefDataSource.getUserId(),
                new AddReceiptRequest(inAppPurchaseModel),
                authorization
        ).map(ReceiptExistsResponse::getReceiptExists);
    }

    private void checkReceiptExists(InAppPurchaseModel inAppPurchaseModel){
        // The result is observed on the main thread. onReceiptError relies on this because it uses
        // setValue rather than postValue.
        addDisposable(buildReceiptExistsObservable(inAppPurchaseModel)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::onReceiptChecked,
                        this::onReceiptError
                ));
    }

    /**
     * There are four outcomes. No receipt and signed in fetches general subscriptions. No receipt
     * as a guest either shows subscribing (guest flag on) or finishes. A receipt while signed in
     * fetches that user's subscriptions. A receipt as a guest just finishes.
     */
    private void onReceiptChecked(Boolean receiptExists) throws Exception {
        if (!receiptExists) {
            if (!isGuestUser()) {
                fetchSubscriptions(this);
            } else {
                if (featureFlagDataSource.isGuestSubscribeEnabled()) {
                    getSubscriptionLiveData().postValue(true);
                } else {
                    finishLoading();
                }
            }
        } else {
            if (!isGuestUser()) {
                fetchSubscriptionsForUser(sharedPrefDataSource.getUserId(), this);
            } else {
                finishLoading();
            }
        }
    }

    /**
     * Called through the listener passed as this to the subscription fetches. The subclass resets
     * its flow before loading ends.
     */
    @Override
    public void onComplete() {
        onStartUpFlowReset();
        finishLoading();
    }

    /**
     * For example, installed version 41 against required 42 returns true, and equal codes return
     * false.
     */
    private boolean isUpdateRequired() {
        final int VERSION_CODE = Utils.getVersionCode(resourceProvider.getContext());
        return VERSION_CODE < getRequiredVersionCode();
    }

    /**
     * Logs the error, exposes it and ends loading, with no fallback to a subscription fetch.
     */
    private void onReceiptError(Throwable error) throws Exception {
        error.printStackTrace();
        getErrorLiveData().setValue(error);
        finishLoading();
    }

    private void loadSubscriptionsV3(String suffix,
                                     String prefix,
                                     String deviceId,
                                     String time,
                                     String title) {
        // The region code is sent lowercased, or empty when missing, alongside the stored country
        // code.
        String countryCode = TextUtils.isEmpty(clientConfigDataSource.getRegionCode()) ? "" :
                clientConfigDataSource.getRegionCode().toLowerCase();

        // combineLatest with a one-second timer makes the result wait at least a second even when
        // the request answers sooner. IapResponseMerger keeps only the response.
        addDisposable(
                Observable.combineLatest(
                        entitlementRepository.fetchIapV3(title,
                                prefix + suffix,
                                deviceId,
                                time,
                                sharedPrefDataSource.getCountryCode(),
                                countryCode),
                        Observable.timer(1000, TimeUnit.MILLISECONDS),
                        IapResponseMerger.INSTANCE)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onSubscriptionsFetchedV3, this::handleError)
        );
    }

    private void loadSubscriptionsLegacy(String suffix,
                                         String prefix,
                                         String time,
                                         String title) {
        String countryCode = TextUtils.isEmpty(clientConfigDataSource.getRegionCode()) ? "" :
                clientConfigDataSource.getRegionCode().toLowerCase();

        // Uses the same one-second minimum wait as the V3 path. The settings read at call time are
        // paired with the response into an IapResponse.
        Observable.combineLatest(Observable.just(accountDataSource.getSettings()),
                entitlementRepository.fetchIap(title,
                        prefix + suffix,
                        time,
                        sharedPrefDataSource.getCountryCode(),
                        countryCode),
                Observable.timer(1000, TimeUnit.MILLISECONDS),
                (settings, newIapResponse, aLong)
                        -> new IapResponse(settings, newIapResponse))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onNewSubscriptionsFetched, this::handleError);
    }

    /**
     * When data is null nothing is rebuilt, and product ids come from whatever V3 model
     * AccountDataSource already holds.
     */
    private void onSubscriptionsFetchedV3(IapResponseV3 iapResponse) throws Exception {
        if (iapResponse.getData() != null) {
            List<Map.Entry<String, IapPeriodV3>> entries =
                    new ArrayList<>(iapResponse.getData().entrySet());

            // Rental plans are sorted after all other plans.
            Collections.sort(entries, Comparator.comparing(entry -> {
                if (entry.getValue().getIap() != null) {
                    IapPlanV3 plan = entry.getValue().getIap().getPlan();
                    if (plan != null) {
                        if (plan.getType() != null &&
                                plan.getType().equalsIgnoreCase("rental")) {
                            // With three entries, a rental plan gets key 3 and sorts after plans
                            // whose sort order is below 3. Entries with no iap or plan get key 0.
                            return entries.size();
                        }
                        return plan.getSortOrder();
                    }
                }

                return 0;
            }));

            // The LinkedHashMap keeps the sorted order, so the UI model is built in that order.
            Map<String, IapPeriodV3> ordered = new LinkedHashMap<>();

            for (Map.Entry<String, IapPeriodV3> entry : entries) {
                ordered.put(entry.getKey(), entry.getValue());
            }

            Map<String, SubscriptionUiModelV3> models = new LinkedHashMap<>();

            for (String key : ordered.keySet()){
                IapPeriodV3 iapPeriodV3 = iapResponse.getData().get(key);
                models.put(key, SubscriptionUiModelV3.create(iapPeriodV3.getIap()));
            }

            SubscriptionsUiModelV3 subscriptionsUiModel = new SubscriptionsUiModelV3(models, resourceProvider);
            accountDataSource.setSubscriptionsUiModelV3(subscriptionsUiModel);
        }

        // Product ids are read back from the stored model, so billing starts with the ids of the
        // plans just saved.
        initIapManager(accountDataSource.getSubscriptionsUiModelV3().getProductIds());
    }

    private void onNewSubscriptionsFetched(IapResponse iapResponse) throws Exception {
        NewIapResponse newIapResponse = iapResponse.getNewIapResponse();

        if (newIapResponse.getData() != null) {
            List<Object> productIds = new ArrayList<>();

            List<Map.Entry<String, NewIapPeriod>> entries =
                    new ArrayList<>(newIapResponse.getData().entrySet());
            // Periods are sorted by ascending display order.
            Collections.sort(entries, SubscriptionOrderComparator.INSTANCE);

            Map<String, NewIapPeriod> ordered = new LinkedHashMap<>();
            for (Map.Entry<String, NewIapPeriod> entry : entries) {
                ordered.put(entry.getKey(), entry.getValue());
            }

            Map<String, List<NewSubscriptionUiModel>> models = new LinkedHashMap<>();
            for (String key : ordered.keySet()) {
                NewIapPeriod newIapPeriod = newIapResponse.getData().get(key);
                List<NewSubscriptionUiModel> tempModels = NewSubscriptionUiModel.fromIaps(newIapPeriod.getIaps(), resourceProvider);

                // With merging on, every period's plans fold into one AllPlans list in display
                // order. Otherwise each period key keeps its own list.
                if (featureFlagDataSource.isAllPlansMergeEnabled()) {
                    mergeAllPlans(models, tempModels);
                } else {
                    models.put(key, tempModels);
                }

                for (NewSubscriptionUiModel subscriptionUiModel : tempModels) {
                    productIds.add(subscriptionUiModel.getPlan().getProductId());
                }
            }

            NewSubscriptionsUiModel subscriptionsUiModel = new NewSubscriptionsUiModel(models, resourceProvider);
            accountDataSource.setNewSubscriptionsUiModel(subscriptionsUiModel);
        }

        // As in the V3 path, a null data map leaves the previously stored model to supply the
        // product ids.
        initIapManager(accountDataSource.getNewSubscriptionsUiModel().getProductIds());
    }

    /**
     * An empty product list skips billing entirely and falls back to the server subscription
     * fetch. Otherwise the steps run in order: start billing for these ids, attach the listener,
     * then request the update.
     */
    private void initIapManager(List<String> productIds) {
        if (productIds.isEmpty()) {
            fetchSubscriptions(this);
            return;
        }

        IAPManager.initBillingService(getResourceProvider().getContext(),
                PlatformConstants.platformId,
                productIds);

        IAPManager.addListener(new SimpleSubscriptionsListener() {

            @Override
            public void onSubscriptionInfo(InAppPurchaseModel inAppPurchaseModel) {
                super.onSubscriptionInfo(inAppPurchaseModel);

                // The model is stored even when null, replacing any earlier purchase.
                accountDataSource.setInAppPurchaseModel(inAppPurchaseModel);

                // A found purchase is first verified with the backend. No purchase goes straight
                // to the subscription fetch.
                if (inAppPurchaseModel != null) {
                    checkReceiptExists(inAppPurchaseModel);
                } else {
                    fetchSubscriptions(BaseStartUpViewModel.this);
                }
            }

            @Override
            public void onProductsLoaded(Map<String, InAppPurchaseModel> inAppPurchaseList) {
                // Prices from billing are applied to whichever UI model matches the V3 flag, the
                // same flag that chose the loading path.
                if (featureFlagDataSource.isIapV3Enabled()) {
                    SubscriptionsUiModelV3 subscriptionsUiModelV3 =
                            accountDataSource.getSubscriptionsUiModelV3();
                    subscriptionsUiModelV3.applyInAppPurchases(inAppPurchaseList);
                    accountDataSource.setSubscriptionsUiModelV3(subscriptionsUiModelV3);
                } else {
                    NewSubscriptionsUiModel subscriptionsUiModel =
                            accountDataSource.getNewSubscriptionsUiModel();
                    subscriptionsUiModel.applyInAppPurchases(inAppPurchaseList);
                    accountDataSource.setNewSubscriptionsUiModel(subscriptionsUiModel);
                }
            }

            @Override
            public void onError(IabResult iabResult) {
                // finishLoading is not called here. The listener only pushes FALSE to the no-error
                // subject and posts the billing message.
                getNoErrorSubject().onNext(Boolean.FALSE);
                getErrorMessageLiveData().postValue(iabResult.getMessage());
            }
        });

        IAPManager.updateOnMainThread(getResourceProvider().getResourceString(R.string.billing_key), false);
    }

    /**
     * Fills the settings' migration model in place with localised texts and returns that same
     * object, so any other holder of it sees the new texts too.
     */
    public UserMigration getUserMigration() {
        UserMigration  userMigration = accountDataSource.getSettings().getUserMigration();
        userMigration.setTitle(resourceProvider.getString(R.string.user_migration_title));
        userMigration.setSubTitle(resourceProvider.getString(R.string.user_migration_subtitle));
        userMigration.setMigrationDescription(resourceProvider.getString(R.string.user_migration_description));
        userMigration.setMigrationButtonText(resourceProvider.getString(R.string.user_migration_button_text));
        return userMigration;
    }

    /**
     * Works like getUserMigration: it overwrites the texts on the settings' success model in place
     * and returns it.
     */
    public UserMigrationSuccess getUserMigrationSuccess() {
        UserMigrationSuccess userMigrationSuccess = accountDataSource.getSettings().getUserMigrationSuccess();
        userMigrationSuccess.setTitle(resourceProvider.getString(R.string.user_migration_success_title));
        userMigrationSuccess.setSubTitle(resourceProvider.getString(R.string.user_migration_success_subtitle));
        userMigrationSuccess.setDescription(resourceProvider.getString(R.string.user_migration_success_description));
        userMigrationSuccess.setButtonText(resourceProvider.getString(R.string.user_migration_success_button_text));
        return userMigrationSuccess;
    }
}
