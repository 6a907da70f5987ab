/*
 * Forwards Glide's generated-module hooks to one WLAppGlideModule instance, so the build options,
 * the registered components and manifest parsing are whatever that module decides. Glide calls
 * applyOptions while it builds and registerComponents once its registry exists. This class
 * excludes no modules, and every request manager it produces is a GlideRequests.
 */
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.RequestManagerRetriever;
import com.welmeren.common.utils.glide.GlideRequests;
import com.welmeren.common.utils.glide.WLAppGlideModule;

import java.util.Collections;
import java.util.Set;

/**
 * The class Glide's annotation processor writes for the app's WLAppGlideModule (the processor does
 * not run in this build): Glide loads it by name, applies the module and makes GlideApp's
 * GlideRequests.
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    /**
     * One instance serves every callback, so any state it keeps in applyOptions is still there
     * when registerComponents runs.
     */
    private final WLAppGlideModule appGlideModule = new WLAppGlideModule();

    GeneratedAppGlideModuleImpl(Context context) {
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        // An empty set means no manifest-declared module is skipped.
        return Collections.emptySet();
    }

    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        // The constructor reference matches the factory's signature, so the request manager
        // retriever builds GlideRequests objects, which carry the typed request methods.
        return GlideRequests::new;
    }
}
