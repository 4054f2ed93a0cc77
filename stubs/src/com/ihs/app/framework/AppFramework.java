// Stand-in for the app-framework library's application base, which can't be had here: keeps the
// app context, tells the main process, and starts the remote config fetch.
package com.ihs.app.framework;

import android.app.Application;
import android.content.Context;

import com.ihs.commons.config.ConfigManager;

public class AppFramework extends Application {

  private static Context context;

  public static Context getContext() {
    return context;
  }

  public static boolean isMainProcess() {
    return context.getPackageName().equals(Application.getProcessName());
  }

  @Override
  public void onCreate() {
    super.onCreate();
    context = getApplicationContext();
    ConfigManager.fetch();
  }
}
