/*
 * Base class for screen ViewModels: it holds the injected repositories and data sources, exposes
 * LiveData for loading, errors and a combined ready state, and runs the subscription-fetch flow.
 * fetchSubscriptions picks a path by login type, guest status and connectivity, then either posts
 * a stored in-app purchase receipt or verifies receipts for the user id; handleSubscriptions
 * stores the result and calls the listener. Every request goes through addDisposable, which raises
 * the loading flag and ties the request to compositeDisposable, which is cleared in onCleared.
 * Three PublishSubjects feed combineLatest, and finishLoading and reportError drive two of them.
 */
package com.welmeren.common.presentation.base

import android.annotation.SuppressLint
import android.net.Uri

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.billing.InAppPurchaseModel
import com.solvodor.inapppayments.IAPManager
import com.google.gson.Gson
import com.welmeren.common.R
import com.welmeren.common.analytics.AnalyticsManager
import com.welmeren.common.data.datasources.AccountDataSource
import com.welmeren.common.data.datasources.FeatureFlagDataSource
import com.welmeren.common.data.datasources.SharedPrefDataSource
import com.welmeren.common.data.models.ClientConfigDataSource
import com.welmeren.common.data.models.api.ApiSubscription
import com.welmeren.common.data.models.api.Breadcrumb
import com.welmeren.common.data.models.api.SsError
import com.welmeren.common.data.models.api.models.AnalyticsV2
import com.welmeren.common.data.models.api.models.ExternalProductUiModel
import com.welmeren.common.data.models.api.models.StartUpFile
import com.welmeren.common.data.models.api.models.rentals.Tvod
import com.welmeren.common.data.models.base.SingleLiveData
import com.welmeren.common.data.repositories.AuthRepository
import com.welmeren.common.data.repositories.EntitlementRepository
import com.welmeren.common.data.repositories.ExternalProductRepository
import com.welmeren.common.data.repositories.PurchaseRepository
import com.welmeren.common.data.repositories.RentalsRepository
import com.welmeren.common.data.repositories.ResumePlayRepository
import com.welmeren.common.data.repositories.SectionsRepository
import com.welmeren.common.data.repositories.ShowRepository
import com.welmeren.common.data.repositories.StartUpRepository
import com.welmeren.common.data.repositories.StreamRepository
import com.welmeren.common.data.repositories.WatchlistDataSource
import com.welmeren.common.di.SSViewModelFactory
import com.welmeren.common.presentation.configuration.LoginConfiguration
import com.welmeren.common.presentation.configuration.LoginType
import com.welmeren.common.presentation.models.NewSubscriptionPlanUiModel
import com.welmeren.common.presentation.models.ShowUiModel
import com.welmeren.common.presentation.models.TileItemUiModel
import com.welmeren.common.presentation.newexoplayer.downloads.SsDownloadsManager
import com.welmeren.common.utils.ResourceProvider
import com.welmeren.common.utils.Utils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

import javax.inject.Inject

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

import retrofit2.HttpException

import timber.log.Timber

/**
 * Injected fields are set by field injection after construction, so none of them may be read from
 * init or from property initializers; the init block touches only locally created objects.
 */
abstract class BaseViewModel : ViewModel(), SSViewModelFactory.Injectable, AnalyticsManager.AnalyticsCallback {

    @Inject
    lateinit var purchaseRepository: PurchaseRepository

    @Inject
    lateinit var entitlementRepository: EntitlementRepository

    @Inject
    lateinit var externalProductRepository: ExternalProductRepository

    @Inject
    internal lateinit var accountDataSource: AccountDataSource

    @Inject
    lateinit var startUpRepository: StartUpRepository

    @Inject
    lateinit var resourceProvider: ResourceProvider

    @Inject
    internal lateinit var sharedPrefDataSource: SharedPrefDataSource

    @Inject
    internal lateinit var loginType: LoginType

    @Inject
    lateinit var authRepository: AuthRepository

    @Inject
    internal lateinit var featureFlagDataSource: FeatureFlagDataSource

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    internal lateinit var watchlistDataSource: WatchlistDataSource

    @Inject
    internal lateinit var resumePlayRepository: ResumePlayRepository

    @Inject
    internal lateinit var sectionsRepository: SectionsRepository

    @Inject
    internal lateinit var clientConfigDataSource: ClientConfigDataSource

