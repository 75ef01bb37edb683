/*
 * Binds the activity_sleep_time_add layout to typed final fields. Its LinearLayout root holds nine
 * RelativeLayouts, seven CheckBox and TextView pairs and a few further text views. The inflate
 * methods create the layout and pass its root to bind, and bind may also be given a tree inflated
 * elsewhere. bind checks 28 required ids in alphabetical order of their names. When several ids
 * are absent, the one reported is the first in that order, not the first in the layout.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormelin.weeye.R;

public final class ActivitySleepTimeAddBinding implements ViewBinding {
  /**
   * Root view, exposed by getRoot as a LinearLayout, a type that bind's cast enforces.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind finds each of the nine RelativeLayout fields separately from the root, so none depends on
   * another container being present, and nothing here ties a container to the views inside it.
   */
  @NonNull
  public final RelativeLayout endLayout;

  @NonNull
  public final RelativeLayout layoutFri;

  @NonNull
  public final RelativeLayout layoutMon;

  @NonNull
  public final RelativeLayout layoutSta;

  @NonNull
  public final RelativeLayout layoutSun;

  @NonNull
  public final RelativeLayout layoutThu;

  @NonNull
  public final RelativeLayout layoutTue;

  @NonNull
  public final RelativeLayout layoutWen;

  @NonNull
  public final RelativeLayout startLayout;

  @NonNull
  public final TextView textEndTime;

  /**
   * The seven CheckBox fields are typed CheckBox, so a layout that puts a plain TextView under one
   * of these ids fails bind with ClassCastException instead of a missing-view error.
   */
  @NonNull
  public final CheckBox textFriCheck;

  @NonNull
  public final TextView textFriTime;

  @NonNull
  public final CheckBox textMonCheck;

  @NonNull
  public final TextView textMonTime;

  @NonNull
  public final CheckBox textSatCheck;

  @NonNull
  public final TextView textSatTime;

  @NonNull
  public final TextView textStartTime;

  @NonNull
  public final CheckBox textSunCheck;

  @NonNull
  public final TextView textSunTime;

  @NonNull
  public final CheckBox textThuCheck;

  @NonNull
  public final TextView textThuTime;

  @NonNull
  public final CheckBox textTueCheck;

  @NonNull
  public final TextView textTueTime;

  @NonNull
  public final TextView textWeek;

  @NonNull
  public final CheckBox textWenCheck;

  @NonNull
  public final TextView textWenTime;

  /**
   * A plain View, so any view class under R.id.toolbar is accepted.
   */
  @NonNull
  public final View toolbar;

  /**
   * Found through R.id.tv_des, the same constant used by the sleep time list binding; since bind
   * searches only this root, sharing the id does not clash.
   */
  @NonNull
  public final TextView tvDes;

  /**
   * Parameters follow the field order after the root; adding a view needs a new field, parameter,
   * assignment and lookup in bind, all kept in step.
   */
  private ActivitySleepTimeAddBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout endLayout, @NonNull RelativeLayout layoutFri,
      @NonNull RelativeLayout layoutMon, @NonNull RelativeLayout layoutSta,
      @NonNull RelativeLayout layoutSun, @NonNull RelativeLayout layoutThu,
      @NonNull RelativeLayout layoutTue, @NonNull RelativeLayout layoutWen,
      @NonNull RelativeLayout startLayout, @NonNull TextView textEndTime,
      @NonNull CheckBox textFriCheck, @NonNull TextView textFriTime, @NonNull CheckBox textMonCheck,
      @NonNull TextView textMonTime, @NonNull CheckBox textSatCheck, @NonNull TextView textSatTime,
      @NonNull TextView textStartTime, @NonNull CheckBox textSunCheck, @NonNull TextView textSunTime,
      @NonNull CheckBox textThuCheck, @NonNull TextView textThuTime, @NonNull CheckBox textTueCheck,
      @NonNull TextView textTueTime, @NonNull TextView textWeek, @NonNull CheckBox textWenCheck,
      @NonNull TextView textWenTime, @NonNull View toolbar, @NonNull TextView tvDes) {
    this.rootView = rootView;
    this.endLayout = endLayout;
    this.layoutFri = layoutFri;
    this.layoutMon = layoutMon;
    this.layoutSta = layoutSta;
    this.layoutSun = layoutSun;
    this.layoutThu = layoutThu;
    this.layoutTue = layoutTue;
    this.layoutWen = layoutWen;
    this.startLayout = startLayout;
    this.textEndTime = textEndTime;
    this.textFriCheck = textFriCheck;
    this.textFriTime = textFriTime;
    this.textMonCheck = textMonCheck;
    this.textMonTime = textMonTime;
    this.textSatCheck = textSatCheck;
    this.textSatTime = textSatTime;
    this.textStartTime = textStartTime;
    this.textSunCheck = textSunCheck;
    this.textSunTime = textSunTime;
    this.textThuCheck = textThuCheck;
    this.textThuTime = textThuTime;
    this.textTueCheck = textTueCheck;
    this.textTueTime = textTueTime;
    this.textWeek = textWeek;
    this.textWenCheck = textWenCheck;
    this.textWenTime = textWenTime;
    this.toolbar = toolbar;
    this.tvDes = tvDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySleepTimeAddBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySleepTimeAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only shapes the root's layout params; the addView below
    // does any attaching and throws NullPointerException if the flag is true and the parent is
    // null.
    View root = inflater.inflate(R.layout.activity_sleep_time_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a failed lookup still leaves the root inside the parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySleepTimeAddBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Every lookup that returns null breaks out with id holding its constant. For example, if
    // end_layout through layout_wen are all found but start_layout is not, id is R.id.start_layout
    // at the break and the exception names start_layout.
    missingId: {
      id = R.id.end_layout;
      // findViewById searches rootView and all its descendants; a view of another class under this
      // id fails the assignment's cast before the null check.
      RelativeLayout endLayout = rootView.findViewById(id);
      if (endLayout == null) {
        break missingId;
      }

      id = R.id.layout_fri;
      RelativeLayout layoutFri = rootView.findViewById(id);
      if (layoutFri == null) {
        break missingId;
      }

      id = R.id.layout_mon;
      RelativeLayout layoutMon = rootView.findViewById(id);
      if (layoutMon == null) {
        break missingId;
      }

      id = R.id.layout_sta;
      RelativeLayout layoutSta = rootView.findViewById(id);
      if (layoutSta == null) {
        break missingId;
      }

      id = R.id.layout_sun;
      RelativeLayout layoutSun = rootView.findViewById(id);
      if (layoutSun == null) {
        break missingId;
      }

      id = R.id.layout_thu;
      RelativeLayout layoutThu = rootView.findViewById(id);
      if (layoutThu == null) {
        break missingId;
      }

      id = R.id.layout_tue;
      RelativeLayout layoutTue = rootView.findViewById(id);
      if (layoutTue == null) {
        break missingId;
      }

      id = R.id.layout_wen;
      RelativeLayout layoutWen = rootView.findViewById(id);
      if (layoutWen == null) {
        break missingId;
      }

      id = R.id.start_layout;
      RelativeLayout startLayout = rootView.findViewById(id);
      if (startLayout == null) {
        break missingId;
      }

      id = R.id.text_end_time;
      TextView textEndTime = rootView.findViewById(id);
      if (textEndTime == null) {
        break missingId;
      }

      id = R.id.text_fri_check;
      CheckBox textFriCheck = rootView.findViewById(id);
      if (textFriCheck == null) {
        break missingId;
      }

      id = R.id.text_fri_time;
      TextView textFriTime = rootView.findViewById(id);
      if (textFriTime == null) {
        break missingId;
      }

      id = R.id.text_mon_check;
      CheckBox textMonCheck = rootView.findViewById(id);
      if (textMonCheck == null) {
        break missingId;
      }

      id = R.id.text_mon_time;
      TextView textMonTime = rootView.findViewById(id);
      if (textMonTime == null) {
        break missingId;
      }

      id = R.id.text_sat_check;
      CheckBox textSatCheck = rootView.findViewById(id);
      if (textSatCheck == null) {
        break missingId;
      }

      id = R.id.text_sat_time;
      TextView textSatTime = rootView.findViewById(id);
      if (textSatTime == null) {
        break missingId;
      }

      id = R.id.text_start_time;
      TextView textStartTime = rootView.findViewById(id);
      if (textStartTime == null) {
        break missingId;
      }

      id = R.id.text_sun_check;
      CheckBox textSunCheck = rootView.findViewById(id);
      if (textSunCheck == null) {
        break missingId;
      }

      id = R.id.text_sun_time;
      TextView textSunTime = rootView.findViewById(id);
      if (textSunTime == null) {
        break missingId;
      }

      id = R.id.text_thu_check;
      CheckBox textThuCheck = rootView.findViewById(id);
      if (textThuCheck == null) {
        break missingId;
      }

      id = R.id.text_thu_time;
      TextView textThuTime = rootView.findViewById(id);
      if (textThuTime == null) {
        break missingId;
      }

      id = R.id.text_tue_check;
      CheckBox textTueCheck = rootView.findViewById(id);
      if (textTueCheck == null) {
        break missingId;
      }

      id = R.id.text_tue_time;
      TextView textTueTime = rootView.findViewById(id);
      if (textTueTime == null) {
        break missingId;
      }

      id = R.id.text_week;
      TextView textWeek = rootView.findViewById(id);
      if (textWeek == null) {
        break missingId;
      }

      id = R.id.text_wen_check;
      CheckBox textWenCheck = rootView.findViewById(id);
      if (textWenCheck == null) {
        break missingId;
      }

      id = R.id.text_wen_time;
      TextView textWenTime = rootView.findViewById(id);
      if (textWenTime == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      // Reached only when all 28 lookups return views; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ActivitySleepTimeAddBinding((LinearLayout) rootView, endLayout, layoutFri,
          layoutMon, layoutSta, layoutSun, layoutThu, layoutTue, layoutWen, startLayout,
          textEndTime, textFriCheck, textFriTime, textMonCheck, textMonTime, textSatCheck,
          textSatTime, textStartTime, textSunCheck, textSunTime, textThuCheck, textThuTime,
          textTueCheck, textTueTime, textWeek, textWenCheck, textWenTime, toolbar, tvDes);
    }
    // getResourceName yields the package:type/entry name, so the message ends with id/ and the
    // entry name of the first id found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
