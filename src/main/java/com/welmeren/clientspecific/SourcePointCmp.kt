/*
 * Concrete form of the base consent class, passing both arguments up and adding nothing.
 */
package com.welmeren.clientspecific

import android.app.Activity
import com.welmeren.common.data.datasources.SharedPrefDataSource

class SourcePointCmp(
    sharedPrefsDataSource: SharedPrefDataSource,
    activity: Activity
) : BaseSourcePointCmp(sharedPrefsDataSource, activity)
