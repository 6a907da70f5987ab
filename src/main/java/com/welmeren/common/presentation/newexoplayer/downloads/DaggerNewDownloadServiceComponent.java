/*
 * Builds a dependency component from an AppComponent and uses it to fill a NewDownloadService's
 * downloads-manager and analytics-manager fields. The Builder must receive an AppComponent before
 * build, and inject then pulls both objects from it and hands them to the members injector.
 */
package com.welmeren.common.presentation.newexoplayer.downloads;

import com.welmeren.common.di.component.AppComponent;

import dagger.internal.Preconditions;

@SuppressWarnings({"unchecked", "WeakerAccess", "LocalVariableNamingConvention",
        "InnerClassFieldHidesOuterClassField", "ParameterHidesMemberVariable", "ConstantConditions",
        "ReplaceOptionalWithTernary", "nullability"})
public final class DaggerNewDownloadServiceComponent implements NewDownloadServiceComponent {

  private final DaggerNewDownloadServiceComponent self = this;

  private final AppComponent appComponent;

  public static Builder builder() {
    return new Builder();
  }

  private NewDownloadService injectMembers(NewDownloadService instance) {
    // Each getter result is checked for null, so an AppComponent that returns null fails here with
    // an exception rather than leaving a field unset.
    NewDownloadService_MembersInjector.injectDownloadsManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getSsDownloadsManager()));
    NewDownloadService_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getAnalyticsManager()));
    return instance;
  }

  @Override
  public void inject(NewDownloadService downloadService) {
    injectMembers(downloadService);
  }

  private DaggerNewDownloadServiceComponent(AppComponent appComponent) {
      this.appComponent = appComponent;
  }

  public static final class Builder {
    private AppComponent appComponent;
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
    public NewDownloadServiceComponent build() {
      // Throws if appComponent(...) was never called, since the component has nothing to provide
      // without it.
      Preconditions.checkBuilderRequirement(appComponent, com.welmeren.common.di.component.AppComponent.class);
      return new DaggerNewDownloadServiceComponent(appComponent);
    }

    private Builder() {}
  }
}
