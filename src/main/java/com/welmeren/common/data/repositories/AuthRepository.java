/*
 * Account and session logic over several remote and local stores. Login, registration, logout,
 * account deletion and the token check, refresh and restore chain are exposed as RxJava streams.
 * Tokens and user details live in SharedPrefDataSource: refresh and restore write new tokens back
 * there, and logout and successful deletion wipe them. Every clearing path goes through
 * clearSession, which also empties the watchlist, rentals, downloads and cached subscriptions.
 * Entitlement checks compare store product ids against the cached subscription model. A feature
 * flag picks the V3 or the older model.
 */
package com.welmeren.common.data.repositories;

import android.annotation.SuppressLint;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.CookieManager;

import com.google.gson.Gson;
import com.welmeren.common.R;
import com.welmeren.common.auth.MmUserAccountDetails;
import com.welmeren.common.data.AuthStatusSS;
import com.welmeren.common.data.datasources.AccountDataSource;
import com.welmeren.common.data.datasources.AuthenticationDataSource;
import com.welmeren.common.data.datasources.FeatureFlagDataSource;
import com.welmeren.common.data.datasources.MmAuthRepo;
import com.welmeren.common.data.datasources.SharedPrefDataSource;
import com.welmeren.common.data.exceptions.RegistrationException;
import com.welmeren.common.data.models.api.ApiSubscription;
import com.welmeren.common.data.models.api.LoginResponse;
import com.welmeren.common.data.models.api.MMAuthLoginResponse;
import com.welmeren.common.data.models.api.MMAuthRefreshTokenResponse;
import com.welmeren.common.data.models.api.MmAuthRestoreTokenResponse;
import com.welmeren.common.data.models.api.RegisterResponse;
import com.welmeren.common.data.models.api.models.MmUser;
import com.welmeren.common.data.models.api.models.bfbs.BfbsRenewSessionRequest;
import com.welmeren.common.data.models.api.models.bfbs.BfbsRenewSessionResponse;
import com.welmeren.common.data.models.api.models.deviceflow.DeviceFlowModel;
import com.welmeren.common.data.models.api.models.rentals.Tvod;
import com.welmeren.common.data.models.api.models.rentals.TvodPlan;
import com.welmeren.common.data.models.tvguide.TvGuideUtils;
import com.welmeren.common.presentation.configuration.LoginConfiguration;
import com.welmeren.common.presentation.configuration.LoginType;
import com.welmeren.common.presentation.models.NewSubscriptionUiModel;
import com.welmeren.common.presentation.models.SubscriptionUiModelV3;
import com.welmeren.common.presentation.newexoplayer.downloads.SsDownloadsManager;
import com.welmeren.common.utils.ResourceProvider;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;

import retrofit2.Response;

import timber.log.Timber;

public class AuthRepository {

    /**
     * Public and non-final, unlike most collaborators, so code outside the class can reach or
     * replace these two.
     */
    public MmAuthRepo mmAuthRepo;
    public AccountDataSource accountDataSource;
    private AuthenticationDataSource authDataSource;
    private SharedPrefDataSource sharedPrefs;
    private final String clientId;
    private final ResourceProvider resourceProvider;
    private final WatchlistDataSource watchlistDataSource;
    private final RentalsRepository rentalsRepository;
    private final SsDownloadsManager downloadsManager;
    private final FeatureFlagDataSource featureFlagDataSource;

    public AuthRepository(AuthenticationDataSource authDataSource,
                          MmAuthRepo mmAuthRepo,
                          SharedPrefDataSource sharedPrefs,
                          AccountDataSource accountDataSource,
                          ResourceProvider resourceProvider,
                          String clientId,
                          WatchlistDataSource watchlistDataSource,
                          RentalsRepository rentalsRepository,
                          SsDownloadsManager downloadsManager,
                          FeatureFlagDataSource featureFlagDataSource) {
        this.authDataSource = authDataSource;
        this.mmAuthRepo = mmAuthRepo;
        this.sharedPrefs = sharedPrefs;
        this.accountDataSource = accountDataSource;
        this.clientId = clientId;
        this.resourceProvider = resourceProvider;
        this.watchlistDataSource = watchlistDataSource;
        this.rentalsRepository = rentalsRepository;
        this.downloadsManager = downloadsManager;
        this.featureFlagDataSource = featureFlagDataSource;
    }

