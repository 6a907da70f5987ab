/*
 * Static setters that write each dependency straight into the matching package-visible field of a
 * BaseShowViewModel, with one-letter methods that forward to the named ones.
 */
package com.welmeren.common.presentation.show;

import com.welmeren.common.data.datasources.AccountDataSource;
import com.welmeren.common.data.repositories.AuthRepository;
import com.welmeren.common.data.repositories.DownloadsRepository;
import com.welmeren.common.interactor.GetShowInteractor;
import com.welmeren.common.presentation.newexoplayer.downloads.SsDownloadsManager;
import com.welmeren.common.utils.ResourceProvider;

/**
 * A class that injects needed dependencies.
 */
public final class BaseShowViewModel_MembersInjector {
    public static void injectAccountDataSource(BaseShowViewModel baseShowViewModel, AccountDataSource accountDataSource) {
        // combineShowModel reads this field for every entitlement check and for the subscriptions
        // passed to generateCards, so it has to be set before observeShow emits.
        baseShowViewModel.accountDataSource4 = accountDataSource;
    }

    public static void injectAuthRepository(BaseShowViewModel baseShowViewModel, AuthRepository authRepository) {
        // Backs the hasAccess and purchased-plan checks that decide the live, playable and
        // subtitle fields.
        baseShowViewModel.authRepository3 = authRepository;
    }

    public static void injectDownloadsManager(BaseShowViewModel baseShowViewModel, SsDownloadsManager ssDownloadsManager) {
        // observeShow calls observeDownloads on this field while building its streams, so it must
        // be set before that call.
        baseShowViewModel.downloadsManager = ssDownloadsManager;
    }

    public static void injectDownloadsRepository(BaseShowViewModel baseShowViewModel, DownloadsRepository downloadsRepository) {
        baseShowViewModel.downloadsRepository = downloadsRepository;
    }

    public static void injectShowInteractor(BaseShowViewModel baseShowViewModel, GetShowInteractor getShowInteractor) {
        baseShowViewModel.showInteractor = getShowInteractor;
    }

    public static void injectResourceProvider(BaseShowViewModel baseShowViewModel, ResourceProvider resourceProvider) {
        // Supplies the boolean resource that picks the card layout and the resources for the
        // programme time-since text.
        baseShowViewModel.resourceProvider3 = resourceProvider;
    }

  // The generated components of the main screen call the injectors by their short names.
  public static void a(BaseShowViewModel instance, AccountDataSource value) { injectAccountDataSource(instance, value); }
  /**
   * Like a, each of these passes its arguments unchanged to one named injector.
   */
  public static void b(BaseShowViewModel instance, AuthRepository value) { injectAuthRepository(instance, value); }
  public static void c(BaseShowViewModel instance, SsDownloadsManager value) { injectDownloadsManager(instance, value); }
  public static void d(BaseShowViewModel instance, DownloadsRepository value) { injectDownloadsRepository(instance, value); }
  public static void e(BaseShowViewModel instance, GetShowInteractor value) { injectShowInteractor(instance, value); }
  public static void f(BaseShowViewModel instance, ResourceProvider value) { injectResourceProvider(instance, value); }
}
