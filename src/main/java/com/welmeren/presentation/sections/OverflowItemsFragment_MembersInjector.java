/*
 * Writes dependencies straight into an OverflowItemsFragment's fields, one static method per
 * field, so those fields must be reachable from this package.
 */
package com.welmeren.presentation.sections;

import com.welmeren.common.data.datasources.FeatureFlagDataSource;
import com.welmeren.common.utils.ResourceProvider;

public final class OverflowItemsFragment_MembersInjector {

  public static void injectResourceProvider(OverflowItemsFragment instance,
      ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  public static void injectFeatureFlagDataSource(OverflowItemsFragment instance,
      FeatureFlagDataSource featureFlagDataSource) {
    instance.featureFlagDataSource = featureFlagDataSource;
  }
}
