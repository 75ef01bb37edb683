/*
 * Binds the dialog_progress layout: a RelativeLayout root holding a message TextView and a
 * RoundProgressBar. Inflation always goes through bind, which finds both children by ID. If either
 * is missing, bind throws a NullPointerException naming the one it could not find.
 */
package com.fenrofen.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrofen.base.R;
import com.fenrofen.base.view.widget.RoundProgressBar;

public final class DialogProgressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView prodlgLoadingMsg;

  @NonNull
  public final RoundProgressBar roundProgressBar;

  private DialogProgressBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView prodlgLoadingMsg, @NonNull RoundProgressBar roundProgressBar) {
    this.rootView = rootView;
    this.prodlgLoadingMsg = prodlgLoadingMsg;
    this.roundProgressBar = roundProgressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters during inflation. With attachToParent true it must
   * be non-null, as addView is then called on it.
   */
  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgressBinding bind(@NonNull View rootView) {
    int id;
    // The message view is checked before the progress bar, so if both are missing only
    // prodlg_loading_msg is reported.
    missingId: {
      id = R.id.prodlg_loading_msg;
      TextView prodlgLoadingMsg = rootView.findViewById(id);
      if (prodlgLoadingMsg == null) {
        break missingId;
      }

      id = R.id.round_progress_bar;
      RoundProgressBar roundProgressBar = rootView.findViewById(id);
      if (roundProgressBar == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a RelativeLayout.
      return new DialogProgressBinding((RelativeLayout) rootView, prodlgLoadingMsg,
          roundProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
