/*
 * Hosts the refer-a-friend screen. It builds its own Dagger component from the application
 * component, injects itself and exposes the component to children through HasComponent. On first
 * creation it places the referral code fragment into the container.
 */
package com.welmeren.presentation.settings.referrals

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.amcnetworks.cbscatchup.R
import com.welmeren.common.SSApplication
import com.welmeren.common.di.DaggerUtils
import com.welmeren.presentation.base.BaseActivity

class ReferAFriendActivity : BaseActivity(), DaggerUtils.HasComponent<ReferAFriendActivityComponent> {

    override fun initialize() {
        activityComponent = DaggerReferAFriendActivityComponent.builder().appComponent(SSApplication.getAppComponent(this)).build()
        activityComponent.injectReferAFriendActivity(this)
    }

    companion object {
        @JvmStatic
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, ReferAFriendActivity::class.java))
        }
    }

    /**
     * Set in initialize; reading it through getComponent before that throws an
     * uninitialized-property exception.
     */
    private lateinit var activityComponent: ReferAFriendActivityComponent

    override fun getComponent(): ReferAFriendActivityComponent = activityComponent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewAndBind(R.layout.refer_a_friend_activity)
        // An empty title leaves the toolbar without text.
        setupToolbar("")
        // Only on first creation; a recreated activity keeps the fragments the manager restored.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.refer_fragment_container, ReferCodeFragment()).commit()
        }
    }
}
