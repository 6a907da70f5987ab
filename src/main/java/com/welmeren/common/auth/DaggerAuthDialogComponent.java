package com.welmeren.common.auth;

import com.welmeren.common.di.component.AppComponent;
import com.welmeren.common.presentation.base.BaseViewModel_MembersInjector;
import com.welmeren.common.presentation.subscribe.BaseSubscriptionsViewModel;
import com.welmeren.common.presentation.subscribe.BaseSubscriptionsViewModel_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Dagger component that takes every dependency from an AppComponent; it holds no scoped instances
 * of its own.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DaggerAuthDialogComponent implements AuthDialogComponent {
  private final DaggerAuthDialogComponent authDialogComponent = this;

  private final AppComponent appComponent;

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

  // Fills each injected base view model field from the application component. The account data
  // source is set twice, once through the base injector and once through the subscriptions
  // injector.
  private BaseSubscriptionsViewModel injectSubscriptionsViewModel(
      BaseSubscriptionsViewModel instance) {
    BaseViewModel_MembersInjector.injectPurchaseRepository(instance, Preconditions.c(appComponent.getPurchaseRepository()));
    BaseViewModel_MembersInjector.injectEntitlementRepository(instance, Preconditions.c(appComponent.getEntitlementRepository()));
    BaseViewModel_MembersInjector.injectExternalProductRepository(instance, Preconditions.c(appComponent.getExternalProductRepository()));
    BaseViewModel_MembersInjector.injectAccountDataSource(instance, Preconditions.c(appComponent.getAccountDataSource()));
    BaseViewModel_MembersInjector.injectStartUpRepository(instance, Preconditions.c(appComponent.getStartUpRepository()));
    BaseViewModel_MembersInjector.injectResourceProvider(instance, Preconditions.c(appComponent.getResourceProvider()));
    BaseViewModel_MembersInjector.injectSharedPrefDataSource(instance, Preconditions.c(appComponent.getSharedPrefDataSource()));
    BaseViewModel_MembersInjector.injectLoginType(instance, Preconditions.c(appComponent.getLoginType()));
    BaseViewModel_MembersInjector.injectAuthRepository(instance, Preconditions.c(appComponent.getAuthRepository()));
    BaseViewModel_MembersInjector.injectFeatureFlagDataSource(instance, Preconditions.c(appComponent.getFeatureFlagDataSource()));
    BaseViewModel_MembersInjector.injectAnalyticsManager(instance, Preconditions.c(appComponent.getAnalyticsManager()));
    BaseViewModel_MembersInjector.injectWatchlistDataSource(instance, Preconditions.c(appComponent.getWatchlistDataSource()));
    BaseViewModel_MembersInjector.injectResumePlayRepository(instance, Preconditions.c(appComponent.getResumePlayRepository()));
    BaseViewModel_MembersInjector.injectSectionsRepository(instance, Preconditions.c(appComponent.getSectionsRepository()));
    BaseViewModel_MembersInjector.injectClientConfigDataSource(instance, Preconditions.c(appComponent.getClientConfigDataSource()));
    BaseViewModel_MembersInjector.injectSsDownloadsManager(instance, Preconditions.c(appComponent.getSsDownloadsManager()));
    BaseViewModel_MembersInjector.injectStreamRepository(instance, Preconditions.c(appComponent.getStreamRepository()));
    BaseViewModel_MembersInjector.injectShowRepository(instance, Preconditions.c(appComponent.getShowRepository()));
    BaseViewModel_MembersInjector.injectRentalsRepository(instance, Preconditions.c(appComponent.getRentalsRepository()));
    BaseSubscriptionsViewModel_MembersInjector.injectAccountDataSource(instance, Preconditions.c(appComponent.getAccountDataSource()));
    return instance;
  }

  // Each dependency is null-checked before being assigned to the view model's fields.
  private NewAuthViewModel injectAuthViewModelMembers(NewAuthViewModel instance) {
    NewAuthViewModel_MembersInjector.injectAuthRepository(instance, Preconditions.c(appComponent.getAuthRepository()));
    NewAuthViewModel_MembersInjector.injectSharedPrefs(instance, Preconditions.c(appComponent.getSharedPrefDataSource()));
    NewAuthViewModel_MembersInjector.injectAccountDataSource(instance, Preconditions.c(appComponent.getAccountDataSource()));
    NewAuthViewModel_MembersInjector.injectPurchaseRepository(instance, Preconditions.c(appComponent.getPurchaseRepository()));
    NewAuthViewModel_MembersInjector.injectWatchlistDataSource(instance, Preconditions.c(appComponent.getWatchlistDataSource()));
    NewAuthViewModel_MembersInjector.injectFeatureFlags(instance, Preconditions.c(appComponent.getFeatureFlagDataSource()));
    NewAuthViewModel_MembersInjector.injectResourceProvider(instance, Preconditions.c(appComponent.getResourceProvider()));
    NewAuthViewModel_MembersInjector.injectAnalytics(instance, Preconditions.c(appComponent.getAnalyticsManager()));
    NewAuthViewModel_MembersInjector.injectClientConfig(instance, Preconditions.c(appComponent.getClientConfigDataSource()));
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Rejects a null component immediately rather than at build time.
     */
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.b(appComponent);
      return this;
    }

    public AuthDialogComponent build() {
      // Fails if setAppComponent was never called.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAuthDialogComponent(appComponent);
    }
  }
}
