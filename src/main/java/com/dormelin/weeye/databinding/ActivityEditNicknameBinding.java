/*
 * Binds the activity_edit_nickname layout to final fields: a LinearLayout root holding the
 * TextView btnSave and a ClearEditText. inflate creates the tree and calls bind, which resolves
 * both children by ID and throws NullPointerException naming the first one missing.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrofen.base.view.widget.ClearEditText;
import com.dormelin.weeye.R;

public final class ActivityEditNicknameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final ClearEditText clearEtNickname;

  private ActivityEditNicknameBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSave,
      @NonNull ClearEditText clearEtNickname) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.clearEtNickname = clearEtNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take fitting layout parameters. Attachment waits for addView,
    // so the binding is built from the same root either way.
    View root = inflater.inflate(R.layout.activity_edit_nickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditNicknameBinding bind(@NonNull View rootView) {
    // id holds the first missing view for the error below.
    int id;
    missingId: {
      id = R.id.btn_save;
      TextView btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      // Reached only if btn_save was found. If clear_et_nickname is then missing, id names it in
      // the thrown message.
      id = R.id.clear_et_nickname;
      ClearEditText clearEtNickname = rootView.findViewById(id);
      if (clearEtNickname == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a LinearLayout fails with
      // ClassCastException.
      return new ActivityEditNicknameBinding((LinearLayout) rootView, btnSave, clearEtNickname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
