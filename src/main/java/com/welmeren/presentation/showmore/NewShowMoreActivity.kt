/*
 * Opens a screen that shows a section for a "show more" URL under a toolbar title. launch packs
 * the title and URL into an Intent; onCreate reads them back, sets the toolbar, and puts a
 * NewSectionFragmentMobile for the URL into the main container. initialize builds the activity's
 * component from the application component, keeps it for getComponent, and injects this activity.
 * When the URL extra is null or blank, the container is left empty.
 */
package com.welmeren.presentation.showmore

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.amcnetworks.cbscatchup.R
import com.welmeren.common.SSApplication
import com.welmeren.common.analytics.AnalyticsManager
import com.welmeren.common.di.DaggerUtils
import com.welmeren.databinding.ActivityShowMoreBinding
import com.welmeren.presentation.base.BaseActivity
import com.welmeren.presentation.sections.NewSectionFragmentMobile
import javax.inject.Inject

/**
 * Implementing HasComponent lets other code fetch ShowMoreActivityComponent through getComponent.
 */
class NewShowMoreActivity : BaseActivity(), DaggerUtils.HasComponent<ShowMoreActivityComponent> {

    override fun initialize() {
        val component =
            DaggerShowMoreActivityComponent.builder().setAppComponent(
                SSApplication.getAppComponent(this)
            ).build()

        // Assigned before inject so getComponent works from then on; reading the lateinit field
        // before initialize runs throws.
        this.component = component
        component.inject(this)
    }

    private lateinit var binding: ActivityShowMoreBinding

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    private lateinit var component: ShowMoreActivityComponent

    override fun getComponent(): ShowMoreActivityComponent {
        return component
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // title is null when the extra was absent or was launched as null.
        val title = intent.getStringExtra(TITLE_KEY)
        setupToolbar(title)

        binding = ActivityShowMoreBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val showMoreUrl = intent.getStringExtra(SHOW_MORE_URL_KEY)

        if (!showMoreUrl.isNullOrBlank()) {
            val fragmentTransaction = supportFragmentManager.beginTransaction()
            // replace removes any fragment already in mainContainer before adding the new one.
            fragmentTransaction.replace(
                R.id.mainContainer,
                NewSectionFragmentMobile.createInstance(showMoreUrl, false, "Show More", "")
            )
            fragmentTransaction.commit()
        }

    }

    companion object {

        private const val TITLE_KEY = "TITLE_KEY"
        private const val SHOW_MORE_URL_KEY = "SHOW_MORE_URL_KEY"

        /**
         * Null arguments are stored as null extras; onCreate then reads null, and the blank check
         * skips the section fragment.
         */
        fun launch(context: Context, showMoreUrl: String?, title: String?) {
            val intent = Intent(context, NewShowMoreActivity::class.java)
            intent.putExtra(TITLE_KEY, title)
            intent.putExtra(SHOW_MORE_URL_KEY, showMoreUrl)
            context.startActivity(intent)
        }
    }
}
