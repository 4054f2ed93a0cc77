// Stand-in for the remote config service, which can't be had here: no server, nothing is
// downloaded. A fetch completes on the main looper and tells every observer.
package com.ihs.commons.config;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class ConfigManager {

  private static final List<Observer> observers = new ArrayList<>();

  private ConfigManager() {
  }

  public interface Observer {
    void onConfigFetched();
  }

  public static void addObserver(Observer observer) {
    observers.add(observer);
  }

  public static void removeObserver(Observer observer) {
    observers.remove(observer);
  }

  public static void fetch() {
    new Handler(Looper.getMainLooper()).post(() -> {
      // A copy, so that an observer may remove itself while it is told.
      for (Observer observer : new ArrayList<>(observers)) {
        observer.onConfigFetched();
      }
    });
  }
}
