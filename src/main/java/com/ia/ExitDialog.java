/*
 * Shows a full-screen dialog telling the user that without agreeing to the terms of use and
 * privacy policy the product cannot offer its full features. Each bracketed title in the message
 * is blue and tappable, and it opens PrivacyPolicyActivity with the page address in the "web_url"
 * extra. The exit button dismisses the dialog and calls CommonInterfaces.exitGame, while the back
 * button dismisses it and runs the callback given to showWithCallback. PrivacyDialog shows this
 * dialog on reject and passes it its agree callback.
 */
package com.ia;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;

import com.garmelio.coin.cn.databinding.DialogExitBinding;
import com.ia.baseapp.common.CommonInterfaces;
import com.ia.baseapp.common.PrivacyPolicyActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class ExitDialog extends AlertDialog {

  /**
   * Null until showWithCallback runs; when it is null, the back button only dismisses the dialog.
   */
  private Function0<Unit> returnCallback;

  public ExitDialog(Context context) {
    super(context);
  }

  private static final void onExitClick(ExitDialog this$0, View view) {
    this$0.dismiss();
    CommonInterfaces.INSTANCE.exitGame();
  }

  private static final void onReturnClick(ExitDialog this$0, View view) {
    this$0.dismiss();
    Function0<Unit> callback = this$0.getReturnCallback();
    if (callback != null) {
      callback.invoke();
    }
  }

  public final Function0<Unit> getReturnCallback() {
    return this.returnCallback;
  }

  public final void openWebPage(String url) {
    Context context = this.getContext();
    Intent intent = new Intent(getContext(), PrivacyPolicyActivity.class);
    intent.putExtra("web_url", url);
    context.startActivity(intent);
  }

  /**
   * On first display show runs onCreate, which builds the view and its listeners. Storing the
   * callback afterwards still works because it is read only when back is tapped.
   */
  public final void showWithCallback(Function0<Unit> onAgree) {
    super.show();
    this.returnCallback = onAgree;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    final DialogExitBinding binding = DialogExitBinding.inflate(getLayoutInflater(), null, false);
    setContentView(binding.getRoot());
    final Window window = getWindow();
    if (window != null) {
      window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    final Window window2 = getWindow();
    if (window2 != null) {
      // -1 is MATCH_PARENT for width and height, so the window fills the screen and the
      // transparent background leaves only the layout's views visible.
      window2.setLayout(-1, -1);
    }

    final String message = "如果您不同意《用户协议》和《隐私政策》，我们将无法为您提供本产品的完整功能。";
    final SpannableString spannableString = new SpannableString(message);

    // Color every terms-of-use title and make it open the terms page.
    int termsFrom = 0;
    int termsStart;
    // Case-insensitive search from termsFrom: here the title starts at index 6, giving a span from
    // 6 to 12, and the next search from 13 finds nothing, which ends the loop.
    while ((termsStart = StringsKt.indexOf(message, "《用户协议》", termsFrom, true)) != -1) {
      // 6 is the title length including the brackets. 17 is SPAN_INCLUSIVE_EXCLUSIVE.
      final int termsEnd = termsStart + 6;
      spannableString.setSpan(new ForegroundColorSpan(Color.BLUE), termsStart, termsEnd, 17);
      spannableString.setSpan(new ClickableSpan() {
        @Override
        public void onClick(View widget) {
          ExitDialog.this
              .openWebPage("https://links.example/apps/terms-of-use.html");
        }
      }, termsStart, termsEnd, 17);
      termsFrom = termsEnd + 1;
    }

    // Color every privacy-policy title and make it open the privacy page.
    int privacyFrom = 0;
    int privacyStart;
    // The privacy title starts at 13, right after 和, so its span runs from 13 to 19.
    while ((privacyStart = StringsKt.indexOf(message, "《隐私政策》", privacyFrom, true)) != -1) {
      final int privacyEnd = privacyStart + 6;
      spannableString.setSpan(new ForegroundColorSpan(Color.BLUE), privacyStart, privacyEnd, 17);
      spannableString.setSpan(new ClickableSpan() {
        @Override
        public void onClick(View widget) {
          ExitDialog.this
              .openWebPage("https://links.example/apps/privacy.html");
        }
      }, privacyStart, privacyEnd, 17);
      privacyFrom = privacyEnd + 1;
    }

    // Without LinkMovementMethod the ClickableSpans would not receive taps.
    binding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
    binding.tvContent.setText(spannableString);
    binding.btnExit.setOnClickListener(view -> onExitClick(ExitDialog.this, view));
    binding.btnBack.setOnClickListener(view -> onReturnClick(ExitDialog.this, view));
  }
}
