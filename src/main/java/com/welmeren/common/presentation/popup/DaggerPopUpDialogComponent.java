/*
 * Builds a dependency component around an AppComponent and uses it to fill the base view model
 * fields of a PopUpViewModel. A caller gets a Builder, passes in the AppComponent, calls build,
 * and then calls inject on each view model. inject copies nineteen values into the view model, one
 * AppComponent getter per field. The component keeps no state beyond the AppComponent reference,
 * so each inject call asks the AppComponent again and stores whatever it returns at that moment.
 */
package com.welmeren.common.presentation.popup;

import com.welmeren.common.di.component.AppComponent;
import com.welmeren.common.presentation.base.BaseViewModel_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerPopUpDialogComponent implements PopUpDialogComponent {
  /**
   * The only source of injected values; the constructor sets it once and nothing replaces it.
   */
  private final AppComponent appComponent;

  private final DaggerPopUpDialogComponent self = this;

  /**
   * Private, so instances come only from Builder.build, which has already checked that the
   * argument was supplied.
   */
  private DaggerPopUpDialogComponent(AppComponent appComponentParam) {

    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(PopUpViewModel viewModel) {
    // The returned instance is dropped; callers see the changes on the view model they passed in.
    injectPopUpViewModel(viewModel);
  }

  /**
   * Setters run in the listed order. If a check throws partway through, fields set earlier stay
   * set and later ones are left untouched.
   */
  private PopUpViewModel injectPopUpViewModel(PopUpViewModel instance) {
    // Each provider result passes through Preconditions.checkNotNullFromComponent before it is set,
    // so a null from AppComponent is rejected here and is not stored on the view model.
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
    return instance;
  }

  /**
   * Holds the single required argument until build is called.
   */
  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // Preconditions.checkNotNull rejects a null AppComponent when it is passed in, not later at
      // build time.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public PopUpDialogComponent build() {
      // Throws when appComponent() was never called, so a built component never holds a null
      // AppComponent.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPopUpDialogComponent(appComponent);
    }
  }
}
