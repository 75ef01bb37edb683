/*
 * Gives typed access to the pop_video_type layout: ten RadioButtons numbered 0 to 9, an up and a
 * down arrow ImageView, and the RadioGroup rp_pre_type. Both inflate overloads end in bind, which
 * finds the thirteen children one by one and only then calls the private constructor, so an
 * instance never holds a null view. The root is cast to RelativeLayout, so bind must be given a
 * view of that type.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormelin.weeye.R;

public final class PopVideoTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton btnVideoType0;

  @NonNull
  public final RadioButton btnVideoType1;

  @NonNull
  public final RadioButton btnVideoType2;

  @NonNull
  public final RadioButton btnVideoType3;

  @NonNull
  public final RadioButton btnVideoType4;

  @NonNull
  public final RadioButton btnVideoType5;

  @NonNull
  public final RadioButton btnVideoType6;

  @NonNull
  public final RadioButton btnVideoType7;

  @NonNull
  public final RadioButton btnVideoType8;

  @NonNull
  public final RadioButton btnVideoType9;

  @NonNull
  public final ImageView ivDownArrow;

  @NonNull
  public final ImageView ivUpArrow;

  /**
   * Looked up last in bind, after all buttons and both arrows. If this group and a button are both
   * absent, the error names the button.
   */
  @NonNull
  public final RadioGroup rpPreType;

  /**
   * Private, so the only way to get an instance is through bind, after every argument has been
   * checked for null.
   */
  private PopVideoTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton btnVideoType0, @NonNull RadioButton btnVideoType1,
      @NonNull RadioButton btnVideoType2, @NonNull RadioButton btnVideoType3,
      @NonNull RadioButton btnVideoType4, @NonNull RadioButton btnVideoType5,
      @NonNull RadioButton btnVideoType6, @NonNull RadioButton btnVideoType7,
      @NonNull RadioButton btnVideoType8, @NonNull RadioButton btnVideoType9,
      @NonNull ImageView ivDownArrow, @NonNull ImageView ivUpArrow,
      @NonNull RadioGroup rpPreType) {
    this.rootView = rootView;
    this.btnVideoType0 = btnVideoType0;
    this.btnVideoType1 = btnVideoType1;
    this.btnVideoType2 = btnVideoType2;
    this.btnVideoType3 = btnVideoType3;
    this.btnVideoType4 = btnVideoType4;
    this.btnVideoType5 = btnVideoType5;
    this.btnVideoType6 = btnVideoType6;
    this.btnVideoType7 = btnVideoType7;
    this.btnVideoType8 = btnVideoType8;
    this.btnVideoType9 = btnVideoType9;
    this.ivDownArrow = ivDownArrow;
    this.ivUpArrow = ivUpArrow;
    this.rpPreType = rpPreType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopVideoTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopVideoTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is off during inflation; when attachToParent is true, addView attaches the root,
    // and a null parent then throws.
    View root = inflater.inflate(R.layout.pop_video_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopVideoTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so after a break it holds the id that failed. If
    // btn_video_type_4 is absent, the first four lookups pass and the message names
    // btn_video_type_4.
    missingId: {
      id = R.id.btn_video_type_0;
      RadioButton btnVideoType0 = rootView.findViewById(id);
      if (btnVideoType0 == null) {
        break missingId;
      }

      id = R.id.btn_video_type_1;
      RadioButton btnVideoType1 = rootView.findViewById(id);
      if (btnVideoType1 == null) {
        break missingId;
      }

      id = R.id.btn_video_type_2;
      RadioButton btnVideoType2 = rootView.findViewById(id);
      if (btnVideoType2 == null) {
        break missingId;
      }

      id = R.id.btn_video_type_3;
      RadioButton btnVideoType3 = rootView.findViewById(id);
      if (btnVideoType3 == null) {
        break missingId;
      }

      id = R.id.btn_video_type_4;
      RadioButton btnVideoType4 = rootView.findViewById(id);
      if (btnVideoType4 == null) {
        break missingId;
      }

      id = R.id.btn_video_type_5;
      RadioButton btnVideoType5 = rootView.findViewById(id);
      if (btnVideoType5 == null) {
        break missingId;
      }

      id = R.id.btn_video_type_6;
      RadioButton btnVideoType6 = rootView.findViewById(id);
      if (btnVideoType6 == null) {
        break missingId;
      }

      id = R.id.btn_video_type_7;
      RadioButton btnVideoType7 = rootView.findViewById(id);
      if (btnVideoType7 == null) {
        break missingId;
      }

      id = R.id.btn_video_type_8;
      RadioButton btnVideoType8 = rootView.findViewById(id);
      if (btnVideoType8 == null) {
        break missingId;
      }

      id = R.id.btn_video_type_9;
      RadioButton btnVideoType9 = rootView.findViewById(id);
      if (btnVideoType9 == null) {
        break missingId;
      }

      id = R.id.iv_down_arrow;
      ImageView ivDownArrow = rootView.findViewById(id);
      if (ivDownArrow == null) {
        break missingId;
      }

      id = R.id.iv_up_arrow;
      ImageView ivUpArrow = rootView.findViewById(id);
      if (ivUpArrow == null) {
        break missingId;
      }

      id = R.id.rp_pre_type;
      RadioGroup rpPreType = rootView.findViewById(id);
      if (rpPreType == null) {
        break missingId;
      }

      // The thirteen views go to the constructor in the same order as its parameters; the cast
      // fails if the root is not a RelativeLayout.
      return new PopVideoTypeBinding((RelativeLayout) rootView, btnVideoType0, btnVideoType1,
          btnVideoType2, btnVideoType3, btnVideoType4, btnVideoType5, btnVideoType6, btnVideoType7,
          btnVideoType8, btnVideoType9, ivDownArrow, ivUpArrow, rpPreType);
    }
    // Turns the numeric id into its resource name for the message. The local String may share the
    // label's name because Java keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