    /**
     * Registration runs on the io scheduler. On success it chains straight into loginUser with the
     * same email and password, so the emitted value is the login result, not the registration
     * response.
     */
    public Observable<MmUserAccountDetails> registerUser(String email,
                                                         String firstName,
                                                         String password,
                                                         String lastName,
                                                         boolean receiveNotifications) {
        return authDataSource.registerUser(resourceProvider.getResourceString(R.string.x), email, password, firstName, receiveNotifications)
                .subscribeOn(Schedulers.io()).flatMap(registerResponse -> onRegisterResponse(email, password, registerResponse));
    }

    /**
     * A failed registration throws RegistrationException carrying the server messages, which ends
     * the stream with an error before any login is tried.
     */
    private ObservableSource<MmUserAccountDetails> onRegisterResponse(String email, String password, RegisterResponse registerResponse) throws Exception {
        if (!registerResponse.getSuccess()) {
            throw new RegistrationException(registerResponse.getMessages());
        }
        return loginUser(email, password);
    }

    /**
     * The work happens when logout() is called, not when the result is subscribed. For MM-auth
     * login types with a stored token, WebView cookies are cleared and a remote logout is fired
     * off. That call only logs its outcome. The local session is then cleared regardless. The
     * token is read before clearSession nulls it, which is why the remote call must be built
     * first. The returned TRUE arrives after a 500 ms delay.
     */
    @SuppressLint("CheckResult")
    public Observable<Boolean> logout() {
        if (LoginType.isMmAuthFamily(LoginConfiguration.LOGIN.getLoginType())) {
            String mmAuthToken = sharedPrefs.getMmAuthToken();
            if (!TextUtils.isEmpty(mmAuthToken)) {
                CookieManager.getInstance().removeAllCookies(null);
                CookieManager.getInstance().flush();

                // Imma just make it fire off..
                logoutRemotely(mmAuthToken).subscribeOn(Schedulers.io())
                        .subscribe(user -> Timber.tag("SsAuth").e("Logout successful!"),
                                e -> {
                                    Timber.tag("SsAuth").e("Error during logout: ");
                                    e.printStackTrace();
                                });
            }
        }

        clearSession();
        return Observable.just(Boolean.TRUE).delay(500, TimeUnit.MILLISECONDS);
    }

    /**
     * Sends JSON when the boolean resource is set, form-urlencoded otherwise. The fixed "android"
     * value and the device model go along with the client id. A response that is not successful
     * turns into an error in toAccountDetails.
     */
    public Observable<MmUserAccountDetails> loginUser(String email, String password) {
        String contentType = "application/x-www-form-urlencoded";
        if (resourceProvider.getBoolean(R.bool.e)) {
            contentType = "application/json";
        }
        return authDataSource.loginUser(contentType,
                resourceProvider.getResourceString(R.string.x),
                email, password, clientId, "android", Build.MODEL)
                .subscribeOn(Schedulers.io())
                .map(r -> toAccountDetails(email, r));
    }

    private Observable<MmUser> logoutRemotely(String mmAuthToken) {
        return mmAuthRepo.logout("Bearer " + mmAuthToken);
    }

    /**
     * Emits the HTTP status of the session check, except on 401. There it falls through to a
     * refresh and, if that fails, a restore. For example, check 401, refresh 400, restore 200
     * emits 200 and leaves the restored tokens stored.
     */
    public Observable<Integer> validateSession() {
        String token = sharedPrefs.getMmAuthToken();
        return mmAuthRepo.checkSession("Bearer " + token).flatMap(this::onSessionCheckResponse);
    }

