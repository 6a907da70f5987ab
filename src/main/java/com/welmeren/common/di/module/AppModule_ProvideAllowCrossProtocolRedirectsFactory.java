/*
 * Reads the allowCrossProtocolRedirects boolean resource through AppModule, using the Resources
 * taken from resourcesProvider on every get.
 */
package com.welmeren.common.di.module;

import android.content.res.Resources;

import javax.inject.Provider;

public final class AppModule_ProvideAllowCrossProtocolRedirectsFactory implements Provider {
  private final AppModule module;
  private final Provider<Resources> resourcesProvider;

  public AppModule_ProvideAllowCrossProtocolRedirectsFactory(AppModule module2, Provider<Resources> resourcesProvider2) {
    this.module = module2;
    this.resourcesProvider = resourcesProvider2;
  }

  @Override
  public Boolean get() {
    // Boolean.valueOf hands back the shared TRUE or FALSE instance, so boxing the flag allocates
    // nothing per call.
    return Boolean.valueOf(proxyProvideAllowCrossProtocolRedirects(this.module, this.resourcesProvider.get()));
  }

  public static AppModule_ProvideAllowCrossProtocolRedirectsFactory create(AppModule module2, Provider<Resources> resourcesProvider2) {
    return new AppModule_ProvideAllowCrossProtocolRedirectsFactory(module2, resourcesProvider2);
  }

  /**
   * Unlike the other proxies this has no null check, because a primitive boolean cannot be null.
   */
  public static boolean proxyProvideAllowCrossProtocolRedirects(AppModule instance, Resources resources) {
    return instance.allowCrossProtocolRedirects(resources);
  }
}
