package com.garmelio.coin.cn;

import com.ihs.app.framework.AppFramework;

import core.data.pref.store.PreferenceStore;

import e.x.b.a;

/**
 * Makes the app's config store.
 */
public final class ConfigStoreHolder implements a<PreferenceStore> {

  public static final ConfigStoreHolder INSTANCE = new ConfigStoreHolder();

  private ConfigStoreHolder() {
  }

  @Override
  public final PreferenceStore b() {
    return new PreferenceStore(AppFramework.getContext(), "config");
  }
}
