/*
 * Turns transition choices into ActivityOptions bundles for starting activities, all through
 * ActivityOptionsCompat. The named presets pair a fixed enter and exit animation resource with the
 * stored context. The scale-up and shared-element variants take a view instead and do not use the
 * context.
 */
package com.welmeren.presentation.base.navigation.animation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.ActivityOptionsCompat;

import com.amcnetworks.cbscatchup.R;

public class AnimationBundleBuilder {

    private final Context context;

    public AnimationBundleBuilder(Context context) {
        this.context = context;
    }

    public Bundle makeCustomAnimation(int enterResourceId, int exitResourceId) {
        return ActivityOptionsCompat.makeCustomAnimation(context, enterResourceId, exitResourceId).toBundle();
    }

    public Bundle enterFromLeft() {
        return makeCustomAnimation(R.anim.enter_from_left, R.anim.exit_to_left);
    }

    public Bundle enterFromRight() {
        return makeCustomAnimation(R.anim.enter_from_right, R.anim.exit_to_left);
    }

    public Bundle fadeIn() {
        return makeCustomAnimation(R.anim.fade_in, R.anim.fade_out);
    }

    /**
     * Uses the view's current size, which is 0 by 0 before the view has been laid out.
     */
    public Bundle scaleUpFromView(View sourceView) {
        return scaleUpFromRect(sourceView, sourceView.getWidth(), sourceView.getHeight());
    }

    /**
     * The start offsets are 0, 0, so the new activity grows from a width by height rectangle
     * anchored at the view's top-left corner. For example, 300 and 200 scale it up from a 300 by
     * 200 area there.
     */
    public Bundle scaleUpFromRect(View sourceView, int width, int height) {
        return ActivityOptionsCompat.makeScaleUpAnimation(sourceView, 0, 0, width, height).toBundle();
    }

    public Bundle slideInFromRight() {
        return makeCustomAnimation(R.anim.slide_in_right, R.anim.zoom_out);
    }

    /**
     * Builds the bundle directly rather than through makeCustomAnimation, with the same outcome.
     */
    public Bundle slideUpFromBottom() {
        return ActivityOptionsCompat.makeCustomAnimation(context, R.anim.slide_up_bottom, R.anim.zoom_out).toBundle();
    }

    /**
     * The transition name must match the one given to the matching view in the started activity.
     */
    public Bundle sharedElementTransition(Activity callerActivity, View element, String transitionString) {
        return ActivityOptionsCompat.makeSceneTransitionAnimation(callerActivity, element, transitionString).toBundle();
    }
}
