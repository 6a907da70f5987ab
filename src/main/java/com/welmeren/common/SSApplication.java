/*
 * Application base that builds the dependency graph, injects its own fields and runs process-wide
 * setup on creation: a forced locale, a per-install id and third-party initialisation. It
 * registers itself as an observer of the process lifecycle, so onStart and onStop mark when the
 * app enters and leaves the foreground. onStart may start a repeating session renewal through
 * AuthRepository, and onStop disposes it. renewalDisposable is the only state those two callbacks
 * share. Subclasses supply the startup URL, the version name, the client type, the supported
 * locales and the reaction to an expired session.
 */
package com.welmeren.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.Pair;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDexApplication;

import com.solvodor.inapppayments.IAPManager;
import com.welmeren.clientspecific.branchio.BranchIoWrapper;
import com.welmeren.clientspecific.streamroot.BaseStreamrootWrapper;
import com.welmeren.common.data.datasources.FeatureFlagDataSource;
import com.welmeren.common.data.datasources.SharedPrefDataSource;
import com.welmeren.common.data.models.api.models.bfbs.BfbsRenewSessionResponse;
import com.welmeren.common.data.repositories.AuthRepository;
import com.welmeren.common.di.component.AppComponent;
import com.welmeren.common.di.component.DaggerAppComponent;
import com.welmeren.common.di.module.AppModule;
import com.welmeren.common.utils.LocaleHelper;
import com.welmeren.common.utils.datetime.DateUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import net.danlew.android.joda.JodaTimeAndroid;

import timber.log.Timber;

public abstract class SSApplication extends MultiDexApplication implements DefaultLifecycleObserver {

	protected AppComponent appComponent;
    public static Pair<Integer, Integer> defaultResolution = Pair.create(1280, 720);
    public static Pair<Integer, Integer> resolutionFullHd = Pair.create(1920, 1080);
    public static Pair<Integer, Integer> resolutionDci2k = Pair.create(2048, 1080);
    public static Pair<Integer, Integer> resolutionQhd = Pair.create(2560, 1440);
    public static Pair<Integer, Integer> resolution4k = Pair.create(3840, 2160);
    public static Pair<Integer, Integer> resolution8k = Pair.create(7680, 4320);
    /**
     * Ordered from the smallest frame, 1280x720, to the largest. Arrays.asList gives a fixed-size
     * list, so resolutions can be added or removed only in this initializer.
     */
    static List<Pair<Integer, Integer>> resolutions = Arrays.asList(defaultResolution, resolutionFullHd, resolutionDci2k, resolutionQhd, resolution4k, resolution8k);
    @Inject
    public SharedPrefDataSource sharedPrefDataSource;
    @Inject
    public AuthRepository authRepository;
    @Inject
    FeatureFlagDataSource featureFlagDataSource;

    /**
     * Handle of the running renewal subscription. It is set in onStart only when
     * renew_bfbs_session is true and is disposed in onStop, so it stays null while renewal is off.
     */
    private Disposable renewalDisposable;


    public static AppComponent getAppComponent(Context context) {
        return SSApplication.from(context).appComponent;
    }

    /**
     * Works only when the application object is an SSApplication subclass; any other Application
     * makes this cast throw ClassCastException.
     */
    public static SSApplication from(Context context) {
        return (SSApplication) context.getApplicationContext();
    }

    protected void initAppComponent() {

        // The null check means repeated calls build the component and inject this instance at most
        // once.
        if (appComponent == null) {
            appComponent = DaggerAppComponent.builder()
                    .setAppModule(new AppModule(this))
                    .build();
            // The @Inject fields of this class stay null until this call, and onCreate reads
            // sharedPrefDataSource soon after it.
            appComponent.injectApplication(this);
        }
    }

    /**
     * The interval tick value is ignored; each tick only triggers one renewSession call.
     */
    private Observable<BfbsRenewSessionResponse> createRenewalObservable(Long tick) throws Exception {
        return authRepository.renewSession();
    }

    /**
     * An unsuccessful response hands control to the subclass's onSessionExpired. A successful one
     * only logs the local time in HH:mm form, for example 14:05.
     */
    private void handleRenewalResponse(BfbsRenewSessionResponse response) throws Exception {
        if (!response.getSuccess()) {
            onSessionExpired();
        } else {
            Timber.d("Bfbs session renewed successfully at %s", new SimpleDateFormat("HH:mm").format(Calendar.getInstance().getTime()));
        }
    }

    // Renews the session every 235 minutes while the app is in the foreground.
    @SuppressLint("CheckResult")
    public Disposable scheduleSessionRenewal() {
        // Observable.interval emits its first tick only after the first 235 minutes, not at
        // subscription time. An error from any renewal goes to the error consumer and ends this
        // subscription, so no further renewal runs until onStart schedules a new one.
        return Observable.interval
                (235, TimeUnit.MINUTES, AndroidSchedulers.mainThread())
                .flatMap(x -> createRenewalObservable(x))
                .subscribe(
                        response -> handleRenewalResponse(response),
                        e -> {
                            Timber.d("Error while renewing session");
                            e.printStackTrace();
                        }
                );
    }

    public abstract String getStartupFileUrl();

    public abstract String getVersionName(Context context);

    public abstract String getClientType();

    public abstract void onSessionExpired();

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // With use_device_locale false, the incoming configuration is discarded. It is replaced by
        // the current one with its locale forced to default_language, so a system language change
        // leaves the app's language as it was.
        if (!getResources().getBoolean(R.bool.use_device_locale)) {
            newConfig = getResources().getConfiguration();
            newConfig.setLocale(LocaleHelper.setLocale(this, getResources().getString(R.string.default_language)).getResources().getConfiguration().locale);
            getBaseContext().getResources().updateConfiguration(newConfig, getResources().getDisplayMetrics());
        }
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Has to run before any line below that uses the injected fields, sharedPrefDataSource in
        // particular.
        initAppComponent();

        JodaTimeAndroid.init(this);
        BaseStreamrootWrapper.initialize(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        if (!getResources().getBoolean(R.bool.use_device_locale)) {
            Configuration newConfig = getResources().getConfiguration();
            newConfig.setLocale(LocaleHelper.setLocale(this, getResources().getString(R.string.default_language)).getResources().getConfiguration().locale);
            // Goes through the override above, which applies the same forced-locale update again
            // before calling the superclass.
            onConfigurationChanged(newConfig);
            getBaseContext().getResources().updateConfiguration(newConfig, getResources().getDisplayMetrics());
        }

        // A random UUID is generated only when none is stored, so the id is created once and then
        // survives restarts.
        if (TextUtils.isEmpty(sharedPrefDataSource.getUniqueInstallId())) {
            sharedPrefDataSource.setUniqueInstallId(UUID.randomUUID().toString());
        }

        BranchIoWrapper.BranchIo.init(this);
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onCreate(owner);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        // Process-level destroy: clears DateUtils thread locals and calls IAPManager.disposeService.
        DateUtils.clearThreadLocals();
        IAPManager.disposeService();
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onPause(owner);
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onResume(owner);
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        // Renewal is scheduled only when the renew_bfbs_session resource is true; otherwise
        // nothing starts.
        if (getResources().getBoolean(R.bool.renew_bfbs_session)) {
            renewalDisposable = scheduleSessionRenewal();
        }
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        // The null check covers runs where renewal was never scheduled. The field is not cleared
        // here; the next onStart overwrites it.
        if (renewalDisposable != null) {
            renewalDisposable.dispose();
        }
    }

	public abstract String[] getSupportedLocales(Context context);
}
