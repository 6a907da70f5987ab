/*
 * Static setters that write each dependency straight into the matching field of the auth view
 * model, so those fields must be visible within this package. The component calls them after its
 * own null checks; these methods check nothing and overwrite any earlier value.
 */
package com.welmeren.common.auth;

import com.welmeren.common.analytics.AnalyticsManager;
import com.welmeren.common.data.datasources.AccountDataSource;
import com.welmeren.common.data.datasources.FeatureFlagDataSource;
import com.welmeren.common.data.datasources.SharedPrefDataSource;
import com.welmeren.common.data.models.ClientConfigDataSource;
import com.welmeren.common.data.repositories.AuthRepository;
import com.welmeren.common.data.repositories.PurchaseRepository;
import com.welmeren.common.data.repositories.WatchlistDataSource;
import com.welmeren.common.utils.ResourceProvider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class NewAuthViewModel_MembersInjector {
  public static void injectAuthRepository(NewAuthViewModel instance, AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  public static void injectSharedPrefs(NewAuthViewModel instance, SharedPrefDataSource sharedPrefs) {
    instance.sharedPrefs = sharedPrefs;
  }

  public static void injectAccountDataSource(NewAuthViewModel instance, AccountDataSource accountDataSource) {
    // AuthDialog queries this source for the session flag and subscriptions when it reports a
    // dismissal.
    instance.accountDataSource = accountDataSource;
  }

  public static void injectPurchaseRepository(NewAuthViewModel instance, PurchaseRepository purchaseRepository) {
    instance.purchaseRepository = purchaseRepository;
  }

  public static void injectWatchlistDataSource(NewAuthViewModel instance, WatchlistDataSource watchlistDataSource) {
    instance.watchlistDataSource = watchlistDataSource;
  }

  public static void injectFeatureFlags(NewAuthViewModel instance, FeatureFlagDataSource featureFlags) {
    // AuthDialog reads this for the value passed to the plan screen factory.
    instance.featureFlags = featureFlags;
  }

  public static void injectResourceProvider(NewAuthViewModel instance, ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  public static void injectAnalytics(NewAuthViewModel instance, AnalyticsManager analytics) {
    instance.analytics = analytics;
  }

  public static void injectClientConfig(NewAuthViewModel instance, ClientConfigDataSource clientConfig) {
    // AuthDialog reads its support links to decide whether forgot-password goes to the web flow.
    instance.clientConfig = clientConfig;
  }
}