    /**
     * Builds the renew request from the injected client id plus the user id and login token
     * currently stored. A failed renewal still emits an item; see onRenewSessionResponse.
     */
    public Observable<BfbsRenewSessionResponse> renewSession() {
        String loginToken = sharedPrefs.getLoginToken();
        String userId = sharedPrefs.getUserId();
        BfbsRenewSessionRequest requestModel = new BfbsRenewSessionRequest(clientId, userId, loginToken);
        return authDataSource.renewBfBsSession(requestModel).subscribeOn(Schedulers.io())
                .flatMap(this::onRenewSessionResponse);
    }

    /**
     * The clientId parameter hides the field of the same name, so the caller's value is sent, not
     * the injected one.
     */
    public Observable<DeviceFlowModel> requestDeviceCode(String clientId) {
        return mmAuthRepo.activateDeviceFlow(clientId);
    }

    /**
     * Null ids give false. Each stored plan's product id is matched case-insensitively against
     * each given id, and the first match returns true. No cached subscription model also gives
     * false. The feature flag decides whether the V3 map or the older map of lists is searched.
     */
    @Deprecated
    public boolean hasActiveSubscription(List<String> appleIds) {
        if (appleIds == null)
            return false;

        if (featureFlagDataSource.isSubscriptionsV3Enabled()) {
            if (accountDataSource.getSubscriptionsUiModelV3() != null) {
                for (String key : accountDataSource.getSubscriptionsUiModelV3().getPeriods().keySet()) {
                    SubscriptionUiModelV3 planUiModel = accountDataSource.getSubscriptionsUiModelV3().getPeriods().get(key);

                    for (String appleId : appleIds) {
                        if (planUiModel.getPlan().getProductId().equalsIgnoreCase(appleId)) {
                            return true;
                        }
                    }
                }
            }
        } else {
            if (accountDataSource.getNewSubscriptionsUiModel() != null) {
                for (String key : accountDataSource.getNewSubscriptionsUiModel().getPeriods().keySet()) {
                    List<NewSubscriptionUiModel> list = accountDataSource.getNewSubscriptionsUiModel().getPeriods().get(key);
                    for (NewSubscriptionUiModel planUiModel : list) {
                        for (String appleId : appleIds) {
                            if (planUiModel.getPlan().getProductId().equalsIgnoreCase(appleId)) {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * True when a subscription matches, or when some subscribed plan also appears among the rental
     * plans, which makes getPurchasedPlanId non-empty.
     */
    public boolean hasAccess(List<String> appleIds, List<Tvod> tvods) {
        return hasActiveSubscription(appleIds) || !getPurchasedPlanId(tvods).isEmpty();
    }

    /**
     * Only MM-auth login types send a request; others emit FALSE straight away. Cookies are
     * cleared as soon as the method is called. Local session data is cleared only if the server
     * answers 202.
     */
    public Observable<Boolean> deleteAccount() {
        if (LoginType.isMmAuthFamily(LoginConfiguration.LOGIN.getLoginType())) {
            String mmAuthToken = "Bearer " + sharedPrefs.getMmAuthToken();

            if (!TextUtils.isEmpty(mmAuthToken)) {
                CookieManager.getInstance().removeAllCookies(null);
                CookieManager.getInstance().flush();

                return mmAuthRepo.deleteAccount(mmAuthToken)
                        .flatMap(this::handleAccountDeletion);
            }
        }

        return Observable.just(Boolean.FALSE);
    }

    public Observable<MmUser> getUserDetails(String authToken) {
        return mmAuthRepo.getMmUserStatus("Bearer " + authToken);
    }

    /**
     * Returns the product id of the first cached subscription plan that also appears as an
     * external id in one of the rental plans. Search order follows the periods map's key order. It
     * returns "" when nothing matches, tvods is null or no subscription model is cached.
     */
    public String getPurchasedPlanId(List<Tvod> tvods) {
        if (featureFlagDataSource.isSubscriptionsV3Enabled()) {
            if (accountDataSource.getSubscriptionsUiModelV3() != null && tvods != null) {
                for (String key : accountDataSource.getSubscriptionsUiModelV3().getPeriods().keySet()) {
                    SubscriptionUiModelV3 planUiModel = accountDataSource.getSubscriptionsUiModelV3().getPeriods().get(key);
                    if (containsPlan(planUiModel.getPlan().getProductId(), tvods)) {
                        return planUiModel.getPlan().getProductId();
                    }
                }
            }
        } else {
            if (accountDataSource.getNewSubscriptionsUiModel() != null && tvods != null) {
                for (String key : accountDataSource.getNewSubscriptionsUiModel().getPeriods().keySet()) {
                    List<NewSubscriptionUiModel> list = accountDataSource.getNewSubscriptionsUiModel().getPeriods().get(key);
                    for (NewSubscriptionUiModel planUiModel : list) {
                        if (containsPlan(planUiModel.getPlan().getProductId(), tvods)) {
                            return planUiModel.getPlan().getProductId();
                        }
                    }
                }
            }
        }

        return "";
    }

    public boolean isAccountActive() {
        return accountDataSource.hasSession();
    }

    /**
     * The account type and external user id are reset to "", while the other stored values are set
     * to null. Subscriptions are cleared last, after the dependent stores.
     */
    private void clearSession() {
        watchlistDataSource.clearWatchlist();
        rentalsRepository.clearRentals();
        downloadsManager.removeAllDownloads();
        sharedPrefs.setMmAuthToken(null);
        sharedPrefs.setMmAuthRefreshToken(null);
        sharedPrefs.setUserEmail(null);
        sharedPrefs.setUserId(null);
        sharedPrefs.setUserName(null);
        sharedPrefs.setAccountCreatedAt(null);
        sharedPrefs.setLoginToken(null);
        sharedPrefs.setLastChannelViewed(null);
        sharedPrefs.setLastShowViewed(null);
        sharedPrefs.setContentDownloaded(null);
        sharedPrefs.setAccountType("");
        sharedPrefs.setExternalUserId("");

        accountDataSource.clearSubscriptions();
    }

    /**
     * Only 202 counts as deleted. Any other code, including 200 or 204, emits FALSE and keeps the
     * local session.
     */
    private ObservableSource<Boolean> handleAccountDeletion(Response<?> response) throws Exception {
        if (response.isSuccessful() && response.code() == 202) {
            clearSession();
            return Observable.just(Boolean.TRUE);
        }

        return Observable.just(Boolean.FALSE);
    }

    /**
     * Builds the user from the typed email and the response's account code. The login token goes
     * into the first slot of MMAuthLoginResponse; the other three slots are empty strings. On
     * failure it throws an Exception whose message is the server status resolved to text through
     * resourceProvider.
     */
    private MmUserAccountDetails toAccountDetails(String email, LoginResponse loginResponse) throws Exception {
        if (loginResponse.isSuccess()) {
            final MmUser userData = new MmUser();
            userData.email = email;
            userData.legacyUserId = loginResponse.getAccountCode();
            MMAuthLoginResponse mmAuthLoginResponse = new MMAuthLoginResponse(loginResponse.getToken(), "", "", "");
            return new MmUserAccountDetails(mmAuthLoginResponse, userData, null);
        }
        throw new Exception(new AuthStatusSS(loginResponse.getMessages()).getStatusMessage(resourceProvider));
    }

    /**
     * Only 401 triggers a refresh; every other code, including other errors, is passed on as the
     * emitted value.
     */
    private ObservableSource<Integer> onSessionCheckResponse(Response<?> response) throws Exception {
        if (response.code() == 401) {
            return refreshAccessToken();
        }
        return Observable.just(response.code());
    }

    private Observable<Integer> refreshAccessToken() {
        return mmAuthRepo.refreshSession(sharedPrefs.getMmAuthRefreshToken()).flatMap(this::onRefreshResponse);
    }

    /**
     * Any code below 400 counts as success. The new access token is stored both as the MM auth
     * token and as the login token, beside the new refresh token. Otherwise the chain moves on to
     * restoring the session.
     */
    private ObservableSource<Integer> onRefreshResponse(Response<MMAuthRefreshTokenResponse> response) throws Exception {
        if (response.code() < 400) {
            sharedPrefs.setMmAuthToken(response.body().getAccessToken());
            sharedPrefs.setMmAuthRefreshToken(response.body().getRefreshToken());
            sharedPrefs.setLoginToken(response.body().getAccessToken());

            return Observable.just(response.code());
        }

        return restoreAccessToken();
    }

    /**
     * Restores using the access token currently stored, and maps straight to the status code
     * instead of chaining further.
     */
    private Observable<Integer> restoreAccessToken() {
        return mmAuthRepo.restoreSession("Bearer " + sharedPrefs.getMmAuthToken())
                .map(this::onRestoreTokenResponse);
    }

    /**
     * On success the cached subscriptions are replaced by one synthetic free entry expiring a year
     * from now. A "vip" account type also sets the country code to CATEGORY_ALL. On failure the
     * error body is parsed with Gson into an error object. It is wrapped in a response with
     * success false and emitted as a normal item, so subscribers must check success rather than
     * rely on onError.
     */
    private ObservableSource<BfbsRenewSessionResponse> onRenewSessionResponse(Response<BfbsRenewSessionResponse> response) throws Exception {
        if (response.isSuccessful() && response.body() != null) {
            List<ApiSubscription> subscriptions = new ArrayList<>();
            subscriptions.add(new ApiSubscription("bfbs", "free", "free", DateTime.now().plusYears(1).toString()));

            accountDataSource.setSubscriptions(subscriptions);

            if ("vip".equalsIgnoreCase(response.body().getAccountType())) {
                sharedPrefs.setCountryCode(TvGuideUtils.CATEGORY_ALL);
            }
            return Observable.just(response.body());
        } else {
            // An OkHttp response body can be read only once, so it is read into this string a
            // single time.
            String errorBody = response.errorBody() != null ? response.errorBody().string() : "Unknown error";
            BfbsRenewSessionResponse.RenewSessionErrorResponse errorResponse =
                    new Gson().fromJson(errorBody, BfbsRenewSessionResponse.RenewSessionErrorResponse.class);

            BfbsRenewSessionResponse bfbsRenewSessionResponse = new BfbsRenewSessionResponse();
            bfbsRenewSessionResponse.setSuccess(false);
            bfbsRenewSessionResponse.setErrorResponse(errorResponse);

            return Observable.just(bfbsRenewSessionResponse);
        }
    }

    /**
     * Tokens are saved only for codes below 400, but the code is returned either way, so
     * validateSession reports the restore status to its caller.
     */
    private Integer onRestoreTokenResponse(Response<MmAuthRestoreTokenResponse> response) throws Exception {
        if (response.code() < 400) {
            sharedPrefs.setMmAuthToken(response.body().getAccessToken());
            sharedPrefs.setMmAuthRefreshToken(response.body().getRefreshToken());
            sharedPrefs.setLoginToken(response.body().getAccessToken());
        }

        return response.code();
    }

    /**
     * Null tvods give false. Rentals with no plans and plans with no external id are skipped. The
     * match ignores case, so a plan id and an external id differing only in letter case still
     * match.
     */
    public boolean containsPlan(String planId, List<Tvod> tvods) {
        if (tvods == null)
            return false;

        for (Tvod tvod : tvods) {
            if (tvod.getPlans() != null) {
                for (TvodPlan plan : tvod.getPlans()) {
                    if (plan.getExternalId() != null && plan.getExternalId().equalsIgnoreCase(planId))
                        return true;
                }
            }
        }

        return false;
    }
}
