/*
 * Defines the fixed bottom navigation tabs, each pairing a title string, an icon and a route. All
 * four entries are SECTION items and share the default sortOrder of 0.
 */
package com.welmeren.presentation.configuration

import com.amcnetworks.cbscatchup.R

enum class MenuUiItem(
    val titleRes: Int,
    val iconRes: Int,
    val type: MenuItemTypes,
    val route: String,
    val sortOrder: Int = 0
) {
    TAB1(
        R.string.title_btm_nav_1,
        R.drawable.ic_btm_nav_1,
        MenuItemTypes.SECTION,
        "page/home"
    ),
    TAB2(
        R.string.title_btm_nav_2,
        R.drawable.ic_nav_catchup,
        MenuItemTypes.SECTION,
        "vod/2683"
    ),
    TAB3(
        R.string.title_btm_nav_3,
        R.drawable.ic_btm_nav_3,
        MenuItemTypes.SECTION,
        "series"
    ),
    TAB4(
        R.string.title_btm_nav_4,
        R.drawable.ic_btm_nav_7,
        MenuItemTypes.SECTION,
        "page/movies"
    ),
}
