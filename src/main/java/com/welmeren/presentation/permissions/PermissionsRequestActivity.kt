/*
 * Shows a full-screen prompt asking the user to grant a set of runtime permissions, then forwards
 * to MainActivity with the intent that launched the prompt. start packs the deep link's action and
 * data, the permission names and the permission type into the launching intent. onCreate reads
 * them back, picks notification or location artwork and text, and wires accept to
 * requestMissingPermissions and decline straight to MainActivity. The view model created in
 * initialize supplies the resource provider for the texts and the shared-preference store that
 * records which permissions were asked for.
 */
package com.welmeren.presentation.permissions

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.amcnetworks.cbscatchup.R
import com.welmeren.common.SSApplication
import com.welmeren.common.di.SSViewModelUtils
import com.welmeren.common.serendipity.SerendipityWrapper
import com.welmeren.common.utils.Utils
import com.welmeren.databinding.PermissionRequestActivityLayoutBinding
import com.welmeren.presentation.base.BaseActivity
import com.welmeren.presentation.main.MainActivity

class PermissionsRequestActivity : BaseActivity() {
    companion object {
        private const val PERMISSIONS_ARG = "PERMISSIONS"
        private const val PERMISSION_TYPE_ARG = "PERMISSION_TYPE"

        /**
         * Action and data are copied from the deep link intent so that MainActivity.navigate,
         * which receives this activity's own intent, can still act on the link; the "deep_link"
         * string extra is added only when data is non-null.
         */
        @JvmStatic
        fun start(context: Context, dynamicDeepLinkIntent: Intent, permissions: Array<String>, permissionType: PermissionType) {
            val permRequestIntent = Intent(context, PermissionsRequestActivity::class.java)
            permRequestIntent.action = dynamicDeepLinkIntent.action
            permRequestIntent.data = dynamicDeepLinkIntent.data
            dynamicDeepLinkIntent.data?.also {
                permRequestIntent.putExtra("deep_link", dynamicDeepLinkIntent.data.toString())
            }
            permRequestIntent.putExtra(PERMISSIONS_ARG, permissions)
            permRequestIntent.putExtra(PERMISSION_TYPE_ARG, permissionType)

            // CLEAR_TASK together with NEW_TASK clears the existing task so this screen becomes
            // its root, and NEW_TASK also lets a non-activity context start it.
            permRequestIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(permRequestIntent)
        }
    }

    /**
     * Enum constants are Serializable, which is how the type travels through the intent extra and
     * is read back with getSerializableExtra.
     */
    enum class PermissionType { LOCATION, NOTIFICATION }

    private var component: PermissionsRequestActivityComponent? = null
    private var viewModel: PermissionsViewModel? = null
    private lateinit var binding: PermissionRequestActivityLayoutBinding

    /**
     * Builds the screen's component from the application component, injects the activity, then
     * obtains the view model and injects it with the same component, whose concrete type
     * PermissionsViewModel.inject relies on.
     */
    override fun initialize() {
        component = DaggerPermissionsRequestActivityComponent
            .builder()
            .appComponent(SSApplication.getAppComponent(this))
            .build()
        component?.injectActivity(this)
        viewModel = SSViewModelUtils.getViewModelForActivity(PermissionsViewModel::class.java, component, this)?.apply {
            inject(component)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PermissionRequestActivityLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()

        val permissions = intent.getStringArrayExtra(PERMISSIONS_ARG)
        // The extra must be present, as start puts it; the non-null cast throws if it is missing.
        val permissionType = intent.getSerializableExtra(PERMISSION_TYPE_ARG) as PermissionType

        // Notification assets are the defaults, so any type other than LOCATION gets the
        // notification artwork and texts.
        var image = R.drawable.ic_permission_request_notification
        var title = R.string.permission_request_notification_title
        var description = R.string.permission_request_notification_description

        if (permissionType == PermissionType.LOCATION) {
            image = R.drawable.ic_permission_request_location
            title = R.string.permission_request_location_title
            description = R.string.permission_request_location_description
        }

        binding.image.setImageDrawable(ContextCompat.getDrawable(this, image))
        // If viewModel is null at this point, the null-safe calls leave the title, description and
        // button texts unset.
        binding.titleTv.text = viewModel?.resourceProvider?.getString(title)
        binding.descriptionTv.text = viewModel?.resourceProvider?.getString(description)
        binding.acceptButton.text = viewModel?.resourceProvider?.getString(R.string.permission_request_accept)
        binding.declineButton.text = viewModel?.resourceProvider?.getString(R.string.permission_request_decline)
        binding.acceptButton.setOnClickListener {
            requestMissingPermissions(permissions)
        }
        binding.declineButton.setOnClickListener {
            // Declining skips the request and forwards the same intent, so the deep link is still
            // carried to MainActivity.
            MainActivity.navigate(this@PermissionsRequestActivity, intent)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // The permission names are stored whatever the grant results are, so a request that was
        // denied is recorded as asked too.
        viewModel?.sharedPrefDataSource?.savePermissionsRequested(permissions)

        if (Utils.hasPermissions(this, permissions)) {
            SerendipityWrapper.getInstance(applicationContext).clearState()
        }
        // Navigation happens whether or not the permissions were granted; only the state reset
        // above depends on the outcome.
        MainActivity.navigate(this, intent)
    }
}
