/*
 * Hosts a WebView for the login, register, account, device, policy and password-reset pages, and
 * turns what those pages report into app callbacks or broadcasts. onAttach injects the data
 * sources. onViewCreated wires the WebView clients and the AndroidCallbacks bridge, then
 * loadAuthUrl picks a URL from the auth_step argument. Results return in one of two ways. Page
 * scripts may call JavaScriptInterfaceNew, which forwards to an AuthActivity. On the success
 * pages, an injected console.log is parsed in onConsoleMessage and broadcast as mm_auth before the
 * host activity finishes.
 */
package com.welmeren.common.presentation.login;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.welmeren.common.R;
import com.welmeren.common.SSApplication;
import com.welmeren.common.data.datasources.AccountDataSource;
import com.welmeren.common.data.datasources.FeatureFlagDataSource;
import com.welmeren.common.data.datasources.SharedPrefDataSource;
import com.welmeren.common.data.models.ClientConfigDataSource;
import com.welmeren.common.data.models.SettingType;
import com.welmeren.common.data.models.api.models.Setting;
import com.welmeren.common.data.models.api.models.startup.PolicyLinks;
import com.welmeren.common.data.models.base.ShowPayload;
import com.welmeren.common.data.models.mmauth.MmAuthToken;
import com.welmeren.common.data.repositories.AuthRepository;
import com.welmeren.common.presentation.models.NewSubscriptionUiModel;
import com.welmeren.common.presentation.models.SubscriptionUiModelV3;
import com.welmeren.common.utils.Utils;

import timber.log.Timber;

public class MmAuthLoginFragment extends Fragment {

  /**
   * Holds the last URL built by loadAuthUrl. An authStep that matches no case reloads whatever
   * this held before, starting from an empty string.
   */
  private String currentUrl = "";
  private WebView webView;

  /**
   * These five fields are package-visible so that MmAuthLoginFragment_MembersInjector can assign
   * them during onAttach; they are null until then.
   */
  AuthRepository authRepository;

  AccountDataSource accountDataSource;

  SharedPrefDataSource sharedPrefDataSource;

  ClientConfigDataSource clientConfigDataSource;

  FeatureFlagDataSource featureFlagDataSource;

  /**
   * Fallback receiver for bridge callbacks, used only when the host activity does not implement
   * AuthActivity; if it is also null, those callbacks are dropped.
   */
  private AuthActivity authActivity;

  /**
   * authExit is stored under auth_step and selects the URL in loadAuthUrl. periodId is stored
   * under period_selector and becomes period_id when it is not empty. SHOW_PAYLOAD is written only
   * for a non-null payload.
   */
  public static MmAuthLoginFragment newInstance(ShowPayload showPayload,
                                                int authExit,
                                                String periodId) {
    MmAuthLoginFragment mmAuthLoginFragment = new MmAuthLoginFragment();

    Bundle args = new Bundle();
    if (showPayload != null) args.putParcelable("SHOW_PAYLOAD", showPayload);
    args.putInt("auth_step", authExit);
    args.putString("period_selector", periodId);
    mmAuthLoginFragment.setArguments(args);

    return mmAuthLoginFragment;
  }

  public void setAuthActivity(AuthActivity activity) {
    this.authActivity = activity;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);

