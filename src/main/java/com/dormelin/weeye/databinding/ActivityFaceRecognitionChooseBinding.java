/*
 * Binds the activity_face_recognition_choose layout, whose root is a LinearLayout, to nine
 * required child views: two LinearLayout groups, two ImageViews, three RelativeLayouts, a plain
 * View and a SwitchButton. inflate creates the view tree from the resource and hands the root to
 * bind. bind looks up each child by ID in field order and leaves at the first missing one with a
 * NullPointerException naming it. Otherwise it returns an instance whose fields are final.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrofen.base.view.widget.SwitchButton;
import com.dormelin.weeye.R;

public final class ActivityFaceRecognitionChooseBinding implements ViewBinding {
  /**
   * This is the root given to bind, cast to LinearLayout. getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout group1;

  @NonNull
  public final LinearLayout group2;

  @NonNull
  public final ImageView ivArrowAdd;

  @NonNull
  public final ImageView ivArrowManage;

  @NonNull
  public final RelativeLayout layoutFaceAdd;

  @NonNull
  public final RelativeLayout layoutFaceManage;

  @NonNull
  public final RelativeLayout layoutFaceRecognitionEnable;

  @NonNull
  public final View settingTitles;

  @NonNull
  public final SwitchButton switchFaceRecognition;

  private ActivityFaceRecognitionChooseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout group1, @NonNull LinearLayout group2, @NonNull ImageView ivArrowAdd,
      @NonNull ImageView ivArrowManage, @NonNull RelativeLayout layoutFaceAdd,
      @NonNull RelativeLayout layoutFaceManage,
      @NonNull RelativeLayout layoutFaceRecognitionEnable, @NonNull View settingTitles,
      @NonNull SwitchButton switchFaceRecognition) {
    this.rootView = rootView;
    this.group1 = group1;
    this.group2 = group2;
    this.ivArrowAdd = ivArrowAdd;
    this.ivArrowManage = ivArrowManage;
    this.layoutFaceAdd = layoutFaceAdd;
    this.layoutFaceManage = layoutFaceManage;
    this.layoutFaceRecognitionEnable = layoutFaceRecognitionEnable;
    this.settingTitles = settingTitles;
    this.switchFaceRecognition = switchFaceRecognition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaceRecognitionChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root's XML layout parameters are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceRecognitionChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. addView below attaches the root when asked, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_face_recognition_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceRecognitionChooseBinding bind(@NonNull View rootView) {
    // id holds the first missing view for the error below.
    int id;
    missingId: {
      // id is assigned before each lookup, so the NullPointerException names the view whose lookup
      // returned null, not the last one found.
      id = R.id.group1;
      LinearLayout group1 = rootView.findViewById(id);
      if (group1 == null) {
        break missingId;
      }

      id = R.id.group2;
      LinearLayout group2 = rootView.findViewById(id);
      if (group2 == null) {
        break missingId;
      }

      id = R.id.iv_arrow_add;
      ImageView ivArrowAdd = rootView.findViewById(id);
      if (ivArrowAdd == null) {
        break missingId;
      }

      id = R.id.iv_arrow_manage;
      ImageView ivArrowManage = rootView.findViewById(id);
      if (ivArrowManage == null) {
        break missingId;
      }

      id = R.id.layout_face_add;
      RelativeLayout layoutFaceAdd = rootView.findViewById(id);
      if (layoutFaceAdd == null) {
        break missingId;
      }

      id = R.id.layout_face_manage;
      RelativeLayout layoutFaceManage = rootView.findViewById(id);
      if (layoutFaceManage == null) {
        break missingId;
      }

      id = R.id.layout_face_recognition_enable;
      RelativeLayout layoutFaceRecognitionEnable = rootView.findViewById(id);
      if (layoutFaceRecognitionEnable == null) {
        break missingId;
      }

      // settingTitles is typed as a plain View, so only View methods are reachable through this
      // field.
      id = R.id.settingTitles;
      View settingTitles = rootView.findViewById(id);
      if (settingTitles == null) {
        break missingId;
      }

      // This is the ninth and last lookup; passing it means every required child exists.
      id = R.id.switch_face_recognition;
      SwitchButton switchFaceRecognition = rootView.findViewById(id);
      if (switchFaceRecognition == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even after all nine
      // lookups pass.
      return new ActivityFaceRecognitionChooseBinding((LinearLayout) rootView, group1, group2,
          ivArrowAdd, ivArrowManage, layoutFaceAdd, layoutFaceManage, layoutFaceRecognitionEnable,
          settingTitles, switchFaceRecognition);
    }
    // Example: if group1 and group2 are found but iv_arrow_add is not, id still holds
    // R.id.iv_arrow_add. getResourceName gives its full package:type/entry name, which is appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
