/*
 * Shows a full-screen consent dialog with the privacy notice and permission explanations, where
 * every 《隐私政策》 and 《用户协议》 title is blue and opens PrivacyPolicyActivity with the page address in
 * the "web_url" extra. Agree dismisses the dialog and runs the callback passed to
 * showWithCallback. Disagree dismisses it and, when a callback is set, opens ExitDialog with that
 * same callback. Pressing back there then runs the agree callback, while exit ends the game
 * through CommonInterfaces.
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

import com.garmelio.coin.cn.databinding.DialogPrivacyBinding;
import com.ia.baseapp.common.PrivacyPolicyActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class PrivacyDialog extends AlertDialog {

  /**
   * The constructor's context, kept to build the ExitDialog shown after a rejection.
   */
  private final Context hostContext;
  /**
   * Null until showWithCallback runs; both buttons read it only when tapped.
   */
  private Function0<Unit> agreeCallback;

  public PrivacyDialog(Context mContext) {
    super(mContext);
    this.hostContext = mContext;
  }

  /**
   * With no callback set, rejecting only closes the dialog and no ExitDialog appears.
   */
  private static final void onRejectClick(PrivacyDialog this$0, View view) {
    this$0.dismiss();
    Function0<Unit> callback = this$0.getAgreeCallback();
    if (callback != null) {
      new ExitDialog(this$0.hostContext).showWithCallback(callback);
    }
  }

  private static final void onAgreeClick(PrivacyDialog this$0, View view) {
    this$0.dismiss();
    Function0<Unit> callback = this$0.getAgreeCallback();
    if (callback != null) {
      callback.invoke();
    }
  }

  public final Function0<Unit> getAgreeCallback() {
    return this.agreeCallback;
  }

  public final void openWebPage(String url) {
    Context context = this.getContext();
    Intent intent = new Intent(getContext(), PrivacyPolicyActivity.class);
    intent.putExtra("web_url", url);
    context.startActivity(intent);
  }

  /**
   * On first display show runs onCreate, and storing the callback afterwards still works because
   * it is read only on a button tap.
   */
  public final void showWithCallback(Function0<Unit> onAgree) {
    super.show();
    this.agreeCallback = onAgree;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    final DialogPrivacyBinding binding = DialogPrivacyBinding.inflate(getLayoutInflater(), null, false);
    setContentView(binding.getRoot());
    final Window window = getWindow();
    if (window != null) {
      window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    final Window window2 = getWindow();
    if (window2 != null) {
      // -1 is MATCH_PARENT in both directions, so the dialog fills the screen behind its
      // transparent background.
      window2.setLayout(-1, -1);
    }

    final String message = "欢迎使用本产品，我们希望通过《隐私政策》和《用户协议》帮助您更好地了解我们如何收集、使用您的相关信息。"
        + "点击同意按钮代表您已同意前述协议以及以下规定\n            \n"
        + "1.我们可能会申请位置权限，用于向您推荐你可能感兴趣的广告内容，我们仅会通过ip确定城市\\区县等信息，不会收集到准确的位置信息。\n"
        + "2.我们可能会申请相册（存储）权限，为了随时保存您的游戏进度，使您获得更好的游戏体验\n"
        + "3.我们可能会申请获取设备信息，用于识别设备，进行安全风控和问题排查。\n            \n"
        + "上述权限均不会默认或强制开启收集手机信息，您有权拒绝开启，拒绝授权不会影响游戏基本体验。"
        + "我们将努力地保护您的个人信息，同时我们尊重您的选择权，您可以访问、梗概、删除您的个人信息并管理您的授权，我们也将为您提供注销、投诉等服务。\n\n"
        + "如您已经阅读并同意《隐私政策》和《用户协议》，请点击“同意”，开始使用我们的产品及服务！";
    final SpannableString spannableString = new SpannableString(message);

    // Color every terms-of-use title and make it open the terms page.
    int termsFrom = 0;
    int termsStart;
    // The message holds each title twice, near its start and in its last sentence, so each loop
    // runs twice. The first 《用户协议》 starts at 21, after 《隐私政策》 at 14 to 20 and 和 at 20, which gives
    // a span from 21 to 27.
    while ((termsStart = StringsKt.indexOf(message, "《用户协议》", termsFrom, true)) != -1) {
      // Each title is 6 characters including the brackets, as in 《用户协议》. 17 is
      // SPAN_INCLUSIVE_EXCLUSIVE.
      final int termsEnd = termsStart + 6;
      spannableString.setSpan(new ForegroundColorSpan(Color.BLUE), termsStart, termsEnd, 17);
      spannableString.setSpan(new ClickableSpan() {
        @Override
        public void onClick(View widget) {
          PrivacyDialog.this
              .openWebPage("https://links.example/apps/terms-of-use.html");
        }
      }, termsStart, termsEnd, 17);
      // Resuming one past the end skips the title just found.
      termsFrom = termsEnd + 1;
    }

    // Color every privacy-policy title and make it open the privacy page.
    int privacyFrom = 0;
    int privacyStart;
    while ((privacyStart = StringsKt.indexOf(message, "《隐私政策》", privacyFrom, true)) != -1) {
      final int privacyEnd = privacyStart + 6;
      spannableString.setSpan(new ForegroundColorSpan(Color.BLUE), privacyStart, privacyEnd, 17);
      spannableString.setSpan(new ClickableSpan() {
        @Override
        public void onClick(View widget) {
          PrivacyDialog.this
              .openWebPage("https://links.example/apps/privacy.html");
        }
      }, privacyStart, privacyEnd, 17);
      privacyFrom = privacyEnd + 1;
    }

    // LinkMovementMethod lets the ClickableSpans receive taps; without it the titles would only be
    // colored.
    binding.tvContent.setText(spannableString);
    binding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
    binding.btnDisagree.setOnClickListener(view -> onRejectClick(PrivacyDialog.this, view));
    binding.btnAgree.setOnClickListener(view -> onAgreeClick(PrivacyDialog.this, view));
  }
}
