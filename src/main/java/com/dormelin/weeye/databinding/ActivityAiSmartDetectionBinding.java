/*
 * Gives typed access to the views of activity_ai_smart_detection, a LinearLayout-rooted screen
 * that includes a SwitchButton, two RecyclerViews and a tool bar. inflate builds the layout and
 * hands its root to bind. bind finds ten children by id in a fixed order and wraps tool_bar in
 * ActivityActionbarBinding. It then either returns a fully filled holder or throws, naming the
 * first id it could not find.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.fenrofen.base.view.SwitchButton;
import com.dormelin.weeye.R;

public final class ActivityAiSmartDetectionBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed LinearLayout because bind casts the root view to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View emptyView;

  @NonNull
  public final NestedScrollView layoutContent;

  @NonNull
  public final LinearLayout layoutReceiveAlarm;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final RecyclerView recyclerViewPicture;

  @NonNull
  public final RecyclerView recyclerViewSound;

  /**
   * SwitchButton comes from the base library; the view found at switch_alarm_push is cast to it in
   * bind.
   */
  @NonNull
  public final SwitchButton switchAlarmPush;

  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final TextView tvCategoryPicture;

  @NonNull
  public final LinearLayout tvCategorySound;

  /**
   * Private, so instances come only from bind, after all ten lookups returned non-null views.
   */
  private ActivityAiSmartDetectionBinding(@NonNull LinearLayout rootView, @NonNull View emptyView,
      @NonNull NestedScrollView layoutContent, @NonNull LinearLayout layoutReceiveAlarm,
      @NonNull LinearLayout llList, @NonNull RecyclerView recyclerViewPicture,
      @NonNull RecyclerView recyclerViewSound, @NonNull SwitchButton switchAlarmPush,
      @NonNull ActivityActionbarBinding toolBar, @NonNull TextView tvCategoryPicture,
      @NonNull LinearLayout tvCategorySound) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.layoutContent = layoutContent;
    this.layoutReceiveAlarm = layoutReceiveAlarm;
    this.llList = llList;
    this.recyclerViewPicture = recyclerViewPicture;
    this.recyclerViewSound = recyclerViewSound;
    this.switchAlarmPush = switchAlarmPush;
    this.toolBar = toolBar;
    this.tvCategoryPicture = tvCategoryPicture;
    this.tvCategorySound = tvCategorySound;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiSmartDetectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiSmartDetectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view later, so bind receives the inflated root and
    // not the parent. A true attachToParent with a null parent throws a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_ai_smart_detection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiSmartDetectionBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so that, after a break, it holds the id that was missing.
    int id;
    // Each failed lookup breaks to the throw after this block; only the return leaves the block
    // normally.
    missingId: {
      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      NestedScrollView layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_receive_alarm;
      LinearLayout layoutReceiveAlarm = ViewBindings.findChildViewById(rootView, id);
      if (layoutReceiveAlarm == null) {
        break missingId;
      }

      id = R.id.ll_list;
      LinearLayout llList = ViewBindings.findChildViewById(rootView, id);
      if (llList == null) {
        break missingId;
      }

      id = R.id.recyclerViewPicture;
      RecyclerView recyclerViewPicture = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPicture == null) {
        break missingId;
      }

      id = R.id.recyclerViewSound;
      RecyclerView recyclerViewSound = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSound == null) {
        break missingId;
      }

      id = R.id.switch_alarm_push;
      // A view of another class under this id fails at this assignment with ClassCastException
      // instead of the missing-id path.
      SwitchButton switchAlarmPush = ViewBindings.findChildViewById(rootView, id);
      if (switchAlarmPush == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Runs the nested binding's own checks on the tool bar subtree before tvCategoryPicture and
      // tvCategorySound are looked up.
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      id = R.id.tvCategoryPicture;
      TextView tvCategoryPicture = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryPicture == null) {
        break missingId;
      }

      id = R.id.tvCategorySound;
      LinearLayout tvCategorySound = ViewBindings.findChildViewById(rootView, id);
      if (tvCategorySound == null) {
        break missingId;
      }

      // All ten lookups succeeded. A root that is not a LinearLayout throws ClassCastException
      // here.
      return new ActivityAiSmartDetectionBinding((LinearLayout) rootView, emptyView, layoutContent,
          layoutReceiveAlarm, llList, recyclerViewPicture, recyclerViewSound, switchAlarmPush,
          binding_toolBar, tvCategoryPicture, tvCategorySound);
    }
    // Example: if only tvCategorySound is absent, nine lookups succeed and id ends as
    // R.id.tvCategorySound. The message then carries that id's full package:type/entry resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
