/*
 * Binds the nine required child views of the activity_bellccall_dialog layout, whose root must be
 * a RelativeLayout. inflate creates the tree and passes its root to bind. bind looks up four
 * RelativeLayouts and then five TextViews in a fixed order and either returns the holder or throws
 * for the first absent id. The object keeps only final references and does not act on the views.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormelin.weeye.R;

public final class ActivityBellccallDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutCustomVoice1;

  @NonNull
  public final RelativeLayout layoutCustomVoice2;

  @NonNull
  public final RelativeLayout layoutCustomVoice3;

  @NonNull
  public final RelativeLayout rlCancel;

  @NonNull
  public final TextView tvCustomName1;

  @NonNull
  public final TextView tvCustomName2;

  @NonNull
  public final TextView tvCustomName3;

  @NonNull
  public final TextView tvSystemName1;

  @NonNull
  public final TextView tvSystemName2;

  /**
   * Four RelativeLayout parameters and five TextView parameters sit side by side, so swapping two
   * of the same type compiles but binds the wrong views. The order must stay identical to the
   * argument list in bind.
   */
  private ActivityBellccallDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutCustomVoice1, @NonNull RelativeLayout layoutCustomVoice2,
      @NonNull RelativeLayout layoutCustomVoice3, @NonNull RelativeLayout rlCancel,
      @NonNull TextView tvCustomName1, @NonNull TextView tvCustomName2,
      @NonNull TextView tvCustomName3, @NonNull TextView tvSystemName1,
      @NonNull TextView tvSystemName2) {
    this.rootView = rootView;
    this.layoutCustomVoice1 = layoutCustomVoice1;
    this.layoutCustomVoice2 = layoutCustomVoice2;
    this.layoutCustomVoice3 = layoutCustomVoice3;
    this.rlCancel = rlCancel;
    this.tvCustomName1 = tvCustomName1;
    this.tvCustomName2 = tvCustomName2;
    this.tvCustomName3 = tvCustomName3;
    this.tvSystemName1 = tvSystemName1;
    this.tvSystemName2 = tvSystemName2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBellccallDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBellccallDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes the inflater return the dialog layout's own root, which bind casts. A
    // non-null parent here only shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_bellccall_dialog, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBellccallDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups run in this order. If, say, layout_custom_voice2 is missing, id ends as
      // R.id.layout_custom_voice2 and the later seven ids are never searched, so the error names
      // only that one.
      id = R.id.layout_custom_voice1;
      RelativeLayout layoutCustomVoice1 = rootView.findViewById(id);
      if (layoutCustomVoice1 == null) {
        break missingId;
      }

      id = R.id.layout_custom_voice2;
      RelativeLayout layoutCustomVoice2 = rootView.findViewById(id);
      if (layoutCustomVoice2 == null) {
        break missingId;
      }

      id = R.id.layout_custom_voice3;
      RelativeLayout layoutCustomVoice3 = rootView.findViewById(id);
      if (layoutCustomVoice3 == null) {
        break missingId;
      }

      id = R.id.rl_cancel;
      RelativeLayout rlCancel = rootView.findViewById(id);
      if (rlCancel == null) {
        break missingId;
      }

      // A view with this id but another class than TextView throws ClassCastException at this
      // assignment instead of reaching the missing-id path.
      id = R.id.tv_custom_name1;
      TextView tvCustomName1 = rootView.findViewById(id);
      if (tvCustomName1 == null) {
        break missingId;
      }

      id = R.id.tv_custom_name2;
      TextView tvCustomName2 = rootView.findViewById(id);
      if (tvCustomName2 == null) {
        break missingId;
      }

      id = R.id.tv_custom_name3;
      TextView tvCustomName3 = rootView.findViewById(id);
      if (tvCustomName3 == null) {
        break missingId;
      }

      id = R.id.tv_system_name1;
      TextView tvSystemName1 = rootView.findViewById(id);
      if (tvSystemName1 == null) {
        break missingId;
      }

      id = R.id.tv_system_name2;
      TextView tvSystemName2 = rootView.findViewById(id);
      if (tvSystemName2 == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all nine lookups succeed, so a wrong root
      // type with every id present fails with ClassCastException.
      return new ActivityBellccallDialogBinding((RelativeLayout) rootView, layoutCustomVoice1,
          layoutCustomVoice2, layoutCustomVoice3, rlCancel, tvCustomName1, tvCustomName2,
          tvCustomName3, tvSystemName1, tvSystemName2);
    }
    // getResourceName gives a name of the form package:id/entry for the failing id, and throws
    // Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
