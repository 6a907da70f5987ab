/*
 * A view model drives a sign-in, sign-up and plan-purchase flow: it works out which AuthStep
 * screen comes next, emits that step on stepSubject, and exposes loading state, errors, receipts
 * and account results through LiveData. inject must run first, then init with AuthFlowSettings,
 * which sets the product fields, the pending plan, the required entitlements and the starting
 * step, and then calls routeNextStep. Login and registration chains run on the io scheduler: they
 * fetch the user profile, load entitlements through the receipt endpoints, and hand the result to
 * saveAccountAndProceed, which stores the account in shared preferences and routes again. A store
 * purchase comes back through the IAPManager listener, is posted to the server as a receipt, and
 * ends in PURCHASE_SUCCESS. Every Rx subscription is held in one CompositeDisposable, which
 * onCleared disposes.
 */
package com.welmeren.common.auth;

import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.billing.InAppPurchaseModel;
import com.solvodor.inapppayments.IAPManager;
import com.solvodor.inapppayments.ReceiptMetadataModel;
import com.welmeren.common.R;
import com.welmeren.common.analytics.AnalyticsManager;
import com.welmeren.common.data.datasources.AccountDataSource;
import com.welmeren.common.data.datasources.FeatureFlagDataSource;
import com.welmeren.common.data.datasources.SharedPrefDataSource;
import com.welmeren.common.data.models.ClientConfigDataSource;
import com.welmeren.common.data.models.api.ApiSubscription;
import com.welmeren.common.data.models.api.MMAuthLoginResponse;
import com.welmeren.common.data.models.api.MMAuthResponse;
import com.welmeren.common.data.models.api.MMAuthSignupRequestBody;
import com.welmeren.common.data.models.api.models.MmUser;
import com.welmeren.common.data.models.api.models.deviceflow.DeviceFlowModel;
import com.welmeren.common.data.models.api.models.rentals.Tvod;
import com.welmeren.common.data.models.api.models.subscribe.ActiveSubscription;
import com.welmeren.common.data.models.mmauth.MmAuthToken;
import com.welmeren.common.data.repositories.AuthRepository;
import com.welmeren.common.data.repositories.PurchaseRepository;
import com.welmeren.common.data.repositories.WatchlistDataSource;
import com.welmeren.common.di.SSViewModelFactory;
import com.welmeren.common.di.component.SSActivityComponent;
import com.welmeren.common.presentation.configuration.LoginConfiguration;
import com.welmeren.common.presentation.configuration.LoginType;
import com.welmeren.common.presentation.models.InAppProductUiModel;
import com.welmeren.common.presentation.models.NewSubscriptionPlanUiModel;
import com.welmeren.common.presentation.models.NewSubscriptionUiModel;
import com.welmeren.common.presentation.models.NewSubscriptionsUiModel;
import com.welmeren.common.presentation.models.SubscriptionPlanUiModelV3;
import com.welmeren.common.presentation.models.SubscriptionUiModelV3;
import com.welmeren.common.presentation.models.SubscriptionsUiModelV3;
import com.welmeren.common.presentation.subscribe.SimpleSubscriptionsListener;
import com.welmeren.common.utils.ResourceProvider;
import com.welmeren.common.utils.Utils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONObject;

import retrofit2.HttpException;

import timber.log.Timber;

public class NewAuthViewModel extends ViewModel implements SSViewModelFactory.Injectable {

    /**
     * A BehaviorSubject replays the latest step to an observer that subscribes late; DONE is the
     * step the view model emits to end the flow.
     */
    public BehaviorSubject<AuthStep> stepSubject = BehaviorSubject.create();
    public PublishSubject<Boolean> dismissSubject = PublishSubject.create();
    public MutableLiveData<Boolean> completionLiveData = new MutableLiveData<>();
    @Inject
    public SharedPrefDataSource sharedPrefs;
    @Inject
    public FeatureFlagDataSource featureFlags;
    @Inject
    public ClientConfigDataSource clientConfig;
    @Inject
    public ResourceProvider resourceProvider;
    @Inject
    AnalyticsManager analytics;
    @Inject
    AuthRepository authRepository;
    @Inject
    PurchaseRepository purchaseRepository;
    @Inject
    WatchlistDataSource watchlistDataSource;
    /**
     * Every subscription made here is added to this container so onCleared can cancel all of them
     * at once; after dispose, RxJava disposes any newly added subscription immediately.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();
    /**
     * Names of the entitlements this flow is meant to grant; hasEntitlement treats the user as
     * served when they hold any one of them. init replaces this list with the settings' list.
     */
    private List<String> entitlements = new ArrayList<>();
    /**
     * Posted when the store purchase should start, carrying the product id to buy plus the product
     * fields and the stored user id.
     */
    MutableLiveData<ReceiptMetadataModel> receiptLiveData = new MutableLiveData<>();
    MutableLiveData<String> errorLiveData = new MutableLiveData<>();
    public MutableLiveData<DeviceFlowModel> deviceFlowLiveData = new MutableLiveData<>();
    public MutableLiveData<ActiveSubscription> activeSubscriptionLiveData = new MutableLiveData<>();
    @Inject
    public AccountDataSource accountDataSource;
    public MutableLiveData<Boolean> accountCheckedLiveData = new MutableLiveData<>();
    public MutableLiveData<String> sendResetLinkResult = new MutableLiveData<>();
    /**
     * The product fields that follow are copied onto the InAppPurchaseModel when a purchase
     * completes; init sets them, and selectPlan overwrites type, id and name for subscription
     * plans.
     */
    private String productType;
    private String productId;
    private String productName;
    private String productSku;
    private String productRef;
    private String productRegion;
    /**
     * A plan chosen but not yet bought: a product-id String, a plan UI model or another selected
     * item. While it is non-null and purchaseSkipped is false, an active account is routed to
     * FINISH_PURCHASE; onPurchaseVerified clears it.
     */
    private Object pendingItem;
    /**
     * Set by skipPlanSelection and reset by selectPlan; while true, routeNextStep neither starts a
     * purchase nor offers the upsell step.
     */
    private boolean purchaseSkipped;
    private AuthFlowSettings settings;
    /**
     * The step routeNextStep starts from; it is assigned only in init, so each routing pass
     * recomputes the outcome from this same step plus the current account state.
     */
    private AuthStep currentStep;
    /**
     * True only on tablets with a webview login type; routeNextStep then maps its chosen step
     * through toWebviewStep.
     */
    private boolean useWebview;

