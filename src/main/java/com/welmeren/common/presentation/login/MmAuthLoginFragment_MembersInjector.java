/*
 * Static helpers that each store one dependency (an auth repository and the account,
 * shared-preference, client-config and feature-flag data sources) into the matching field of a
 * MmAuthLoginFragment. The methods are independent, so they can be called in any order. None of
 * them checks for null, so a null argument is stored as is, and the fragment must have these
 * fields filled before it reads them.
 */
package com.welmeren.common.presentation.login;

import com.welmeren.common.data.datasources.AccountDataSource;
import com.welmeren.common.data.datasources.FeatureFlagDataSource;
import com.welmeren.common.data.datasources.SharedPrefDataSource;
import com.welmeren.common.data.models.ClientConfigDataSource;
import com.welmeren.common.data.repositories.AuthRepository;

public final class MmAuthLoginFragment_MembersInjector {
  public static void injectAuthRepository(MmAuthLoginFragment instance,
      AuthRepository authRepository) {
    // Writes straight to the field, which works because the fragment's field is visible within
    // this package.
    instance.authRepository = authRepository;
  }

  public static void injectAccountDataSource(MmAuthLoginFragment instance,
      AccountDataSource accountDataSource) {
    instance.accountDataSource = accountDataSource;
  }

  public static void injectSharedPrefDataSource(MmAuthLoginFragment instance,
      SharedPrefDataSource sharedPrefDataSource) {
    instance.sharedPrefDataSource = sharedPrefDataSource;
  }

  public static void injectClientConfigDataSource(MmAuthLoginFragment instance,
      ClientConfigDataSource clientConfigDataSource) {
    instance.clientConfigDataSource = clientConfigDataSource;
  }

  public static void injectFeatureFlagDataSource(MmAuthLoginFragment instance,
      FeatureFlagDataSource featureFlagDataSource) {
    instance.featureFlagDataSource = featureFlagDataSource;
  }
}
