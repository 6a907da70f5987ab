/*
 * Runs a multi-step sign-in, registration and purchase flow inside a full-screen dialog by
 * swapping child fragments. onCreate builds the dependency component and view model and reads the
 * flow settings from the arguments. onActivityCreated hands those settings to the view model and
 * subscribes to its step stream, errors, loading flag and purchase receipts. Each emitted step
 * goes through navigateToStep, which pushes a fragment onto the child back stack under the step's
 * name, pops back to an existing entry, or acts in place. Subclasses supply the native screens
 * through the abstract factories, while all web steps share one login fragment, and on closing the
 * dismissed callback gets the current session flag and subscriptions.
 */
package com.welmeren.common.auth;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.solvodor.inapppayments.IAPManager;
import com.solvodor.inapppayments.ReceiptMetadataModel;
import com.welmeren.common.R;
import com.welmeren.common.SSApplication;
import com.welmeren.common.auth.NewAuthViewModel.AuthStep;
import com.welmeren.common.data.models.api.ApiSubscription;
import com.welmeren.common.data.models.mmauth.MmAuthToken;
import com.welmeren.common.di.DaggerUtils;
import com.welmeren.common.di.SSViewModelUtils;
import com.welmeren.common.presentation.login.AuthActivity;
import com.welmeren.common.presentation.login.MmAuthLoginFragment;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import timber.log.Timber;

public abstract class AuthDialog extends AppCompatDialogFragment implements DaggerUtils.HasComponent<AuthDialogComponent> {
    /**
     * Created and injected in onCreate; every later callback reads its data sources and streams.
     */
    protected NewAuthViewModel viewModel;
    protected AuthDialogComponent component;
    /**
     * Holds the last web login fragment created, so web steps can reuse it while it is still added
     * instead of pushing a new one.
     */
    private MmAuthLoginFragment loginFragment;
    /**
     * Set in onCreate from the arguments and passed to the view model in onActivityCreated; it
     * also supplies the selected plan and skip option to the plan and web screens.
     */
    private AuthFlowSettings settings;
    /**
     * Found in onViewCreated; the loading observer is bound to the view lifecycle, so it only
     * calls setProgressVisible once this is set.
     */
    private View progressView;
    /**
     * Optional; while null, dismissals are simply not reported.
     */
    private AuthDialogDismissedCallback dismissedCallback;
    /**
     * Holds the step subscription so onDestroy can end it.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    public void setDismissedCallback(AuthDialogDismissedCallback dismissedCallback) {
        this.dismissedCallback = dismissedCallback;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The settings must reach the view model first, since the streams observed below come from
        // it. The LiveData observers are tied to the view lifecycle and stop when the view is
        // destroyed, while the step subscription lives until onDestroy.
        viewModel.init(settings);
        viewModel.receiptLiveData.observe(getViewLifecycleOwner(), receiptMetadataModel -> {
            handleReceipt(receiptMetadataModel);
        });

        viewModel.errorLiveData.observe(getViewLifecycleOwner(), errorMessage -> {
            showErrorMessage(errorMessage);
        });

        viewModel.loading.observe(getViewLifecycleOwner(), this::setProgressVisible);


        super.onActivityCreated(savedInstanceState);

        // An exception thrown by navigateToStep is routed to the error handler, and as with any
        // RxJava error this ends the subscription, so later steps would no longer be followed.
        disposables.add(viewModel.stepSubject.subscribe(step -> navigateToStep(step), throwable -> {
            Timber.e("Error while going to next auth step.");
            throwable.printStackTrace();
        }));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The component must exist before the view model lookup, which is handed the component,
        // and before child fragments ask for it through getComponent.
        component = DaggerAuthDialogComponent.builder()
                .setAppComponent(SSApplication.getAppComponent(getContext()))
                .build();

        viewModel = SSViewModelUtils.getViewModel(NewAuthViewModel.class, component, this);
        viewModel.inject(component);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.a);
        // Arguments must be set. A serialized AuthFlowSettings takes precedence; otherwise the
        // settings are assembled from the individual keys below.
        if (getArguments().getSerializable("auth_flow_settings") != null) {
            settings = (AuthFlowSettings) getArguments().getSerializable("auth_flow_settings");
        } else {
            // Absent keys fall back to null for entitlements, first step and external id, empty
            // strings for content type, id, title and selected plan, and false for the skip
            // option. The last constructor argument is always an empty list.
            ArrayList<String> entitlements = getArguments().getStringArrayList("entitlements_key");
            String contentType = getArguments().getString("content_type_key", "");
            String contentId = getArguments().getString("content_id_key", "");
            String externalId = getArguments().getString("content_external_id_key", null);
            String title = getArguments().getString("content_title_key", "");
            AuthStep firstStep = (AuthStep) getArguments().getSerializable("first_step_key");
            String selectedPlan = getArguments().getString("selected_plan_key", "");
            boolean showSkipPlan = getArguments().getBoolean("show_skip_plan_key");
            settings = new AuthFlowSettings(entitlements, firstStep, contentType, contentId, externalId, title, selectedPlan, showSkipPlan, Collections.emptyList());
        }
    }


    /**
     * Linear scan of the child back stack by entry name. Entries are named with step.name() when
     * navigateToStep pushes them, so a step matches only if it was pushed there.
     */
    private boolean isStepInBackStack(AuthStep step) {
        for (int i = 0; i < getChildFragmentManager().getBackStackEntryCount(); i++) {
            FragmentManager.BackStackEntry entry = getChildFragmentManager().getBackStackEntryAt(i);
            if (step.name().equals(entry.getName()))
                return true;
        }
        return false;
    }

