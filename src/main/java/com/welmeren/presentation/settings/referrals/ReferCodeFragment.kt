/*
 * Shows the user's referral code and invited count, and lets them copy the code, share a link or
 * open the list of referred users. On activity creation it builds a component, injects its
 * resource provider, obtains the code view model and wires observers and click handlers onto views
 * found by id. Static labels come from localized strings. Any load error shows a blocking dialog
 * that closes the screen.
 */
package com.welmeren.presentation.settings.referrals

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.amcnetworks.cbscatchup.R
import com.welmeren.common.SSApplication
import com.welmeren.common.di.SSViewModelUtils
import com.welmeren.common.utils.ResourceProvider
import com.welmeren.presentation.base.BaseFragment
import javax.inject.Inject

class ReferCodeFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val layout = inflater.inflate(R.layout.refer_a_friend_fragment, container, false)
        return bindViews(layout)
    }

    @Inject
    lateinit var resProvider: ResourceProvider

    lateinit var component: ReferAFriendActivityComponent

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This is a new component, separate from the activity's, built again from the application
        // component each time the activity is created.
        component =
            DaggerReferAFriendActivityComponent.builder().appComponent(SSApplication.getAppComponent(activity))
                .build()
        component.injectReferCodeFragment(this)
        val viewModel = SSViewModelUtils.getViewModel(ReferAFriendCodeViewModel::class.java, component, this)
        // Destructuring takes the first property of the referral code object as the displayed
        // text. Observing on viewLifecycleOwner drops the observer when the view is destroyed.
        viewModel.referralCode.observe(viewLifecycleOwner) { (code) ->
            requireView().findViewById<TextView>(com.welmeren.R.id.refer_code_text).text = code
        }
        // The count is the pagination total posted by the view model, shown as plain digits.
        viewModel.referralCount.observe(viewLifecycleOwner) {
            requireView().findViewById<TextView>(com.welmeren.R.id.refer_invited_count).text = it.toString()
        }
        requireView().findViewById<TextView>(com.welmeren.R.id.refer_title).text =
            resProvider.getString(R.string.referAFriend)
        requireView().findViewById<TextView>(com.welmeren.R.id.refer_description).text =
            resProvider.getString(R.string.referAFriendDescription)
        requireView().findViewById<TextView>(com.welmeren.R.id.refer_invite_code_label).text =
            resProvider.getString(R.string.referAFriendInvCode)
        requireView().findViewById<TextView>(com.welmeren.R.id.refer_copy_code).text =
            resProvider.getString(R.string.referAFriendCopyCode)
        requireView().findViewById<Button>(com.welmeren.R.id.refer_share_button).text =
            resProvider.getString(R.string.referAFriendShareLink)
        requireView().findViewById<TextView>(com.welmeren.R.id.refer_invited_label).text =
            resProvider.getString(R.string.referAFriendPeopleInvited)
        // Copies whatever the code text view holds at click time, so nothing here waits for the
        // code to load.
        requireView().findViewById<TextView>(com.welmeren.R.id.refer_copy_code).setOnClickListener {
            (requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(
                ClipData.newPlainText(
                    "Example Referral Code",
                    requireView().findViewById<TextView>(com.welmeren.R.id.refer_code_text).text
                )
            )
            Toast.makeText(
                requireContext(),
                resProvider.getString(R.string.referAFriendCopiedClipboard),
                Toast.LENGTH_SHORT
            ).show()
        }
        requireView().findViewById<Button>(com.welmeren.R.id.refer_share_button).setOnClickListener {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_SUBJECT, requireContext().resources.getString(R.string.app_name))
            // The link is read from the latest posted code when the button is tapped; before any
            // code arrives it is null.
            intent.putExtra(
                Intent.EXTRA_TEXT,
                resProvider.getFormattedString(R.string.referAFriendShareMessage, viewModel.referralCode.value?.referralLink)
            )
            startActivity(Intent.createChooser(intent, resProvider.getString(R.string.referAFriendShareLink)))
        }
        // One listener is shared by the invited label and the count. It swaps in the user list
        // with slide animations for forward and back, and the back-stack entry lets Back return to
        // this screen.
        val onClickListener = View.OnClickListener {
            parentFragmentManager.beginTransaction().setCustomAnimations(
                R.anim.enter_from_right,
                R.anim.exit_to_left,
                R.anim.enter_from_left,
                R.anim.exit_to_right
            )
                .replace(
                    R.id.refer_fragment_container,
                    ReferUserListFragment(R.layout.refer_a_friend_users_fragment)
                ).addToBackStack("").commit()
        }
        requireView().findViewById<TextView>(com.welmeren.R.id.refer_invited_label).setOnClickListener(onClickListener)
        requireView().findViewById<TextView>(com.welmeren.R.id.refer_invited_count).setOnClickListener(onClickListener)
        // The dialog cannot be dismissed by Back or by tapping outside. Its only way out is OK,
        // which finishes the host activity, so a failed load ends the referral screen.
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            AlertDialog.Builder(requireContext()).setMessage(it).setCancelable(false)
                .setPositiveButton(
                    resProvider.getString(R.string.dialog_ok_text)
                ) { _, _ ->
                    activity?.finish()
                }.show()
        }
    }
}
