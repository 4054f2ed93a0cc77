/*
 * Supplies the app's preference store by building a new store named config on the framework's
 * context each time invoke is called; the single stateless instance lets Kotlin-style callers use
 * it as a function.
 */
package com.garmelio.coin.cn;

import com.ihs.app.framework.AppFramework;

import core.data.pref.store.PreferenceStore;

import kotlin.jvm.functions.Function0;

/**
 * Makes the app's config store.
 */
public final class ConfigStoreHolder implements Function0<PreferenceStore> {

  public static final ConfigStoreHolder INSTANCE = new ConfigStoreHolder();

  private ConfigStoreHolder() {
  }

  @Override
  public final PreferenceStore invoke() {
    return new PreferenceStore(AppFramework.getContext(), "config");
  }
}
