/*
 * Shows the signed-in user's account page inside a parent fragment and offers account deletion. On
 * view creation it takes the view model shared with the parent, observes the subscription result
 * and then requests it. Each result fills in the member-since date, email and user id, plus one of
 * three subscription layouts. Deletion goes through a confirmation dialog whose delete button
 * follows a checkbox. Confirming asks the view model to check the subscription, and its yes-or-no
 * answer either finishes auth or disables the button. The companion helpers take the fragment
 * explicitly and reach its private view model and binding.
 */
package com.welmeren.auth

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.amcnetworks.cbscatchup.R
import com.welmeren.common.auth.NewAuthViewModel
import com.welmeren.common.data.models.api.models.subscribe.ActiveSubscription
import com.welmeren.common.utils.ResourceProvider
import com.welmeren.databinding.AccountFrLayoutBinding
import java.text.SimpleDateFormat
import java.util.Locale

class AccountFr : Fragment() {

    /**
     * Taken from the parent fragment in onViewCreated; because it is lateinit, reading it before
     * it is assigned throws.
     */
    private lateinit var viewModel: NewAuthViewModel
    /**
     * Set only between onViewCreated and onDestroyView, so every use goes through a safe call and
     * does nothing once the view is gone.
     */
    private var binding: AccountFrLayoutBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates without attaching to the container; the binding is created from this view
        // later, in onViewCreated.
        return inflater.inflate(R.layout.account_fr_layout, container, false)
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment holds no views after its view is destroyed, since
        // the fragment instance can outlive its view.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = AccountFrLayoutBinding.bind(view)
        parentFragment?.let {
            // Using the parent as the ViewModelStoreOwner gives this fragment the same
            // NewAuthViewModel instance as the parent and any sibling that does the same.
            viewModel = ViewModelProvider(it).get(NewAuthViewModel::class.java)
        }

        val resourceProvider = viewModel.resourceProvider

