/*
 * Wraps a ScrollView-rooted account layout, giving typed final references to its child views so
 * callers need no repeated findViewById lookups. The static bind method looks up each required
 * child by resource id in a fixed order. It stops at the first absent one and reports that id by
 * name in a NullPointerException. When every lookup succeeds it calls the private constructor,
 * which only stores the views; the root itself is cast and stored twice, as rootView and as
 * scrollView.
 */
package com.welmeren.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;

import com.amcnetworks.cbscatchup.R;

/**
 * Instances come only from bind, because the constructor is private, so each public field is
 * non-null once a binding exists.
 */
public final class AccountFrLayoutBinding {
  /**
   * This is the same object as scrollView; bind casts the root view to ScrollView for both.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final View accountHorizontalDecoration;

  @NonNull
  public final Group accountInfoGroup;

  @NonNull
  public final TextView accountTitle;

  @NonNull
  public final AppCompatButton deleteButton;

  @NonNull
  public final AppCompatTextView deleteWarning;

  @NonNull
  public final AppCompatTextView editDetailsInfo;

  @NonNull
  public final AppCompatTextView email;

  @NonNull
  public final AppCompatTextView emailTitle;

  @NonNull
  public final ImageView loginLogoImage;

  @NonNull
  public final AppCompatTextView memberSince;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Group subscriptionGroup;

  @NonNull
  public final View subscriptionHorizontalDecoration;

  @NonNull
  public final AppCompatTextView subscriptionInfo;

  @NonNull
  public final AppCompatTextView subscriptionSource;

  @NonNull
  public final AppCompatTextView subscriptionStatus;

  @NonNull
  public final AppCompatTextView userId;

  @NonNull
  public final AppCompatTextView userIdTitle;

  /**
   * Stores the arguments as given with no checks; null-safety rests on bind having rejected every
   * missing view first.
   */
  private AccountFrLayoutBinding(@NonNull ScrollView rootView,
      @NonNull View accountHorizontalDecoration, @NonNull Group accountInfoGroup,
      @NonNull TextView accountTitle, @NonNull AppCompatButton deleteButton,
      @NonNull AppCompatTextView deleteWarning, @NonNull AppCompatTextView editDetailsInfo,
      @NonNull AppCompatTextView email, @NonNull AppCompatTextView emailTitle,
      @NonNull ImageView loginLogoImage, @NonNull AppCompatTextView memberSince,
      @NonNull ProgressBar progressBar, @NonNull ScrollView scrollView,
      @NonNull Group subscriptionGroup, @NonNull View subscriptionHorizontalDecoration,
      @NonNull AppCompatTextView subscriptionInfo, @NonNull AppCompatTextView subscriptionSource,
      @NonNull AppCompatTextView subscriptionStatus, @NonNull AppCompatTextView userId,
      @NonNull AppCompatTextView userIdTitle) {
    this.rootView = rootView;
    this.accountHorizontalDecoration = accountHorizontalDecoration;
    this.accountInfoGroup = accountInfoGroup;
    this.accountTitle = accountTitle;
    this.deleteButton = deleteButton;
    this.deleteWarning = deleteWarning;
    this.editDetailsInfo = editDetailsInfo;
    this.email = email;
    this.emailTitle = emailTitle;
    this.loginLogoImage = loginLogoImage;
    this.memberSince = memberSince;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.subscriptionGroup = subscriptionGroup;
    this.subscriptionHorizontalDecoration = subscriptionHorizontalDecoration;
    this.subscriptionInfo = subscriptionInfo;
    this.subscriptionSource = subscriptionSource;
    this.subscriptionStatus = subscriptionStatus;
    this.userId = userId;
    this.userIdTitle = userIdTitle;
  }

