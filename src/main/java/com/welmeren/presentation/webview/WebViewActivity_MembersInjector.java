/*
 * A static helper that writes a given library object straight into the activity's cmpLib field.
 */
package com.welmeren.presentation.webview;

import com.welmeren.clientspecific.DailyMailCmpLib;

public final class WebViewActivity_MembersInjector {

  public static void injectCmpLib(WebViewActivity instance,
      DailyMailCmpLib cmpLib) {
    instance.cmpLib = cmpLib;
  }

}
