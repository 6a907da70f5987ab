/*
 * Dagger component for the permission screen, injecting both the activity and its view model.
 */
package com.welmeren.presentation.permissions

import com.welmeren.presentation.base.SSMobileActivityComponent

interface PermissionsRequestActivityComponent: SSMobileActivityComponent {
    fun injectViewModel(permissionsViewModel: PermissionsViewModel?)
    fun injectActivity(permissionsRequestActivity: PermissionsRequestActivity?)
}
