/*
 * Assigns BaseStartUpViewModel's injected fields from outside the class, with one static method
 * per field. Each method writes the given value straight onto the instance, with no null check.
 * This works because every target field is package-private, protected or public and both classes
 * share one package.
 */
package com.welmeren.common.presentation.startup;

import com.welmeren.common.data.datasources.AccountDataSource;
import com.welmeren.common.data.datasources.FeatureFlagDataSource;
import com.welmeren.common.data.datasources.SharedPrefDataSource;
import com.welmeren.common.data.repositories.AuthRepository;
import com.welmeren.common.data.repositories.StartUpRepository;
import com.welmeren.common.utils.ResourceProvider;

public final class BaseStartUpViewModel_MembersInjector {
  public static void injectStartUpRepository(BaseStartUpViewModel instance,
      StartUpRepository startUpRepository) {
    // This and the other setters can run in any order, but each field stays null until its setter
    // has run.
    instance.startUpRepository = startUpRepository;
  }

  public static void injectAuthRepository(BaseStartUpViewModel instance,
      AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  public static void injectAccountDataSource(BaseStartUpViewModel instance,
      AccountDataSource accountDataSource) {
    instance.accountDataSource = accountDataSource;
  }

  public static void injectResourceProvider(BaseStartUpViewModel instance,
      ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  public static void injectFeatureFlagDataSource(BaseStartUpViewModel instance,
      FeatureFlagDataSource featureFlagDataSource) {
    instance.featureFlagDataSource = featureFlagDataSource;
  }

  public static void injectSharedPrefDataSource(BaseStartUpViewModel instance,
      SharedPrefDataSource sharedPrefDataSource) {
    instance.sharedPrefDataSource = sharedPrefDataSource;
  }
}
