/*
 * Declares one member-injection method for each of four view models and one fragment, added to
 * those inherited from SSActivityComponent. An implementation fills a target's injected fields
 * when the target passes itself in.
 */
package com.welmeren.presentation.base;

import com.welmeren.common.di.component.SSActivityComponent;
import com.welmeren.presentation.details.competition.CompetitionsViewModel;
import com.welmeren.presentation.details.series.NewShowViewModel;
import com.welmeren.presentation.live.LiveEventsViewModel;
import com.welmeren.presentation.live.LiveProgramDetailsFragment;
import com.welmeren.presentation.sections.SectionsViewModel;

public interface SSMobileActivityComponent extends SSActivityComponent {
    void inject(SectionsViewModel sectionsViewModel);

    void inject(LiveProgramDetailsFragment liveProgramDetailsFragment);

    void inject(NewShowViewModel newShowViewModel);

    void inject(CompetitionsViewModel competitionsViewModelK);

    void inject(LiveEventsViewModel liveEventsViewModel);
}
