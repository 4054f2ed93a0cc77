/*
 * Holds the privacy dialog's inflated root together with its content text and its disagree and
 * agree buttons, each looked up once by id, so dialog code can use fields instead of calling
 * findViewById.
 */
package com.garmelio.coin.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.garmelio.coin.cn.R;

/**
 * View binding of layout/dialog_privacy.xml, as Android's build would generate it.
 */
public final class DialogPrivacyBinding {

  private final View rootView;
  public final TextView tvContent;
  public final Button btnDisagree;
  public final Button btnAgree;

  /**
   * A field is left null when the layout has no view with that id, because findViewById returns
   * null in that case.
   */
  private DialogPrivacyBinding(View rootView) {
    this.rootView = rootView;
    this.tvContent = rootView.findViewById(R.id.tv_content);
    this.btnDisagree = rootView.findViewById(R.id.btn_disagree);
    this.btnAgree = rootView.findViewById(R.id.btn_agree);
  }

  public View getRoot() {
    return rootView;
  }

  public static DialogPrivacyBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated unattached and added by hand, so getRoot is always the layout's root
    // and never the parent; a true flag with a null parent throws at addView.
    final View root = inflater.inflate(R.layout.dialog_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new DialogPrivacyBinding(root);
  }
}
