/*
 * Builds a radio service injector from an AppComponent and fills a NewRadioService's fields from
 * it. Callers get a Builder, supply the AppComponent and call build, which refuses to continue if
 * none was set. inject then asks that component for the player manager, sections repositories and
 * shared preferences source, and writes each one through NewRadioService_MembersInjector. The
 * injector holds no objects of its own, so every inject call asks the AppComponent again.
 */
package com.welmeren.common.service;

import com.welmeren.common.di.component.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerRadioServiceComponent implements RadioServiceComponent {
  private final AppComponent appComponent;

  private final DaggerRadioServiceComponent self = this;

  private DaggerRadioServiceComponent(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(NewRadioService nrs) {
    injectNewRadioService(nrs);
  }

  private NewRadioService injectNewRadioService(NewRadioService instance) {
    // Each value is null-checked, so a null from the AppComponent fails here instead of later
    // inside the service.
    NewRadioService_MembersInjector.injectPlayerManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getExoPlayerManager()));
    NewRadioService_MembersInjector.injectPrimarySectionsRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.getSectionsRepository()));
    // The secondary repository comes from a second getSectionsRepository call; whether it is the
    // same object as the primary one depends on the AppComponent.
    NewRadioService_MembersInjector.injectSecondarySectionsRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.getSectionsRepository()));
    NewRadioService_MembersInjector.injectSharedPrefDataSource(instance, Preconditions.checkNotNullFromComponent(appComponent.getSharedPrefDataSource()));
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public RadioServiceComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerRadioServiceComponent(appComponent);
    }
  }
}
