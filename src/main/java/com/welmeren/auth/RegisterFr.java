/*
 * Collects registration details through a view-binding layout and passes them to the
 * NewAuthViewModel shared via the parent fragment. The binding is created in onCreateView and the
 * login and register buttons are wired in onViewCreated. onActivityCreated then fetches the view
 * model, fills the texts, builds the terms-and-privacy links, and shows the optional phone and
 * marketing fields according to the view model's feature flags. A register tap clears old errors
 * and runs validateInput, then calls register only on success; the login button just pushes the
 * LOGIN step.
 */
package com.welmeren.auth;

import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.amcnetworks.cbscatchup.R;
import com.welmeren.common.auth.NewAuthViewModel;
import com.welmeren.common.utils.ResourceProvider;
import com.welmeren.databinding.RegisterFrLayoutBinding;

import org.apache.commons.validator.routines.EmailValidator;

public class RegisterFr extends Fragment
{
    private NewAuthViewModel viewModel;
    private ResourceProvider resourceProvider;
    /**
     * Set in onCreateView and read by every other method, all of which assume the view already
     * exists.
     */
    private RegisterFrLayoutBinding binding;

    private void navigateToLogin(View view)
    {
        viewModel.stepSubject.onNext(NewAuthViewModel.AuthStep.LOGIN);
    }

    private void attemptRegister(View view)
    {
        // clearErrors leaves the password layout alone because its error text is a standing rule
        // message whose colour validateInput switches.
        clearErrors();
        if (validateInput(binding.emailEditText.getText().toString(), binding.passwordEditText.getText().toString(), binding.confirmPasswordEditText.getText().toString()))
        {
            // The phone number is sent only when phone registration is enabled; otherwise null is
            // passed even if the field holds text.
            String phone = viewModel.featureFlags.isPhoneRegistrationEnabled() ?
                    binding.phoneNumberEditText.getText().toString() : null;
            // The checkbox state is read even when the checkbox was never made visible.
            viewModel.register(binding.emailEditText.getText().toString(), binding.passwordEditText.getText().toString(), binding.confirmPasswordEditText.getText().toString(), phone, null, binding.registerMarketingCheckbox.isChecked());
        }
    }

    private void applyTexts()
    {
        binding.registerTitle.setText(resourceProvider.getString(R.string.register));
        binding.registerEmailHint.setText(resourceProvider.getString(R.string.registration_email_label));
        binding.registerPhoneHint.setText(resourceProvider.getString(R.string.registration_phone_label));
        binding.registerPasswordHint.setText(resourceProvider.getString(R.string.registration_password_label));
        // Set once as the password rule text and never cleared; validateInput signals a failure by
        // recolouring this text rather than by setting a new error.
        binding.passwordInputLayout.setError(resourceProvider.getString(R.string.invalid_password_validator_error));
        binding.registerConfirmPasswordHint.setText(resourceProvider.getString(R.string.confirm_password));
        binding.registerMarketingCheckbox.setText(resourceProvider.getString(R.string.registration_marketing_checkbox_text));
        binding.registerButton.setText(resourceProvider.getString(R.string.register_continue_button_text));
        binding.alreadyHaveAccountTv.setText(resourceProvider.getString(R.string.register_already_have_an_account));
        binding.registerLoginButton.setText(resourceProvider.getString(R.string.register_login_btn_text));
    }

    private void clearErrors()
    {
        binding.emailInputLayout.setError(null);
        binding.phoneNumberInputLayout.setError(null);
        binding.confirmPasswordInputLayout.setError(null);
    }

    private void setupTermsText()
    {
        // LinkMovementMethod makes the anchors produced by Html.fromHtml respond to taps.
        binding.termsAndPolicyTextView.setMovementMethod(LinkMovementMethod.getInstance());
        // Without policies in the client config, both URLs fall back to empty strings, and the
        // link labels are still shown.
        String termsUrl = viewModel.clientConfig.getPolicies() != null ?
                viewModel.clientConfig.getPolicies().getTerms() : "";
        String termsText = viewModel.resourceProvider.getString(R.string.register_terms_of_use);
        String privacyUrl = viewModel.clientConfig.getPolicies() != null ?
                viewModel.clientConfig.getPolicies().getPrivacy() : "";
        String privacyText = viewModel.resourceProvider.getString(R.string.register_privacy_policy);
        // Each link is built from the a_href resource with its URL and label, both links fill the
        // two placeholders of registration_privacy_text, and the whole string is then parsed as
        // HTML.
        binding.termsAndPolicyTextView.setText(Html.fromHtml(String.format(resourceProvider.getString(R.string.registration_privacy_text), getString(R.string.a_href, termsUrl, termsText), getString(R.string.a_href, privacyUrl, privacyText))));
    }

