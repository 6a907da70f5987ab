/*
 * Dagger component interface through which CompetitionSubmissionActivity receives its injected
 * dependencies.
 */
package com.welmeren.presentation.details.competition

import com.welmeren.presentation.base.SSMobileActivityComponent

interface CompetitionSubmissionActivityComponent : SSMobileActivityComponent {
    fun inject(activity: CompetitionSubmissionActivity)
}
