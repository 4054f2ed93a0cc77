// Stand-in for the preference-store library, which can't be had here: a named SharedPreferences.
package core.data.pref.store;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferenceStore {

  private final SharedPreferences preferences;

  public PreferenceStore(Context context, String name) {
    this.preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
  }

  public boolean getBoolean(String key, boolean defaultValue) {
    return preferences.getBoolean(key, defaultValue);
  }

  public void putBoolean(String key, boolean value) {
    preferences.edit().putBoolean(key, value).apply();
  }
}
