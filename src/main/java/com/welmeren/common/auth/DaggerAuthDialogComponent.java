/*
 * Implements the auth dialog component by copying dependencies from an application component into
 * view model fields. A builder takes the application component, and each inject method then reads
 * the needed objects from it and assigns them through the members-injector helpers. Every value
 * passes a null check first, so a missing dependency fails at injection time rather than later
 * inside the view model. Whether two injections share one instance depends on what the application
 * component returns.
 */
package com.welmeren.common.auth;

import com.welmeren.common.di.component.AppComponent;
import com.welmeren.common.presentation.base.BaseViewModel_MembersInjector;
import com.welmeren.common.presentation.subscribe.BaseSubscriptionsViewModel;
import com.welmeren.common.presentation.subscribe.BaseSubscriptionsViewModel_MembersInjector;

import dagger.internal.Preconditions;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DaggerAuthDialogComponent implements AuthDialogComponent {
  private final DaggerAuthDialogComponent authDialogComponent = this;

  // Sole source of every injected dependency; set once through the builder.
  private final AppComponent appComponent;

  // Private, so instances come only from the builder, which has already checked the argument.
  private DaggerAuthDialogComponent(AppComponent appComponentParam) {

    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void injectSubscriptions(BaseSubscriptionsViewModel viewModel) {
    injectSubscriptionsViewModel(viewModel);
  }

  @Override
  public void injectAuthViewModel(NewAuthViewModel viewModel) {
    injectAuthViewModelMembers(viewModel);
  }

  // Fills the base view model fields first and then the subscriptions view model's own account
  // data source, so that source is set twice, once per class level. Each getter is called on the
  // application component at injection time.
  private BaseSubscriptionsViewModel injectSubscriptionsViewModel(
      BaseSubscriptionsViewModel instance) {
    // checkNotNullFromComponent throws a NullPointerException when the application component
    // returns null for a getter.
    BaseViewModel_MembersInjector.injectPurchaseRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.getPurchaseRepository()));
    BaseViewModel_MembersInjector.injectEntitlementRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.getEntitlementRepository()));
    BaseViewModel_MembersInjector.injectExternalProductRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.getExternalProductRepository()));
    BaseViewModel_MembersInjector.injectAccountDataSource(instance, Preconditions.checkNotNullFromComponent(appComponent.getAccountDataSource()));
    BaseViewModel_MembersInjector.injectStartUpRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.getStartUpRepository()));
    BaseViewModel_MembersInjector.injectResourceProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.getResourceProvider()));
    BaseViewModel_MembersInjector.injectSharedPrefDataSource(instance, Preconditions.checkNotNullFromComponent(appComponent.getSharedPrefDataSource()));
    BaseViewModel_MembersInjector.injectLoginType(instance, Preconditions.checkNotNullFromComponent(appComponent.getLoginType()));
    BaseViewModel_MembersInjector.injectAuthRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.getAuthRepository()));
    BaseViewModel_MembersInjector.injectFeatureFlagDataSource(instance, Preconditions.checkNotNullFromComponent(appComponent.getFeatureFlagDataSource()));
    BaseViewModel_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getAnalyticsManager()));
    BaseViewModel_MembersInjector.injectWatchlistDataSource(instance, Preconditions.checkNotNullFromComponent(appComponent.getWatchlistDataSource()));
    BaseViewModel_MembersInjector.injectResumePlayRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.getResumePlayRepository()));
    BaseViewModel_MembersInjector.injectSectionsRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.getSectionsRepository()));
    BaseViewModel_MembersInjector.injectClientConfigDataSource(instance, Preconditions.checkNotNullFromComponent(appComponent.getClientConfigDataSource()));
    BaseViewModel_MembersInjector.injectSsDownloadsManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getSsDownloadsManager()));
    BaseViewModel_MembersInjector.injectStreamRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.getStreamRepository()));
    BaseViewModel_MembersInjector.injectShowRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.getShowRepository()));
    BaseViewModel_MembersInjector.injectRentalsRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.getRentalsRepository()));
    BaseSubscriptionsViewModel_MembersInjector.injectAccountDataSource(instance, Preconditions.checkNotNullFromComponent(appComponent.getAccountDataSource()));
    return instance;
  }

  // Nine assignments for the auth view model; the shared-preference, feature-flag, analytics and
  // client-config sources go to fields named sharedPrefs, featureFlags, analytics and
  // clientConfig.
  private NewAuthViewModel injectAuthViewModelMembers(NewAuthViewModel instance) {
    NewAuthViewModel_MembersInjector.injectAuthRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.getAuthRepository()));
    NewAuthViewModel_MembersInjector.injectSharedPrefs(instance, Preconditions.checkNotNullFromComponent(appComponent.getSharedPrefDataSource()));
    NewAuthViewModel_MembersInjector.injectAccountDataSource(instance, Preconditions.checkNotNullFromComponent(appComponent.getAccountDataSource()));
    NewAuthViewModel_MembersInjector.injectPurchaseRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.getPurchaseRepository()));
    NewAuthViewModel_MembersInjector.injectWatchlistDataSource(instance, Preconditions.checkNotNullFromComponent(appComponent.getWatchlistDataSource()));
    NewAuthViewModel_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(appComponent.getFeatureFlagDataSource()));
    NewAuthViewModel_MembersInjector.injectResourceProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.getResourceProvider()));
    NewAuthViewModel_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.getAnalyticsManager()));
    NewAuthViewModel_MembersInjector.injectClientConfig(instance, Preconditions.checkNotNullFromComponent(appComponent.getClientConfigDataSource()));
    return instance;
  }

  // Collects the one required dependency before construction.
  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder setAppComponent(AppComponent appComponent) {
      // Rejects null at once with a NullPointerException.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public AuthDialogComponent build() {
      // Throws IllegalStateException if setAppComponent was never called.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAuthDialogComponent(appComponent);
    }
  }
}
