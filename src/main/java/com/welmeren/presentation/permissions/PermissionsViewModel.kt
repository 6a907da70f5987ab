/*
 * View model with no logic of its own; injectViewModel fills the inherited resourceProvider and
 * sharedPrefDataSource the activity uses.
 */
package com.welmeren.presentation.permissions

import com.welmeren.common.di.component.SSActivityComponent
import com.welmeren.common.presentation.base.BaseViewModel

class PermissionsViewModel : BaseViewModel() {
    override fun inject(component: SSActivityComponent?) {
        (component as PermissionsRequestActivityComponent).injectViewModel(this)
    }
}
