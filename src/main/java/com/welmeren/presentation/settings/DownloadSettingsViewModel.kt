/*
 * A stateless view model whose only behaviour is injecting itself through the download settings
 * activity component.
 */
package com.welmeren.presentation.settings

import com.welmeren.common.di.component.SSActivityComponent
import com.welmeren.common.presentation.base.BaseViewModel

class DownloadSettingsViewModel : BaseViewModel() {

    override fun inject(component: SSActivityComponent) {
        (component as DownloadSettingsActivityComponent).injectViewModel(this)
    }
}
