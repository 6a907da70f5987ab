/*
 * Declares overflow menu fields but no constants, so no instances exist.
 */
package com.welmeren.presentation.configuration

enum class OverflowMenuItems() {

    ;

    var titleRes: Int = 0
        private set
    var iconRes: Int = 0
        private set
    var type: MenuItemTypes = MenuItemTypes.SECTION
        private set
    lateinit var route: String
        private set
}
