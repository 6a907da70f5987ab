/*
 * Builds RadioService's dependencies from an AppComponent. The Builder takes a non-null
 * AppComponent, and build refuses to run without one. inject then reads five objects from that
 * AppComponent and passes each to RadioService_MembersInjector, which writes it into the service's
 * fields.
 */
package com.welmeren.services;

import com.welmeren.common.di.component.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerRadioServiceComponent implements RadioServiceComponent {
  private final AppComponent appComponent;

  private final DaggerRadioServiceComponent self = this;

  private DaggerRadioServiceComponent(AppComponent appComponentParam) {
    this.appComponent = appComponentParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(RadioService radioService) {
    injectRadioService(radioService);
  }

  private RadioService injectRadioService(RadioService instance) {
    // Each getter result is null-checked before it is set, so an AppComponent that returns null
    // fails here at injection time rather than later inside the service.
    RadioService_MembersInjector.injectExoPlayerManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getExoPlayerManager()));
    RadioService_MembersInjector.injectStreamRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.getStreamRepository()));
    RadioService_MembersInjector.injectStartUpRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.getStartUpRepository()));
    RadioService_MembersInjector.injectYouboraRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.getYouboraRepository()));
    RadioService_MembersInjector.injectClientBuildDataSource(instance, Preconditions.checkNotNullFromComponent(appComponent.getClientBuildDataSource()));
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
      // Fails if appComponent(...) was never called, because the component has no other source for
      // its dependencies.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerRadioServiceComponent(appComponent);
    }
  }
}