    @Inject
    internal lateinit var ssDownloadsManager: SsDownloadsManager

    @Inject
    internal lateinit var streamRepository: StreamRepository

    @Inject
    internal lateinit var showRepository: ShowRepository

    @Inject
    internal lateinit var rentalsRepository: RentalsRepository

    /**
     * Written with setValue in reportError, so it must be set on the main thread; while non-null,
     * finishLoading reports an error state.
     */
    val errorMessageLiveData = MutableLiveData<String>()

    var externalProductLiveData = MutableLiveData<ExternalProductUiModel>()

    val compositeDisposable = CompositeDisposable()

    /**
     * addDisposable sets this to true for every request, and handleSubscriptions or the error
     * paths set it back to false.
     */
    val loadingLiveData = MutableLiveData<Boolean>()

    /**
     * Returns the same instance as loadingLiveData, so a post through either name reaches
     * observers of both.
     */
    val progressLiveData: MutableLiveData<Boolean>
        get() = loadingLiveData

    /**
     * Receives either the raw Throwable or, for a parsed 403 body, the SsError built by
     * handleError; SsError is posted here, so it must be a Throwable subtype.
     */
    val errorLiveData = SingleLiveData<Throwable>()

    val isRefreshingLiveData = MutableLiveData<Boolean>()
    private val authenticatedLiveData = MutableLiveData<Boolean>()
    val combinedStateLiveData = MutableLiveData<Boolean>()
    private val entitlementNamesLiveData = MutableLiveData<List<String>>()
    private val deepLinkLiveData = MutableLiveData<Uri>()
    /**
     * reportError posts true here after a successful logout; any non-null value then makes
     * finishLoading emit false on noErrorSubject.
     */
    val subscriptionsRefreshLiveData = MutableLiveData<Boolean>()

    /**
     * Nothing in this class emits to this subject, so combinedStateLiveData stays silent until
     * outside code pushes at least one value here.
     */
    val userSubject: PublishSubject<Boolean> = PublishSubject.create()
    private val completedSubject: PublishSubject<Boolean> = PublishSubject.create()
    private val completedLiveData = MutableLiveData<Boolean>()

    /**
     * true means no error is being shown; reportError and finishLoading emit here and feed the
     * combined state.
     */
    val noErrorSubject: PublishSubject<Boolean> = PublishSubject.create()

    open val startUpValue: String
        get() = startUpRepository.storedRegion

    val copyrightText: String
        get() = clientConfigDataSource.copyrightText

    val startUpFile: StartUpFile
        get() = startUpRepository.cachedStartUpFile

    /**
     * An unset preference falls back to the device zone, and a stored id such as "Europe/London"
     * is resolved by Joda, which throws for an unknown id.
     */
    open val userTimeZone: DateTimeZone
        get() {
            val timeZoneId = sharedPrefDataSource.timeZone
            return if (timeZoneId == null) {
                DateTimeZone.getDefault()
            } else {
                DateTimeZone.forID(timeZoneId)
            }
        }

    /**
     * The GMT calendar supplies only the current instant; the offset comes from the formatter's
     * own zone, the device default, so a device at UTC+2 gives "T00:00:00+02:00".
     */
    val dateTimeSuffix: String
        get() {
            val updatedTimeSuffix = "T00:00:00"
            val format = SimpleDateFormat("ZZZZZ", Locale.getDefault())

            val currentDateTime = Calendar.getInstance(
                TimeZone.getTimeZone("GMT"),
                Locale.getDefault()
            )
            return updatedTimeSuffix + format.format(currentDateTime.time)
        }

    val userEmail: String
        get() = sharedPrefDataSource.userEmail

    /**
     * The user counts as a guest when the login_enabled resource is false, even with a stored
     * token, or when no login token is stored.
     */
    val isGuestUser: Boolean
        get() = !resourceProvider.getBoolean(R.bool.login_enabled) || sharedPrefDataSource.loginToken == null

    protected val isUserFeatureEnabled: Boolean
        get() = featureFlagDataSource.isUserFeatureEnabled

    /**
     * Reading this property can start a subscription fetch when none are cached for a signed-in
     * user with subscriptions enabled, but it returns at once, so the caller may see an empty
     * list.
     */
    val accountData: AccountDataSource
        get() {
            if (accountDataSource.subscriptions.isEmpty() && !isGuestUser && featureFlagDataSource.isSubscriptionsEnabled) {
                fetchSubscriptions(object : OnApiSubscriptionsFetchedListener {
                    override fun onComplete() {

                    }
                })
            }
            return accountDataSource
        }

