/*
 * Supplies StartUpActivity and StartUpViewModel with objects drawn from one AppComponent by
 * calling the static field setters of their *_MembersInjector classes. A caller obtains a Builder,
 * sets the AppComponent and builds. It then passes an existing activity or view model to
 * injectActivity or injectViewModel, and the fields are assigned in a fixed order. Nothing is
 * cached: every getter is called again on each injection.
 */
package com.welmeren.presentation.startup;

import com.welmeren.common.di.component.AppComponent;
import com.welmeren.common.presentation.base.BaseViewModel_MembersInjector;
import com.welmeren.common.presentation.startup.BaseStartUpViewModel_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Can only be created through Builder; the AppComponent passed in is the only state it relies on.
 */
public final class DaggerStartUpActivityComponent implements StartUpActivityComponent {
  private final AppComponent appComponent;

  private final DaggerStartUpActivityComponent self;

  private DaggerStartUpActivityComponent(AppComponent appComponent) {
    this.self = this;
    this.appComponent = appComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The activity receives only the client config data source; a null from
   * getClientConfigDataSource makes checkNotNullFromComponent throw NullPointerException.
   */
  private StartUpActivity injectStartUpActivity(StartUpActivity instance) {
    StartUpActivity_MembersInjector.injectClientConfigDataSource(instance, Preconditions.checkNotNullFromComponent(this.appComponent.getClientConfigDataSource()));
    return instance;
  }

  /**
   * Makes thirty assignments in three stages: nineteen BaseViewModel setters, six
   * BaseStartUpViewModel setters, then five StartUpViewModel setters. The start-up repository,
   * resource provider and feature flag data source are each requested three times. Shared prefs,
   * auth and account are requested twice, and getSsDownloadsManager feeds both the
   * SsDownloadsManager and DownloadsManager setters. A failing getter stops the sequence and
   * leaves the earlier fields already set.
   */
  private StartUpViewModel injectStartUpViewModel(StartUpViewModel instance) {
    BaseViewModel_MembersInjector.injectPurchaseRepository(instance, Preconditions.checkNotNullFromComponent(this.appComponent.getPurchaseRepository()));
    BaseViewModel_MembersInjector.injectEntitlementRepository(instance, Preconditions.checkNotNullFromComponent(this.appComponent.getEntitlementRepository()));
    BaseViewModel_MembersInjector.injectExternalProductRepository(instance, Preconditions.checkNotNullFromComponent(this.appComponent.getExternalProductRepository()));
    BaseViewModel_MembersInjector.injectAccountDataSource(instance, Preconditions.checkNotNullFromComponent(this.appComponent.getAccountDataSource()));
    BaseViewModel_MembersInjector.injectStartUpRepository(instance, Preconditions.checkNotNullFromComponent(this.appComponent.getStartUpRepository()));
    BaseViewModel_MembersInjector.injectResourceProvider(instance, Preconditions.checkNotNullFromComponent(this.appComponent.getResourceProvider()));
    BaseViewModel_MembersInjector.injectSharedPrefDataSource(instance, Preconditions.checkNotNullFromComponent(this.appComponent.getSharedPrefDataSource()));
    BaseViewModel_MembersInjector.injectLoginType(instance, Preconditions.checkNotNullFromComponent(this.appComponent.getLoginType()));
    BaseViewModel_MembersInjector.injectAuthRepository(instance, Preconditions.checkNotNullFromComponent(this.appComponent.getAuthRepository()));
    BaseViewModel_MembersInjector.injectFeatureFlagDataSource(instance, Preconditions.checkNotNullFromComponent(this.appComponent.getFeatureFlagDataSource()));
    BaseViewModel_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(this.appComponent.getAnalyticsManager()));
    BaseViewModel_MembersInjector.injectWatchlistDataSource(instance, Preconditions.checkNotNullFromComponent(this.appComponent.getWatchlistDataSource()));
    BaseViewModel_MembersInjector.injectResumePlayRepository(instance, Preconditions.checkNotNullFromComponent(this.appComponent.getResumePlayRepository()));
    BaseViewModel_MembersInjector.injectSectionsRepository(instance, Preconditions.checkNotNullFromComponent(this.appComponent.getSectionsRepository()));
    BaseViewModel_MembersInjector.injectClientConfigDataSource(instance, Preconditions.checkNotNullFromComponent(this.appComponent.getClientConfigDataSource()));
    BaseViewModel_MembersInjector.injectSsDownloadsManager(instance, Preconditions.checkNotNullFromComponent(this.appComponent.getSsDownloadsManager()));
    BaseViewModel_MembersInjector.injectStreamRepository(instance, Preconditions.checkNotNullFromComponent(this.appComponent.getStreamRepository()));
    BaseViewModel_MembersInjector.injectShowRepository(instance, Preconditions.checkNotNullFromComponent(this.appComponent.getShowRepository()));
    BaseViewModel_MembersInjector.injectRentalsRepository(instance, Preconditions.checkNotNullFromComponent(this.appComponent.getRentalsRepository()));
    // The start-up-level setters run after the base group, so the base fields are already filled
    // by the time these are assigned.
    BaseStartUpViewModel_MembersInjector.injectSharedPrefDataSource(instance, Preconditions.checkNotNullFromComponent(this.appComponent.getSharedPrefDataSource()));
    BaseStartUpViewModel_MembersInjector.injectStartUpRepository(instance, Preconditions.checkNotNullFromComponent(this.appComponent.getStartUpRepository()));
    BaseStartUpViewModel_MembersInjector.injectAuthRepository(instance, Preconditions.checkNotNullFromComponent(this.appComponent.getAuthRepository()));
    BaseStartUpViewModel_MembersInjector.injectAccountDataSource(instance, Preconditions.checkNotNullFromComponent(this.appComponent.getAccountDataSource()));
    BaseStartUpViewModel_MembersInjector.injectResourceProvider(instance, Preconditions.checkNotNullFromComponent(this.appComponent.getResourceProvider()));
    BaseStartUpViewModel_MembersInjector.injectFeatureFlagDataSource(instance, Preconditions.checkNotNullFromComponent(this.appComponent.getFeatureFlagDataSource()));
    // The view-model-level setters run last; the system service provider is requested only here.
    StartUpViewModel_MembersInjector.injectStartUpRepository(instance, Preconditions.checkNotNullFromComponent(this.appComponent.getStartUpRepository()));
    StartUpViewModel_MembersInjector.injectDownloadsManager(instance, Preconditions.checkNotNullFromComponent(this.appComponent.getSsDownloadsManager()));
    StartUpViewModel_MembersInjector.injectResourceProvider(instance, Preconditions.checkNotNullFromComponent(this.appComponent.getResourceProvider()));
    StartUpViewModel_MembersInjector.injectSystemServiceProvider(instance, Preconditions.checkNotNullFromComponent(this.appComponent.getSystemServiceProvider()));
    StartUpViewModel_MembersInjector.injectFeatureFlagDataSource(instance, Preconditions.checkNotNullFromComponent(this.appComponent.getFeatureFlagDataSource()));
    return instance;
  }

  /**
   * The two targets use separate method names rather than inject overloads, so the caller chooses
   * by name. Each method mutates its argument in place.
   */
  @Override
  public void injectViewModel(StartUpViewModel viewModel) {
    injectStartUpViewModel(viewModel);
  }

  @Override
  public void injectActivity(StartUpActivity startupActivity) {
    injectStartUpActivity(startupActivity);
  }

  /**
   * Holds the AppComponent until build. setAppComponent throws NullPointerException on null, and
   * build throws IllegalStateException if it was never set.
   */
  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public StartUpActivityComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Each build call creates a new component; separate components share nothing except the
      // AppComponent reference.
      return new DaggerStartUpActivityComponent(appComponent);
    }
  }
}
