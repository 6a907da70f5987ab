/*
 * Binds the forgot-password layout, rooted at a ScrollView, to typed references for the email
 * input, its label, the title texts, the logo, the reset button and a result text. bind looks up
 * each required child in a fixed order, stops at the first absent one and throws a
 * NullPointerException naming its resource id. Otherwise it passes all the views to the private
 * constructor. The root appears twice, as rootView and as scrollView.
 */
package com.welmeren.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.amcnetworks.cbscatchup.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Built only through bind, so every public field is non-null afterwards.
 */
public final class AuthForgotPasswordFragmentBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final TextInputLayout forgotPasswordEmail;

  @NonNull
  public final AppCompatTextView forgotPasswordEmailLabel;

  @NonNull
  public final TextView forgotPasswordSubtitle;

  @NonNull
  public final TextView forgotPasswordTitle;

  @NonNull
  public final ImageView loginLogoImage;

  @NonNull
  public final Button resetPasswordButton;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView sendResetLinkResult;

  private AuthForgotPasswordFragmentBinding(@NonNull ScrollView rootView,
      @NonNull TextInputEditText emailEditText, @NonNull TextInputLayout forgotPasswordEmail,
      @NonNull AppCompatTextView forgotPasswordEmailLabel,
      @NonNull TextView forgotPasswordSubtitle, @NonNull TextView forgotPasswordTitle,
      @NonNull ImageView loginLogoImage, @NonNull Button resetPasswordButton,
      @NonNull ScrollView scrollView, @NonNull TextView sendResetLinkResult) {
    this.rootView = rootView;
    this.emailEditText = emailEditText;
    this.forgotPasswordEmail = forgotPasswordEmail;
    this.forgotPasswordEmailLabel = forgotPasswordEmailLabel;
    this.forgotPasswordSubtitle = forgotPasswordSubtitle;
    this.forgotPasswordTitle = forgotPasswordTitle;
    this.loginLogoImage = loginLogoImage;
    this.resetPasswordButton = resetPasswordButton;
    this.scrollView = scrollView;
    this.sendResetLinkResult = sendResetLinkResult;
  }

  /**
   * Precondition: rootView is the inflated forgot-password layout with a ScrollView root; a null
   * rootView fails at the first findViewById.
   */
  @NonNull
  public static AuthForgotPasswordFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // For instance, if resetPasswordButton is missing, six lookups succeed, id holds
    // R.id.resetPasswordButton when the break runs, and sendResetLinkResult is never searched.
    missingId: {
      // The edit text and its TextInputLayout are looked up separately by their own ids, so each
      // must exist in the layout.
      id = R.id.email_edit_text;
      TextInputEditText emailEditText = rootView.findViewById(id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.forgotPasswordEmail;
      TextInputLayout forgotPasswordEmail = rootView.findViewById(id);
      if (forgotPasswordEmail == null) {
        break missingId;
      }

      id = R.id.forgot_password_email_label;
      AppCompatTextView forgotPasswordEmailLabel = rootView.findViewById(id);
      if (forgotPasswordEmailLabel == null) {
        break missingId;
      }

      id = R.id.forgotPasswordSubtitle;
      TextView forgotPasswordSubtitle = rootView.findViewById(id);
      if (forgotPasswordSubtitle == null) {
        break missingId;
      }

      id = R.id.forgotPasswordTitle;
      TextView forgotPasswordTitle = rootView.findViewById(id);
      if (forgotPasswordTitle == null) {
        break missingId;
      }

      id = R.id.login_logo_image;
      ImageView loginLogoImage = rootView.findViewById(id);
      if (loginLogoImage == null) {
        break missingId;
      }

      id = R.id.resetPasswordButton;
      Button resetPasswordButton = rootView.findViewById(id);
      if (resetPasswordButton == null) {
        break missingId;
      }

      // A root that is not a ScrollView throws ClassCastException here, after seven lookups
      // succeeded and before sendResetLinkResult is checked.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.sendResetLinkResult;
      TextView sendResetLinkResult = rootView.findViewById(id);
      if (sendResetLinkResult == null) {
        break missingId;
      }

      return new AuthForgotPasswordFragmentBinding((ScrollView) rootView, emailEditText,
          forgotPasswordEmail, forgotPasswordEmailLabel, forgotPasswordSubtitle, forgotPasswordTitle,
          loginLogoImage, resetPasswordButton, scrollView, sendResetLinkResult);
    }
    // Turns the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
