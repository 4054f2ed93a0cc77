/*
 * Robolectric tests of the application class that the runner creates before each test. They check
 * the page addresses it registers, the config-fetch flag that it sets through a one-time observer,
 * the anti-addiction config it starts, and that no config is started outside the main process.
 */
package com.garmelio.coin.cn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ia.anti_addiction.AntiAddiction;
import com.ia.baseapp.common.CommonInterfaces;
import com.ihs.commons.config.ConfigManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class GameApplicationTest {

  private final GameApplication app = (GameApplication) RuntimeEnvironment.getApplication();

  @Test
  public void startRemembersConfigFetchAndStartsAntiAddiction() {
    assertEquals("https://links.example/apps/privacy.html", CommonInterfaces.INSTANCE.getPrivacyUrl());
    assertEquals("https://links.example/apps/terms-of-use.html", CommonInterfaces.INSTANCE.getTermsUrl());
    // The fetch only posts its work to the main looper, so the flag must still be false until that
    // looper runs.
    assertFalse(app.isConfigFetchFinished());
    // Running the posted task notifies the observers, and the expected observer sets the flag.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(app.isConfigFetchFinished());

    // The observer removed itself, and a later launch with the flag recorded registers none.
    app.onInit();
    // The flag is cleared only after onInit has seen it set, so onInit registers nothing; clearing
    // it makes any observer that still sets it show up in the next assert.
    app.setConfigFetchFinished(false);
    ConfigManager.fetch();
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(app.isConfigFetchFinished());

    // The test expects the startup to have given the service this app's own config type, with
    // debug off and an interval of 60.
    AntiAddiction.Config config = AntiAddiction.INSTANCE.getConfig();
    assertTrue(config instanceof AntiAddictionConfig);
    assertFalse(config.getDebug());
    assertEquals(60L, config.getInterval());
  }

  @Test
  public void antiAddictionStartsOnlyInTheMainProcess() {
    // Clears the config left by the startup that ran before this test, so the null check below can
    // only pass if the new onCreate starts nothing.
    AntiAddiction.INSTANCE.init(null);
    // A process name that differs from the package name makes the framework report that this is
    // not the main process.
    ShadowApplication.setProcessName("com.garmelio.coin.cn:remote");
    app.onCreate();
    assertNull(AntiAddiction.INSTANCE.getConfig());
  }
}
