package com.welmeren.presentation.main.tvguide

import androidx.fragment.app.Fragment
import com.welmeren.presentation.live.NewEpgLiveFrMobile

/**
 * The guide on the phone: the channels and programmes of the guide URL, shown by the live EPG
 * screen (the TV app's EPGView grid is not part of the phone app).
 */
class TVGuideFragment private constructor() {
    companion object {
        @JvmStatic
        fun newInstance(url: String): Fragment = NewEpgLiveFrMobile.createInstance(url, null, isRadio = false)
    }
}
