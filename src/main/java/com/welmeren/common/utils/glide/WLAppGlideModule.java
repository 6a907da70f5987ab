/*
 * Configures Glide for the app so that String models of http or https URLs load through
 * WLUrlLoader. applyOptions keeps the default builder settings.
 */
package com.welmeren.common.utils.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.module.AppGlideModule;

import java.io.InputStream;

/**
 * Registers {@link WLUrlLoader} for loading String models.
 */
public final class WLAppGlideModule extends AppGlideModule {

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        // replace removes the existing String-to-InputStream loaders before adding this factory.
        registry.replace(String.class, InputStream.class, new WLUrlLoader.Factory());
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        super.applyOptions(context, builder);
    }
}
