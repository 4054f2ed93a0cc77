/*
 * Launcher activity that reads a consent flag from the config store on every creation and shows
 * the privacy dialog only while that flag is unset.
 */
package com.garmelio.coin.cn;

import android.app.Activity;
import android.os.Bundle;

import com.ia.PrivacyDialog;

import core.data.pref.store.PreferenceStore;

import kotlin.Unit;

/**
 * The launcher. Until consent is recorded it shows the privacy dialog, whose callback records it.
 */
public final class MainActivity extends Activity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    final PreferenceStore store = ConfigStoreHolder.INSTANCE.invoke();
    if (!store.getBoolean("isPrivacyAgreed", false)) {
      // The flag is written only inside this callback, so a launch that ends without the callback
      // firing shows the dialog again next time; the callback returns Unit because it is a Kotlin
      // function type.
      new PrivacyDialog(this).showWithCallback(() -> {
        store.putBoolean("isPrivacyAgreed", true);
        return Unit.INSTANCE;
      });
    }
  }
}
