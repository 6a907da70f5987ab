package com.welmeren.presentation.details.competition;

import com.welmeren.presentation.base.SSMobileActivityComponent;

/**
 * Injection entry points for the competition page; its CompetitionsViewModel comes through the
 * inherited overload.
 */
public interface CompetitionActivityComponent extends SSMobileActivityComponent {
    void inject(CompetitionActivity activity);
}
