/*
 * Final screen of a subscription flow, showing a success message and a done button. It shares
 * NewAuthViewModel with its parent fragment and fills four texts from that view model's resource
 * provider. Tapping the button sends DONE on the view model's stepSubject, so whatever listens
 * there decides what follows.
 */
package com.welmeren.presentation.subscribe

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.amcnetworks.cbscatchup.R
import com.welmeren.common.auth.NewAuthViewModel
import android.widget.TextView

class SubscriptionSuccessFragment : Fragment() {

    /**
     * Scoped to the parent fragment, so every fragment that asks the same parent for it gets this
     * same instance.
     */
    private lateinit var viewModel: NewAuthViewModel

    private fun onDoneClicked(view: View) {
        viewModel.stepSubject.onNext(NewAuthViewModel.AuthStep.DONE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Any Fragment is a ViewModelStoreOwner, so the cast fails only when parentFragment is
        // null, meaning this fragment is hosted directly by an activity.
        viewModel =
            ViewModelProvider(parentFragment as ViewModelStoreOwner).get(NewAuthViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.subscriptions_sucess_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // viewModel is already set here because onCreate runs before onViewCreated.
        view.findViewById<TextView>(R.id.user_subscription_success_title).text =
                viewModel.resourceProvider.getString(R.string.user_subscription_success_title)

        view.findViewById<TextView>(R.id.user_subscription_success_sub_title).text =
                viewModel.resourceProvider.getString(R.string.user_subscription_success_sub_title)


        view.findViewById<TextView>(R.id.user_subscription_success_description).text =
                viewModel.resourceProvider.getString(R.string.user_subscription_success_description)
        view.findViewById<TextView>(R.id.user_subscription_success_button).text =
                viewModel.resourceProvider.getString(R.string.user_subscription_success_button_text)

        // Each tap emits DONE again, so repeated taps send several DONE steps.
        view.findViewById<TextView>(R.id.user_subscription_success_button).setOnClickListener {
            onDoneClicked(it)
        }
    }
}
