/*
 * Holds no state of its own. Its inject casts the component to MainActivityComponent and passes
 * itself to injectMyVideos.
 */
package com.welmeren.presentation.myvideos

import com.welmeren.common.di.component.SSActivityComponent
import com.welmeren.common.presentation.base.BaseViewModel
import com.welmeren.presentation.main.MainActivityComponent

class MyVideosViewModel : BaseViewModel() {
    override fun inject(component: SSActivityComponent) {
        (component as MainActivityComponent).injectMyVideos(this)
    }
}