    /**
     * Registered with IAPManager in onReceiptVerified and removed after a purchase and in
     * onCleared, so a store event reaches this view model only while a purchase is in progress.
     */
    private final SimpleSubscriptionsListener subscriptionsListener = new SimpleSubscriptionsListener() {

        // Copies the flow's product fields onto the billing model so the receipt sent to the
        // server describes the product the flow was opened for.
        private void applyPurchaseFields(InAppPurchaseModel model) {
            model.setProductType(productType);
            model.setProductId(productId);
            model.setProductName(productName);
            model.setProductSku(productSku);
            model.setProductRef(productRef);
            model.setProductRegion(productRegion);
        }

        @Override
        public void onSubscriptionPurchased(InAppPurchaseModel model) {
            applyPurchaseFields(model);
            accountDataSource.setInAppPurchaseModel(model);
            verifyInAppPurchase(model);

            IAPManager.removeListener(this);

            analytics.trackPurchase(model);
        }

        @Override
        public void onPurchaseCancelled() {
            Timber.d("Subscription flow cancelled by the user");

            // A cancelled purchase ends the flow
            stepSubject.onNext(AuthStep.DONE);
        }
    };

    /**
     * The key is a plan id used as a period key. The V3 model maps each key to one plan and the
     * older model maps it to a list; a key counts as available when it maps to a non-null value.
     */
    private boolean isSubscriptionAvailable(String key) {
        if (featureFlags.isSubscriptionsV3Enabled()) {
            return accountDataSource.getSubscriptionsUiModelV3().getPeriods().get(key) != null;
        }

        return accountDataSource.getNewSubscriptionsUiModel().getPeriods().get(key) != null;
    }

    /**
     * Loads the profile with the access token from the login response and stores it on the same
     * details object, which is passed on so later steps can read both the token and the user.
     */
    private ObservableSource<? extends MmUserAccountDetails> fetchAccountDetails(MmUserAccountDetails details) throws Exception {
        return authRepository.getUserDetails(details.getLoginResponse().getAccessToken())
                .map(user -> {
                    details.setUser(user);
                    return details;
                });
    }

    private void onAccountChecked(Boolean active) throws Exception {
        accountCheckedLiveData.postValue(active);
    }

    /**
     * Besides posting the error, this re-checks the server session so the app's session state
     * reflects the failed attempt.
     */
    private void onSignupError(Throwable throwable) throws Exception {

        loading.postValue(false);
        showError(throwable);
        fetchSessionState();
    }

    /**
     * Marks the result as successful so observers can tell it apart from the empty
     * ActiveSubscription that onSubscriptionError posts.
     */
    private void onSubscriptionFetched(ActiveSubscription activeSubscription) throws Exception {
        activeSubscription.setSuccessful(true);
        activeSubscriptionLiveData.postValue(activeSubscription);
    }

    /**
     * REGISTER is passed so saveAccountAndProceed tracks a registration rather than a login.
     */
    private void onRegisterSuccess(MmUserAccountDetails userAccountDetails) throws Exception {
        loading.postValue(false);
        saveAccountAndProceed(userAccountDetails, AuthStep.REGISTER);
    }

    /**
     * Builds the bearer header, picks the server user id for the configured login type, and then
     * loads entitlements. Example: with MM_AUTH and a profile whose id is 42 the user id is "42";
     * with V3 it is the profile uuid; with no profile it stays "unknownUserId". When a purchase
     * model is stored, the receipt is first posted to the server.
     */
    private ObservableSource<? extends MmUserAccountDetails> resolveUserAccount(MmUserAccountDetails params) throws Exception {
        String bearerToken = "Bearer " + params.getLoginResponse().getAccessToken();

        InAppPurchaseModel purchase = accountDataSource.getInAppPurchaseModel();
        String userId = "unknownUserId";

        if (params.getUser() != null) {
            MmUser profile = params.getUser();
            // The same mapping from login type to user id as in saveAccountAndProceed, so the
            // receipt calls and the stored user id use the same identifier.
            switch (LoginConfiguration.LOGIN.getLoginType()) {
                case EMAIL:
                    userId = profile.legacyUserId;
                    break;
                case MM_AUTH:
                case MM_AUTH_WEBVIEW:
                    userId = String.valueOf(profile.id);
                    break;
                case MM_AUTH_V3:
                case MM_AUTH_V3_WEBVIEW:
                    userId = profile.uuid;
                    break;
                default:
                    // Do nothing
            }
        }

        if (purchase != null) {
            String finalUserId = userId;
            // The entitlements from this first call are dropped. Only the addPurchaseReceipt result
            // is kept.
            return purchaseRepository.verifyReceipt(finalUserId, bearerToken).flatMap(
                    (Function<List<ApiSubscription>, ObservableSource<List<ApiSubscription>>>) entitlements ->
                            purchaseRepository.addPurchaseReceipt(finalUserId, purchase, bearerToken))
                    .map(subscriptions -> {
                        params.setEntitlements(subscriptions);
                        return params;
                    })
                    .onErrorResumeNext((Function<Throwable, ObservableSource<? extends MmUserAccountDetails>>) throwable -> {

                        if (featureFlags.isPurchaseErrorFatal()) {
                            return Observable.error(throwable);
                        } else {
                            params.setPurchaseError(throwable);

                            return purchaseRepository.verifyReceipt(finalUserId, bearerToken)
                                    .map(subscriptions -> {
                                        params.setEntitlements(subscriptions);
                                        return params;
                                    });
                        }
                    });
        } else {
            // No stored purchase: entitlements come straight from verifyReceipt.
            return purchaseRepository.verifyReceipt(userId, bearerToken)
                    .map(subscriptions -> {
                        params.setEntitlements(subscriptions);
                        return params;
                    });
        }
    }

