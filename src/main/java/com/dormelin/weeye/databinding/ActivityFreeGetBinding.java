/*
 * Gives typed access to R.layout.activity_free_get: two buttons, an image, and title and content
 * text views under a LinearLayout root. inflate builds the tree and delegates to bind. bind
 * verifies all five children and either returns a binding whose fields are all non-null or throws
 * naming the first absent view.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dormelin.weeye.R;

public final class ActivityFreeGetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCopyEmail;

  @NonNull
  public final Button btnToGet;

  @NonNull
  public final ImageView ivFreeGetPic;

  @NonNull
  public final TextView tvFreeGetContent;

  @NonNull
  public final TextView tvFreeGetTitle;

  /**
   * Only bind calls this, after its null checks.
   */
  private ActivityFreeGetBinding(@NonNull LinearLayout rootView, @NonNull Button btnCopyEmail, @NonNull Button btnToGet, @NonNull ImageView ivFreeGetPic, @NonNull TextView tvFreeGetContent, @NonNull TextView tvFreeGetTitle) {
    this.rootView = rootView;
    this.btnCopyEmail = btnCopyEmail;
    this.btnToGet = btnToGet;
    this.ivFreeGetPic = ivFreeGetPic;
    this.tvFreeGetContent = tvFreeGetContent;
    this.tvFreeGetTitle = tvFreeGetTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFreeGetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFreeGetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself, which is what bind expects.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_free_get, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFreeGetBinding bind(@NonNull View rootView) {
    int id;
    // Checks stop at the first null, so a layout missing both iv_free_get_pic and
    // tv_free_get_title reports only iv_free_get_pic, the earlier one.
    missingId: {
      id = R.id.btn_copy_email;
      Button btnCopyEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyEmail == null) {
        break missingId;
      }
      id = R.id.btn_to_get;
      Button btnToGet = ViewBindings.findChildViewById(rootView, id);
      if (btnToGet == null) {
        break missingId;
      }
      id = R.id.iv_free_get_pic;
      ImageView ivFreeGetPic = ViewBindings.findChildViewById(rootView, id);
      if (ivFreeGetPic == null) {
        break missingId;
      }
      id = R.id.tv_free_get_content;
      TextView tvFreeGetContent = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeGetContent == null) {
        break missingId;
      }
      id = R.id.tv_free_get_title;
      TextView tvFreeGetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeGetTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, otherwise it throws ClassCastException.
      return new ActivityFreeGetBinding((LinearLayout) rootView, btnCopyEmail, btnToGet, ivFreeGetPic, tvFreeGetContent, tvFreeGetTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
