/*
 * Process-wide singleton that keeps the privacy and terms page addresses passed to init and
 * returns them through its getters, which give null until init has run, and that can kill the
 * current process.
 */
package com.ia.baseapp.common;

import android.os.Process;

public final class CommonInterfaces {

  public static final CommonInterfaces INSTANCE = new CommonInterfaces();

  private String privacyUrl;
  private String termsUrl;

  private CommonInterfaces() {
  }

  public final void init(String privacyUrl, String termsUrl) {
    this.privacyUrl = privacyUrl;
    this.termsUrl = termsUrl;
  }

  public final String getPrivacyUrl() {
    return this.privacyUrl;
  }

  public final String getTermsUrl() {
    return this.termsUrl;
  }

  /**
   * Ends the game's process.
   */
  public final void exitGame() {
    Process.killProcess(Process.myPid());
  }
}
