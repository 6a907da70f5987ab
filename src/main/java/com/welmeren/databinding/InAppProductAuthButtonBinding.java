/*
 * Binds the in-app product login button layout, rooted at a LinearLayoutCompat, to its two
 * AppCompatTextView children. inflate creates the view and calls bind. bind requires both IDs, in
 * order, and throws naming the first one absent.
 */
package com.welmeren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.amcnetworks.cbscatchup.R;

public final class InAppProductAuthButtonBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Found by iap_plan_login_button_text; the field name drops the iap_plan_ part.
   */
  @NonNull
  public final AppCompatTextView loginButtonText;

  /**
   * Found by iap_plan_login_button_title; the field name drops the iap_plan_ part.
   */
  @NonNull
  public final AppCompatTextView loginButtonTitle;

  private InAppProductAuthButtonBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView loginButtonText, @NonNull AppCompatTextView loginButtonTitle) {
    this.rootView = rootView;
    this.loginButtonText = loginButtonText;
    this.loginButtonTitle = loginButtonTitle;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static InAppProductAuthButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root itself is returned, and it is attached only when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.in_app_product_auth_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InAppProductAuthButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iap_plan_login_button_text;
      AppCompatTextView loginButtonText = rootView.findViewById(id);
      if (loginButtonText == null) {
        break missingId;
      }

      id = R.id.iap_plan_login_button_title;
      AppCompatTextView loginButtonTitle = rootView.findViewById(id);
      if (loginButtonTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayoutCompat, or it throws ClassCastException.
      return new InAppProductAuthButtonBinding((LinearLayoutCompat) rootView, loginButtonText,
          loginButtonTitle);
    }
    // If the text view is missing, the title view is never looked up, so id names the text view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