    private void handleReceipt(ReceiptMetadataModel receiptMetadataModel) {
        // Starts the purchase for the receipt the view model emitted, passing the host activity
        // and request code 3498.
        IAPManager.launchPurchase(getActivity(), receiptMetadataModel, 3498);
    }

    private void showErrorMessage(String msg) {
        // The only button closes the alert; its label comes from the view model's resource
        // provider.
        new AlertDialog.Builder(getContext())
                .setMessage(msg)
                .setPositiveButton(viewModel.resourceProvider.getString(R.string.F), (dialog, which) -> dialog.dismiss())
                .show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated layout must contain both the progress view found in onViewCreated and the
        // container that navigateToStep replaces.
        return inflater.inflate(R.layout.b, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the step subscription; the LiveData observers were already removed along with the
        // view.
        disposables.dispose();
    }

    /**
     * isUpsell is true only for the upsell step; the other three values come from the settings and
     * the isFeatureFlagCapitalH value.
     */
    protected abstract Fragment createPlanFragment(boolean isUpsell, String selectedPlan, boolean showSkipPlan, boolean largeHEnabled);

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Stretches the window to full screen on every start. When the fragment is not shown
            // as a dialog there is no window to size.
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
    }

    protected abstract Fragment createRegisterFragment();

    protected abstract Fragment createPurchaseSuccessFragment();

    protected abstract Fragment createManageAccountFragment();

    protected abstract Fragment createDeleteAccountFragment();

    protected abstract Fragment createDeviceFlowFragment();

    protected abstract Fragment createForgotPasswordFragment();

    protected abstract Fragment createLoginFragment();