    // A new component is built on every attach. This runs before onViewCreated, which reads the
    // injected fields through loadAuthUrl.
    MmAuthActivityComponent mmAuthActivityComponent = DaggerMmAuthActivityComponent.builder()
        .setAppComponent(SSApplication.getAppComponent(context))
        .build();
    mmAuthActivityComponent.injectMmAuthLoginFragment(this);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    // instantiate the webview
    webView = new WebView(getContext());
    // JavaScript is needed for both the bridge and the injected console.log calls; multiple-window
    // support is what routes popup requests to onCreateWindow.
    WebSettings webSettings = webView.getSettings();
    webSettings.setJavaScriptEnabled(true);
    webSettings.setPluginState(WebSettings.PluginState.ON);
    webView.getSettings().setUserAgentString("Mozilla/5.0 (Windows NT 6.1) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/41.0.2228.0 Safari/537.36");
    webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
    webView.getSettings().setSupportMultipleWindows(true);
    return webView;
  }

  @Override
  public void onDestroy() {
    webView.destroy();
    super.onDestroy();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // When the back key is released, steps back through the WebView history if any exists, except
    // on pages whose URL contains the base URL plus pack. Returning false in those cases leaves
    // the key to the activity, and acting only on ACTION_UP keeps one press to one step.
    webView.setOnKeyListener(new View.OnKeyListener() {
      @Override
      public boolean onKey(View v, int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_UP) && webView.canGoBack()) {
          if (!webView.getUrl().contains(getString(R.string.mm_auth_base_url) + "pack")) {
            webView.goBack();
            return true;
          }
        }
        return false;
      }
    });

    webView.setWebChromeClient(new WebChromeClient() {

      // Doubles as the token channel. For a message such as mmauth_token_coming1 followed by JSON,
      // the prefix is stripped, '1' gives mm_login_success, '2' gives mm_register_success and any
      // other digit gives an empty status, and the rest is parsed as an MmAuthToken.
      @Override
      public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        Timber.d("consoleMessage: " + consoleMessage.message());
        String msg = consoleMessage.message();
        if (!TextUtils.isEmpty(msg)) {
          if (msg.startsWith("mmauth_token_coming")) {
            String status = "";
            String temp = msg.replace("mmauth_token_coming", "");
            if (temp.charAt(0) == '1') {
              status = "mm_login_success";
            } else if (temp.charAt(0) == '2') {
              status = "mm_register_success";
            }
            MmAuthToken mmAuthToken;
            try {
              mmAuthToken = new Gson().fromJson(temp.substring(1), MmAuthToken.class);
              // setPackage limits the broadcast to this app, and it carries the status and the
              // parsed token as extras.
              getContext().sendBroadcast(new Intent("mm_auth").setPackage(getContext().getPackageName()).putExtra("mm_status", status).putExtra("mm_token", mmAuthToken));

            } catch (Exception e) {
              // A parse failure is reported as mm_error with no token, and the flow still closes
              // below.
              e.printStackTrace();
              getContext().sendBroadcast(new Intent("mm_auth").setPackage(getContext().getPackageName()).putExtra("mm_status", "mm_error"));
            }
          } else {
            // Ordinary page log lines are consumed here and never reach the close-down steps.
            return true;
          }
        } else {
          getContext().sendBroadcast(new Intent("mm_auth").setPackage(getContext().getPackageName()).putExtra("mm_status", "mm_error"));
        }
        // Every token outcome, success or failure, hides the WebView and finishes the host
        // activity.
        webView.setVisibility(View.GONE);
        getActivity().finish();
        return true;
      }

      // Creates a fresh WebView that reuses the parent's layout params and adds it as a child of
      // the requesting view. Passing it through the WebViewTransport and sending resultMsg lets
      // the page's window.open complete, and every navigation then stays inside that popup.
      @Override
      public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {    // handles popup windows

        final WebView newWebView = new WebView(getContext());
        newWebView.setLayoutParams(webView.getLayoutParams());

        WebSettings webSettings = newWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setSupportMultipleWindows(true);

        view.addView(newWebView);
        WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
        transport.setWebView(newWebView);
        resultMsg.sendToTarget();

        newWebView.setWebViewClient(new WebViewClient() {
          @Override
          public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
          }
        });
        return true;
      }
    });

    webView.setWebViewClient(new WebViewClient() {
      @Override
      public void onPageFinished(WebView view, String url) {
        // Runs after every finished page, so the price event is sent again after each navigation.
        addSubscriptionPlans();
        // The success pages are matched with contains, and the injected script feeds the page text
        // back through onConsoleMessage. logout-success must match the whole URL exactly, and it
        // broadcasts mm_logout directly.
        if (url.contains(getString(R.string.mm_auth_base_url) + "login-success")) {
          view.loadUrl("javascript:console.log('mmauth_token_coming' + '1' + document.body.innerText);");
        } else if (url.contains(getString(R.string.mm_auth_base_url) + "register-success")) {
          view.loadUrl("javascript:console.log('mmauth_token_coming' + '2' + document.body.innerText);");
        } else if (url.equals(getString(R.string.mm_auth_base_url) + "logout-success")) {
          webView.setVisibility(View.GONE);
          getContext().sendBroadcast(new Intent("mm_auth").setPackage(getContext().getPackageName()).putExtra("mm_status", "mm_logout"));
          getActivity().finish();
        }
      }
    });

    //bindings -----------------------------------------------------------------------------------
    webView.addJavascriptInterface(new MmAuthLoginFragment.JavaScriptInterfaceNew(), "AndroidCallbacks");

    // A missing auth_step reads as 0 from the Bundle, which matches no case in loadAuthUrl.
    loadAuthUrl(getArguments().getInt("auth_step"), getArguments().getString("period_selector"));
  }

  /**
   * Builds a detail array of plan_sku and plan_price objects from the subscription model that the
   * V3 flag selects. V3 contributes one plan per period, while the older model contributes a list
   * of plans per period, all flattened into one array. For example, two V3 periods give two items.
   * When the selected model is null, no event is sent.
   */
  private void addSubscriptionPlans() {
    JsonObject jsonEvent = new JsonObject();
    JsonArray jsonArray = new JsonArray();
    jsonEvent.add("detail", jsonArray);

    if (featureFlagDataSource.isSubscriptionsV3Enabled()) {
      if (accountDataSource.getSubscriptionsUiModelV3() != null) {
        for (String periodId : accountDataSource.getSubscriptionsUiModelV3().getPeriods().keySet()) {
          SubscriptionUiModelV3 value = accountDataSource.getSubscriptionsUiModelV3().getPeriods().get(periodId);

          addPlanToJson(jsonEvent, value.getPlan().getProductId(), value.getPlan().getPrice());
        }
        dispatchPricesEvent(jsonEvent);
      }
    } else {
      if (accountDataSource.getNewSubscriptionsUiModel() != null) {
        for (String periodId : accountDataSource.getNewSubscriptionsUiModel().getPeriods().keySet()) {
          for (NewSubscriptionUiModel value : accountDataSource.getNewSubscriptionsUiModel().getPeriods().get(periodId)) {
            addPlanToJson(jsonEvent, value.getPlan().getProductId(), value.getPlan().getPrice());
          }
        }
        dispatchPricesEvent(jsonEvent);
      }
    }
  }

  /**
   * Appends to the detail array that addSubscriptionPlans created, so jsonEvent must already
   * contain it.
   */
  private void addPlanToJson(JsonObject jsonEvent, String planId, String price) {
    JsonObject item = new JsonObject();
    item.addProperty("plan_sku", planId);
    item.addProperty("plan_price", price);

    jsonEvent.get("detail").getAsJsonArray().add(item);
  }

  /**
   * Builds the shared query string, then chooses the target URL by authStep and loads it.
   * access_token is added only when a token is stored. period_id and region go last and only when
   * they are not empty, and the region is lower-cased, so a region code of GB becomes &region=gb.
   */
  public void loadAuthUrl(int authStep, String periodId) {
    String platform = Utils.getPlatform();
    String period = "";
    String region = "";
    if (!TextUtils.isEmpty(periodId)) {
      period = "&period_id=" + periodId;
    }
    if (!TextUtils.isEmpty(clientConfigDataSource.getRegionCode())) {
      region = "&region=" + clientConfigDataSource.getRegionCode().toLowerCase();
    }

    String URI_PARAMS = "platform=" + platform +
        (TextUtils.isEmpty(sharedPrefDataSource.getMmAuthToken()) ? "" : "&access_token=" + sharedPrefDataSource.getMmAuthToken()) + "&" +
        "api_key" + "=" + getResources().getString(R.string.api_key) + "&" +
        "company_uuid" + "=" + getResources().getString(R.string.company_uuid) + "&" +
        "cc" + "=" + sharedPrefDataSource.getCountryCode() + "&" +
        "lang" + "=" + Utils.getLanguage() + "&" +
        "device_type" + "=" + Build.MODEL + "&" +
        "device_name" + "=" + Build.MODEL + "&" +
        "device_identifier" + "=" + sharedPrefDataSource.getUniqueInstallId() +
        period + region;

    PolicyLinks policies = clientConfigDataSource.getPolicies();
    // determine the URL based on the requested auth step
    switch (authStep) {
      case 5677:
      case 5678:
        String s;
        if (authStep == 5677) {
          s = "register";
        } else {
          s = "login";
        }
        currentUrl = getString(R.string.mm_auth_base_url) + s + "?flow=" + s + "&responseType=token&" + URI_PARAMS;
        break;
      case 5679:
        // userId is placed before the shared query and only when a user id is stored.
        String userIdParam = "";
        if (!TextUtils.isEmpty(sharedPrefDataSource.getUserId())) {
          userIdParam = "userId=" + sharedPrefDataSource.getUserId() + "&";
        }
        currentUrl = getString(R.string.mm_auth_base_url) + "?" + userIdParam + URI_PARAMS;
        break;
      case 5680:
        currentUrl = getString(R.string.mm_auth_base_url) + "account?" + URI_PARAMS;
        break;
      case 5681:
        currentUrl = "";
        // The device path is used only when a menu setting maps to PAIR_TV. The loop stops at the
        // first such setting, and types that SettingType.from does not recognise are skipped.
        for (Setting setting : sharedPrefDataSource.getStartUpFile().getMenuSettings()) {
          SettingType settingType = SettingType.from(setting.getType());
          if (settingType != null) {
            if (settingType == SettingType.PAIR_TV) {
              currentUrl = getResources().getString(R.string.mm_auth_base_url) + "device";
              break;
            }
          }
        }
        currentUrl += "?" + URI_PARAMS;
        break;
      case 5682:
      case 5683:
      case 5684:
        // 5682, 5683 and 5684 load the cookie, privacy and terms links. A link whose lang
        // parameter is empty gets ?lang= plus the current language appended. A link that already
        // has a lang value is used as is, and missing policies give an empty URL.
        switch (authStep) {
          case 5682:
            if (policies != null) {
              if (TextUtils.isEmpty(Uri.parse(policies.getCookie()).getQueryParameter("lang"))) {
                currentUrl = policies.getCookie() + "?lang=" + Utils.getLanguage();
              } else {
                currentUrl = policies.getCookie();
              }
            } else {
              currentUrl = "";
            }
            break;
          case 5683:
            if (policies != null) {
              if (TextUtils.isEmpty(Uri.parse(policies.getPrivacy()).getQueryParameter("lang"))) {
                currentUrl = policies.getPrivacy() + "?lang=" + Utils.getLanguage();
              } else {
                currentUrl = policies.getPrivacy();
              }
            } else {
              currentUrl = "";
            }
            break;
          case 5684:
            if (policies != null) {
              if (TextUtils.isEmpty(Uri.parse(policies.getTerms()).getQueryParameter("lang"))) {
                currentUrl = policies.getTerms() + "?lang=" + Utils.getLanguage();
              } else {
                currentUrl = policies.getTerms();
              }
            } else {
              currentUrl = "";
            }
            break;
        }
        break;
      case 5685:
        // Uses the forgot-password link only when it is present and not empty; otherwise the URL
        // is empty.
        if (clientConfigDataSource.getSupportLinks() != null && !TextUtils.isEmpty(clientConfigDataSource.getSupportLinks().getForgotPasswordUrl())) {
          currentUrl = clientConfigDataSource.getSupportLinks().getForgotPasswordUrl();
        } else {
          currentUrl = "";
        }
        break;
    }
    webView.loadUrl(currentUrl);
  }

  /**
   * Sends the payload as the second argument of a CustomEvent named updatePricesEvent, so the page
   * reads the plans from event.detail. The evaluation result is ignored.
   */
  private void dispatchPricesEvent(JsonObject jsonEvent) {
    String script = "new CustomEvent(\"updatePricesEvent\", " + jsonEvent.toString() + ")";
    webView.evaluateJavascript("(function() { window.dispatchEvent(" + script + "); })();", value -> {

    });
  }

  /**
   * Each callback goes to the host activity if it implements AuthActivity, and to authActivity
   * otherwise. WebView calls these methods on its own background thread, not on the main thread.
   */
  private class JavaScriptInterfaceNew {

    // --- Login / register
    @JavascriptInterface
    public void userLoggedIn(String token) {
      Timber.d("eventFiredByTheWebview: login");
      try {
        // A token that fails to parse is sent to onError instead of onUserLoggedIn, and the same
        // holds for registration below.
        MmAuthToken mmAuthToken = new Gson().fromJson(token, MmAuthToken.class);
        if (getActivity() instanceof AuthActivity) {
          ((AuthActivity) getActivity()).onUserLoggedIn(mmAuthToken);
        } else if (authActivity != null) {
          authActivity.onUserLoggedIn(mmAuthToken);
        }
      } catch (Exception e) {
        if (getActivity() instanceof AuthActivity) {
          ((AuthActivity) getActivity()).onError(e);
        } else if (authActivity != null) {
          authActivity.onError(e);
        }
        e.printStackTrace();
      }
    }

    @JavascriptInterface
    public void userRegistered(String token) {
      Timber.d("eventFiredByTheWebview: register");
      try {
        MmAuthToken mmAuthToken = new Gson().fromJson(token, MmAuthToken.class);
        if (getActivity() instanceof AuthActivity) {
          ((AuthActivity) getActivity()).onUserRegistered(mmAuthToken);
        } else if (authActivity != null) {
          authActivity.onUserRegistered(mmAuthToken);
        }
      } catch (Exception e) {
        if (getActivity() instanceof AuthActivity) {
          ((AuthActivity) getActivity()).onError(e);
        } else if (authActivity != null) {
          authActivity.onError(e);
        }
        e.printStackTrace();
      }
    }

    @JavascriptInterface
    public void userLogout() {
      Timber.d("eventFiredByTheWebview: userLogout");
      if (getActivity() instanceof AuthActivity) {
        ((AuthActivity) getActivity()).onUserLogout();
      } else if (authActivity != null) {
        authActivity.onUserLogout();
      }
    }

    // --- Plans
    @JavascriptInterface
    public void planPicked(final String data) {
      // The string from the page is forwarded as is, without parsing.
      Timber.d("eventFiredByTheWebview: planPicked");
      if (getActivity() instanceof AuthActivity) {
        ((AuthActivity) getActivity()).onPlanPicked(data);
      } else if (authActivity != null) {
        authActivity.onPlanPicked(data);
      }
    }

    // --- Test
    @JavascriptInterface
    public void testCallback(String data) {
      Timber.d("callbackInvoked: " + data);
    }

  }
}