    /**
     * The login stops here with an error; fetchSessionState refreshes the session state but no new
     * step is emitted.
     */
    private void onLoginError(Throwable throwable) throws Exception {

        loading.postValue(false);
        showError(throwable);
        fetchSessionState();
    }

    /**
     * Stores the fresh entitlements first. If the user already holds a required one, the plan
     * picker is skipped with DONE; otherwise the step chosen by routeNextStep is emitted. An empty
     * required list never counts as entitled.
     */
    private void onEntitlementsLoaded(AuthStep nextStep, List<ApiSubscription> entitlements) throws Exception {
        loading.postValue(false);
        accountDataSource.setSubscriptions(entitlements);
        if (hasEntitlement(entitlements)) {
            stepSubject.onNext(AuthStep.DONE);
        } else {
            stepSubject.onNext(nextStep);
        }
    }

    /**
     * An empty ActiveSubscription is posted so observers still get an answer; its successful flag
     * is not set, unlike in onSubscriptionFetched.
     */
    private void onSubscriptionError(Throwable e) throws Exception {
        activeSubscriptionLiveData.postValue(new ActiveSubscription());
        e.printStackTrace();
    }

    /**
     * Same profile lookup as fetchAccountDetails, used by the email and password login chain.
     */
    private ObservableSource<? extends MmUserAccountDetails> fetchProfileForDetails(MmUserAccountDetails details) throws Exception {

        return authRepository.getUserDetails(details.getLoginResponse().getAccessToken())
                .map(user -> {
                    details.setUser(user);
                    return details;
                });
    }

    /**
     * Runs resolveUserAccount for each details item so each login chain gets entitlements through
     * one compose step.
     */
    private ObservableSource<MmUserAccountDetails> flatMapAccountDetails(Observable<MmUserAccountDetails> observable) {

        return observable
                .flatMap((Function<MmUserAccountDetails, ObservableSource<? extends MmUserAccountDetails>>) accountDetailsModel -> resolveUserAccount(accountDetailsModel));
    }

    private void onSignupSuccess(MmUserAccountDetails userAccountDetails) throws Exception {
        saveAccountAndProceed(userAccountDetails, AuthStep.REGISTER);
    }

    /**
     * Unlike a login error, a failed entitlement refresh also ends the flow with DONE after the
     * session check.
     */
    private void onEntitlementsError(Throwable e) throws Exception {

        loading.postValue(false);
        showError(e);
        fetchSessionState();
        finishAuth();
    }

    /**
     * Posts the exception's own message without the HTTP body parsing of showError, then refreshes
     * the session and ends the flow.
     */
    private void onPurchaseError(Throwable throwable) throws Exception {
        errorLiveData.postValue(throwable.getLocalizedMessage());
        loading.postValue(false);
        restartAuthFlow();
    }

    /**
     * A failed receipt revalidation ends the flow with DONE instead of going on to a purchase.
     */
    private void onReceiptError(Throwable error) throws Exception {
        loading.postValue(false);
        showError(error);
        fetchSessionState();
        finishAuth();
    }

    /**
     * Shared by checkActiveSubscription and forgotPassword; it leaves the session and the current
     * step unchanged.
     */
    private void onRequestError(Throwable e) throws Exception {
        loading.postValue(false);
        showError(e);
    }

    /**
     * This is the error handler of fetchSessionState itself, so it must not call fetchSessionState
     * again, or a failing session check would repeat without end.
     */
    private void onCheckError(Throwable error) throws Exception {
        loading.postValue(false);
        showError(error);
    }

    /**
     * A failed token login closes the flow with DONE, unlike the credential login errors, which
     * leave the user on the current screen.
     */
    private void onTokenLoginError(Throwable error) throws Exception {
        loading.postValue(false);
        showError(error);
        fetchSessionState();

        stepSubject.onNext(AuthStep.DONE);
    }

    private void onLegacyLoginError(Throwable throwable) throws Exception {
        loading.postValue(false);
        showError(throwable);
        fetchSessionState();
    }

    /**
     * nextStep only decides which analytics event saveAccountAndProceed sends; the screen shown
     * next still comes from routeNextStep.
     */
    private void onAuthSuccess(AuthStep nextStep, MmUserAccountDetails mmUserAccountDetails) throws Exception {
        saveAccountAndProceed(mmUserAccountDetails, nextStep);
    }

    /**
     * Null data fails with the unknown_error string. An inactive subscription deletes the account,
     * and the first value of that call becomes the result. An active subscription gives false
     * without deleting anything.
     */
    private SingleSource<? extends Boolean> fetchSubscriptionState(ActiveSubscription activeSubscription) throws Exception {
        if (activeSubscription == null || activeSubscription.getActiveSubscriptions() == null) {
            throw new RuntimeException(resourceProvider.getString(R.string.unknown_error));
        } else if (!activeSubscription.getActiveSubscriptions()) {
            return authRepository.deleteAccount()
                    .singleOrError();
        } else {
            return Single.just(false);
        }
    }

