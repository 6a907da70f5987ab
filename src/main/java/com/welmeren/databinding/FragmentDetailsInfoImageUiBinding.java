/*
 * Binds the children of a ConstraintLayout subtree to final non-null fields: login, play and
 * subscribe controls, two images, a logo container, a shadow view and a login text. Its only
 * factory is bind, which takes an existing view, as FragmentDetailsInfoBinding does with its
 * info_image_ui child. bind checks each ID in a fixed order and throws on the first one that is
 * absent.
 */
package com.welmeren.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.amcnetworks.cbscatchup.R;

public final class FragmentDetailsInfoImageUiBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLogin;

  /**
   * Typed as an ImageView despite the btn prefix, so Button-specific methods are not available on
   * it.
   */
  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final Button btnSubscribe;

  @NonNull
  public final ImageView ivIconChannel;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final FrameLayout logoContainer;

  /**
   * Typed as a plain View, so only View methods can be used on it without a cast.
   */
  @NonNull
  public final View shadow;

  @NonNull
  public final TextView textViewLogin;

  private FragmentDetailsInfoImageUiBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnLogin, @NonNull ImageView btnPlay, @NonNull Button btnSubscribe,
      @NonNull ImageView ivIconChannel, @NonNull ImageView ivTop,
      @NonNull FrameLayout logoContainer, @NonNull View shadow, @NonNull TextView textViewLogin) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnPlay = btnPlay;
    this.btnSubscribe = btnSubscribe;
    this.ivIconChannel = ivIconChannel;
    this.ivTop = ivTop;
    this.logoContainer = logoContainer;
    this.shadow = shadow;
    this.textViewLogin = textViewLogin;
  }

  @NonNull
  public static FragmentDetailsInfoImageUiBinding bind(@NonNull View rootView) {
    int id;
    // Each break jumps to the throw with id still set to the ID that failed. Lookups that come
    // after it are skipped.
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_play;
      ImageView btnPlay = rootView.findViewById(id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btn_subscribe;
      Button btnSubscribe = rootView.findViewById(id);
      if (btnSubscribe == null) {
        break missingId;
      }

      id = R.id.iv_icon_channel;
      ImageView ivIconChannel = rootView.findViewById(id);
      if (ivIconChannel == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.logo_container;
      FrameLayout logoContainer = rootView.findViewById(id);
      if (logoContainer == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = rootView.findViewById(id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.text_view_login;
      TextView textViewLogin = rootView.findViewById(id);
      if (textViewLogin == null) {
        break missingId;
      }

      // Reached only after all eight lookups return non-null views. A root of any other type makes
      // the cast throw ClassCastException.
      return new FragmentDetailsInfoImageUiBinding((ConstraintLayout) rootView, btnLogin, btnPlay,
          btnSubscribe, ivIconChannel, ivTop, logoContainer, shadow, textViewLogin);
    }
    // id still holds the last ID looked up, which is the missing one, and its resource name goes
    // at the end of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
