/*
 * Assigns the nineteen dependencies of BaseViewModel with one static setter per field, writing
 * straight into the fields, which therefore cannot be private. The setters are independent of each
 * other, so their order does not matter. A dependency that is never injected stays null. Nothing
 * here checks for null or for a repeated call; a second call simply overwrites the earlier value.
 * The one-letter methods at the end forward, in alphabetical order from a to s, to the matching
 * named setter.
 */
package com.welmeren.common.presentation.base;

import com.welmeren.common.analytics.AnalyticsManager;
import com.welmeren.common.data.datasources.AccountDataSource;
import com.welmeren.common.data.datasources.FeatureFlagDataSource;
import com.welmeren.common.data.datasources.SharedPrefDataSource;
import com.welmeren.common.data.models.ClientConfigDataSource;
import com.welmeren.common.data.repositories.AuthRepository;
import com.welmeren.common.data.repositories.EntitlementRepository;
import com.welmeren.common.data.repositories.ExternalProductRepository;
import com.welmeren.common.data.repositories.PurchaseRepository;
import com.welmeren.common.data.repositories.RentalsRepository;
import com.welmeren.common.data.repositories.ResumePlayRepository;
import com.welmeren.common.data.repositories.SectionsRepository;
import com.welmeren.common.data.repositories.ShowRepository;
import com.welmeren.common.data.repositories.StartUpRepository;
import com.welmeren.common.data.repositories.StreamRepository;
import com.welmeren.common.data.repositories.WatchlistDataSource;
import com.welmeren.common.presentation.configuration.LoginType;
import com.welmeren.common.presentation.newexoplayer.downloads.SsDownloadsManager;
import com.welmeren.common.utils.ResourceProvider;

/**
 * Holds only static methods and no state, so one instance of the injector serves every
 * BaseViewModel.
 */
public final class BaseViewModel_MembersInjector {
  /**
   * Stores the reference exactly as passed, with no copy and no validation; the other named
   * setters below follow the same rule for their own field.
   */
  public static void injectAccountDataSource(BaseViewModel instance,
      AccountDataSource accountDataSource) {
    instance.accountDataSource = accountDataSource;
  }

  public static void injectAnalyticsManager(BaseViewModel instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectAuthRepository(BaseViewModel instance, AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  public static void injectClientConfigDataSource(BaseViewModel instance,
      ClientConfigDataSource clientConfigDataSource) {
    instance.clientConfigDataSource = clientConfigDataSource;
  }

  public static void injectEntitlementRepository(BaseViewModel instance,
      EntitlementRepository entitlementRepository) {
    instance.entitlementRepository = entitlementRepository;
  }

  public static void injectExternalProductRepository(BaseViewModel instance,
      ExternalProductRepository externalProductRepository) {
    instance.externalProductRepository = externalProductRepository;
  }

  public static void injectFeatureFlagDataSource(BaseViewModel instance,
      FeatureFlagDataSource featureFlagDataSource) {
    instance.featureFlagDataSource = featureFlagDataSource;
  }

  /**
   * Unlike the other setters, this one stores an enum constant rather than a repository or data
   * source; any LoginType constant, or null, is stored as given.
   */
  public static void injectLoginType(BaseViewModel instance, LoginType loginType) {
    instance.loginType = loginType;
  }

  public static void injectPurchaseRepository(BaseViewModel instance,
      PurchaseRepository purchaseRepository) {
    instance.purchaseRepository = purchaseRepository;
  }

  public static void injectRentalsRepository(BaseViewModel instance,
      RentalsRepository rentalsRepository) {
    instance.rentalsRepository = rentalsRepository;
  }

  public static void injectResourceProvider(BaseViewModel instance,
      ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  public static void injectResumePlayRepository(BaseViewModel instance,
      ResumePlayRepository resumePlayRepository) {
    instance.resumePlayRepository = resumePlayRepository;
  }

  public static void injectSectionsRepository(BaseViewModel instance,
      SectionsRepository sectionsRepository) {
    instance.sectionsRepository = sectionsRepository;
  }

  public static void injectSharedPrefDataSource(BaseViewModel instance,
      SharedPrefDataSource sharedPrefDataSource) {
    instance.sharedPrefDataSource = sharedPrefDataSource;
  }

  public static void injectShowRepository(BaseViewModel instance,
      ShowRepository showRepository) {
    instance.showRepository = showRepository;
  }

  public static void injectSsDownloadsManager(BaseViewModel instance,
      SsDownloadsManager ssDownloadsManager) {
    instance.ssDownloadsManager = ssDownloadsManager;
  }

  public static void injectStartUpRepository(BaseViewModel instance,
      StartUpRepository startUpRepository) {
    instance.startUpRepository = startUpRepository;
  }

  public static void injectStreamRepository(BaseViewModel instance,
      StreamRepository streamRepository) {
    instance.streamRepository = streamRepository;
  }

  public static void injectWatchlistDataSource(BaseViewModel instance,
      WatchlistDataSource watchlistDataSource) {
    instance.watchlistDataSource = watchlistDataSource;
  }

  // The generated components of the main screen call the injectors by their short names.
  public static void a(BaseViewModel instance, AccountDataSource value) { injectAccountDataSource(instance, value); }
  /**
   * Each short method adds nothing but the forwarding call, so b through s behave exactly like the
   * named setter they call, including the missing null checks; s, the last one, forwards to
   * injectWatchlistDataSource.
   */
  public static void b(BaseViewModel instance, AnalyticsManager value) { injectAnalyticsManager(instance, value); }
  public static void c(BaseViewModel instance, AuthRepository value) { injectAuthRepository(instance, value); }
  public static void d(BaseViewModel instance, ClientConfigDataSource value) { injectClientConfigDataSource(instance, value); }
  public static void e(BaseViewModel instance, EntitlementRepository value) { injectEntitlementRepository(instance, value); }
  public static void f(BaseViewModel instance, ExternalProductRepository value) { injectExternalProductRepository(instance, value); }
  public static void g(BaseViewModel instance, FeatureFlagDataSource value) { injectFeatureFlagDataSource(instance, value); }
  /**
   * h is the only short forwarder that sets the LoginType rather than a repository or data source.
   */
  public static void h(BaseViewModel instance, LoginType value) { injectLoginType(instance, value); }
  public static void i(BaseViewModel instance, PurchaseRepository value) { injectPurchaseRepository(instance, value); }
  public static void j(BaseViewModel instance, RentalsRepository value) { injectRentalsRepository(instance, value); }
  public static void k(BaseViewModel instance, ResourceProvider value) { injectResourceProvider(instance, value); }
  public static void l(BaseViewModel instance, ResumePlayRepository value) { injectResumePlayRepository(instance, value); }
  public static void m(BaseViewModel instance, SectionsRepository value) { injectSectionsRepository(instance, value); }
  public static void n(BaseViewModel instance, SharedPrefDataSource value) { injectSharedPrefDataSource(instance, value); }
  public static void o(BaseViewModel instance, ShowRepository value) { injectShowRepository(instance, value); }
  public static void p(BaseViewModel instance, SsDownloadsManager value) { injectSsDownloadsManager(instance, value); }
  public static void q(BaseViewModel instance, StartUpRepository value) { injectStartUpRepository(instance, value); }
  public static void r(BaseViewModel instance, StreamRepository value) { injectStreamRepository(instance, value); }
  public static void s(BaseViewModel instance, WatchlistDataSource value) { injectWatchlistDataSource(instance, value); }
}
