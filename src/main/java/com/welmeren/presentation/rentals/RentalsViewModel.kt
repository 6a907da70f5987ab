/*
 * Ties the shared rentals view-model logic to this app's Dagger graph by injecting through
 * MainActivityComponent.
 */
package com.welmeren.presentation.rentals

import com.welmeren.common.di.component.SSActivityComponent
import com.welmeren.common.presentation.rentals.BaseRentalsViewModel
import com.welmeren.presentation.main.MainActivityComponent

class RentalsViewModel : BaseRentalsViewModel() {
    /**
     * Any other component type fails this cast.
     */
    override fun inject(component: SSActivityComponent?) {
        (component as MainActivityComponent).injectRentals(this)
    }
}
