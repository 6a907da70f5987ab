/*
 * Holds typed references to the views of the register_fr_layout screen, whose root is a
 * ScrollView: the email, password, confirm-password and phone inputs with their layouts and hint
 * texts, the register and login buttons, a marketing checkbox, and several text and image views. A
 * caller gets an instance either by inflating the layout through one of the inflate overloads or
 * by passing an already inflated root to bind. Both paths end in bind, which looks up each view by
 * id under the root and hands them all to the private constructor. Once built, the object only
 * exposes these views and keeps no other state.
 */
package com.welmeren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.amcnetworks.cbscatchup.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class RegisterFrLayoutBinding {
  /**
   * Root of the inflated hierarchy. It is the same object as scrollView, because bind uses the
   * passed root for both.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView alreadyHaveAccountTv;

  @NonNull
  public final TextInputEditText confirmPasswordEditText;

  @NonNull
  public final TextInputLayout confirmPasswordInputLayout;

  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final View loginHorizontalDecoration;

  @NonNull
  public final ImageView loginLogoImage;

  @NonNull
  public final TextInputEditText passwordEditText;

  @NonNull
  public final TextInputLayout passwordInputLayout;

  @NonNull
  public final TextInputEditText phoneNumberEditText;

  @NonNull
  public final TextInputLayout phoneNumberInputLayout;

  @NonNull
  public final Button registerButton;

  @NonNull
  public final AppCompatTextView registerConfirmPasswordHint;

  @NonNull
  public final AppCompatTextView registerEmailHint;

  @NonNull
  public final Button registerLoginButton;

  @NonNull
  public final CheckBox registerMarketingCheckbox;

  @NonNull
  public final AppCompatTextView registerPasswordHint;

  @NonNull
  public final AppCompatTextView registerPhoneHint;

  @NonNull
  public final TextView registerTitle;

  /**
   * This field is not looked up by id: bind fills it with the root view itself, so it and
   * getRoot() return one object.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView termsAndPolicyTextView;

  private RegisterFrLayoutBinding(@NonNull ScrollView rootView,
      @NonNull TextView alreadyHaveAccountTv, @NonNull TextInputEditText confirmPasswordEditText,
      @NonNull TextInputLayout confirmPasswordInputLayout,
      @NonNull TextInputEditText emailEditText, @NonNull TextInputLayout emailInputLayout,
      @NonNull View loginHorizontalDecoration, @NonNull ImageView loginLogoImage,
      @NonNull TextInputEditText passwordEditText, @NonNull TextInputLayout passwordInputLayout,
      @NonNull TextInputEditText phoneNumberEditText,
      @NonNull TextInputLayout phoneNumberInputLayout, @NonNull Button registerButton,
      @NonNull AppCompatTextView registerConfirmPasswordHint,
      @NonNull AppCompatTextView registerEmailHint, @NonNull Button registerLoginButton,
      @NonNull CheckBox registerMarketingCheckbox,
      @NonNull AppCompatTextView registerPasswordHint, @NonNull AppCompatTextView registerPhoneHint,
      @NonNull TextView registerTitle, @NonNull ScrollView scrollView,
      @NonNull TextView termsAndPolicyTextView) {
    this.rootView = rootView;
    this.alreadyHaveAccountTv = alreadyHaveAccountTv;
    this.confirmPasswordEditText = confirmPasswordEditText;
    this.confirmPasswordInputLayout = confirmPasswordInputLayout;
    this.emailEditText = emailEditText;
    this.emailInputLayout = emailInputLayout;
    this.loginHorizontalDecoration = loginHorizontalDecoration;
    this.loginLogoImage = loginLogoImage;
    this.passwordEditText = passwordEditText;
    this.passwordInputLayout = passwordInputLayout;
    this.phoneNumberEditText = phoneNumberEditText;
    this.phoneNumberInputLayout = phoneNumberInputLayout;
    this.registerButton = registerButton;
    this.registerConfirmPasswordHint = registerConfirmPasswordHint;
    this.registerEmailHint = registerEmailHint;
    this.registerLoginButton = registerLoginButton;
    this.registerMarketingCheckbox = registerMarketingCheckbox;
    this.registerPasswordHint = registerPasswordHint;
    this.registerPhoneHint = registerPhoneHint;
    this.registerTitle = registerTitle;
    this.scrollView = scrollView;
    this.termsAndPolicyTextView = termsAndPolicyTextView;
  }

  /**
   * Returns the ScrollView root, which is the view a caller places into its own hierarchy.
   */
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterFrLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params for the root, so the root's layout_
    // attributes take effect only once some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterFrLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that match the parent's type, while
    // false stops it from attaching. Attaching happens on the next lines instead, so bind always
    // receives the layout's own root and not the parent, which inflate would return if it
    // attached.
    View root = inflater.inflate(R.layout.register_fr_layout, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the required ids, but the root itself must be a
   * ScrollView or the casts throw ClassCastException.
   */
  @NonNull
  public static RegisterFrLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code after it, with id
    // still holding the id that failed.
    missingId: {
      // Each id is stored before its lookup, so on a break id names the first missing view in this
      // order. findViewById also matches the root itself.
      id = R.id.alreadyHaveAccountTv;
      TextView alreadyHaveAccountTv = rootView.findViewById(id);
      if (alreadyHaveAccountTv == null) {
        break missingId;
      }

      id = R.id.confirm_password_edit_text;
      TextInputEditText confirmPasswordEditText = rootView.findViewById(id);
      if (confirmPasswordEditText == null) {
        break missingId;
      }

      id = R.id.confirm_password_input_layout;
      TextInputLayout confirmPasswordInputLayout = rootView.findViewById(id);
      if (confirmPasswordInputLayout == null) {
        break missingId;
      }

      id = R.id.email_edit_text;
      TextInputEditText emailEditText = rootView.findViewById(id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.email_input_layout;
      TextInputLayout emailInputLayout = rootView.findViewById(id);
      if (emailInputLayout == null) {
        break missingId;
      }

      id = R.id.loginHorizontalDecoration;
      View loginHorizontalDecoration = rootView.findViewById(id);
      if (loginHorizontalDecoration == null) {
        break missingId;
      }

      id = R.id.login_logo_image;
      ImageView loginLogoImage = rootView.findViewById(id);
      if (loginLogoImage == null) {
        break missingId;
      }

      id = R.id.password_edit_text;
      TextInputEditText passwordEditText = rootView.findViewById(id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.password_input_layout;
      TextInputLayout passwordInputLayout = rootView.findViewById(id);
      if (passwordInputLayout == null) {
        break missingId;
      }

      id = R.id.phoneNumberEditText;
      TextInputEditText phoneNumberEditText = rootView.findViewById(id);
      if (phoneNumberEditText == null) {
        break missingId;
      }

      id = R.id.phoneNumberInputLayout;
      TextInputLayout phoneNumberInputLayout = rootView.findViewById(id);
      if (phoneNumberInputLayout == null) {
        break missingId;
      }

      id = R.id.register_button;
      Button registerButton = rootView.findViewById(id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.register_confirm_password_hint;
      AppCompatTextView registerConfirmPasswordHint = rootView.findViewById(id);
      if (registerConfirmPasswordHint == null) {
        break missingId;
      }

      id = R.id.register_email_hint;
      AppCompatTextView registerEmailHint = rootView.findViewById(id);
      if (registerEmailHint == null) {
        break missingId;
      }

      id = R.id.registerLoginButton;
      Button registerLoginButton = rootView.findViewById(id);
      if (registerLoginButton == null) {
        break missingId;
      }

      id = R.id.registerMarketingCheckbox;
      CheckBox registerMarketingCheckbox = rootView.findViewById(id);
      if (registerMarketingCheckbox == null) {
        break missingId;
      }

      id = R.id.register_password_hint;
      AppCompatTextView registerPasswordHint = rootView.findViewById(id);
      if (registerPasswordHint == null) {
        break missingId;
      }

      id = R.id.register_phone_hint;
      AppCompatTextView registerPhoneHint = rootView.findViewById(id);
      if (registerPhoneHint == null) {
        break missingId;
      }

      id = R.id.register_title;
      TextView registerTitle = rootView.findViewById(id);
      if (registerTitle == null) {
        break missingId;
      }

      // The root is cast rather than searched for. If rootView is not a ScrollView, this throws
      // ClassCastException before the last lookup runs.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.termsAndPolicyTextView;
      TextView termsAndPolicyTextView = rootView.findViewById(id);
      if (termsAndPolicyTextView == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a non-null view.
      return new RegisterFrLayoutBinding((ScrollView) rootView, alreadyHaveAccountTv,
          confirmPasswordEditText, confirmPasswordInputLayout, emailEditText, emailInputLayout,
          loginHorizontalDecoration, loginLogoImage, passwordEditText, passwordInputLayout,
          phoneNumberEditText, phoneNumberInputLayout, registerButton, registerConfirmPasswordHint,
          registerEmailHint, registerLoginButton, registerMarketingCheckbox,
          registerPasswordHint, registerPhoneHint, registerTitle, scrollView, termsAndPolicyTextView);
    }
    // Example: if the email field is absent, the first three lookups pass and the fourth breaks
    // with id equal to R.id.email_edit_text. getResourceName then yields a package-qualified name
    // ending in id/email_edit_text.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces here, when bind runs, as a NullPointerException carrying that name,
    // not later when the field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