    /**
     * Property initializers above run before this block, so compositeDisposable, the subjects and
     * combinedStateLiveData already exist when it subscribes.
     */
    init {
        subscribeToStateChanges()
    }

    override fun onAnalyticsReceived(analytics: AnalyticsV2?) {
        analyticsManager.logAnalyticsV2(analytics)
    }

    /**
     * Scans every period list of the subscription UI model and returns the price of the first
     * model whose non-null plan uuid equals any plan uuid of any Tvod; the return inside forEach
     * leaves the whole function. It returns "" on no match or a null price.
     */
    protected fun getTvodPlanName(tvodList: List<Tvod>): String {
        accountDataSource.getNewSubscriptionsUiModel().periods.values.forEach {
            it.forEach { model ->
                tvodList.forEach { tvod ->
                    tvod.plans?.forEach { plan ->
                        if ((model.plan as NewSubscriptionPlanUiModel?)?.uuid != null && plan.uuid == (model.plan as NewSubscriptionPlanUiModel?)?.uuid) {
                            return (model.plan as NewSubscriptionPlanUiModel?)?.price ?: ""
                        }
                    }
                }
            }
        }
        return ""
    }

    /**
     * For a 403 with a readable body it tries to parse SsError and posts that; a parse failure, a
     * missing body or any other status posts the original throwable. For example, a 500 posts the
     * HttpException and a 403 with a valid JSON body posts the SsError. The loading flag is always
     * cleared.
     */
    protected fun handleError(t: Throwable) {
        t.printStackTrace()
        if (t is HttpException) {
            val responseBody = t.response()!!.errorBody()
            var ssError: SsError? = null

            if (responseBody?.charStream() != null && t.code() == 403) {
                try {
                    ssError = Gson().fromJson(responseBody.charStream(), SsError::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }

            if (responseBody == null || ssError == null) {
                errorLiveData.postValue(t)

            } else {

                errorLiveData.postValue(ssError)

            }

        } else {
            errorLiveData.postValue(t)
        }

        Timber.d(t.localizedMessage)
        loadingLiveData.postValue(false)
    }

    @SuppressLint("CheckResult")
    protected fun reportError(t: Throwable, clearSession: Boolean, errorMessage: String?) {
        t.printStackTrace()
        Timber.d(t.localizedMessage)
        loadingLiveData.postValue(false)
        if (featureFlagDataSource.isErrorMessageEnabled) {
            noErrorSubject.onNext(false)
            errorMessageLiveData.value =
                if (errorMessage.isNullOrEmpty()) t.localizedMessage else errorMessage
            finishLoading()
        } else {
            noErrorSubject.onNext(true)
        }
        // With clearSession, it logs out and, on success, posts subscriptionsRefreshLiveData, so
        // any later finishLoading reports an error state.
        if (clearSession) {
            authRepository.logout()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        finishLoading()
                        subscriptionsRefreshLiveData.postValue(true)
                    },
                    {
                        progressLiveData.postValue(false)
                        it.printStackTrace()
                    })
        }
    }

    protected fun isEntitlementListValid(entitlements: List<String>?): Boolean {
        return Utils.containsFree(entitlements)
    }

    // True for a signed-in user when no entitlements are given or one of them is held.
    protected fun hasRequiredSubscription(
        entitlements: List<String>?,
        userSubscriptions: List<ApiSubscription>
    ): Boolean {
        if (entitlements.isNullOrEmpty() && !isGuestUser) {
            return true
        }

        var hasSubscription = false
        userSubscriptions.forEach {
            if (entitlements != null && entitlements.contains(it.entitlementName)) {
                hasSubscription = true
            }
        }
        // A guest never passes: with entitlements ["premium"] and a held "premium" subscription,
        // this gives true when signed in and false as a guest. Empty entitlements also give false
        // for a guest because the early return is skipped.
        return hasSubscription && !isGuestUser
    }

    /**
     * A tile is open if the account holds one of its tag entitlements or if isTileAvailable treats
     * it as free.
     */
    protected fun isTileAccessible(tileItemUiModel: TileItemUiModel): Boolean {
        return accountDataSource.hasEntitlement(tileItemUiModel.tags()) || isTileAvailable(
            tileItemUiModel
        )
    }

