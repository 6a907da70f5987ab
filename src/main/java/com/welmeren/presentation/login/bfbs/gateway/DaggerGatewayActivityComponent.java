/*
 * Dagger component that fills a WebGatewayLoginFragment's fields from an AppComponent. A Builder
 * must receive the AppComponent before build, and each inject call reads the dependency afresh
 * from it.
 */
package com.welmeren.presentation.login.bfbs.gateway;

import com.welmeren.common.di.component.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerGatewayActivityComponent implements GatewayActivityComponent {
  private final AppComponent appComponent;

  private final DaggerGatewayActivityComponent self;

  public static Builder builder() {
    return new Builder();
  }

  private DaggerGatewayActivityComponent(AppComponent appComponent) {
    this.self = this;
    this.appComponent = appComponent;
  }

  @Override
  public void inject(WebGatewayLoginFragment fragment) {
    injectWebGatewayLoginFragmentFields(fragment);
  }

  private WebGatewayLoginFragment injectWebGatewayLoginFragmentFields(
      WebGatewayLoginFragment instance) {
    // Throws NullPointerException if the AppComponent getter returns null, before the field is
    // assigned.
    WebGatewayLoginFragment_MembersInjector.injectSharedPrefDataSource(instance, Preconditions.checkNotNullFromComponent(appComponent.getSharedPrefDataSource()));
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public GatewayActivityComponent build() {
      // Throws IllegalStateException when setAppComponent was never called; a null argument to
      // that setter is already rejected by checkNotNull.
      Preconditions.checkBuilderRequirement(appComponent, com.welmeren.common.di.component.AppComponent.class);
      return new DaggerGatewayActivityComponent(appComponent);
    }
  }
}