    /**
     * Scans every catalogue plan for a product id equal to the given value; V3 holds one plan per
     * period and the older model a list per period.
     */
    private boolean isSubscribedTo(String sku) {
        if (featureFlags.isSubscriptionsV3Enabled()) {
            SubscriptionsUiModelV3 subscriptionsUiModelV3 = accountDataSource.getSubscriptionsUiModelV3();

            for (String key : subscriptionsUiModelV3.getPeriods().keySet()) {
                if (sku.equals(subscriptionsUiModelV3.getPeriods().get(key).getPlan().getProductId())) {
                    return true;
                }
            }
        } else {
            NewSubscriptionsUiModel subscriptionsUiModel = accountDataSource.getNewSubscriptionsUiModel();

            for (String key : subscriptionsUiModel.getPeriods().keySet()) {
                for (NewSubscriptionUiModel subscriptionUiModel : subscriptionsUiModel.getPeriods().get(key)) {
                    if (sku.equals(subscriptionUiModel.getPlan().getProductId())) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * Loading is switched on here for both paths; the legacy login does not set it itself.
     */
    public void loginWithCredentials(String email, String password) {

        loading.postValue(true);

        if (LoginType.isMmAuthFamily(LoginConfiguration.LOGIN.getLoginType())) {
            loginWithMmAuth(email, password);
        } else {
            loginLegacy(email, password);
        }
    }

    /**
     * The session result is ignored; take(1) ends the stream after the first value. There is no
     * observeOn, so the error handler runs on an io thread, which works because it only uses
     * postValue.
     */
    void fetchSessionState() {
        disposables.add(authRepository.validateSession()
                .subscribeOn(Schedulers.io())
                .take(1)
                .subscribe(result -> {

                }, error -> onCheckError(error)));
    }

    @Override
    public void inject(SSActivityComponent activityComponent) {
        ((AuthDialogComponent) activityComponent).injectAuthViewModel(this);
    }

    /**
     * Takes the product id from whichever of the four item types is passed; any other type, or an
     * empty id, does nothing and loading stays unchanged.
     */
    void verifyPurchaseItem(Object item) {
        String productID = "";
        if(item instanceof SubscriptionUiModelV3) {
            productID = ((SubscriptionUiModelV3) item).getPlan().getProductId();
        } else if(item instanceof NewSubscriptionUiModel) {
            productID = ((NewSubscriptionUiModel) item).getPlan().getProductId();
        } else if (item instanceof String) {
            productID = (String) item;
        } else if (item instanceof InAppProductUiModel) {
            productID = ((InAppProductUiModel) item).getProductId();
        }

        if (!TextUtils.isEmpty(productID)) {
            String bearerToken = "Bearer " + sharedPrefs.getLoginToken();

            String finalProductID = productID;
            loading.postValue(true);
            // Receipts are revalidated with the stored user id and token before buying, so a user
            // who already holds the entitlement is not charged again.
            disposables.add(purchaseRepository.revalidateReceipts(sharedPrefs.getUserId(), bearerToken)
                    .take(1)
                    .subscribe(apiSubscriptions -> onReceiptVerified(finalProductID, apiSubscriptions), error -> onReceiptError(error)));
        }
    }

    /**
     * Stores the revalidated entitlements. When one of them is required, the flow ends; otherwise
     * the purchase is started through receiptLiveData.
     */
    private void onReceiptVerified(String productID, List<ApiSubscription> entitlements) throws Exception {

        accountDataSource.setSubscriptions(entitlements);

        if (hasEntitlement(entitlements)) {
            stepSubject.onNext(AuthStep.DONE);
        } else {
            // Removing before adding keeps the listener registered once, however many times a
            // purchase is retried.
            IAPManager.removeListener(subscriptionsListener);
            IAPManager.addListener(subscriptionsListener);

            receiptLiveData.postValue(new ReceiptMetadataModel(productID, productType,
                    productId, productName, sharedPrefs.getUserId()));
            loading.postValue(false);
        }
    }

    /**
     * True when any required name appears among the held entitlement names. Example: required
     * ["premium"] and held ["basic", "premium"] gives true; an empty required list always gives
     * false.
     */
    private boolean hasEntitlement(List<ApiSubscription> entitlements) {
        List<String> entitlementNames = new ArrayList<>();

        for (ApiSubscription entitlement : entitlements) {
            entitlementNames.add(entitlement.getEntitlementName());
        }

        for (String requiredEntitlement : this.entitlements) {
            if (entitlementNames.contains(requiredEntitlement)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Loading is not set here; signUpMm sets it itself.
     */
    public void register(String email, String password, String firstName,
                         String lastName, String postcode, boolean marketingOptIn) {

        if (LoginType.isMmAuthFamily(LoginConfiguration.LOGIN.getLoginType())) {
            signUpMm(email, password, firstName, lastName, postcode, marketingOptIn);
        } else {
            signUpLegacy(email, password, firstName, lastName, postcode, marketingOptIn);
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.dispose();
        IAPManager.removeListener(subscriptionsListener);
    }

    /**
     * Wraps a token obtained elsewhere into a login response with an empty third field and no user
     * or entitlements, then reuses the profile and entitlement steps of the other login chains.
     */
    void loginWithToken(MmAuthToken mmAuthToken, AuthStep nextStep) {
        loading.postValue(true);

        disposables.add(Observable.just(new MmUserAccountDetails(new MMAuthLoginResponse(mmAuthToken.accessToken,
                mmAuthToken.expiresIn,
                "",
                mmAuthToken.tokenType), null, null))
                .flatMap((Function<MmUserAccountDetails, ObservableSource<? extends MmUserAccountDetails>>) params ->
                        fetchProfileForToken(params))
                .compose(accountDetailsTransformer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(params -> onAuthSuccess(nextStep, params), error -> onTokenLoginError(error)));
    }

    private ObservableSource<? extends MmUserAccountDetails> fetchProfileForToken(MmUserAccountDetails details) throws Exception {
        return authRepository.getUserDetails(details.getLoginResponse().getAccessToken())
                .map(user -> {
                    details.setUser(user);
                    return details;
                });
    }

    /**
     * The outcome is only logged; deviceFlowLiveData is not posted here.
     */
    public void startDeviceFlow(String code) {
        disposables.add(authRepository.requestDeviceCode(code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(deviceFlowModel -> {
                    Log.e("alp", "device flow success");
                }, throwable -> {
                    Log.e("alp", "device flow failure");
                    throwable.printStackTrace();
                }));
    }

    /**
     * Posts the value from fetchSubscriptionState to accountCheckedLiveData; with no observeOn,
     * the handlers run off the main thread and rely on postValue.
     */
    public void checkActiveSubscription() {
        disposables.add(purchaseRepository.getActiveSubscription(sharedPrefs.getUserId())
                .flatMap(activeSubscription -> fetchSubscriptionState(activeSubscription))
                .subscribeOn(Schedulers.io())
                .subscribe(active -> onAccountChecked(active), throwable -> onRequestError(throwable)));
    }

    /**
     * Keeps a plan when its entitlement is required or its product passes the rental filter, and
     * drops periods left empty; LinkedHashMap keeps the catalogue's period order. init must have
     * run, since settings is read here.
     */
    public Map<String, List<NewSubscriptionUiModel>> getAvailableSubscriptions() {
        Map<String, List<NewSubscriptionUiModel>> availableSubscriptions = new LinkedHashMap<>();

        for (String key : accountDataSource.getNewSubscriptionsUiModel().getPeriods().keySet()) {
            List<NewSubscriptionUiModel> planSubscriptions = new ArrayList<>();
            for (NewSubscriptionUiModel subscriptionUiModel : accountDataSource.getNewSubscriptionsUiModel().getPeriods().get(key)) {
                if (!entitlements.contains(subscriptionUiModel.getEntitlementName())
                        && !isPlanAvailable(subscriptionUiModel.getPlan().getProductId(), settings.getPlanFilter())) {
                    continue;
                }

                planSubscriptions.add(subscriptionUiModel);
            }

            if (!planSubscriptions.isEmpty()) {
                availableSubscriptions.put(key, planSubscriptions);
            }
        }

        return availableSubscriptions;
    }

    /**
     * Same rule as getAvailableSubscriptions for the V3 catalogue, which has one plan per period.
     */
    public Map<String, SubscriptionUiModelV3> getAvailableSubscriptionsV3() {
        Map<String, SubscriptionUiModelV3> availableSubscriptions = new LinkedHashMap<>();
        for (String key : accountDataSource.getSubscriptionsUiModelV3().getPeriods().keySet()) {
            SubscriptionUiModelV3 subscriptionUiModelV3 = accountDataSource.getSubscriptionsUiModelV3().getPeriods().get(key);
            if (!entitlements.contains(subscriptionUiModelV3.getEntitlementName())
                    && !isPlanAvailable(subscriptionUiModelV3.getPlan().getProductId(), settings.getPlanFilter())) {
                continue;
            }

            availableSubscriptions.put(key, subscriptionUiModelV3);
        }

        return availableSubscriptions;
    }

    /**
     * A plan can be bought when no rental filter is given, or when one of the filter's rental plans
     * carries the plan's product id.
     */
    private boolean isPlanAvailable(String productId, List<Tvod> planFilter) {
        return planFilter == null || planFilter.isEmpty() || authRepository.containsPlan(productId, planFilter);
    }

    /**
     * True when the catalogue offers a plan for one of the required entitlements or one the filter
     * lets through (read from the V3 or the older model by the same flag as the rest of this class).
     */
    private boolean hasAvailablePlans(List<String> requiredEntitlements, List<Tvod> planFilter) {
        // A null list is treated as empty so contains can be called without a null check.
        List<String> required = requiredEntitlements == null ? new ArrayList<>() : requiredEntitlements;
        if (featureFlags.isSubscriptionsV3Enabled()) {
            // Without a loaded catalogue, no plan is offered and the method returns false.
            if (accountDataSource.getSubscriptionsUiModelV3() == null) return false;
            for (SubscriptionUiModelV3 item : accountDataSource.getSubscriptionsUiModelV3().getPeriods().values()) {
                if (item.getPlan() != null && (required.contains(item.getEntitlementName())
                        || isPlanAvailable(item.getPlan().getProductId(), planFilter))) return true;
            }
        } else {
            if (accountDataSource.getNewSubscriptionsUiModel() == null) return false;
            for (List<NewSubscriptionUiModel> items : accountDataSource.getNewSubscriptionsUiModel().getPeriods().values()) {
                for (NewSubscriptionUiModel item : items) {
                    if (item.getPlan() != null && (required.contains(item.getEntitlementName())
                            || isPlanAvailable(item.getPlan().getProductId(), planFilter))) return true;
                }
            }
        }
        return false;
    }

    /** Asks the server to e-mail a password reset link; its answer is shown to the user. */
    public void forgotPassword(String email) {
        loading.postValue(true);
        disposables.add(authRepository.mmAuthRepo.forgotPassword(email)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    loading.postValue(false);
                    sendResetLinkResult.postValue(response.getMessage());
                }, error -> onRequestError(error)));
    }

    /**
     * Emits DONE directly, without the routing in routeNextStep.
     */
    public void finishAuth() {
        stepSubject.onNext(AuthStep.DONE);
    }

    /**
     * Must run after inject; this sets the state that every later call to routeNextStep reads.
     */
    public void init(AuthFlowSettings settings) {
        this.settings = settings;
        currentStep = settings.getInitialStep();
        productType = settings.getProductType();
        productId = settings.getProductId();
        productName = settings.getProductName();
        productSku = settings.getProductId();
        productRef = settings.getProductRef();
        productRegion = settings.getProductType();

        // When the plan id is a period key, the pending item becomes that period's product id (the
        // first entry of the list in the older model). When the plan id instead equals a catalogue
        // product id, it is kept as given.
        if (featureFlags.isSubscriptionsV3Enabled()) {
            SubscriptionsUiModelV3 subscriptions = accountDataSource.getSubscriptionsUiModelV3();
            if (!TextUtils.isEmpty(settings.getPlanId()) && subscriptions != null) {
                if (isSubscriptionAvailable(settings.getPlanId())) {
                    pendingItem = subscriptions.getPeriods().get(settings.getPlanId()).getPlan().getProductId();
                } else if (isSubscribedTo(settings.getPlanId())) {
                    pendingItem = settings.getPlanId();
                }
            }
        } else {
            NewSubscriptionsUiModel subscriptions = accountDataSource.getNewSubscriptionsUiModel();
            if (!TextUtils.isEmpty(settings.getPlanId()) && subscriptions != null) {
                if (isSubscriptionAvailable(settings.getPlanId())) {
                    pendingItem = subscriptions.getPeriods().get(settings.getPlanId()).get(0).getPlan().getProductId();
                } else if (isSubscribedTo(settings.getPlanId())) {
                    pendingItem = settings.getPlanId();
                }
            }
        }

        // Replaces the list as a whole, so the required entitlements come only from the settings.
        entitlements = settings.getEntitlements();

        boolean isTablet = resourceProvider.getContext().getResources().getBoolean(R.bool.is_tablet);

        // Webview steps are used only on tablets with a webview login type; phones keep the native
        // screens.
        useWebview = isTablet && (LoginConfiguration.LOGIN.getLoginType() == LoginType.MM_AUTH_WEBVIEW
                || LoginConfiguration.LOGIN.getLoginType() == LoginType.MM_AUTH_V3_WEBVIEW);

        // Force the login step when the flag is on and the device is not a tablet
        if ((currentStep == null || currentStep == AuthStep.REGISTER) && featureFlags.isForcedLoginEnabled() && !isTablet) {
            currentStep = AuthStep.LOGIN;
        } else if (currentStep == null) {
            // When no step is given, the settings choose: plan selection first, then login first,
            // otherwise register.
            if (accountDataSource.getSettings().getUserFlowAuthSteps().getShowPackSelectionFirst()) {
                currentStep = AuthStep.PICK_PLAN;
            } else {
                if (accountDataSource.getSettings().getUserFlowAuthSteps().getShowLoginFirst()) {
                    currentStep = AuthStep.LOGIN;
                } else {
                    currentStep = AuthStep.REGISTER;
                }
            }
        }

        // Emits the first step, or first refreshes entitlements when that step is a plan picker
        // for a signed-in user.
        routeNextStep();
    }

    /**
     * The email is passed for both of the first two body fields. After sign-up, the same
     * credentials log in to get an access token, and then the profile and entitlements are loaded.
     */
    private void signUpMm(String email, String password, String firstName,
                          String lastName, String postcode, boolean marketingOptIn) {
        String deviceId = Settings.Secure.getString(resourceProvider.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);

        loading.postValue(true);

        MMAuthSignupRequestBody requestBody = new MMAuthSignupRequestBody(email, email, password,
                firstName, lastName, postcode, marketingOptIn,
                Build.MODEL, deviceId, Utils.getPlatform());
        disposables.add(authRepository.mmAuthRepo.signUp(requestBody)
                .flatMap(mmAuthResponse -> loginAfterSignup(email, password, deviceId, mmAuthResponse))
                .map((Function<MMAuthLoginResponse, MmUserAccountDetails>) response -> new MmUserAccountDetails(response, null, null))
                .flatMap(params -> fetchAccountDetails(params))
                .compose(accountDetailsTransformer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(accountDetails -> onRegisterSuccess(accountDetails), error -> onRegisterError(error)));
    }

    /**
     * Logs in with the credentials and device id just registered so the chain continues with a
     * login response.
     */
    private ObservableSource<MMAuthLoginResponse> loginAfterSignup(String email, String password,
                                                              String deviceid, MMAuthResponse mmAuthResponse) throws Exception {
        return authRepository.mmAuthRepo.login(email, password, deviceid);
    }

    private void onRegisterError(Throwable throwable) throws Exception {
        loading.postValue(false);
        showError(throwable);
        fetchSessionState();
    }

    private void onLoginSuccess(MmUserAccountDetails mmUserAccountDetails) throws Exception {
        saveAccountAndProceed(mmUserAccountDetails, AuthStep.LOGIN);
    }

    /**
     * Sends the completed store purchase as a receipt using the stored user id and token; the
     * server's answer is the updated list of entitlements.
     */
    void verifyInAppPurchase(InAppPurchaseModel purchase) {

        loading.postValue(true);

        String bearerToken = "Bearer " + sharedPrefs.getLoginToken();
        disposables.add(purchaseRepository.addPurchaseReceipt(sharedPrefs.getUserId(), purchase, bearerToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onPurchaseVerified, this::onPurchaseError));
    }

    /**
     * pendingItem is cleared so a later routing pass does not start a second purchase of the same
     * item.
     */
    private void onPurchaseVerified(List<ApiSubscription> subscriptions) throws Exception {
        accountDataSource.setSubscriptions(subscriptions);

        analytics.updateSubscriptions(subscriptions);

        pendingItem = null;

        stepSubject.onNext(AuthStep.PURCHASE_SUCCESS);

        loading.postValue(false);
    }

    /**
     * Only subscription plans update the product type and id, and productName is cleared for them;
     * any item still becomes the pending item. With an active account, the routing that follows
     * starts the purchase.
     */
    public void selectPlan(Object item) {
        if (item instanceof SubscriptionUiModelV3) {
            SubscriptionUiModelV3 uiModel = (SubscriptionUiModelV3) item;

            if (uiModel.isSubscriptionPlan()) {
                productType = "subscription";
                productId = ((SubscriptionPlanUiModelV3) (uiModel.getPlan())).getProductId();
                productName = null;
            }
        } else if (item instanceof NewSubscriptionUiModel) {
            NewSubscriptionUiModel uiModel = (NewSubscriptionUiModel) item;

            if (uiModel.isSubscriptionPlan()) {
                productType = "subscription";
                productId = ((NewSubscriptionPlanUiModel) (uiModel.getPlan())).getProductId();
                productName = null;
            }
        }

        pendingItem = item;
        purchaseSkipped = false;

        routeNextStep();
    }

    /**
     * After a skip, routeNextStep neither starts a purchase nor offers the upsell; an active
     * account goes to PICK_PLAN when plans exist, otherwise DONE.
     */
    public void skipPlanSelection() {
        purchaseSkipped = true;

        routeNextStep();
    }

    public void restartAuthFlow() {
        fetchSessionState();
        finishAuth();
    }

    /**
     * The access token is stored under both token keys, and the user id is chosen per login type
     * as in resolveUserAccount. The entitlements replace the stored subscriptions before routing,
     * so routeNextStep sees the new account state.
     */
    private void saveAccountAndProceed(MmUserAccountDetails accountDetailsModel, AuthStep nextStep) {
        sharedPrefs.setMmAuthToken(accountDetailsModel.getLoginResponse().getAccessToken());
        sharedPrefs.setLoginToken(accountDetailsModel.getLoginResponse().getAccessToken());
        MmUser profile = accountDetailsModel.getUser();
        switch (LoginConfiguration.LOGIN.getLoginType()) {
            case EMAIL:
                sharedPrefs.setUserId(profile.legacyUserId);
                break;
            case MM_AUTH:
            case MM_AUTH_WEBVIEW:
                sharedPrefs.setUserId(String.valueOf(profile.id));
                break;
            case MM_AUTH_V3:
            case MM_AUTH_V3_WEBVIEW:
                sharedPrefs.setUserId(profile.uuid);
                break;
            default:
                // Do nothing
        }
        sharedPrefs.setUserEmail(accountDetailsModel.getUser().email);
        sharedPrefs.setUserName(accountDetailsModel.getUser().name);
        sharedPrefs.setAccountCreatedAt(accountDetailsModel.getUser().createdAt);

        accountDataSource.setSubscriptions(accountDetailsModel.getEntitlements());

        if (accountDetailsModel.getPurchaseError() != null) {
            errorLiveData.postValue(accountDetailsModel.getPurchaseError().getLocalizedMessage());
        }

        loading.postValue(false);

        // Only LOGIN and REGISTER send an analytics event; any other step passed in sends none.
        if (nextStep == AuthStep.LOGIN) {
            analytics.onLogin();
        } else if (nextStep == AuthStep.REGISTER) {
            analytics.trackRegistration("5.2.4");
        }

        routeNextStep();
    }

    /**
     * Wraps flatMapAccountDetails so each login chain can add the entitlement lookup with compose.
     */
    private ObservableTransformer<MmUserAccountDetails, MmUserAccountDetails> accountDetailsTransformer() {
        return observable -> flatMapAccountDetails(observable);
    }

    /**
     * The repository already returns account details here, so only the entitlement step is added;
     * loginWithCredentials has already switched loading on.
     */
    private void loginLegacy(String username, String password) {
        disposables.add(authRepository.loginUser(username, password)
                .compose(accountDetailsTransformer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(params -> onLoginComplete(params), throwable -> onLegacyLoginError(throwable)));
    }

    private void onLoginComplete(MmUserAccountDetails mmUserAccountDetails) throws Exception {
        saveAccountAndProceed(mmUserAccountDetails, AuthStep.LOGIN);
    }

    /**
     * The response is wrapped with no user or entitlements; the next two steps fill them in.
     */
    private void loginWithMmAuth(String identifier, String code) {
        String deviceId = Settings.Secure.getString(resourceProvider.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);

        loading.postValue(true);
        disposables.add(authRepository.mmAuthRepo.login(identifier, code, deviceId)
                .map((Function<MMAuthLoginResponse, MmUserAccountDetails>) response -> new MmUserAccountDetails(response, null, null))
                .flatMap(params -> fetchProfileForDetails(params))
                .compose(accountDetailsTransformer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mmUserAccountDetails -> onLoginSuccess(mmUserAccountDetails), error -> onLoginError(error)));
    }

    /**
     * Registers the user and then adds the entitlement step.
     */
    private void signUpLegacy(String email, String password, String firstName,
                              String lastName, String postcode, boolean marketingOptIn) {
        disposables.add(authRepository.registerUser(email, lastName, password, firstName, marketingOptIn)
                .compose(accountDetailsTransformer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(accountDetailsUiModel -> onSignupSuccess(accountDetailsUiModel), error -> onSignupError(error)));
    }

    /**
     * Maps native steps to their webview counterparts: for example, LOGIN becomes WEBVIEW_LOGIN,
     * and plan steps become WEBVIEW_PICK_PLAN only when the flag allows it. Any other step is
     * returned unchanged.
     */
    private AuthStep toWebviewStep(AuthStep step) {
        switch (step) {
            case LOGIN:
                return AuthStep.WEBVIEW_LOGIN;
            case PICK_PLAN:
            case UPSELL_PLAN:
                return featureFlags.isWebviewPlanPickerEnabled() ? AuthStep.WEBVIEW_PICK_PLAN : AuthStep.PICK_PLAN;
            case REGISTER:
                return AuthStep.WEBVIEW_REGISTER;
            case MANAGE_ACCOUNT:
                return AuthStep.WEBVIEW_MANAGE_ACCOUNT;
            case DEVICE_FLOW:
                return AuthStep.WEBVIEW_DEVICE_FLOW;
            default:
                return step;
        }
    }

    /**
     * Picks the next screen from currentStep and the account state, in a fixed order. Account,
     * logout and legal screens are kept as they are; a device flow without an active account goes
     * to login.
     */
    private void routeNextStep() {
        AuthStep nextStep = currentStep;

        if (currentStep == AuthStep.MANAGE_ACCOUNT
                || currentStep == AuthStep.DELETE_ACCOUNT
                || currentStep == AuthStep.LOGOUT) {
            nextStep = currentStep;
        } else if (currentStep == AuthStep.WEBVIEW_COOKIES
                || currentStep == AuthStep.WEBVIEW_PRIVACY_POLICY
                || currentStep == AuthStep.WEBVIEW_TERMS
                || currentStep == AuthStep.WEBVIEW_MANAGE_ACCOUNT) {
            nextStep = currentStep;
        } else if (currentStep == AuthStep.DEVICE_FLOW) {
            if (authRepository.isAccountActive()) {
                nextStep = currentStep;
            } else {
                nextStep = AuthStep.LOGIN;
            }
        } else if (hasEntitlement(accountDataSource.getSubscriptions()) && pendingItem == null
                || (authRepository.isAccountActive() && !hasAvailablePlans(entitlements, settings.getPlanFilter()))) {
            nextStep = AuthStep.DONE;
        } else if (authRepository.isAccountActive()) {
            if (pendingItem != null && !purchaseSkipped) {
                verifyPurchaseItem(pendingItem);

                nextStep = AuthStep.FINISH_PURCHASE;
            } else if (hasAvailablePlans(entitlements, settings.getPlanFilter())) {
                nextStep = AuthStep.PICK_PLAN;
            } else {
                nextStep = AuthStep.DONE;
            }
        } else if (currentStep == null || currentStep == AuthStep.PICK_PLAN) {
            if (featureFlags.isUpsellEnabled() && (entitlements == null || entitlements.isEmpty())
                    && !purchaseSkipped && pendingItem == null) {
                nextStep = AuthStep.UPSELL_PLAN;
            } else if ((currentStep == AuthStep.PICK_PLAN
                    && hasAvailablePlans(entitlements, settings.getPlanFilter()))
                    && pendingItem == null) {
                nextStep = AuthStep.PICK_PLAN;
            } else if (accountDataSource.getSettings().getUserFlowAuthSteps().getShowLoginFirst()) {
                nextStep = AuthStep.LOGIN;
            } else {
                nextStep = AuthStep.REGISTER;
            }
        }

        if (useWebview) {
            nextStep = toWebviewStep(nextStep);
        }

        // The device flow is always shown as a webview, even when useWebview is false.
        if (nextStep == AuthStep.DEVICE_FLOW) {
            nextStep = AuthStep.WEBVIEW_DEVICE_FLOW;
        }

        Log.d("alp", "Next auth step: " + nextStep);

        // A signed-in user picking a plan gets the entitlements refreshed first
        if ((nextStep == AuthStep.PICK_PLAN || nextStep == AuthStep.WEBVIEW_PICK_PLAN) && !sharedPrefs.getUserId().isEmpty()
                && !sharedPrefs.getLoginToken().isEmpty()) {

            loading.postValue(true);

            String userIdentifier = sharedPrefs.getUserId();
            String bearerToken = "Bearer " + sharedPrefs.getLoginToken();
            AuthStep finalNextStep = nextStep;
            // The freshly loaded entitlements decide, in onEntitlementsLoaded, whether the picker
            // is shown or the flow ends.
            disposables.add(purchaseRepository.verifyReceipt(userIdentifier, bearerToken)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(entitlements -> onEntitlementsLoaded(finalNextStep, entitlements),
                            throwable -> onEntitlementsError(throwable)));
        } else {
            // Steps that need no refresh are emitted right away, on the caller's thread.
            stepSubject.onNext(nextStep);
        }
    }

    /**
     * Turns an error into a message for errorLiveData. For an HTTP 422 with a non-empty errors
     * object, it joins the text of each nested error in iterator order; otherwise it uses the
     * body's message. Example: {"errors":{"email":{"text":"taken"},"password":{"text":"short"}}}
     * gives "taken\nshort".
     */
    private void showError(Throwable throwable) {
        String errorMessage = "";

        throwable.printStackTrace();

        if (throwable instanceof HttpException) {
            HttpException exception = (HttpException) throwable;

            try {
                JSONObject jsonObj = new JSONObject(exception.response().errorBody().string());

                StringBuilder errorBuilder = new StringBuilder();

                if (exception.code() == 422 && jsonObj.has("errors")
                        && jsonObj.getJSONObject("errors").keys().hasNext()) {
                    Iterator<String> errorKeys = jsonObj.getJSONObject("errors").keys();

                    while (errorKeys.hasNext()) {
                        Object currentError = jsonObj.getJSONObject("errors").get(errorKeys.next());

                        if (currentError instanceof JSONObject) {
                            JSONObject errorObj = (JSONObject) currentError;

                            if (errorObj.has("text")) {
                                errorBuilder.append(errorObj.get("text"));
                                errorBuilder.append("\n");
                            }
                        }
                    }
                } else if (jsonObj.has("message")) {
                    errorBuilder.append(jsonObj.get("message"));
                    errorBuilder.append("\n");
                }

                // Removes the last newline. When nothing was appended, lastIndexOf returns -1, so
                // replace throws and the catch below leaves the message empty.
                errorMessage = errorBuilder.replace(errorBuilder.lastIndexOf("\n"),
                        errorBuilder.length(), "").toString();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // When the body gives no text, the exception's full message is used if its HTTP
            // message is non-empty; otherwise the unknown_error string is used.
            if (errorMessage.isEmpty()) {
                if (!exception.message().isEmpty()) {
                    errorMessage = throwable.getMessage();
                } else {
                    errorMessage = resourceProvider.getString(R.string.unknown_error);
                }
            }

            errorLiveData.postValue(errorMessage);
        } else {
            errorLiveData.postValue(throwable.getLocalizedMessage());
        }
    }

    /**
     * No schedulers are set, so the handlers run on whatever thread the repository call emits on;
     * both use postValue, which accepts any thread.
     */
    public void fetchSubscriptionStatus() {
        disposables.add(purchaseRepository.getActiveSubscription(sharedPrefs.getUserId())
                .subscribe(subscription -> onSubscriptionFetched(subscription), throwable -> onSubscriptionError(throwable)));
    }

    /**
     * True when the stored country code is among the countries whose marketing box is ticked in
     * the settings.
     */
    public boolean isMarketingOptedIn() {
        return accountDataSource.getSettings().getMarketingPreferences().tickedCountriesContainsCountryCode(sharedPrefs.getCountryCode());
    }

    /**
     * The WEBVIEW_ values are the counterparts chosen when useWebview is on; toWebviewStep maps
     * LOGIN, REGISTER, MANAGE_ACCOUNT, DEVICE_FLOW and the two plan steps to them.
     */
    public enum AuthStep {
        LOGIN,
        REGISTER,
        FORGOT_PASSWORD,
        DEVICE_FLOW,
        MANAGE_ACCOUNT,
        DELETE_ACCOUNT,
        LOGOUT,
        PICK_PLAN,
        UPSELL_PLAN,
        FINISH_PURCHASE,
        PURCHASE_SUCCESS,
        DONE,

        WEBVIEW_LOGIN,
        WEBVIEW_REGISTER,
        WEBVIEW_FORGOT_PASSWORD,
        WEBVIEW_DEVICE_FLOW,
        WEBVIEW_MANAGE_ACCOUNT,
        WEBVIEW_PICK_PLAN,
        WEBVIEW_COOKIES,
        WEBVIEW_PRIVACY_POLICY,
        WEBVIEW_TERMS
    }
}