    private boolean validateInput(String email, String password, String passwordConfirmation)
    {
        boolean emailValid, phoneValid;
        emailValid = EmailValidator.getInstance().isValid(email);
        // With phone registration disabled, the phone counts as valid. The pattern accepts an
        // optional leading plus followed by 7 to 20 digits and nothing else: "+441234567" passes,
        // and "123-4567" fails on the hyphen.
        phoneValid = viewModel.featureFlags.isPhoneRegistrationEnabled() ?
                binding.phoneNumberEditText.getText().toString().matches("^\\+?[0-9]{7,20}$") : true;
        boolean success = true;
        // Phone enabled without the either-or option: email and phone must both be valid, and each
        // failure is flagged on its own layout.
        if(viewModel.featureFlags.isPhoneRegistrationEnabled() && !viewModel.featureFlags.isEmailOrPhoneAccepted())
        {
            if(!emailValid)
            {
                binding.emailInputLayout.setError(resourceProvider.getString(R.string.invalid_email));
                success = false;
            }
            if(!phoneValid)
            {
                binding.phoneNumberInputLayout.setError(resourceProvider.getString(R.string.invalid_phone));
                success = false;
            }
        }
        else if(viewModel.featureFlags.isPhoneRegistrationEnabled() && viewModel.featureFlags.isEmailOrPhoneAccepted())
        {
            // Either a valid e-mail or a valid phone number is enough
            if(!emailValid && !phoneValid)
            {
                binding.emailInputLayout.setError(resourceProvider.getString(R.string.invalid_email_or_phone));
                binding.phoneNumberInputLayout.setError(resourceProvider.getString(R.string.invalid_email_or_phone));
                success = false;
            }
        }
        else
        {
            // Phone registration disabled: only the email is checked.
            if(!emailValid)
            {
                binding.emailInputLayout.setError(resourceProvider.getString(R.string.invalid_email));
                success = false;
            }
        }
        // Requires at least eight characters drawn from letters, digits and the listed symbols,
        // including at least one letter and one digit. "abcdefg1" passes, "abcdefgh" fails for
        // lack of a digit, and "abcd 123" fails on the space.
        if (!password.matches("^(?=.*[A-Za-z])(?=.*\\d)[A-Za-z\\d$&+,:;=\\\\?@#|/'<>.^*()%!-]{8,}$"))
        {
            binding.passwordInputLayout.setErrorTextColor(ContextCompat.getColorStateList(binding.passwordInputLayout.getContext(), R.color.color_error_100));
            success = false;
        }
        else
        {
            binding.passwordInputLayout.setErrorTextColor(ContextCompat.getColorStateList(binding.passwordInputLayout.getContext(), R.color.color_text_60));
        }
        // Exact, case-sensitive comparison of the two strings.
        if (!passwordConfirmation.equals(password))
        {
            binding.confirmPasswordInputLayout.setError(resourceProvider.getString(R.string.mismatching_password_validator_error));
            success = false;
        }
        return success;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        // Requires a parent fragment; binding already exists here because onCreateView ran
        // earlier.
        viewModel = new ViewModelProvider(getParentFragment()).get(NewAuthViewModel.class);
        resourceProvider = viewModel.resourceProvider;
        applyTexts();
        setupTermsText();
        if(viewModel.featureFlags.isPhoneRegistrationEnabled())
        {
            binding.registerPhoneHint.setVisibility(View.VISIBLE);
            binding.phoneNumberInputLayout.setVisibility(View.VISIBLE);
        }

        if(viewModel.featureFlags.isGenderEnabled())
        {
            ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getContext(),
                    R.array.genders, android.R.layout.simple_spinner_item);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        }

        // When opt-in is enabled, the checkbox starts from the choice the view model already
        // holds.
        if(viewModel.featureFlags.isMarketingOptInEnabled())
        {
            binding.registerMarketingCheckbox.setVisibility(View.VISIBLE);
            binding.registerMarketingCheckbox.setChecked(viewModel.isMarketingOptedIn());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflated with no parent; the fragment manager attaches the returned root.
        binding = RegisterFrLayoutBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        binding.registerLoginButton.setOnClickListener(this::navigateToLogin);
        binding.registerButton.setOnClickListener(this::attemptRegister);
    }
}
