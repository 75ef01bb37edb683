/*
 * Binds the activity_timing_remark layout, a LinearLayout root with a single ClearEditText, to a
 * holder. inflate builds the tree, attaches it to a parent only on request, and passes the root to
 * bind, which looks up the one child by ID or throws naming it.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrofen.base.view.widget.ClearEditText;
import com.dormelin.weeye.R;

public final class ActivityTimingRemarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText clearEtNickname;

  private ActivityTimingRemarkBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText clearEtNickname) {
    this.rootView = rootView;
    this.clearEtNickname = clearEtNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimingRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached, and its root has no layout params until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimingRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params; attaching is done separately so bind
    // receives this layout's root.
    View root = inflater.inflate(R.layout.activity_timing_remark, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimingRemarkBinding bind(@NonNull View rootView) {
    // The ID is kept in a variable, so the error path below can report it by name even though
    // there is only one lookup.
    int id;
    missingId: {
      id = R.id.clear_et_nickname;
      ClearEditText clearEtNickname = rootView.findViewById(id);
      if (clearEtNickname == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityTimingRemarkBinding((LinearLayout) rootView, clearEtNickname);
    }
    // If clear_et_nickname is absent, the message names clear_et_nickname.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
