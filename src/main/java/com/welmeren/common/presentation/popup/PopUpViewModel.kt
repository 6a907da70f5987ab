/*
 * View model with no state of its own. Its inject casts the given component to
 * PopUpDialogComponent, so a null or different component throws.
 */
package com.welmeren.common.presentation.popup

import com.welmeren.common.di.component.SSActivityComponent
import com.welmeren.common.presentation.base.BaseViewModel

class PopUpViewModel : BaseViewModel() {

    override fun inject(component: SSActivityComponent?) =
        (component as PopUpDialogComponent).inject(this)

}
