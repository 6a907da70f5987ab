/*
 * Starts activities with an optional transition animation and an optional request code, set
 * through chainable setters before each startIntent call. startIntent turns the chosen animation,
 * or a shared-element transition when one is possible, into an options Bundle from
 * AnimationBundleBuilder. It then launches the intent and clears the per-launch settings so the
 * same instance can be reused. Launching for a result needs an Activity context; with any other
 * context the launch is only logged.
 */
package com.welmeren.presentation.base.navigation;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.welmeren.presentation.base.navigation.animation.ActivityAnimation;
import com.welmeren.presentation.base.navigation.animation.AnimationBundleBuilder;

import timber.log.Timber;

public class IntentDispatcher {

    private final AnimationBundleBuilder bundleBuilder;
    private final Context context;
    private ActivityAnimation animation;
    private boolean hasRequestCode;
    private Integer requestCode;
    private View sharedView;
    private String transitionName;

    public IntentDispatcher(Context context) {
        this.bundleBuilder = new AnimationBundleBuilder(context);
        this.context = context;
    }

    /**
     * Shared-element transitions need API 21 or newer, a non-empty transition name, a shared view
     * and an Activity context, because the builder takes that Activity.
     */
    private boolean supportsSharedElements() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                && !TextUtils.isEmpty(transitionName)
                && sharedView != null
                && context instanceof Activity;
    }

    /**
     * Runs after every startIntent, even for a null intent, so the animation, shared view and
     * request code never carry over into the next launch.
     */
    private void resetState() {
        animation = null;
        sharedView = null;
        hasRequestCode = false;
        requestCode = -1;
    }

    /**
     * A shared-element transition takes priority over any animation. Otherwise each
     * ActivityAnimation maps to one builder call, and a null or unmatched value gives an empty
     * Bundle, which means the default transition. SCALE_UP_FROM_VIEW without a shared view falls
     * back to sliding up from the bottom.
     */
    private Bundle buildOptions(ActivityAnimation animation) {
        if (!TextUtils.isEmpty(transitionName) && supportsSharedElements()) {
            return bundleBuilder.sharedElementTransition((Activity) context, sharedView, transitionName);
        }

        if (animation == null) {
            return new Bundle();
        }

        switch (animation) {
            case ENTER_FROM_LEFT:
                return bundleBuilder.enterFromLeft();

            case ENTER_FROM_RIGHT:
                return bundleBuilder.enterFromRight();

            case FADE_IN:
                return bundleBuilder.fadeIn();

            case SLIDE_UP_FROM_BOTTOM:
                return bundleBuilder.slideUpFromBottom();

            case SCALE_UP_FROM_VIEW:
                if (sharedView != null) {
                    return bundleBuilder.scaleUpFromView(sharedView);
                }
                return bundleBuilder.slideUpFromBottom();

            case SLIDE_IN_FROM_RIGHT:
                return bundleBuilder.slideInFromRight();

            default:
                return new Bundle();
        }
    }

    public void startIntent(Intent intent) {
        if (intent == null) {
            Timber.w("Could not start Activity: Intent was null");

        } else {
            Bundle options = buildOptions(animation);

            try {
                // With a request code, the result returns to onActivityResult of the context
                // Activity. A context that is not an Activity cannot receive results, so the
                // launch is skipped and an error is logged.
                if (hasRequestCode) {
                    if(context instanceof Activity) {
                        ActivityCompat.startActivityForResult((Activity)context, intent, requestCode, options);
                    } else {
                        Timber.e("Cannot start activity for result as the context is not an activity");
                    }
                } else {
                    if (context instanceof Activity) {
                        ContextCompat.startActivity(context, intent, options);
                    } else {
                        context.startActivity(intent, options);
                    }
                }
            } catch (ActivityNotFoundException exception) {
                Timber.e(exception);
            }
        }

        resetState();
    }

    /**
     * The request code applies only to the next startIntent.
     */
    public IntentDispatcher setRequestCode(int requestCode) {
        hasRequestCode = true;
        this.requestCode = requestCode;
        return this;
    }

    public IntentDispatcher setAnimation(ActivityAnimation animation) {
        this.animation = animation;
        return this;
    }

    public IntentDispatcher setSharedView(View sharedView) {
        this.sharedView = sharedView;
        return this;
    }

}
