/*
 * Sets the auth repository field of a BaseLogoutViewModel without any check, so passing null makes
 * a later logout call fail when it dereferences the field.
 */
package com.welmeren.common.presentation.logout;

import com.welmeren.common.data.repositories.AuthRepository;

public final class BaseLogoutViewModel_MembersInjector {
  public static void injectAuthRepository(BaseLogoutViewModel instance,
      AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }
}
