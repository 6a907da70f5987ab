/*
 * Connects the shared live-events view model to the mobile activity component, which throws
 * ClassCastException if given any other component type.
 */
package com.welmeren.presentation.live

import com.welmeren.common.di.component.SSActivityComponent
import com.welmeren.common.presentation.live_events.BaseLiveEventsViewModel
import com.welmeren.presentation.base.SSMobileActivityComponent

class LiveEventsViewModel : BaseLiveEventsViewModel() {

    override fun inject(component: SSActivityComponent) {
        (component as SSMobileActivityComponent).inject(this)
    }
}
