/*
 * Holds the exit dialog's inflated root together with its content text and two buttons, each
 * looked up once by id, so callers can use fields instead of calling findViewById.
 */
package com.garmelio.coin.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.garmelio.coin.cn.R;

/**
 * View binding of layout/dialog_exit.xml, as Android's build would generate it.
 */
public final class DialogExitBinding {

  private final View rootView;
  public final TextView tvContent;
  public final Button btnExit;
  public final Button btnBack;

  /**
   * A field is null when the layout has no view with that id, because findViewById returns null in
   * that case.
   */
  private DialogExitBinding(View rootView) {
    this.rootView = rootView;
    this.tvContent = rootView.findViewById(R.id.tv_content);
    this.btnExit = rootView.findViewById(R.id.btn_exit);
    this.btnBack = rootView.findViewById(R.id.btn_back);
  }

  public View getRoot() {
    return rootView;
  }

  public static DialogExitBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false and adding the root afterwards keeps the binding's root
    // equal to the layout's own root rather than the parent; a true flag with a null parent throws
    // at addView.
    final View root = inflater.inflate(R.layout.dialog_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new DialogExitBinding(root);
  }
}
