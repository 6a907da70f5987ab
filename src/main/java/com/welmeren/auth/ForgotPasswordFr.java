/*
 * Asks for an e-mail address. When EmailValidator accepts it, the shared auth view model is asked
 * to send a reset link; otherwise the field is marked invalid. The view model belongs to the
 * parent fragment, so it is shared with the other auth steps. Its sendResetLinkResult text is
 * shown under the button whenever it changes.
 */
package com.welmeren.auth;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.amcnetworks.cbscatchup.R;
import com.welmeren.common.auth.NewAuthViewModel;
import com.welmeren.databinding.AuthForgotPasswordFragmentBinding;

import org.apache.commons.validator.routines.EmailValidator;

/**
 * Forgot-password step of the auth flow: the user gives an e-mail address and the server sends a
 * reset link; its answer is shown under the button.
 */
public class ForgotPasswordFr extends Fragment {
    private AuthForgotPasswordFragmentBinding binding;
    private NewAuthViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.auth_forgot_password_fragment, container, false);
        // The binding is kept for onActivityCreated, which wires up the views.
        binding = AuthForgotPasswordFragmentBinding.bind(view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model is scoped to the parent fragment, so this fragment must run as a child
        // fragment; with no parent, the provider cannot be built.
        viewModel = new ViewModelProvider(getParentFragment()).get(NewAuthViewModel.class);
        binding.forgotPasswordTitle.setText(viewModel.resourceProvider.getString(R.string.forgot_password));
        binding.forgotPasswordEmailLabel.setText(viewModel.resourceProvider.getString(R.string.registration_email_label));
        // Observing with the view lifecycle owner stops updates when the view is destroyed and
        // starts them again on a new view.
        viewModel.sendResetLinkResult.observe(getViewLifecycleOwner(), binding.sendResetLinkResult::setText);
        binding.resetPasswordButton.setOnClickListener(v -> {
            String email = binding.emailEditText.getText().toString();
            // The old error is cleared first, so a valid retry doesn't keep the previous message.
            binding.forgotPasswordEmail.setError(null);
            // Checking is done locally: an empty field is rejected here and never reaches the
            // server.
            if (EmailValidator.getInstance().isValid(email)) {
                viewModel.forgotPassword(email);
            } else {
                binding.forgotPasswordEmail.setError(viewModel.resourceProvider.getString(R.string.invalid_email));
            }
        });
    }
}
