/*
 * Wraps the loading dialog layout, a LinearLayout root holding a text view and a progress bar, so
 * callers get typed references instead of repeated lookups. Either inflate overload builds the
 * view tree and hands it to bind. bind checks that both children exist and, if one is absent,
 * fails with that ID's resource name. bind can also be called alone on a view tree inflated
 * elsewhere.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormelin.weeye.R;

public final class DlgLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final ProgressBar prodlgLoadingIv;

  private DlgLoadingBinding(@NonNull LinearLayout rootView, @NonNull TextView loadingText,
      @NonNull ProgressBar prodlgLoadingIv) {
    this.rootView = rootView;
    this.loadingText = loadingText;
    this.prodlgLoadingIv = prodlgLoadingIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout parameters without attaching
    // the view. Attachment happens separately below, so passing attachToParent true with a null
    // parent throws.
    View root = inflater.inflate(R.layout.dlg_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgLoadingBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.loading_text;
      TextView loadingText = rootView.findViewById(id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.prodlg_loading_iv;
      ProgressBar prodlgLoadingIv = rootView.findViewById(id);
      if (prodlgLoadingIv == null) {
        break missingId;
      }

      // The root must actually be a LinearLayout, or this cast throws ClassCastException.
      return new DlgLoadingBinding((LinearLayout) rootView, loadingText, prodlgLoadingIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
