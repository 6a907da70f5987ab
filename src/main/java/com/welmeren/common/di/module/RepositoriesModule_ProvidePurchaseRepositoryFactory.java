/*
 * Builds a PurchaseRepository from four providers through
 * RepositoriesModule.createPurchaseRepository. get() resolves purchase, resource, feature flag and
 * account in that order and passes them to the static providePurchaseRepository, which makes the
 * module call and rejects null. The module, not this class, reorders the values for the
 * constructor and reads the purchase feature flag.
 */
package com.welmeren.common.di.module;

import com.welmeren.common.data.datasources.AccountDataSource;
import com.welmeren.common.data.datasources.FeatureFlagDataSource;
import com.welmeren.common.data.datasources.PurchaseDataSource;
import com.welmeren.common.data.repositories.PurchaseRepository;
import com.welmeren.common.utils.ResourceProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvidePurchaseRepositoryFactory implements Provider<PurchaseRepository> {
  @Override
  public PurchaseRepository get() {
    // All four providers are read on each call, so each repository is built from freshly resolved
    // collaborators and a feature flag value read at that moment.
    return providePurchaseRepository(instance, purchaseDataSource.get(), resourceProvider.get(), featureFlagDataSource.get(), accountDataSource.get());
  }

  private final RepositoriesModule instance;

  private final Provider<PurchaseDataSource> purchaseDataSource;

  private final Provider<ResourceProvider> resourceProvider;

  /**
   * Its data source goes to the module, which reads the purchase flag from it during construction.
   */
  private final Provider<FeatureFlagDataSource> featureFlagDataSource;

  private final Provider<AccountDataSource> accountDataSource;

  public RepositoriesModule_ProvidePurchaseRepositoryFactory(RepositoriesModule instance,
      Provider<PurchaseDataSource> purchaseDataSource,
      Provider<ResourceProvider> resourceProvider,
      Provider<FeatureFlagDataSource> featureFlagDataSource,
      Provider<AccountDataSource> accountDataSource) {
    this.instance = instance;
    this.purchaseDataSource = purchaseDataSource;
    this.resourceProvider = resourceProvider;
    this.featureFlagDataSource = featureFlagDataSource;
    this.accountDataSource = accountDataSource;
  }

  /**
   * Static path. The order is purchase, resource, feature flag, then account, and it must match
   * createPurchaseRepository. The result passes through Preconditions.checkNotNullFromProvides.
   */
  public static PurchaseRepository providePurchaseRepository(RepositoriesModule instance,
      PurchaseDataSource purchaseDataSource, ResourceProvider resourceProvider,
      FeatureFlagDataSource featureFlagDataSource, AccountDataSource accountDataSource) {
    // NullPointerException is thrown here if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.createPurchaseRepository(purchaseDataSource, resourceProvider, featureFlagDataSource, accountDataSource));
  }
}
