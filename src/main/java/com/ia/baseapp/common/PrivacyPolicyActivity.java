/*
 * Activity whose whole content is a single WebView built in code, with no layout, and loaded with
 * the address from the launching intent's web_url extra.
 */
package com.ia.baseapp.common;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * Shows the terms or privacy page whose address comes in the "web_url" extra.
 */
public final class PrivacyPolicyActivity extends Activity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    final WebView webView = new WebView(this);
    setContentView(webView);
    webView.loadUrl(getIntent().getStringExtra("web_url"));
  }
}
