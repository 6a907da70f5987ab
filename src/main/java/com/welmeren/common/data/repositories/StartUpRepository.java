/*
 * Loads start-up data from the API and caches each result in shared preferences inside the stream,
 * then exposes cached values through synchronous getters. A cached getter reflects only fetches
 * that have already emitted. getStoredRegion reads what getCountryCode saves, while
 * getWebSignUpUri and getCachedStartUpFile read what getStartUpFile saves. The minimum version
 * comes from AccountDataSource instead.
 */
package com.welmeren.common.data.repositories;

import android.net.Uri;

import com.welmeren.common.data.datasources.APIDataSource;
import com.welmeren.common.data.datasources.AccountDataSource;
import com.welmeren.common.data.datasources.SharedPrefDataSource;
import com.welmeren.common.data.models.api.SettingsResponse;
import com.welmeren.common.data.models.api.StringsApiResponse;
import com.welmeren.common.data.models.api.models.RegionalConfig;
import com.welmeren.common.data.models.api.models.StartUpFile;
import com.welmeren.common.presentation.configuration.DeviceType;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

public class StartUpRepository {

    private APIDataSource apiDataSource;
    private SharedPrefDataSource sharedPrefDataSource;
    private AccountDataSource accountDataSource;

    private String startUpFileName;

    public StartUpRepository(APIDataSource apiDataSource,
                             SharedPrefDataSource sharedPrefDataSource,
                             AccountDataSource accountDataSource,
                             String startUpFileName) {
        this.apiDataSource = apiDataSource;
        this.sharedPrefDataSource = sharedPrefDataSource;
        this.accountDataSource = accountDataSource;
        this.startUpFileName = startUpFileName;
    }

    /**
     * Always requests strings for the ANDROID_MAIN device code. The deviceType argument is not
     * sent and is only emitted back after the strings are saved.
     */
    public Observable<String> getLocalisedStrings(String deviceType) {
        return apiDataSource.getLocalisedStrings(DeviceType.ANDROID_MAIN.getCode())
                .subscribeOn(Schedulers.io())
                .map(stringsApiResponse -> saveStringsSafely(deviceType, stringsApiResponse));
    }

    /**
     * Replaces the cached strings response with the new one and returns the language argument
     * unchanged as the stream's value.
     */
    private String saveStringsSafely(String selectedLanguage,
                                     StringsApiResponse stringsApiResponse) throws Exception {
        sharedPrefDataSource.getStringsResponse();

        sharedPrefDataSource.saveStringsResponse(stringsApiResponse);

        return selectedLanguage;
    }

    /**
     * No subscribeOn is applied here or in getSettings, so the request and the save run on the
     * scheduler the caller subscribes on. The response is saved before it is emitted.
     */
    public Observable<RegionalConfig> getRegionalConfig() {
        return apiDataSource.getRegionalConfig()
                .map(regionalConfigApiResponse -> {
                    sharedPrefDataSource.saveRegionalConfig(regionalConfigApiResponse.getResponse());
                    return regionalConfigApiResponse.getResponse();
                });
    }

    public Observable<SettingsResponse> getSettings() {
        return apiDataSource.getSettings()
                .map(settingsResponseAPIResponse -> {
                    sharedPrefDataSource.saveSettingsResponse(settingsResponseAPIResponse.getResponse());
                    return settingsResponseAPIResponse.getResponse();
                });
    }

    /**
     * Saves through doOnNext, so the startup file is cached before subscribers receive it.
     */
    public Observable<StartUpFile> getStartUpFile() {
        return apiDataSource.getStartUpFile(startUpFileName)
                .subscribeOn(Schedulers.io())
                .doOnNext(this::saveStartUpFile);
    }

    private void saveStartUpFile(StartUpFile startUpFile) throws Exception {
        sharedPrefDataSource.saveStartUpFile(startUpFile);
    }

    /**
     * Stores only the country code string from the response, then emits it.
     */
    public Observable<String> getCountryCode() {
        return apiDataSource.getCountryCode()
                .subscribeOn(Schedulers.io())
                .map(countryCodeApiResponse -> {
                    String countryCode = countryCodeApiResponse.getResponse().countryCode();
                    sharedPrefDataSource.setCountryCode(countryCode);
                    return countryCode;
                });
    }

    /**
     * Reads the cached code without a network call.
     */
    public String getStoredRegion() {
        return sharedPrefDataSource.getCountryCode();
    }

    public int getMinVersion() {
        return accountDataSource.getMinimumAppVersionSettings().getMinVersionAndroidMobile();
    }

    /**
     * Parses the web sign-up link from the cached startup file.
     */
    public Uri getWebSignUpUri() {
        String webSignUpString = sharedPrefDataSource.getStartUpFile().getWebSignUp();
        return Uri.parse(webSignUpString);
    }

    public StartUpFile getCachedStartUpFile() {
        return sharedPrefDataSource.getStartUpFile();
    }
}