    protected abstract Fragment createLogoutFragment();

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Kept for setProgressVisible, which the loading observer calls.
        progressView = view.findViewById(R.id.C);
    }

    @Override
    public AppCompatDialog onCreateDialog(Bundle savedInstanceState) {
        return new AppCompatDialog(getContext(), R.style.a) {
            @Override
            public void onBackPressed() {
                // With more than one entry, back moves within the flow; with one or none, back
                // closes the dialog and reports the session. For example, after LOGIN then
                // REGISTER the count is 2 and back returns to LOGIN, and pressing again closes the
                // dialog instead of leaving an empty container.
                if (getChildFragmentManager().getBackStackEntryCount() > 1) {
                    getChildFragmentManager().popBackStack();
                } else {
                    AuthDialog.this.dismiss();
                    if (dismissedCallback != null) {
                        dismissedCallback.onDismissed(viewModel.accountDataSource.hasSession(), viewModel.accountDataSource.getSubscriptions());
                    }
                }
            }
        };
    }

    private void setProgressVisible(Boolean visible) {
        // GONE removes the view from layout rather than only hiding it.
        progressView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }


    /**
     * Each step first yields a fragment; a null fragment means the step was handled in place and
     * no transaction follows.
     */
    private void navigateToStep(AuthStep step) throws Exception {
        // A configured forgot-password URL sends the user to the web flow instead
        if (step == AuthStep.FORGOT_PASSWORD && viewModel.clientConfig.getSupportLinks() != null && !TextUtils.isEmpty(viewModel.clientConfig.getSupportLinks().getForgotPasswordUrl())) {
            step = AuthStep.WEBVIEW_FORGOT_PASSWORD;
        }
        Fragment fragment = null;
        switch (step) {
            case LOGIN:
                fragment = createLoginFragment();
                break;
            case LOGOUT:
                fragment = createLogoutFragment();
                break;
            case DEVICE_FLOW:
                fragment = createDeviceFlowFragment();
                break;
            case REGISTER:
                fragment = createRegisterFragment();
                break;
            case DONE:
                // Closing happens only when shown as a dialog, but the callback fires either way
                // with the session flag and subscriptions read at this moment.
                if (getShowsDialog()) {
                    dismiss();
                    requireDialog().dismiss();
                }
                if (dismissedCallback != null) {
                    dismissedCallback.onDismissed(viewModel.accountDataSource.hasSession(), viewModel.accountDataSource.getSubscriptions());
                }
                break;
            case FORGOT_PASSWORD:
                fragment = createForgotPasswordFragment();
                break;
            case MANAGE_ACCOUNT:
                fragment = createManageAccountFragment();
                break;
            case DELETE_ACCOUNT:
                fragment = createDeleteAccountFragment();
                break;
            case FINISH_PURCHASE:
                // Return to whichever plan screen is on the back stack
                String stepName;
                // The upsell screen is preferred when it is on the stack; otherwise the plan
                // picker is the target.
                if (isStepInBackStack(AuthStep.UPSELL_PLAN)) {
                    stepName = AuthStep.UPSELL_PLAN.name();
                } else {
                    stepName = AuthStep.PICK_PLAN.name();
                }

                // Flag 0 pops only the entries above the named one, leaving the plan screen
                // showing.
                getChildFragmentManager().popBackStack(stepName, 0);

                break;
            case UPSELL_PLAN:
            case PICK_PLAN:
                // Clears the whole child stack synchronously, so the plan screen becomes the only
                // entry. Back from it then closes the dialog, and the back-stack check below
                // cannot find the step.
                getChildFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                boolean isUpsell = step == AuthStep.UPSELL_PLAN;
                fragment = createPlanFragment(isUpsell, settings.getSelectedPlan(), settings.getShowSkipPlan(), viewModel.featureFlags.isFeatureFlagCapitalH());
                break;
            case PURCHASE_SUCCESS:
                // Same clearing as for the plan steps, so the success screen becomes the root
                // entry.
                getChildFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                fragment = createPurchaseSuccessFragment();
                break;
            case WEBVIEW_FORGOT_PASSWORD:
                // Reuses an existing web fragment and, like the other web steps, tells it to load
                // the new URL.
                if (loginFragment == null || !loginFragment.isAdded()) {
                    fragment = createWebviewLoginFragment(step);
                } else {
                    loginFragment.loadAuthUrl(getWebviewRequestCode(step), settings.getSelectedPlan());
                }
                break;
            case WEBVIEW_TERMS:
            case WEBVIEW_COOKIES:
            case WEBVIEW_LOGIN:
            case WEBVIEW_REGISTER:
            case WEBVIEW_PICK_PLAN:
            case WEBVIEW_DEVICE_FLOW:
            case WEBVIEW_MANAGE_ACCOUNT:
            case WEBVIEW_PRIVACY_POLICY:
                // An existing web login fragment just loads the new page
                if (loginFragment == null || !loginFragment.isAdded()) {
                    fragment = createWebviewLoginFragment(step);
                } else {
                    loginFragment.loadAuthUrl(getWebviewRequestCode(step), settings.getSelectedPlan());
                }
                break;

            default:
                // Steps with no screen of their own get an empty fragment, still pushed under the
                // step name.
                fragment = new Fragment();
                break;
        }

        // Reached with null for DONE, FINISH_PURCHASE and web steps served by the existing login
        // fragment.
        if (fragment == null) return;

        // A step already on the stack is revisited by popping back to its entry (flag 0 keeps it),
        // and the fragment just built is dropped. Otherwise it replaces the container content and
        // is pushed under the step name, which isStepInBackStack and FINISH_PURCHASE later look
        // up.
        if (isStepInBackStack(step)) {
            Log.e("zed", "popping to " + step.name());
            getChildFragmentManager().popBackStack(step.name(), 0);
        } else {
            Log.e("zed", "navigating to " + step.name());
            getChildFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.a, R.anim.b, R.anim.a, R.anim.b)
                    .replace(R.id.d, fragment)
                    .addToBackStack(step.name())
                    .commit();
        }
    }


    // Request code handed to the web login fragment for each web step
    private int getWebviewRequestCode(AuthStep step) {
        // Steps without a web page fall through to 0.
        switch (step) {
            case WEBVIEW_REGISTER:
                return 5677;
            case WEBVIEW_LOGIN:
                return 5678;
            case WEBVIEW_PICK_PLAN:
                return 5679;
            case WEBVIEW_MANAGE_ACCOUNT:
                return 5680;
            case WEBVIEW_COOKIES:
                return 5682;
            case WEBVIEW_DEVICE_FLOW:
                return 5681;
            case WEBVIEW_FORGOT_PASSWORD:
                return 5685;
            case WEBVIEW_TERMS:
                return 5684;
            case WEBVIEW_PRIVACY_POLICY:
                return 5683;
            default:
                return 0;
        }
    }

    private Fragment createWebviewLoginFragment(AuthStep step) {
        // Stores the new fragment for reuse by later web steps; it starts with this step's request
        // code and the selected plan.
        loginFragment = MmAuthLoginFragment.newInstance(null, getWebviewRequestCode(step), settings.getSelectedPlan());
        // Routes web results back into the view model, whose step stream then drives the next
        // navigation.
        loginFragment.setAuthActivity(new AuthActivity() {
            @Override
            public void onUserLogout() {
                viewModel.fetchSessionState();
            }

            @Override
            public void onUserRegistered(MmAuthToken mmAuthToken) {
                // The step passed tells the view model whether the token came from registration or
                // from login.
                viewModel.loginWithToken(mmAuthToken, AuthStep.REGISTER);
            }

            @Override
            public void onUserLoggedIn(MmAuthToken mmAuthToken) {
                viewModel.loginWithToken(mmAuthToken, AuthStep.LOGIN);
            }

            @Override
            public void onPlanPicked(String planId) {
                viewModel.verifyPurchaseItem(planId);
            }

            @Override
            public void onError(Throwable throwable) {
                // postValue can be called off the main thread; the error observer then shows the
                // message in an alert.
                viewModel.errorLiveData.postValue(throwable.getLocalizedMessage());
            }
        });
        return loginFragment;
    }

    @Override
    public AuthDialogComponent getComponent() {
        // Null until onCreate builds it.
        return component;
    }

    public interface AuthDialogDismissedCallback {
        /**
         * Both values are read from the account data source at the moment the dialog closes.
         */
        void onDismissed(boolean hadSession, List<ApiSubscription> subscriptions);
    }
}
