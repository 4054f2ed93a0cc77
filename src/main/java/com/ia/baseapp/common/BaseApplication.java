/*
 * Application base that calls the onInit hook after the framework's own onCreate has finished.
 */
package com.ia.baseapp.common;

import com.ihs.app.framework.AppFramework;

public abstract class BaseApplication extends AppFramework {

  @Override
  public void onCreate() {
    super.onCreate();
    onInit();
  }

  protected void onInit() {
  }
}
