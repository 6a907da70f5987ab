/*
 * Wires a parent AppComponent into four screen types of the sections package by field injection. A
 * caller builds it through Builder with an AppComponent, then passes each already created fragment
 * to one of the public inject methods. Each of those hands off to a private helper that reads the
 * needed services from the AppComponent and writes them through the matching MembersInjector
 * setters. The AppComponent is the only shared state, held for the component's whole lifetime.
 */
package com.welmeren.presentation.sections;

import com.welmeren.common.di.component.AppComponent;
import com.welmeren.presentation.live.NewEpgLiveFrMobile;
import com.welmeren.presentation.live.NewEpgLiveFrMobile_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerSectionsComponent implements SectionsComponent {
  /**
   * Sole source of dependencies; its getters are called afresh on every injection, so whether
   * fragments share instances depends on the AppComponent alone.
   */
  private final AppComponent appComponent;

  private final DaggerSectionsComponent self = this;

  private DaggerSectionsComponent(AppComponent appComponentParam) {

    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Returns the same instance it receives; if the getter returns null, checkNotNullFromComponent
   * throws NullPointerException before the field is assigned.
   */
  private NewArticlesSectionFragmentMobile injectArticlesSectionFragment(
      NewArticlesSectionFragmentMobile instance) {
    NewArticlesSectionFragmentMobile_MembersInjector.setAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(
        appComponent.getAnalyticsManager()));
    return instance;
  }

  private NewEpgLiveFrMobile injectEpgLiveFragment(NewEpgLiveFrMobile instance) {
    NewEpgLiveFrMobile_MembersInjector.injectResourceProvider(instance, Preconditions.checkNotNullFromComponent(
        appComponent.getResourceProvider()));
    return instance;
  }

  /**
   * Sets eight fields in a fixed order; if any getter returns null the check throws, leaving
   * fields set before it assigned and later ones unset.
   */
  private NewSectionFragmentMobile injectSectionFragment(NewSectionFragmentMobile instance) {
    NewSectionFragmentMobile_MembersInjector.setFeatureFlagDataSource(instance, Preconditions.checkNotNullFromComponent(
        appComponent.getFeatureFlagDataSource()));
    NewSectionFragmentMobile_MembersInjector.setExternalPlayerManager(instance, Preconditions.checkNotNullFromComponent(
        appComponent.getExternalPlayerManager()));
    NewSectionFragmentMobile_MembersInjector.setShowRepository(instance, Preconditions.checkNotNullFromComponent(
        appComponent.getShowRepository()));
    NewSectionFragmentMobile_MembersInjector.setSeriesRepository(instance, Preconditions.checkNotNullFromComponent(
        appComponent.getSeriesRepository()));
    NewSectionFragmentMobile_MembersInjector.setAccountDataSource(instance, Preconditions.checkNotNullFromComponent(
        appComponent.getAccountDataSource()));
    NewSectionFragmentMobile_MembersInjector.setResourceProvider(instance, Preconditions.checkNotNullFromComponent(
        appComponent.getResourceProvider()));
    NewSectionFragmentMobile_MembersInjector.setAuthRepository(instance, Preconditions.checkNotNullFromComponent(
        appComponent.getAuthRepository()));
    NewSectionFragmentMobile_MembersInjector.setAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(
        appComponent.getAnalyticsManager()));
    return instance;
  }

  private OverflowItemsFragment injectOverflowItemsFragment(OverflowItemsFragment instance) {
    OverflowItemsFragment_MembersInjector.injectResourceProvider(instance, Preconditions.checkNotNullFromComponent(
        appComponent.getResourceProvider()));
    OverflowItemsFragment_MembersInjector.injectFeatureFlagDataSource(instance, Preconditions.checkNotNullFromComponent(
        appComponent.getFeatureFlagDataSource()));
    return instance;
  }

  @Override
  public void injectArticlesSection(NewArticlesSectionFragmentMobile newArticlesSectionFragment) {
    injectArticlesSectionFragment(newArticlesSectionFragment);
  }

  @Override
  public void injectSection(NewSectionFragmentMobile sectionFragment) {
    injectSectionFragment(sectionFragment);
  }

  @Override
  public void injectEpgLive(NewEpgLiveFrMobile newEpgLiveFrMobile) {
    injectEpgLiveFragment(newEpgLiveFrMobile);
  }

  @Override
  public void injectOverflowItems(OverflowItemsFragment overflowItemsFragment) {
    injectOverflowItemsFragment(overflowItemsFragment);
  }

  public static final class Builder {
    private AppComponent component;

    private Builder() {
    }

    /**
     * Rejects null at once with NullPointerException, so a bad argument fails here rather than at
     * build; a second call replaces the stored component.
     */
    public Builder appComponent(AppComponent component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }

    public SectionsComponent build() {
      // Throws IllegalStateException naming AppComponent if appComponent was never called, so no
      // component is built without its parent.
      Preconditions.checkBuilderRequirement(component, AppComponent.class);
      return new DaggerSectionsComponent(component);
    }
  }
}
