// Plain stand-in for the anti-addiction (real-name and play-time) service, which can't be had
// here: it keeps the config it was started with.
package com.ia.anti_addiction;

public final class AntiAddiction {

  public static final AntiAddiction INSTANCE = new AntiAddiction();

  private Config config;

  private AntiAddiction() {
  }

  public void init(Config config) {
    this.config = config;
  }

  public Config getConfig() {
    return config;
  }

  public abstract static class Config {

    private boolean debug;
    private long interval;

    public boolean getDebug() {
      return debug;
    }

    public void setDebug(boolean debug) {
      this.debug = debug;
    }

    public long getInterval() {
      return interval;
    }

    public void setInterval(long interval) {
      this.interval = interval;
    }
  }
}
