/*
 * Holds typed references to the views of the activity_visit_week layout: a root LinearLayout,
 * seven RelativeLayout fields (layoutFri through layoutWen), seven CheckBox fields, seven time
 * TextViews, a textMargin TextView and an included toolbar wrapped in its own
 * ActivityActionbarBinding. Callers either inflate the layout through inflate, which funnels into
 * bind, or hand an existing view tree to bind directly. bind resolves every child by ID before the
 * private constructor runs, so an instance exists only when all views were found. Once built, the
 * fields are final and refer to the views under the root that bind received.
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
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.dormelin.weeye.R;

public final class ActivityVisitWeekBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed as LinearLayout because bind casts the given root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public view field here, this is set once in the constructor from a view that bind
   * found under the root, so it is never null on a built instance.
   */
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
  public final CheckBox textFriCheck;

  @NonNull
  public final TextView textFriTime;

  @NonNull
  public final TextView textMargin;

  @NonNull
  public final CheckBox textMonCheck;

  @NonNull
  public final TextView textMonTime;

  @NonNull
  public final CheckBox textSatCheck;

  @NonNull
  public final TextView textSatTime;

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
  public final CheckBox textWenCheck;

  @NonNull
  public final TextView textWenTime;

  /**
   * Not a raw view: bind wraps the toolbar child in ActivityActionbarBinding, so the toolbar's
   * inner views are reached through this nested binding.
   */
  @NonNull
  public final ActivityActionbarBinding toolbar;

  /**
   * Private, so instances come only from bind, which supplies each argument after a successful
   * lookup; the argument order must match the call in bind, since many parameters share a type and
   * a swap would still compile.
   */
  private ActivityVisitWeekBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layoutFri, @NonNull RelativeLayout layoutMon,
      @NonNull RelativeLayout layoutSta, @NonNull RelativeLayout layoutSun,
      @NonNull RelativeLayout layoutThu, @NonNull RelativeLayout layoutTue,
      @NonNull RelativeLayout layoutWen, @NonNull CheckBox textFriCheck,
      @NonNull TextView textFriTime, @NonNull TextView textMargin, @NonNull CheckBox textMonCheck,
      @NonNull TextView textMonTime, @NonNull CheckBox textSatCheck, @NonNull TextView textSatTime,
      @NonNull CheckBox textSunCheck, @NonNull TextView textSunTime, @NonNull CheckBox textThuCheck,
      @NonNull TextView textThuTime, @NonNull CheckBox textTueCheck, @NonNull TextView textTueTime,
      @NonNull CheckBox textWenCheck, @NonNull TextView textWenTime,
      @NonNull ActivityActionbarBinding toolbar) {
    this.rootView = rootView;
    this.layoutFri = layoutFri;
    this.layoutMon = layoutMon;
    this.layoutSta = layoutSta;
    this.layoutSun = layoutSun;
    this.layoutThu = layoutThu;
    this.layoutTue = layoutTue;
    this.layoutWen = layoutWen;
    this.textFriCheck = textFriCheck;
    this.textFriTime = textFriTime;
    this.textMargin = textMargin;
    this.textMonCheck = textMonCheck;
    this.textMonTime = textMonTime;
    this.textSatCheck = textSatCheck;
    this.textSatTime = textSatTime;
    this.textSunCheck = textSunCheck;
    this.textSunTime = textSunTime;
    this.textThuCheck = textThuCheck;
    this.textThuTime = textThuTime;
    this.textTueCheck = textTueCheck;
    this.textTueTime = textTueTime;
    this.textWenCheck = textWenCheck;
    this.textWenTime = textWenTime;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same view that was passed to bind, narrowed to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityVisitWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisitWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so that inflate returns the layout
    // root itself rather than the parent; a non-null parent still supplies layout params for the
    // root.
    View root = inflater.inflate(R.layout.activity_visit_week, parent, false);
    // Attaching requires a non-null parent; with attachToParent true and parent null, addView is
    // called on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisitWeekBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block
    // and its ID is reported.
    int id;
    missingId: {
      // id is set before each lookup so that at the break it still holds the ID of the view that
      // was not found; for example, if layout_mon is absent, layout_fri succeeds, id equals
      // R.id.layout_mon at the break, and the message names that resource.
      id = R.id.layout_fri;
      // findChildViewById searches the subtree of each child of the root but not the root itself,
      // and returns null if rootView is not a ViewGroup; a view of the wrong class under a
      // matching ID fails with ClassCastException, not with the missing-view message.
      RelativeLayout layoutFri = ViewBindings.findChildViewById(rootView, id);
      if (layoutFri == null) {
        break missingId;
      }

      id = R.id.layout_mon;
      RelativeLayout layoutMon = ViewBindings.findChildViewById(rootView, id);
      if (layoutMon == null) {
        break missingId;
      }

      id = R.id.layout_sta;
      RelativeLayout layoutSta = ViewBindings.findChildViewById(rootView, id);
      if (layoutSta == null) {
        break missingId;
      }

      id = R.id.layout_sun;
      RelativeLayout layoutSun = ViewBindings.findChildViewById(rootView, id);
      if (layoutSun == null) {
        break missingId;
      }

      id = R.id.layout_thu;
      RelativeLayout layoutThu = ViewBindings.findChildViewById(rootView, id);
      if (layoutThu == null) {
        break missingId;
      }

      id = R.id.layout_tue;
      RelativeLayout layoutTue = ViewBindings.findChildViewById(rootView, id);
      if (layoutTue == null) {
        break missingId;
      }

      id = R.id.layout_wen;
      RelativeLayout layoutWen = ViewBindings.findChildViewById(rootView, id);
      if (layoutWen == null) {
        break missingId;
      }

      id = R.id.text_fri_check;
      CheckBox textFriCheck = ViewBindings.findChildViewById(rootView, id);
      if (textFriCheck == null) {
        break missingId;
      }

      id = R.id.text_fri_time;
      TextView textFriTime = ViewBindings.findChildViewById(rootView, id);
      if (textFriTime == null) {
        break missingId;
      }

      id = R.id.text_margin;
      TextView textMargin = ViewBindings.findChildViewById(rootView, id);
      if (textMargin == null) {
        break missingId;
      }

      id = R.id.text_mon_check;
      CheckBox textMonCheck = ViewBindings.findChildViewById(rootView, id);
      if (textMonCheck == null) {
        break missingId;
      }

      id = R.id.text_mon_time;
      TextView textMonTime = ViewBindings.findChildViewById(rootView, id);
      if (textMonTime == null) {
        break missingId;
      }

      id = R.id.text_sat_check;
      CheckBox textSatCheck = ViewBindings.findChildViewById(rootView, id);
      if (textSatCheck == null) {
        break missingId;
      }

      id = R.id.text_sat_time;
      TextView textSatTime = ViewBindings.findChildViewById(rootView, id);
      if (textSatTime == null) {
        break missingId;
      }

      id = R.id.text_sun_check;
      CheckBox textSunCheck = ViewBindings.findChildViewById(rootView, id);
      if (textSunCheck == null) {
        break missingId;
      }

      id = R.id.text_sun_time;
      TextView textSunTime = ViewBindings.findChildViewById(rootView, id);
      if (textSunTime == null) {
        break missingId;
      }

      id = R.id.text_thu_check;
      CheckBox textThuCheck = ViewBindings.findChildViewById(rootView, id);
      if (textThuCheck == null) {
        break missingId;
      }

      id = R.id.text_thu_time;
      TextView textThuTime = ViewBindings.findChildViewById(rootView, id);
      if (textThuTime == null) {
        break missingId;
      }

      id = R.id.text_tue_check;
      CheckBox textTueCheck = ViewBindings.findChildViewById(rootView, id);
      if (textTueCheck == null) {
        break missingId;
      }

      id = R.id.text_tue_time;
      TextView textTueTime = ViewBindings.findChildViewById(rootView, id);
      if (textTueTime == null) {
        break missingId;
      }

      id = R.id.text_wen_check;
      CheckBox textWenCheck = ViewBindings.findChildViewById(rootView, id);
      if (textWenCheck == null) {
        break missingId;
      }

      id = R.id.text_wen_time;
      TextView textWenTime = ViewBindings.findChildViewById(rootView, id);
      if (textWenTime == null) {
        break missingId;
      }

      // The toolbar is fetched as a plain View because only its presence is checked here; its type
      // and children are left to ActivityActionbarBinding.bind.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs after the null check so the nested bind never receives null; any exception thrown
      // inside it propagates out of this bind.
      ActivityActionbarBinding binding_toolbar = ActivityActionbarBinding.bind(toolbar);

      // Reached only when all lookups succeeded; the cast fails with ClassCastException if the
      // given root is not a LinearLayout.
      return new ActivityVisitWeekBinding((LinearLayout) rootView, layoutFri, layoutMon, layoutSta,
          layoutSun, layoutThu, layoutTue, layoutWen, textFriCheck, textFriTime, textMargin,
          textMonCheck, textMonTime, textSatCheck, textSatTime, textSunCheck, textSunTime,
          textThuCheck, textThuTime, textTueCheck, textTueTime, textWenCheck, textWenTime,
          binding_toolbar);
    }
    // Reached only through a break, so id holds the failing resource ID; getResourceName turns it
    // into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so callers never receive a partly bound
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
