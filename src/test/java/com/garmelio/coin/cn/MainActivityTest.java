/*
 * Robolectric tests of the launch flow: agreeing closes the privacy dialog, disagreeing opens the
 * exit dialog whose buttons either kill the process or close the dialog, and the two titles in
 * either dialog's text open the page activity with the matching address. Each test launches
 * MainActivity through the launch helper and inspects the dialog shown last.
 */
package com.garmelio.coin.cn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Process;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.ia.ExitDialog;
import com.ia.PrivacyDialog;
import com.ia.baseapp.common.PrivacyPolicyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

  private static final String PRIVACY = "https://links.example/apps/privacy.html";
  private static final String TERMS = "https://links.example/apps/terms-of-use.html";

  /**
   * Runs the activity through create, start and resume, then returns the most recently shown
   * dialog; if the launch shows no dialog, this is still the one shown earlier in the test, which
   * the assertSame checks rely on.
   */
  private static Dialog launch() {
    Robolectric.buildActivity(MainActivity.class).setup();
    return ShadowDialog.getLatestDialog();
  }

  private static void click(Dialog dialog, int id) {
    dialog.findViewById(id).performClick();
  }

  @Test
  public void agreeClosesDialogAndRecordsConsent() {
    Dialog dialog = launch();
    assertTrue(dialog instanceof PrivacyDialog);
    assertTrue(dialog.isShowing());
    click(dialog, R.id.btn_agree);
    assertFalse(dialog.isShowing());
    // A second launch must show no new dialog, because consent is now stored, so the latest dialog
    // is still the first one.
    assertSame(dialog, launch());
  }

  @Test
  public void disagreeShowsExitDialogWhoseButtonsQuitOrGoBack() {
    Dialog privacy = launch();
    click(privacy, R.id.btn_disagree);
    assertFalse(privacy.isShowing());
    Dialog exit = ShadowDialog.getLatestDialog();
    assertTrue(exit instanceof ExitDialog);
    assertTrue(exit.isShowing());

    click(exit, R.id.btn_exit);
    assertFalse(exit.isShowing());
    // Robolectric records the kill instead of performing it, so the test keeps running afterwards.
    assertTrue(ShadowProcess.wasKilled(Process.myPid()));

    // The dialog is shown again so that the back button is tested on a dialog that is open.
    exit.show();
    click(exit, R.id.btn_back);
    assertFalse(exit.isShowing());
    // The test expects neither the back button nor a fresh launch to show any further dialog.
    assertSame(exit, launch());
  }

  /** Taps the title in the dialog's text and returns the intent that it started. */
  private static Intent tapTitle(Dialog dialog, String title) {
    TextView content = dialog.findViewById(R.id.tv_content);
    Spanned text = (Spanned) content.getText();
    // The title's offset in the plain text gives the range used to look up its span; exactly one
    // clickable span must cover that range.
    int start = text.toString().indexOf(title);
    ClickableSpan[] spans = text.getSpans(start, start + title.length(), ClickableSpan.class);
    assertEquals(1, spans.length);
    spans[0].onClick(content);
    // The click starts the activity from the application, so the started intent is taken from the
    // application's shadow.
    Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(PrivacyPolicyActivity.class.getName(), intent.getComponent().getClassName());
    return intent;
  }

  @Test
  public void titlesOpenTheirPagesInBothDialogs() {
    Dialog privacy = launch();
    Intent terms = tapTitle(privacy, "《用户协议》");
    assertEquals(TERMS, terms.getStringExtra("web_url"));
    assertEquals(PRIVACY, tapTitle(privacy, "《隐私政策》").getStringExtra("web_url"));
    // Declining opens the exit dialog, and the same two titles are then checked there.
    click(privacy, R.id.btn_disagree);
    Dialog exit = ShadowDialog.getLatestDialog();
    assertEquals(TERMS, tapTitle(exit, "《用户协议》").getStringExtra("web_url"));
    assertEquals(PRIVACY, tapTitle(exit, "《隐私政策》").getStringExtra("web_url"));

    PrivacyPolicyActivity page =
        Robolectric.buildActivity(PrivacyPolicyActivity.class, terms).setup().get();
    // The WebView is the content frame's first and only child because the activity sets it
    // directly as its content view.
    WebView webView = (WebView) page.<ViewGroup>findViewById(android.R.id.content).getChildAt(0);
    assertEquals(TERMS, shadowOf(webView).getLastLoadedUrl());
  }
}
