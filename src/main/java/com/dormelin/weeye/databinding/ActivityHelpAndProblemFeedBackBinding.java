/*
 * Inflates the activity_help_and_problem_feed_back layout and gathers fourteen of its views, one
 * of them a nested toolbar binding, into a single object of final fields with a LinearLayout root.
 * Callers either use an inflate overload, which inflates the layout and passes the root to bind,
 * or call bind directly on a root inflated elsewhere. bind looks up each required view by id in a
 * fixed order and builds the object through the private constructor. If a view is absent, bind
 * fails with an exception naming the first id it could not find. The object holds no other state,
 * and getRoot returns the root given to bind.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.dormelin.weeye.R;

/**
 * Instances come only from bind because the constructor is private, and each view field is final
 * and set once.
 */
@SuppressWarnings("all")
public final class ActivityHelpAndProblemFeedBackBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayout, so a layout whose root is another
   * type fails at that cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llHelp;

  @NonNull
  public final LinearLayout llMyDevice;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A nested binding built from the view with id tool_bar, so the included layout's own views are
   * reached through it rather than through this class.
   */
  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final LinearLayout tv4gCamera;

  @NonNull
  public final LinearLayout tvAccount;

  @NonNull
  public final LinearLayout tvAppFunction;

  @NonNull
  public final LinearLayout tvBabyCamera;

  @NonNull
  public final LinearLayout tvBatteryCamera;

  @NonNull
  public final LinearLayout tvCamera;

  @NonNull
  public final LinearLayout tvDoorbell;

  @NonNull
  public final LinearLayout tvFeedback;

  @NonNull
  public final LinearLayout tvPay;

  @NonNull
  public final LinearLayout tvPc;

  private ActivityHelpAndProblemFeedBackBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llHelp, @NonNull LinearLayout llMyDevice,
      @NonNull RecyclerView recyclerView, @NonNull ActivityActionbarBinding toolBar,
      @NonNull LinearLayout tv4gCamera, @NonNull LinearLayout tvAccount,
      @NonNull LinearLayout tvAppFunction, @NonNull LinearLayout tvBabyCamera,
      @NonNull LinearLayout tvBatteryCamera, @NonNull LinearLayout tvCamera,
      @NonNull LinearLayout tvDoorbell, @NonNull LinearLayout tvFeedback,
      @NonNull LinearLayout tvPay, @NonNull LinearLayout tvPc) {
    this.rootView = rootView;
    this.llHelp = llHelp;
    this.llMyDevice = llMyDevice;
    this.recyclerView = recyclerView;
    this.toolBar = toolBar;
    this.tv4gCamera = tv4gCamera;
    this.tvAccount = tvAccount;
    this.tvAppFunction = tvAppFunction;
    this.tvBabyCamera = tvBabyCamera;
    this.tvBatteryCamera = tvBatteryCamera;
    this.tvCamera = tvCamera;
    this.tvDoorbell = tvDoorbell;
    this.tvFeedback = tvFeedback;
    this.tvPay = tvPay;
    this.tvPc = tvPc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static ActivityHelpAndProblemFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpAndProblemFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and the root is added by hand below; passing parent still lets
    // the inflater build layout params that suit it.
    View root = inflater.inflate(R.layout.activity_help_and_problem_feed_back, parent, false);
    // A true attachToParent needs a non-null parent, because otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Reads views from a root that is already inflated and inflates nothing itself, so it also
   * serves roots that were not produced by the inflate overloads.
   */
  @NonNull
  public static ActivityHelpAndProblemFeedBackBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup returns null and breaks out of the block, id
    // still holds the missing view's id for the error message.
    int id;
    // Breaking out of this labeled block skips the return and reaches the throw, so reaching the
    // constructor call means every lookup succeeded.
    missingId: {
      id = R.id.ll_help;
      LinearLayout llHelp = ViewBindings.findChildViewById(rootView, id);
      if (llHelp == null) {
        break missingId;
      }

      id = R.id.ll_my_device;
      LinearLayout llMyDevice = ViewBindings.findChildViewById(rootView, id);
      if (llMyDevice == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // The nested bind checks the toolbar's own child views, and a view missing there throws from
      // that call before any later id in this method is checked.
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      id = R.id.tv_4g_camera;
      LinearLayout tv4gCamera = ViewBindings.findChildViewById(rootView, id);
      if (tv4gCamera == null) {
        break missingId;
      }

      id = R.id.tv_account;
      LinearLayout tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_app_function;
      LinearLayout tvAppFunction = ViewBindings.findChildViewById(rootView, id);
      if (tvAppFunction == null) {
        break missingId;
      }

      id = R.id.tv_baby_camera;
      LinearLayout tvBabyCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvBabyCamera == null) {
        break missingId;
      }

      id = R.id.tv_battery_camera;
      LinearLayout tvBatteryCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryCamera == null) {
        break missingId;
      }

      id = R.id.tv_camera;
      LinearLayout tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tv_doorbell;
      LinearLayout tvDoorbell = ViewBindings.findChildViewById(rootView, id);
      if (tvDoorbell == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      LinearLayout tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      LinearLayout tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_pc;
      LinearLayout tvPc = ViewBindings.findChildViewById(rootView, id);
      if (tvPc == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass, so a wrong root type throws
      // ClassCastException rather than the missing-view error.
      return new ActivityHelpAndProblemFeedBackBinding((LinearLayout) rootView, llHelp, llMyDevice,
          recyclerView, binding_toolBar, tv4gCamera, tvAccount, tvAppFunction, tvBabyCamera,
          tvBatteryCamera, tvCamera, tvDoorbell, tvFeedback, tvPay, tvPc);
    }
    // Converts the numeric id into its full resource name, so the message names the layout id
    // itself instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
