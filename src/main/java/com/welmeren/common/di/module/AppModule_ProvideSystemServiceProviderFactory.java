/*
 * Supplies a SystemServiceProvider on each get() call. It pulls a Context from the injected
 * provider and hands it to AppModule.createSystemServiceProvider. The static create and proxy
 * methods let callers build the factory, or run the same module call, without holding a factory
 * instance.
 */
package com.welmeren.common.di.module;

import android.content.Context;

import com.welmeren.common.utils.SystemServiceProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSystemServiceProviderFactory implements Provider {
   private final AppModule module;

   private final Provider<Context> contextProvider;

   public AppModule_ProvideSystemServiceProviderFactory(AppModule module,
       Provider<Context> contextProvider) {
      this.module = module;
      this.contextProvider = contextProvider;
   }

   public static AppModule_ProvideSystemServiceProviderFactory create(AppModule module,
       Provider<Context> contextProvider) {
      return new AppModule_ProvideSystemServiceProviderFactory(module, contextProvider);
   }

   public static SystemServiceProvider proxyProvideSystemServiceProvider(AppModule
       instance, Context context) {
      // Throws NullPointerException if the module returns null, so get() never yields null.
      return Preconditions.checkNotNullFromProvides(instance.createSystemServiceProvider(context));
   }

   @Override
   public SystemServiceProvider get() {
      return proxyProvideSystemServiceProvider(module, contextProvider.get());
   }
}
