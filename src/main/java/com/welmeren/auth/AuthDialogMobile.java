/*
 * Opens the AuthDialog on phones and supplies a fragment for each auth step. Every public show
 * variant packs either an entitlement list with a first step, or an AuthFlowSettings, into a
 * Bundle. All of them then go through the private show, which builds the dialog, sets the
 * arguments and the dismiss callback, and adds the dialog under one tag. The create methods are
 * the step factories the base class calls. The plan step picks the V3 screen when the feature flag
 * is on, and steps with no phone screen get a blank Fragment.
 */
package com.welmeren.auth;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.welmeren.common.auth.AuthDialog;
import com.welmeren.common.auth.AuthFlowSettings;
import com.welmeren.common.auth.NewAuthViewModel.AuthStep;
import com.welmeren.presentation.subscribe.SubscriptionSuccessFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The phone's auth dialog: the native login, register, account and plan screens in the dialog
 * that AuthDialog drives step by step. The static show calls set the arguments AuthDialog reads.
 */
public class AuthDialogMobile extends AuthDialog {
    /**
     * Every instance uses this tag, so a FragmentManager lookup by it finds the dialog whichever
     * show variant opened it.
     */
    private static final String TAG = "auth_dialog";

    public static void show(FragmentManager fm, List<String> entitlements, AuthStep firstStep, AuthDialogDismissedCallback callback) {
        Bundle args = new Bundle();
        // A null list becomes an empty one, and a given list is copied into a new ArrayList,
        // because a Bundle stores only ArrayList. Later changes to the caller's list don't reach
        // the dialog.
        args.putStringArrayList("entitlements_key", entitlements == null ? new ArrayList<>() : new ArrayList<>(entitlements));
        // The step enum is stored as a Serializable.
        args.putSerializable("first_step_key", firstStep);
        show(fm, args, callback);
    }

    public static void show(FragmentManager fm, AuthFlowSettings settings, AuthDialogDismissedCallback callback) {
        Bundle args = new Bundle();
        // Only the settings key is set here; the entitlement and first-step keys stay absent from
        // this Bundle.
        args.putSerializable("auth_flow_settings", settings);
        show(fm, args, callback);
    }

    private static void show(FragmentManager fm, Bundle args, AuthDialogDismissedCallback callback) {
        AuthDialogMobile dialog = new AuthDialogMobile();
        // Arguments are set before show, so the framework keeps them if it recreates the fragment.
        dialog.setArguments(args);
        // The callback may be null; showAuthStep passes null here.
        dialog.setDismissedCallback(callback);
        dialog.show(fm, TAG);
    }

    /**
     * Packages go in under the same entitlement key as entitlements. This method and the next
     * three are all aliases of the list-based show.
     */
    public static void showForPackages(FragmentManager fm, List<String> packages, AuthStep firstStep, AuthDialogDismissedCallback callback) {
        show(fm, packages, firstStep, callback);
    }

    public static void showForEntitlements(FragmentManager fm, List<String> entitlements, AuthStep firstStep, AuthDialogDismissedCallback callback) {
        show(fm, entitlements, firstStep, callback);
    }

    public static void showAuthDialog(FragmentManager fm, List<String> entitlements, AuthStep firstStep, AuthDialogDismissedCallback callback) {
        show(fm, entitlements, firstStep, callback);
    }

    public static void showDialog(FragmentManager fm, List<String> entitlements, AuthStep firstStep, AuthDialogDismissedCallback callback) {
        show(fm, entitlements, firstStep, callback);
    }

    /**
     * This method and showWithSettings are both aliases of the settings-based show.
     */
    public static void showForSettings(FragmentManager fm, AuthFlowSettings settings, AuthDialogDismissedCallback callback) {
        show(fm, settings, callback);
    }

    public static void showWithSettings(FragmentManager fm, AuthFlowSettings settings, AuthDialogDismissedCallback callback) {
        show(fm, settings, callback);
    }

    /** Opens one page on its own (terms, privacy, cookies) with no entitlement to earn. */
    public static void showAuthStep(FragmentManager fm, AuthStep step) {
        // With an empty entitlement list and a null callback, no one is told when this dialog
        // closes.
        show(fm, new ArrayList<>(), step, null);
    }

    @Override
    protected Fragment createPlanFragment(boolean isUpsell, String selectedPlan, boolean showSkipPlan, boolean largeHEnabled) {
        // The V3 flag on the shared view model picks SubscribeFrV3, which takes no arguments.
        // Otherwise SubscribeFr is built with isUpsell.
        return viewModel.featureFlags.isSubscriptionsV3Enabled() ? SubscribeFrV3.newInstance() : SubscribeFr.newInstance(isUpsell);
    }

    @Override
    protected Fragment createRegisterFragment() {
        return new RegisterFr();
    }

    @Override
    protected Fragment createPurchaseSuccessFragment() {
        return new SubscriptionSuccessFragment();
    }

    @Override
    protected Fragment createManageAccountFragment() {
        return new AccountFr();
    }

    /** Deleting the account is offered on the account page. */
    @Override
    protected Fragment createDeleteAccountFragment() {
        // This is the same fragment class as the manage-account step, as a fresh instance.
        return new AccountFr();
    }

    /** The phone pairs a TV on the web page (DEVICE_FLOW always becomes WEBVIEW_DEVICE_FLOW). */
    @Override
    protected Fragment createDeviceFlowFragment() {
        // A plain Fragment with no layout of its own, so this step shows no view.
        return new Fragment();
    }

    @Override
    protected Fragment createForgotPasswordFragment() {
        return new ForgotPasswordFr();
    }

    @Override
    protected Fragment createLoginFragment() {
        return new LoginFr();
    }

    /** No screen of the phone asks for a LOGOUT step; logging out is done from settings. */
    @Override
    protected Fragment createLogoutFragment() {
        // A blank Fragment, as for the device flow.
        return new Fragment();
    }
}
