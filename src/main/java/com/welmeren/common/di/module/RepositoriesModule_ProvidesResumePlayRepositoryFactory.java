/*
 * Builds a ResumePlayRepository from an APIDataSource and an Android Context through the module's
 * createResumePlayRepository.
 */
package com.welmeren.common.di.module;

import android.content.Context;

import com.welmeren.common.data.datasources.APIDataSource;
import com.welmeren.common.data.repositories.ResumePlayRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvidesResumePlayRepositoryFactory implements Provider {
  public static ResumePlayRepository provideResumePlayRepository(RepositoriesModule instance,
      APIDataSource apiDataSource, Context context) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException, so a
    // ResumePlayRepository returned here is never null.
    return Preconditions.checkNotNullFromProvides(instance.createResumePlayRepository(apiDataSource, context));
  }

  @Override
  public ResumePlayRepository get() {
    throw new UnsupportedOperationException();
  }
}