  /**
   * Precondition: rootView must be the inflated account layout with a ScrollView root. If rootView
   * is null, the first findViewById call fails with a NullPointerException before any view is
   * found.
   */
  @NonNull
  public static AccountFrLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labelled block, skipping the constructor call and
    // falling through to the error path with id still set to the failing view's id. For example,
    // if accountTitle is absent, the break leaves id equal to R.id.accountTitle and no later views
    // are looked up.
    missingId: {
      id = R.id.accountHorizontalDecoration;
      View accountHorizontalDecoration = rootView.findViewById(id);
      if (accountHorizontalDecoration == null) {
        break missingId;
      }

      id = R.id.accountInfoGroup;
      Group accountInfoGroup = rootView.findViewById(id);
      if (accountInfoGroup == null) {
        break missingId;
      }

      id = R.id.accountTitle;
      TextView accountTitle = rootView.findViewById(id);
      if (accountTitle == null) {
        break missingId;
      }

      // The id here is delete, not deleteButton, so a missing button is reported under the name
      // delete.
      id = R.id.delete;
      AppCompatButton deleteButton = rootView.findViewById(id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.deleteWarning;
      AppCompatTextView deleteWarning = rootView.findViewById(id);
      if (deleteWarning == null) {
        break missingId;
      }

      id = R.id.editDetailsInfo;
      AppCompatTextView editDetailsInfo = rootView.findViewById(id);
      if (editDetailsInfo == null) {
        break missingId;
      }

      id = R.id.email;
      AppCompatTextView email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.emailTitle;
      AppCompatTextView emailTitle = rootView.findViewById(id);
      if (emailTitle == null) {
        break missingId;
      }

      // This is the same login_logo_image id that the forgot-password layout binding looks up.
      id = R.id.login_logo_image;
      ImageView loginLogoImage = rootView.findViewById(id);
      if (loginLogoImage == null) {
        break missingId;
      }

      id = R.id.memberSince;
      AppCompatTextView memberSince = rootView.findViewById(id);
      if (memberSince == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast without a lookup, so a root that is not a ScrollView throws
      // ClassCastException here. That happens after the first eleven views were found but before
      // the subscription views are checked.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.subscriptionGroup;
      Group subscriptionGroup = rootView.findViewById(id);
      if (subscriptionGroup == null) {
        break missingId;
      }

      id = R.id.subscriptionHorizontalDecoration;
      View subscriptionHorizontalDecoration = rootView.findViewById(id);
      if (subscriptionHorizontalDecoration == null) {
        break missingId;
      }

      id = R.id.subscriptionInfo;
      AppCompatTextView subscriptionInfo = rootView.findViewById(id);
      if (subscriptionInfo == null) {
        break missingId;
      }

      id = R.id.subscriptionSource;
      AppCompatTextView subscriptionSource = rootView.findViewById(id);
      if (subscriptionSource == null) {
        break missingId;
      }

      id = R.id.subscriptionStatus;
      AppCompatTextView subscriptionStatus = rootView.findViewById(id);
      if (subscriptionStatus == null) {
        break missingId;
      }

      id = R.id.userId;
      AppCompatTextView userId = rootView.findViewById(id);
      if (userId == null) {
        break missingId;
      }

      id = R.id.userIdTitle;
      AppCompatTextView userIdTitle = rootView.findViewById(id);
      if (userIdTitle == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null views; the root cast repeats the
      // one made for scrollView.
      return new AccountFrLayoutBinding((ScrollView) rootView, accountHorizontalDecoration,
          accountInfoGroup, accountTitle, deleteButton, deleteWarning, editDetailsInfo, email,
          emailTitle, loginLogoImage, memberSince, progressBar, scrollView, subscriptionGroup,
          subscriptionHorizontalDecoration, subscriptionInfo, subscriptionSource, subscriptionStatus,
          userId, userIdTitle);
    }
    // Converts the numeric id of the first missing view into its full resource name so the message
    // is readable; getResourceName throws Resources.NotFoundException if the id is unknown to
    // these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers get either a complete binding or an
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
