/*
 * Shared base for fragments that bind a progress bar and an optional error ViewStub through
 * bindViews. The error layout is inflated on the first showErrorView(true), and its child views
 * are looked up once and cached. showErrorState then fills them with online or offline texts and
 * icons, depending on the network state. showProgress shows or hides the progress bar and blocks
 * touches on the host window while it shows. onDestroyView unbinds and drops the cached error
 * views, so a recreated view hierarchy inflates new ones.
 */
package com.welmeren.presentation.base;

import android.view.View;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.amcnetworks.cbscatchup.R;
import com.welmeren.common.SSApplication;
import com.welmeren.common.utils.ResourceProvider;
import com.welmeren.common.utils.Utils;

public abstract class BaseFragment extends Fragment {

    @BindView(R.id.progressBar)
    protected View progressBar;
    @BindView(R.id.stub_import)
    ViewStub viewStub;
    private Unbinder unbinder;
    private View errorView;
    private ImageView errorImage;
    private TextView errorTitle;
    private TextView errorSubtitle;

    /**
     * Connectivity chooses the resource set: online uses the error-outline icon and the online
     * texts, offline uses the cloud-off icon and the offline texts. Strings come from
     * getResourceProvider when a subclass returns one, and otherwise from setText with the
     * resource id.
     */
    private void showErrorState(ImageView errorImage, TextView errorTitle, TextView errorSubtitle) {
        int errorDrawableResId;
        int errorTitleResId;
        int errorSubtitleResId;
        if (Utils.isOnline(SSApplication.from(getActivity()))) {
            errorDrawableResId = R.drawable.ic_error_outline_white_200dp;
            errorTitleResId = R.string.online_error_title;
            errorSubtitleResId = R.string.online_error_subtitle;
        } else {
            errorDrawableResId = R.drawable.ic_cloud_off_white_200dp;
            errorTitleResId = R.string.offline_error_title;
            errorSubtitleResId = R.string.offline_error_subtitle;
        }

        errorImage.setImageDrawable(VectorDrawableCompat.create(getResources(), errorDrawableResId, null));
        if (getResourceProvider() == null) {
            errorTitle.setText(errorTitleResId);
            errorSubtitle.setText(errorSubtitleResId);
        } else {
            errorTitle.setText(getResourceProvider().getString(errorTitleResId));
            errorSubtitle.setText(getResourceProvider().getString(errorSubtitleResId));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (unbinder != null) {
            unbinder.unbind();
        }
        // These fields point into the destroyed view hierarchy. Clearing them makes the next
        // showErrorView inflate the stub of the new view.
        errorView = null;
        errorImage = null;
        errorTitle = null;
        errorSubtitle = null;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hide error views if the fragment is hidden
        if (hidden) {
            showErrorView(false);
        }
    }

    /**
     * Call this with the inflated root view, usually from onCreateView. It fills progressBar and
     * viewStub and keeps the Unbinder for onDestroyView, then returns the same view so the call
     * can be chained.
     */
    protected View bindViews(View view) {
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    protected boolean isTablet() {
        return getResources().getBoolean(R.bool.is_tablet);
    }

    protected void showErrorView(boolean visible) {
        if (visible) {
            // A ViewStub can be inflated only once, so the inflated view is cached here. viewStub
            // is null when the layout has no stub_import, and then no error view is shown.
            if (errorView == null && viewStub != null) {
                errorView = viewStub.inflate();
            }

            if (errorView != null) {

                if (errorImage == null) {
                    errorImage = errorView.findViewById(R.id.iv_error);
                }

                if (errorTitle == null) {
                    errorTitle = errorView.findViewById(R.id.tv_error_title);
                }

                if (errorSubtitle == null) {
                    errorSubtitle = errorView.findViewById(R.id.tv_error_subtitle);
                }

                // The texts are set again on every show, so a change between offline and online
                // updates the message.
                showErrorState(errorImage, errorTitle, errorSubtitle);
                errorView.setVisibility(View.VISIBLE);
            }
        } else {
            if (errorView != null) {
                errorView.setVisibility(View.GONE);
            }
        }
    }

    protected void showProgress(boolean visible) {
        Window window = null;
        if (getActivity() != null) {
            window = getActivity().getWindow();
        }
        // Does nothing while the fragment is detached. Without a progressBar only hiding has an
        // effect, which clears the touch flag.
        if (window != null) {
            if (visible && progressBar != null) {
                progressBar.setVisibility(View.VISIBLE);
                window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            } else if (!visible) {
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
                // The flag is cleared even when progressBar is null, so hiding always gives touch
                // input back to the window.
                window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            }
        }
    }

    /**
     * Subclasses override this to supply a provider. The default null makes showErrorState use the
     * fragment's own resources.
     */
    protected ResourceProvider getResourceProvider() {
        return null;
    }
}
