/*
 * Static setters that write one injected dependency each into an SSApplication field. Because
 * featureFlagDataSource is package-private, this class has to stay in the com.welmeren.common
 * package to reach it.
 */
package com.welmeren.common;

import com.welmeren.common.data.datasources.FeatureFlagDataSource;
import com.welmeren.common.data.datasources.SharedPrefDataSource;
import com.welmeren.common.data.repositories.AuthRepository;

public final class SSApplication_MembersInjector  {
  public static void injectSharedPrefDataSource(SSApplication instance,
      SharedPrefDataSource sharedPrefDataSource) {
    instance.sharedPrefDataSource = sharedPrefDataSource;
  }

  public static void injectAuthRepository(SSApplication instance,
      AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  public static void injectFeatureFlagDataSource(SSApplication instance,
      FeatureFlagDataSource featureFlagDataSource) {
    instance.featureFlagDataSource = featureFlagDataSource;
  }
}
