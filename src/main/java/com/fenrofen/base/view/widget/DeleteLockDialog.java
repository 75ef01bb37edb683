/*
 * Shows a dialog pinned to the bottom of the screen with cancel, delete-device and delete-all
 * buttons, and passes the two delete choices to an OnDeleteClickListener that may be null or
 * replaced later. The constructor inflates the layout, sizes the window and then wires the
 * buttons.
 */
package com.fenrofen.base.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.fenrofen.base.R;

public class DeleteLockDialog extends Dialog {
  private OnDeleteClickListener onDeleteClickListener;

  public DeleteLockDialog(Context context,
      OnDeleteClickListener onDeleteClickListener) {
    super(context, R.style.custom_dialog2);
    this.onDeleteClickListener = onDeleteClickListener;
    View contentView = LayoutInflater.from(
        context).inflate(R.layout.dialog_delete_lock, null);
    // The later setCanceledOnTouchOutside(true) call overrides this one, so a tap outside the
    // dialog does close it.
    this.setCanceledOnTouchOutside(false);
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    setContentView(contentView);
    setCancelable(true);
    setCanceledOnTouchOutside(true);
    Window window = getWindow();
    // Pins the window to the bottom edge at full screen width, with its height following the
    // content.
    WindowManager.LayoutParams params = window.getAttributes();
    params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    params.width = WindowManager.LayoutParams.MATCH_PARENT;
    params.height = WindowManager.LayoutParams.WRAP_CONTENT;
    window.setAttributes(params);
    initView(contentView);
  }
  public void setOnDeleteClickListener(OnDeleteClickListener listener) {
    this.onDeleteClickListener = listener;
  }
  private void initView(View contentView) {
    contentView.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    // Delete-device calls the listener before dismissing, while delete-all dismisses first; either
    // way the dialog closes even when no listener is set.
    contentView.findViewById(R.id.tv_delete_device).setOnClickListener(v -> {
      if (onDeleteClickListener != null) onDeleteClickListener.onDeleteDevice();
      dismiss();
    });
    contentView.findViewById(R.id.tv_delete_all).setOnClickListener(v -> {
      dismiss();
      if (onDeleteClickListener != null) onDeleteClickListener.onDeleteAll();
    });
  }

  public interface OnDeleteClickListener {
    void onDeleteDevice();
    void onDeleteAll();
  }
}
