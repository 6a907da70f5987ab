/*
 * Dagger component that fills the injected fields of MmAuthLoginFragment from an AppComponent
 * supplied through its Builder. setAppComponent must be called before build. Each inject call then
 * reads the five dependencies from appComponent and assigns them one after another.
 */
package com.welmeren.common.presentation.login;

import com.welmeren.common.di.component.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerMmAuthActivityComponent implements MmAuthActivityComponent {
  private final AppComponent appComponent;

  private final DaggerMmAuthActivityComponent self = this;

  private DaggerMmAuthActivityComponent(AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void injectMmAuthLoginFragment(MmAuthLoginFragment fragment) {
    // The public entry point discards the fragment that the private method returns.
    injectMmAuthLoginFragment2(fragment);
  }

  private MmAuthLoginFragment injectMmAuthLoginFragment2(MmAuthLoginFragment instance) {
    // Each getter result passes through checkNotNullFromComponent, so a null from AppComponent
    // throws here instead of leaving a null field.
    MmAuthLoginFragment_MembersInjector.injectAuthRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.getAuthRepository()));
    MmAuthLoginFragment_MembersInjector.injectAccountDataSource(instance, Preconditions.checkNotNullFromComponent(appComponent.getAccountDataSource()));
    MmAuthLoginFragment_MembersInjector.injectSharedPrefDataSource(instance, Preconditions.checkNotNullFromComponent(appComponent.getSharedPrefDataSource()));
    MmAuthLoginFragment_MembersInjector.injectClientConfigDataSource(instance, Preconditions.checkNotNullFromComponent(appComponent.getClientConfigDataSource()));
    MmAuthLoginFragment_MembersInjector.injectFeatureFlagDataSource(instance, Preconditions.checkNotNullFromComponent(appComponent.getFeatureFlagDataSource()));
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder setAppComponent(AppComponent appComponent) {
      // Rejects null at once; build then checks that setAppComponent was called at all and throws
      // if it was not.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public MmAuthActivityComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMmAuthActivityComponent(appComponent);
    }
  }
}
