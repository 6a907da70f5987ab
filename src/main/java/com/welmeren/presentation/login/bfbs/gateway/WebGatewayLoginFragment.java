/*
 * Shows the login endpoint in a JavaScript-enabled WebView and exposes itself to the page as
 * WebHook. The page calls loginResponse with URL-encoded JSON and a hash. When the page host
 * matches the endpoint host and the hash checks out, the decoded data is stored and the activity
 * finishes with RESULT_OK. Otherwise it finishes with RESULT_CANCELED.
 */
package com.welmeren.presentation.login.bfbs.gateway;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.amcnetworks.cbscatchup.R;
import com.google.gson.Gson;
import com.welmeren.common.data.datasources.SharedPrefDataSource;
import com.welmeren.common.di.DaggerUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.security.NoSuchAlgorithmException;

public class WebGatewayLoginFragment extends Fragment {

    private WebView webView;
    // The host of the page shown and of the login endpoint; only the endpoint's own pages may
    // answer the bridge.
    private volatile String pageHost;
    private String loginHost;

    /**
     * Package-private so WebGatewayLoginFragment_MembersInjector can assign it directly.
     */
    SharedPrefDataSource sharedPrefDataSource;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_webview, container, false);

        webView = view.findViewById(R.id.web_view);
        loginHost = Uri.parse(getResources().getString(R.string.endpoint_login)).getHost();
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link is loaded inside this WebView rather than handed elsewhere, and each
                // load fires onPageStarted again, which updates pageHost.
                view.loadUrl(url);
                return true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
                if (Build.VERSION.SDK_INT >= 21){
                    webView.loadUrl(request.getUrl().toString());
                }
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Written on the UI thread and read by the bridge on a WebView thread, which is
                // why the field is volatile.
                pageHost = Uri.parse(url).getHost();
            }
        });
        webView.getSettings().setJavaScriptEnabled(true);
        // Exposes this fragment's @JavascriptInterface methods, here only loginResponse, to page
        // scripts under the name WebHook.
        webView.addJavascriptInterface(this, "WebHook");

        return view;
    }

    private void saveLoginData(String loginData, String loginToken) {
        Activity activity = getActivity();
        BfbsLoginData bfbsLoginData = new Gson().fromJson(loginData, BfbsLoginData.class);
        String accountType = bfbsLoginData.getAccountType();
        sharedPrefDataSource.setAccountType(accountType);
        // A VIP account, matched ignoring case, also gets the country code "all".
        if ("vip".equalsIgnoreCase(accountType)) {
            sharedPrefDataSource.setCountryCode("all");
        }
        // The verified hash itself is kept as the login token.
        sharedPrefDataSource.setLoginToken(loginToken);
        sharedPrefDataSource.setUserId(bfbsLoginData.getUserId());
        if (!TextUtils.isEmpty(bfbsLoginData.getEmail())) {
            sharedPrefDataSource.setUserEmail(bfbsLoginData.getEmail());
        }

        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    @JavascriptInterface
    public void loginResponse(String data, String hash) {
        // Calls from a page whose host differs from the endpoint's, compared ignoring case, return
        // silently with no toast and no result.
        if (loginHost != null && !loginHost.equalsIgnoreCase(pageHost)) return;
        Activity activity = getActivity();
        try
        {
            // The response is accepted only when its hash matches the salted SHA-1 of the raw data
            if (AeSimpleSHA1.hashSha1(data + "LOGIN_HASH_SALT_PLACEHOLDER").equals(hash))
            {
                // The hash is checked against the still-encoded data, and only after it matches is
                // the data URL-decoded as UTF-8 for parsing. hashSha1 yields lowercase hex and
                // equals is case-sensitive, so an uppercase hash is rejected.
                saveLoginData(URLDecoder.decode(data, "UTF-8"), hash);
                return;
            }
        } catch (UnsupportedEncodingException | NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // Reached on a hash mismatch or when hashing throws.
        Toast.makeText(activity, "Login failed", Toast.LENGTH_SHORT).show();

        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Injection comes before loadUrl so that sharedPrefDataSource is set before the page can
        // call the bridge.
        DaggerUtils.fromActivity(getActivity(),
                GatewayActivityComponent.class).inject(this);

        String gatewayLoginEndpoint = getResources().getString(R.string.endpoint_login);
        webView.loadUrl(gatewayLoginEndpoint);
    }
}
