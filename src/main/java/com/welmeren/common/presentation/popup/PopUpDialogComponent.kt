/*
 * Component type that extends the activity component with a method for injecting PopUpViewModel.
 */
package com.welmeren.common.presentation.popup

import com.welmeren.common.di.component.SSActivityComponent

interface PopUpDialogComponent : SSActivityComponent {
    fun inject(viewModel: PopUpViewModel?)
}
