package com.welmeren.presentation.main;

import com.welmeren.clientspecific.DailyMailCmpLib;
import com.welmeren.common.analytics.AnalyticsManager;
import com.welmeren.common.data.datasources.AccountDataSource;
import com.welmeren.common.data.datasources.FeatureFlagDataSource;
import com.welmeren.common.data.models.ClientConfigDataSource;

public final class MainActivity_MembersInjector {

  public static void a(MainActivity instance, AccountDataSource accountDataSource) {
    instance.accountDataSource = accountDataSource;
  }

  public static void b(MainActivity instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void c(MainActivity instance, ClientConfigDataSource clientConfigDataSource) {
    instance.clientConfigDataSource = clientConfigDataSource;
  }

  public static void d(MainActivity instance, DailyMailCmpLib cmpLib) {
    instance.cmpLib = cmpLib;
  }

  public static void e(MainActivity instance, FeatureFlagDataSource featureFlagDataSource) {
    instance.featureFlagDataSource = featureFlagDataSource;
  }
}
