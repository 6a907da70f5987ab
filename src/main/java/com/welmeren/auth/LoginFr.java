/*
 * Shows an email-and-password sign-in form inside a parent fragment and hands valid credentials to
 * the NewAuthViewModel shared through that parent. Views are inflated in onCreateView and looked
 * up into fields in onViewCreated. Only then, in onActivityCreated, is the view model fetched, the
 * texts filled from its resource provider and the click listeners attached. A login tap goes
 * through validateInput before loginWithCredentials, while the register and forgot-password
 * actions only push the next AuthStep into the view model's stepSubject.
 */
package com.welmeren.auth;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.amcnetworks.cbscatchup.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.welmeren.common.auth.NewAuthViewModel;
import com.welmeren.common.utils.ResourceProvider;

import org.apache.commons.validator.routines.EmailValidator;

public class LoginFr extends Fragment
{
    /**
     * Taken from the parent fragment's ViewModelProvider, so it is the same instance that any
     * sibling fragment under that parent receives; it stays null until onActivityCreated.
     */
    private NewAuthViewModel viewModel;
    private ResourceProvider resourceProvider;

    private AppCompatTextView loginTitle;
    private TextInputLayout loginEmailInputLayout;
    private TextInputEditText emailEditText;
    private AppCompatTextView emailHint;
    private TextInputLayout loginPasswordInputLayout;
    private TextInputEditText passwordEditText;
    private AppCompatTextView passwordHint;
    private TextView forgotPassword;
    private Button loginButton;
    private TextView doNotHaveAccount;
    private Button loginRegisterButton;


    private void navigateToRegister(View view)
    {
        // The clicked View is ignored and only matches the listener signature; switching screens
        // is left to whatever observes stepSubject.
        viewModel.stepSubject.onNext(NewAuthViewModel.AuthStep.REGISTER);
    }

    /**
     * Reads both fields and sends the same strings to loginWithCredentials only when validateInput
     * accepts them; on rejection nothing is sent and the messages set by validateInput stay on
     * screen.
     */
    private void attemptLogin(View view)
    {
        if (validateInput(emailEditText.getText().toString(), passwordEditText.getText().toString()))
        {
            viewModel.loginWithCredentials(emailEditText.getText().toString(), passwordEditText.getText().toString());
        }
    }

    private void navigateToForgotPassword(View view)
    {
        viewModel.stepSubject.onNext(NewAuthViewModel.AuthStep.FORGOT_PASSWORD);
    }

    private void applyTexts()
    {
        loginTitle.setText(resourceProvider.getString(R.string.login));
        emailHint.setText(resourceProvider.getString(R.string.registration_email_label));
        passwordHint.setText(resourceProvider.getString(R.string.registration_password_label));
        loginButton.setText(resourceProvider.getString(R.string.login_continue_button_text));
        // The underlined format resource is read through the fragment, while its text comes from
        // resourceProvider; String.format inserts the text and Html.fromHtml turns the result into
        // styled text.
        forgotPassword.setText(Html.fromHtml(String.format(getString(R.string.underlined), resourceProvider.getString(R.string.forgot_password))));
        doNotHaveAccount.setText(resourceProvider.getString(R.string.do_not_have_an_account));
        loginRegisterButton.setText(resourceProvider.getString(R.string.login_register_btn_text));
    }

    /**
     * Both checks always run, so a bad email and an empty password show two errors at once.
     * Example: email "bob@" with password "x" fails EmailValidator, sets the email error and
     * returns false, while the password layout stays clear.
     */
    private boolean validateInput(String email, String password)
    {
        boolean success = true;
        // Errors from a previous attempt are cleared first, so a field that is now correct stops
        // showing its old message.
        loginEmailInputLayout.setError(null);
        loginPasswordInputLayout.setError(null);
        if (!EmailValidator.getInstance().isValid(email))
        {
            loginEmailInputLayout.setError(resourceProvider.getString(R.string.invalid_email));
            success = false;
        }
        // Only emptiness is checked here; no strength rule is applied to a login password.
        if (password.isEmpty())
        {
            loginPasswordInputLayout.setError(resourceProvider.getString(R.string.empty_password_validator_error));
            success = false;
        }
        return success;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        // getParentFragment() must not be null, so this fragment has to be hosted as a child
        // fragment; the view fields used below were set in onViewCreated, which runs before this
        // callback.
        viewModel = new ViewModelProvider(getParentFragment()).get(NewAuthViewModel.class);
        resourceProvider = viewModel.resourceProvider;
        applyTexts();

        loginRegisterButton.setOnClickListener(this::navigateToRegister);
        loginButton.setOnClickListener(this::attemptLogin);
        forgotPassword.setOnClickListener(this::navigateToForgotPassword);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.login_fr_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        loginTitle = view.findViewById(R.id.login_title);
        loginRegisterButton = view.findViewById(R.id.loginRegisterButton);
        loginButton = view.findViewById(R.id.login_button);
        loginEmailInputLayout = view.findViewById(R.id.login_email_input_layout);
        emailHint = view.findViewById(R.id.email_hint);
        emailEditText = view.findViewById(R.id.email_edit_text);
        loginPasswordInputLayout = view.findViewById(R.id.login_password_input_layout);
        passwordHint = view.findViewById(R.id.password_hint);
        passwordEditText = view.findViewById(R.id.password_edit_text);
        forgotPassword = view.findViewById(R.id.forgotPasswordTv);
        doNotHaveAccount = view.findViewById(R.id.dontHaveAccountTv);
    }
}
