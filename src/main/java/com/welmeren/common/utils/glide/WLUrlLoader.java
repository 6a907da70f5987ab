/*
 * Rewrites http and https image URLs so each request carries the target width and height as query
 * parameters. The factory wraps Glide's GlideUrl loader in a WLUrlLoader. handles decides which
 * strings it accepts, and getUrl turns the model and target size into the URL that is fetched.
 */
package com.welmeren.common.utils.glide;

import android.net.Uri;
import android.text.TextUtils;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.stream.BaseGlideUrlLoader;

import java.io.InputStream;
import java.util.Set;

import timber.log.Timber;

/** Loads string URLs with the requested width and height set as query parameters. */
public class WLUrlLoader extends BaseGlideUrlLoader<String> {

  /** The factory for {@link WLUrlLoader}s. */
  public static class Factory implements ModelLoaderFactory<String, InputStream> {
    @Override
    public ModelLoader<String, InputStream> build(
        MultiModelLoaderFactory multiFactory) {
      // The URL built by getUrl is then fetched through the GlideUrl-to-InputStream loader already
      // registered in Glide.
      return new WLUrlLoader(multiFactory.build(GlideUrl.class, InputStream.class));
    }

    @Override
    public void teardown() {}
  }

  WLUrlLoader(ModelLoader<GlideUrl, InputStream> loader) {
    super(loader);
  }

  /**
   * Claims http and https String models, so each web URL load goes through the sized URL rewrite.
   */
  @Override
  public boolean handles(String model) {
    String scheme = Uri.parse(model).getScheme();
    return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
  }

  @Override
  protected String getUrl(String model, int width, int height, Options options) {
    return buildSizedUrl(model, width, height);
  }

  private static String buildSizedUrl(String model, int width, int height) {
    Uri uri = Uri.parse(model);
    // Existing size parameters are dropped first so the result carries one of each. For example,
    // x?width=10&q=1 at 200 by 300 becomes x?q=1&width=200&height=300.
    if (!TextUtils.isEmpty(uri.getQueryParameter("width"))) {
      uri = withoutQueryParameter(uri, "width");
    }
    if (!TextUtils.isEmpty(uri.getQueryParameter("height"))) {
      uri = withoutQueryParameter(uri, "height");
    }
    Uri.Builder builder = uri.buildUpon()
            .appendQueryParameter("width", "" + width)
            .appendQueryParameter("height", "" + height);
    Uri newUri = builder.build();
    // Every rewritten URL is logged at debug level through Timber.
    Timber.d("Glide image request: %s", newUri);
    return newUri.toString();
  }

  private static Uri withoutQueryParameter(Uri uri, String param) {
    Set<String> parameterNames = uri.getQueryParameterNames();
    Uri.Builder builder = uri.buildUpon().clearQuery();
    // Only the first value of each remaining parameter name is kept, since getQueryParameter
    // returns the first occurrence. The parameters are then re-encoded in the rebuilt query.
    for (String key : parameterNames) {
      if (!key.equals(param)) {
        builder.appendQueryParameter(key, uri.getQueryParameter(key));
      }
    }
    return builder.build();
  }
}
