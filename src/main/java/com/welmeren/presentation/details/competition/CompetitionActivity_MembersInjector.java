/*
 * Writes an AccountDataSource straight into the activity's accountDataSource field, which must be
 * visible within this package for the assignment to compile.
 */
package com.welmeren.presentation.details.competition;

import com.welmeren.common.data.datasources.AccountDataSource;

public final class CompetitionActivity_MembersInjector {
  public static void injectAccountDataSource(CompetitionActivity instance,
      AccountDataSource accountDataSource) {
    instance.accountDataSource = accountDataSource;
  }
}
