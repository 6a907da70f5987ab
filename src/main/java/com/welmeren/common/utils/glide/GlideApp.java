package com.welmeren.common.utils.glide;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;

/**
 * Entry point like {@link com.bumptech.glide.Glide}, but returning {@link GlideRequests}
 * instead of the default {@link com.bumptech.glide.RequestManager}.
 */
public final class GlideApp {

    /**
     * Returns the Glide singleton, creating it if needed.
     */
    public static Glide getGlide(Context context) {
        return Glide.get(context);
    }

    /**
     * Returns the {@link GlideRequests} for the given context.
     */
    public static GlideRequests withContext(Context context) {
        // The cast holds only if Glide has been set up to create GlideRequests as its request
        // managers; otherwise it throws ClassCastException.
        return ((GlideRequests) Glide.with(context));
    }

    /**
     * Returns the {@link GlideRequests} for the given view.
     */
    public static GlideRequests withView(View v) {
        // Glide ties the returned manager to the lifecycle of the view's host.
        return ((GlideRequests) Glide.with(v));
    }

    /**
     * Returns the {@link GlideRequests} for the given {@link FragmentActivity}.
     */
    public static GlideRequests withActivity(FragmentActivity activity) {
        // Requests started here are tied to the activity's lifecycle.
        return ((GlideRequests) Glide.with(activity));
    }

}
