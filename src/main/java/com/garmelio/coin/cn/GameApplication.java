/*
 * Sets up the application: when the base context attaches it hands the privacy and terms page
 * addresses to CommonInterfaces, on create it starts anti-addiction checks in the main process,
 * and in onInit it registers a one-time remote-config observer. A boolean persisted under
 * "isConfigFetchFinish" records that a config fetch has completed, and once it is true later
 * onInit calls skip the observer.
 */
package com.garmelio.coin.cn;

import android.content.Context;

import com.ia.anti_addiction.AntiAddiction;
import com.ia.baseapp.common.BaseApplication;
import com.ia.baseapp.common.CommonInterfaces;
import com.ihs.app.framework.AppFramework;
import com.ihs.commons.config.ConfigManager;

import core.data.pref.store.PreferenceStore;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class GameApplication extends BaseApplication {

  public static final Companion Companion = new Companion();

  /**
   * Created on the first getConfigStore call and reused after that; Kotlin's default lazy
   * synchronizes that first creation.
   */
  private final Lazy<PreferenceStore> configStore$delegate = LazyKt.lazy(ConfigStoreHolder.INSTANCE);

  private final PreferenceStore getConfigStore() {
    return configStore$delegate.getValue();
  }

  @Override
  protected void attachBaseContext(Context base) {
    super.attachBaseContext(base);
    CommonInterfaces.INSTANCE.init(
        "https://links.example/apps/privacy.html", "https://links.example/apps/terms-of-use.html"
    );
  }

  @Override
  protected void onInit() {
    super.onInit();
    // Remember once the remote config has been fetched, then stop listening.
    if (!isConfigFetchFinished()) {
      ConfigManager.addObserver(new ConfigManager.Observer() {
        @Override
        public void onConfigFetched() {
          GameApplication.this.setConfigFetchFinished(true);
          ConfigManager.removeObserver(this);
        }
      });
    }
  }

  public final boolean isConfigFetchFinished() {
    // Returns false when the key has never been written.
    return getConfigStore().getBoolean("isConfigFetchFinish", false);
  }

  public final void setConfigFetchFinished(boolean isConfigFetchFinish) {
    getConfigStore().putBoolean("isConfigFetchFinish", isConfigFetchFinish);
  }

  @Override
  public void onCreate() {
    super.onCreate();
    // Anti-addiction is set up only in the main process, and other processes of the app skip it.
    if (AppFramework.isMainProcess()) {
      AntiAddiction.Config config = new AntiAddictionConfig();
      config.setDebug(false);
      config.setInterval(60L);
      AntiAddiction.INSTANCE.init(config);
    }

  }

  public static final class Companion {

    private Companion() {
    }
  }
}