    fun shouldShowTileTitles(): Boolean {
        return resourceProvider.getBoolean(R.bool.show_tile_titles)
    }

    /**
     * combineLatest waits until each of the three subjects has emitted once, then ANDs their
     * latest values, and the filter drops false, so observers only ever receive true. For example,
     * user=true, completed=true, noError=false posts nothing until noError later emits true.
     */
    private fun subscribeToStateChanges() {
        compositeDisposable.add(
            Observable.combineLatest(userSubject,
                completedSubject,
                noErrorSubject,
                io.reactivex.functions.Function3<Boolean, Boolean, Boolean, Boolean> { x, y, z ->
                    x && y && z
                })
                .filter { aBoolean -> aBoolean }
                .subscribe({ aBoolean -> combinedStateLiveData.postValue(aBoolean) }
                ) { t -> t.printStackTrace() })
    }

    /**
     * Sends the stored purchase receipt with the bearer token, then handles the returned list like
     * a normal fetch and also passes it to analytics. On failure the session is cleared only when
     * the logout-on-purchase-error flag is on.
     */
    private fun fetchSubscriptionsForPurchase(
        model: InAppPurchaseModel,
        subscriptionsFetchedListener: OnApiSubscriptionsFetchedListener
    ) {
        loadingLiveData.postValue(true)
        val token = "Bearer " + sharedPrefDataSource.mmAuthToken
        addDisposable(purchaseRepository.addPurchaseReceipt(
            sharedPrefDataSource.userId, model, token
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ subscriptions ->
                handleSubscriptions(
                    subscriptions, subscriptionsFetchedListener
                )
                analyticsManager.updateSubscriptions(subscriptions)
            }
            ) {
                reportError(it, featureFlagDataSource.isLogoutOnPurchaseErrorEnabled, "")
            })
    }

    /**
     * The subscriptions are stored before the watchlist reload and the listener call, so both see
     * the new list.
     */
    private fun handleSubscriptions(
        subscriptions: List<ApiSubscription>,
        subscriptionsFetchedListener: OnApiSubscriptionsFetchedListener
    ) {
        accountDataSource.setSubscriptions(subscriptions)
        loadingLiveData.postValue(false)

        if (featureFlagDataSource.isWatchlistEnabled) {
            watchlistDataSource.loadWatchlist()
        }
        subscriptionsFetchedListener.onComplete()
    }

    /**
     * A tile counts as free only when entitlement tags are enabled and its non-null tags pass
     * Utils.containsFree.
     */
    fun isTileAvailable(tileItemUiModel: TileItemUiModel?): Boolean {
        return featureFlagDataSource.isEntitlementTagsEnabled
                && tileItemUiModel?.tags() != null
                && Utils.containsFree(tileItemUiModel.tags())
    }

    fun areTagsAccessible(tags: List<String>?): Boolean {
        return featureFlagDataSource.isEntitlementTagsEnabled && Utils.containsFree(tags)
    }

    /**
     * Access needs the entitlement list to pass containsFree, and either the tags feature is on or
     * the user is not a guest while subscriptions are enabled. With tags off, subscriptions on and
     * a guest, it returns false even for a free list.
     */
    protected fun canAccessWithEntitlements(entitlements: List<String>?): Boolean {
        return isEntitlementListValid(entitlements) && (featureFlagDataSource.isEntitlementTagsEnabled
                || !(featureFlagDataSource.isSubscriptionsEnabled && isGuestUser))
    }

    /**
     * Clearing the container disposes requests still in flight, so their callbacks no longer post
     * to this ViewModel.
     */
    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
        IAPManager.destroyService()

    }

    /**
     * Every tracked request raises the loading flag here; callers must pass a non-null disposable,
     * because null throws at the !!.
     */
    protected fun addDisposable(disposable: Disposable?) {
        loadingLiveData.postValue(true)
        compositeDisposable.add(disposable!!)
    }

    /**
     * noErrorSubject is updated before completedSubject, so when the completed signal reaches
     * combineLatest it is paired with the fresh error state. If any of the three error holders is
     * non-null, the combined state stays filtered out.
     */
    fun finishLoading() {
        completedLiveData.postValue(true)

        if (errorLiveData.value != null
            || subscriptionsRefreshLiveData.value != null
            || errorMessageLiveData.value != null
        ) {
            noErrorSubject.onNext(false)
        } else {
            noErrorSubject.onNext(true)
        }
        completedSubject.onNext(true)

    }

    fun trackEvent(key: String?, value: String?) {
        analyticsManager.setUserProperty(key, value)
    }

    fun trackEventWithCode(code: Int) {
        analyticsManager.trimBreadcrumbs(code)
    }

    fun trackBreadcrumbs(name: String?, breadcrumbs: List<Breadcrumb>) {
        analyticsManager.addBreadcrumb(name, breadcrumbs)
    }

    fun trackWithParams(accountType: String?, subscription: String?, username: String?) {
        analyticsManager.trackNavigation(accountType, subscription, username)
    }

    fun flushAnalytics() {
        analyticsManager.onLogout()
    }

    fun isShowAccessible(item: ShowUiModel?): Boolean {
        return featureFlagDataSource.isEntitlementTagsEnabled
                && item?.tags() != null && Utils.containsFree(item.tags())
    }

    /**
     * There are three paths. For the mmAuth V3 login family, a signed-in user who is online has
     * the session validated first. Any other signed-in online user fetches directly. Guests and
     * offline users only call finishLoading, and the listener is never called for them.
     */
    fun fetchSubscriptions(subscriptionsFetchedListener: OnApiSubscriptionsFetchedListener) {
        if (LoginType.isMmAuthV3Family(LoginConfiguration.LOGIN.getLoginType())
            && !isGuestUser
            && Utils.isOnline(resourceProvider.context)
        ) {
            addDisposable(authRepository.validateSession()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ statusCode ->
                    if (statusCode < 400) {

                        // A pending in-app purchase receipt takes precedence; only when none is
                        // stored are the user's subscriptions verified by user id.
                        accountDataSource.getInAppPurchaseModel()
                            ?.let {
                                fetchSubscriptionsForPurchase(it, subscriptionsFetchedListener)
                            }
                            ?: run {
                                val userId = sharedPrefDataSource.userId
                                fetchSubscriptionsForUser(userId, subscriptionsFetchedListener)
                            }
                    } else {
                        loadingLiveData.postValue(false)
                        authRepository.logout()
                        finishLoading()
                    }
                }
                ) {
                    it.printStackTrace()
                    loadingLiveData.postValue(false)
                    authRepository.logout()
                    finishLoading()
                })
        } else if (!isGuestUser && Utils.isOnline(resourceProvider.context)) {
            // Build-specific flavour check: grants a one-year free subscription instead of fetching one.
            if ("cbscatchup" == "bfbs") {
                val subscriptions = ArrayList<ApiSubscription>()
                subscriptions.add(
                    ApiSubscription(
                        "bfbs",
                        "free",
                        "free",
                        DateTime.now().plusYears(1).toString()
                    )
                )
                accountDataSource.setSubscriptions(subscriptions)
                if ("vip".equals(
                        sharedPrefDataSource.accountType,
                        ignoreCase = true
                    )
                ) sharedPrefDataSource.setCountryCode("all")
                subscriptionsFetchedListener.onComplete()
                return
            }
            accountDataSource.getInAppPurchaseModel()
                ?.let {
                    fetchSubscriptionsForPurchase(it, subscriptionsFetchedListener)
                }
                ?: run {
                    val userId = sharedPrefDataSource.userId
                    fetchSubscriptionsForUser(userId, subscriptionsFetchedListener)
                }
        } else {
            finishLoading()
        }
    }

    /**
     * Verifies the user's receipts with the stored bearer token; any failure goes to reportError
     * with clearSession true, so the user is always logged out on error.
     */
    fun fetchSubscriptionsForUser(
        userId: String,
        subscriptionsFetchedListener: OnApiSubscriptionsFetchedListener
    ) {
        val token = "Bearer " + sharedPrefDataSource.mmAuthToken
        addDisposable(purchaseRepository.verifyReceipt(userId, token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ subscriptions ->
                handleSubscriptions(
                    subscriptions,
                    subscriptionsFetchedListener
                )
            }
            ) {
                reportError(it, true, "")
            })
    }

    /**
     * onComplete runs only after subscriptions were stored by handleSubscriptions, or on the
     * fixed-subscription path; failures and the guest or offline path never call it.
     */
    interface OnApiSubscriptionsFetchedListener {
        fun onComplete()
    }
}