        // The spinner stays visible until the first subscription result arrives and
        // bindAccountDetails hides it.
        binding?.progressBar?.visibility = View.VISIBLE
        viewModel.activeSubscriptionLiveData.observe(viewLifecycleOwner) { activeSubscription ->
            bindAccountDetails(resourceProvider, activeSubscription)
        }
        // The observer is already attached at this point, so the result of this request reaches
        // bindAccountDetails.
        viewModel.fetchSubscriptionStatus()
    }

    /**
     * Runs on every emission, so the whole account section is rebound each time the subscription
     * status changes.
     */
    private fun bindAccountDetails(resourceProvider: ResourceProvider, activeSubscription: ActiveSubscription?) {
        binding?.progressBar?.visibility = View.GONE
        binding?.accountInfoGroup?.visibility = View.VISIBLE
        binding?.accountTitle?.text = resourceProvider.getString(R.string.my_account)

        // Parses the stored creation timestamp, which has a literal T and a literal Z. The same
        // formatter is then re-patterned to print the weekday, month name, day and year.
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'", Locale.getDefault())
        val declaredDate = sdf.parse(viewModel.sharedPrefs.getAccountCreatedAt())
        // If parsing yields null, the member-since line keeps whatever text it already had.
        declaredDate?.run {
            sdf.applyPattern("EEE MMM dd yyyy")
            val convertedDate = sdf.format(this)
            binding?.memberSince?.text = resourceProvider.getFormattedString(R.string.my_account_member_since, convertedDate)
        }

        binding?.emailTitle?.text = resourceProvider.getString(R.string.my_account_email_label)
        binding?.email?.text = viewModel.sharedPrefs.getUserEmail()
        binding?.userIdTitle?.text = resourceProvider.getString(R.string.my_account_user_id_label)
        binding?.userId?.text = viewModel.sharedPrefs.getUserId()
        binding?.editDetailsInfo?.text = resourceProvider.getString(R.string.my_account_edit_details)

        // Picks one of three outcomes. If isSuccessful is false, the subscription section and
        // delete controls are hidden. Otherwise, activeSubscriptions true shows the subscription,
        // and false or null shows the no-subscription state. A null isSuccessful is not equal to
        // false, so it falls through to the later checks.
        if (activeSubscription!!.isSuccessful == false) {
            binding?.subscriptionGroup?.visibility = View.GONE
            binding?.deleteWarning?.visibility = View.GONE
            binding?.deleteButton?.visibility = View.GONE
        } else if (activeSubscription.activeSubscriptions == true) {
            bindActiveSubscription(resourceProvider, activeSubscription)
        } else {
            bindNoSubscription(resourceProvider)
        }
    }

    private fun bindActiveSubscription(resourceProvider: ResourceProvider, activeSubscription: ActiveSubscription) {
        binding?.subscriptionGroup?.visibility = View.VISIBLE
        binding?.subscriptionStatus?.text = resourceProvider.getString(R.string.subscription_status)

        // Capitalise the first letter of the provider name
        var provider = activeSubscription.providers
        // For example, "amazon" becomes "Amazon". An empty string is left as is, and a null
        // provider is passed to the format string as null.
        provider?.let { originalProvider ->
            if (originalProvider.isNotEmpty()) {
                provider = originalProvider.substring(0, 1).uppercase(Locale.ROOT) + originalProvider.substring(1)
            }
        }

        binding?.subscriptionSource?.text = resourceProvider.getFormattedString(R.string.subscription_source, provider)

        // Matches on the original providers value, not the capitalised copy, so the lowercase keys
        // still match; an unknown provider leaves the info text unset.
        val subscriptionInfoText = when (activeSubscription.providers) {
            "amazon" -> R.string.subscription_info_amazon
            "android" -> R.string.subscription_info_android
            "ios" -> R.string.subscription_info_ios
            "recurly" -> R.string.subscription_info_web
            else -> null
        }

        subscriptionInfoText?.let {
            binding?.subscriptionInfo?.text = resourceProvider.getFormattedString(R.string.subscription_info, resourceProvider.getString(it))
        }

        // With deletion enabled, the warning and button are shown but the button is disabled, so
        // deletion cannot start while a subscription is active. Otherwise the divider, warning and
        // button are all hidden.
        if (viewModel.accountDataSource.accountDeletionSettings?.accountDeletionEnabled == true) {
            binding?.deleteWarning?.text = resourceProvider.getString(R.string.delete_warning)
            binding?.deleteButton?.text = resourceProvider.getString(R.string.delete_account)
            binding?.deleteButton?.isEnabled = false
        } else {
            binding?.subscriptionHorizontalDecoration?.visibility = View.GONE
            binding?.deleteWarning?.visibility = View.GONE
            binding?.deleteButton?.visibility = View.GONE
        }
    }

    private fun bindNoSubscription(resourceProvider: ResourceProvider) {
        binding?.subscriptionGroup?.visibility = View.GONE
        // Only in the no-subscription state does the delete button become enabled and open the
        // confirmation dialog.
        if (viewModel.accountDataSource.accountDeletionSettings?.accountDeletionEnabled == true) {
            binding?.deleteButton?.text = resourceProvider.getString(R.string.delete_account)
            binding?.deleteButton?.isEnabled = true
            binding?.deleteButton?.setOnClickListener {
                showDeleteAccountDialog(this, resourceProvider, it)
            }
        } else {
            binding?.deleteWarning?.visibility = View.GONE
            binding?.deleteButton?.visibility = View.GONE
        }
    }

    companion object {
        /**
         * Builds a fresh dialog on each click. Its delete action is gated by the checkbox, and its
         * outcome arrives through accountCheckedLiveData rather than a direct callback.
         */
        private fun showDeleteAccountDialog(accountFr: AccountFr, resourceProvider: ResourceProvider, it: View) {
            val builder = AlertDialog.Builder(accountFr.context)
            val inflater = LayoutInflater.from(accountFr.context)
            // Inflated with no parent because the dialog supplies its own window through setView.
            val dialogLayout = inflater.inflate(R.layout.delete_account_pop_up, null, false)
            val deleteAccountDialog = builder.setView(dialogLayout).setCancelable(true).create()

            val deleteAccountTitle = dialogLayout.findViewById<AppCompatTextView>(R.id.delete_account_title)
            val deleteAccountMessage = dialogLayout.findViewById<AppCompatTextView>(R.id.delete_account_message)
            val deleteAccountCheckbox = dialogLayout.findViewById<CheckBox>(R.id.delete_account_checkbox)
            val deleteAccountCancel = dialogLayout.findViewById<AppCompatButton>(R.id.delete_account_cancel)
            val deleteAccount = dialogLayout.findViewById<AppCompatButton>(R.id.delete_account)

            deleteAccountTitle.text = resourceProvider.getString(R.string.delete_account_pop_up_title)
            deleteAccountMessage.text = resourceProvider.getString(R.string.delete_account_pop_up_message)
            deleteAccountCheckbox.text = resourceProvider.getString(R.string.delete_account_pop_up_checkbox)
            deleteAccountCancel.text = resourceProvider.getString(R.string.delete_account_pop_up_cancel)
            deleteAccount.text = resourceProvider.getString(R.string.delete_account_pop_up_delete)

            // Each tick or untick sets the delete button's enabled state to match the checkbox.
            deleteAccountCheckbox.setOnCheckedChangeListener { buttonView, isChecked ->
                updateDeleteButtonEnabled(deleteAccount, buttonView, isChecked)
            }
            deleteAccountCancel.setOnClickListener {
                dismissDialog(deleteAccountDialog, it)
            }
            deleteAccount.setOnClickListener {
                onDeleteAccountClicked(accountFr, it)
            }

            // Observes with the fragment's view lifecycle, so results stop arriving once the
            // fragment's view is destroyed.
            accountFr.viewModel.accountCheckedLiveData.observe(accountFr.viewLifecycleOwner) { accountDeleted ->
                onAccountDeletionResult(accountFr, deleteAccountDialog, deleteAccount, accountDeleted)
            }

            deleteAccountDialog.show()
        }

        private fun updateDeleteButtonEnabled(deleteButton: AppCompatButton, checkbox: CompoundButton, isChecked: Boolean) {
            deleteButton.isEnabled = isChecked
        }

        private fun dismissDialog(deleteAccountDialog: AlertDialog, it: View) {
            deleteAccountDialog.dismiss()
        }

        /**
         * Shows the fragment's spinner behind the dialog and asks the view model to recheck the
         * subscription; the answer comes back to onAccountDeletionResult.
         */
        private fun onDeleteAccountClicked(accountFr: AccountFr, it: View) {
            accountFr.binding?.progressBar?.visibility = View.VISIBLE
            accountFr.viewModel.checkActiveSubscription()
        }

        /**
         * A true result dismisses the dialog and ends the auth flow through finishAuth. A false
         * result leaves the dialog open with delete disabled, so the user must untick and tick the
         * checkbox to try again.
         */
        private fun onAccountDeletionResult(accountFr: AccountFr, deleteAccountDialog: AlertDialog, deleteAccountButton: AppCompatButton, accountDeleted: Boolean) {
            accountFr.binding?.progressBar?.visibility = View.GONE
            if (accountDeleted) {
                deleteAccountDialog.dismiss()
                accountFr.viewModel.finishAuth()
            } else {
                deleteAccountButton.isEnabled = false
            }
        }
    }
}
