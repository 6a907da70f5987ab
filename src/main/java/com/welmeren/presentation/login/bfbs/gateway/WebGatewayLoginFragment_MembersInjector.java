/*
 * Assigns the shared-preferences dependency straight into the fragment's package-private field;
 * the gateway component calls it during injection.
 */
package com.welmeren.presentation.login.bfbs.gateway;

import com.welmeren.common.data.datasources.SharedPrefDataSource;

public final class WebGatewayLoginFragment_MembersInjector {
  public static void injectSharedPrefDataSource(WebGatewayLoginFragment instance, SharedPrefDataSource sharedPrefDataSource) {
    instance.sharedPrefDataSource = sharedPrefDataSource;
  }
}
