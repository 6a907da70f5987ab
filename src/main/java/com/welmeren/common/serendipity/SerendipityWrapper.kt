/*
 * Gets a SerendipityWrapper for a Context by passing the constructor reference to SingletonHolder
 * and returning its getInstance result. The class keeps the base class's no-op hooks.
 */
package com.welmeren.common.serendipity

import android.content.Context
import com.welmeren.common.SingletonHolder

class SerendipityWrapper(private val context: Context) :
    BaseSerendipityWrapper() {

    companion object {
        // A new holder is created on every call
        @JvmStatic
        fun getInstance(context: Context): SerendipityWrapper {
            return SingletonHolder(::SerendipityWrapper).getInstance(context)
        }
    }

}
