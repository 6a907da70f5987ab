/*
 * Resolves Android Resources on each get() call. It asks the injected Context provider for a
 * Context and passes it to AppModule.getResources. The static proxy method does the same work when
 * given a module and a Context directly.
 */
package com.welmeren.common.di.module;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesResourcesFactory implements Provider {
   private final AppModule module;

   private final Provider<Context> contextProvider;

   public AppModule_ProvidesResourcesFactory(AppModule module,
       Provider<Context> contextProvider) {
      this.module = module;
      this.contextProvider = contextProvider;
   }

   public static AppModule_ProvidesResourcesFactory create(AppModule module,
       Provider<Context> contextProvider) {
      return new AppModule_ProvidesResourcesFactory(module, contextProvider);
   }

   /**
    * The result is passed through Preconditions.checkNotNullFromProvides before it is returned, as
    * the other module factories do.
    */
   public static Resources proxyProvidesResources(AppModule instance, Context context) {
      return Preconditions.checkNotNullFromProvides(instance.getResources(context));
   }

   @Override
   public Resources get() {
      // A Context is requested from contextProvider on every call, and nothing is kept between
      // calls.
      return proxyProvidesResources(module, contextProvider.get());
   }
}
