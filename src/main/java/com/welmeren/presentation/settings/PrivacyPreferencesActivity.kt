/*
 * An activity for privacy settings that shows a title and three buttons, all labelled from the
 * view model's strings. Edit consent and delete user data each build a ConsentActions from the
 * view model's preference store and this activity. Delete also opens a dialog reporting success,
 * and cancel finishes the activity. The view model and component are set only in inject, so inject
 * must have run before onCreate reads viewModel.strings.
 */
package com.welmeren.presentation.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.amcnetworks.cbscatchup.R
import com.welmeren.common.SSApplication

import b9.AppComponent
import c7.ConsentActions
import n9.PrivacyViewModel
import n9.SettingsComponent
import s8.PrivacyPreferencesBinding
import u7.Injection
import u7.ViewModelHelper
import v7.ViewModelFactory
import z7.BaseActivity

class PrivacyPreferencesActivity : BaseActivity(), Injection.ComponentInjectable {
    private lateinit var component: SettingsComponent
    private lateinit var viewModel: PrivacyViewModel
    private lateinit var binding: PrivacyPreferencesBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = PrivacyPreferencesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // An unset lateinit viewModel here throws UninitializedPropertyAccessException.
        binding.title.text = viewModel.strings.getString(R.string.settings_cmp_preferences)

        binding.editConsentButton.text = viewModel.strings.getString(R.string.privacy_preferences_edit_consent)
        binding.editConsentButton.setOnClickListener { onEditConsentClicked(it) }

        binding.deleteUserDataButton.text = viewModel.strings.getString(R.string.privacy_preferences_delete_user_data)
        binding.deleteUserDataButton.setOnClickListener { showDeleteUserDataDialog(it) }

        binding.cancelButton.text = viewModel.strings.getString(R.string.privacy_preferences_cancel)
        binding.cancelButton.setOnClickListener { onCancelClicked(it) }
    }

    private fun onEditConsentClicked(view: View) {
        ConsentActions(viewModel.preferenceStore, true, this).editConsent()
    }

    private fun showDeleteUserDataDialog(view: View) {
        // The deletion call runs first; the success message below is then shown unconditionally
        // once it returns.
        ConsentActions(viewModel.preferenceStore, true, this).deleteUserData()

        val dialog = AlertDialog.Builder(this, R.style.ShowMoreDialog).setView(R.layout.startup_error_dialog).create()
        // show() must come first because the dialog's content view is built only then;
        // findViewById before it returns null and the casts below throw.
        dialog.show()

        // The dialog reuses the startup error layout, with its message and button text replaced
        // here.
        val message = dialog.findViewById<View>(R.id.startup_dialog_error_message) as TextView
        message.text = viewModel.strings.getString(R.string.privacy_preferences_delete_user_data_successful)

        val dismissButton = dialog.findViewById<View>(R.id.startup_dialog_dismiss_button) as Button
        dismissButton.text = viewModel.strings.getString(R.string.dialog_ok_text)
        dismissButton.setOnClickListener { dismissDialog(dialog, it) }
    }

    private fun dismissDialog(dialog: AlertDialog, view: View) {
        dialog.dismiss()
    }

    private fun onCancelClicked(view: View) {
        finish()
    }

    override fun inject() {
        // Builds the settings component from the application and then injects this activity into
        // it.
        component = SettingsComponentBuilder
            .builder()
            .setApplication(SSApplication.from(this))
            .build()

        // The view model comes from the AppComponent's factory, not from the settings component
        // built above.
        viewModel = ViewModelHelper.getViewModel(
            PrivacyViewModel::class.java,
            Injection.get(this, AppComponent::class.java) as ViewModelFactory,
            this
        )

        component.inject(this)
    }

    /**
     * Returns the lateinit component, so it is valid only after inject.
     */
    override fun getComponent(): SettingsComponent = component

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, PrivacyPreferencesActivity::class.java)
            context.startActivity(intent)
        }
    }
}
