/*
 * Feeds a RecyclerView with at most one row, a login prompt, which is present only while an auth
 * step is set. Callers pass a step to setAuthStep, which redraws the list. The row's text and
 * click handling are fixed when its holder is created, and a tap reports LOGIN to the
 * AuthItemClicked callback whatever step was stored.
 */
package com.welmeren.auth

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.amcnetworks.cbscatchup.R
import com.welmeren.common.auth.NewAuthViewModel
import com.welmeren.common.utils.ResourceProvider
import com.welmeren.databinding.InAppProductAuthButtonBinding

class IapAuthButtonAdapter(val resourceProvider: ResourceProvider, val authItemClicked: AuthItemClicked) : RecyclerView.Adapter<IapAuthButtonAdapter.AuthButtonViewHolder>() {

    private var authStep: NewAuthViewModel.AuthStep? = null

    interface AuthItemClicked {
        fun onAuthItemClicked(authStep: NewAuthViewModel.AuthStep)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AuthButtonViewHolder {
        val binding = InAppProductAuthButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AuthButtonViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // One row when a step is set, none when it is null.
        return if (authStep != null) 1 else 0
    }

    fun setAuthStep(authStep: NewAuthViewModel.AuthStep?) {
        this.authStep = authStep
        // Full refresh, since the count can switch between 0 and 1.
        notifyDataSetChanged()
    }

    /**
     * Left empty because the row never depends on position or the stored step; the holder's init
     * sets everything once.
     */
    override fun onBindViewHolder(holder: AuthButtonViewHolder, position: Int) { }

    /**
     * Declared inner so its init can read the adapter's resourceProvider and callback.
     */
    inner class AuthButtonViewHolder(private val binding: InAppProductAuthButtonBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.loginButtonTitle.text = resourceProvider.getString(R.string.packs_have_account)
            binding.loginButtonText.text = resourceProvider.getString(R.string.packs_login)
            binding.loginButtonText.setOnClickListener {
                onLoginClicked(this@IapAuthButtonAdapter, it)
            }
        }

        private fun onLoginClicked(authButtonAdapter: IapAuthButtonAdapter, it: View) {
            authButtonAdapter.authItemClicked.onAuthItemClicked(NewAuthViewModel.AuthStep.LOGIN)
        }
    }
}
