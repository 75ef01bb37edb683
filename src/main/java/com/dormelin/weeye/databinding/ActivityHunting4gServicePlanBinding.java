/*
 * Inflates the activity_hunting_4g_service_plan layout and gathers twenty-five references into one
 * object of final fields with a RelativeLayout root. The inflate overloads inflate the layout and
 * hand the root to bind, and bind can also take a root inflated elsewhere. bind looks up
 * twenty-three views by id and binds the toolbar through a nested binding, in a fixed order. The
 * layoutParent field is not looked up at all and is the root itself. A missing id stops bind with
 * an exception naming that id, while a root or view of the wrong class fails with a cast error
 * instead.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.databinding.ActivityActionbarRightBinding;
import com.dormelin.weeye.R;

/**
 * Every field is final and set once by the private constructor, which only bind calls, so a caller
 * cannot build a binding with some views absent.
 */
@SuppressWarnings("all")
public final class ActivityHunting4gServicePlanBinding implements ViewBinding {
  /**
   * Refers to the same object as layoutParent, since bind passes the cast root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnBase;

  @NonNull
  public final TextView btnPlus;

  @NonNull
  public final TextView btnSubscribe;

  /**
   * Declared as CheckBox, so the view with id cbx_user_policy must be a CheckBox or a subclass of
   * it.
   */
  @NonNull
  public final CheckBox cbxUserPolicy;

  @NonNull
  public final LinearLayout layoutBottom;

  /**
   * Not a child view but the root itself, so changes made through layoutParent and through
   * getRoot() act on one view.
   */
  @NonNull
  public final RelativeLayout layoutParent;

  @NonNull
  public final LinearLayout layoutUserPolicy;

  @NonNull
  public final RelativeLayout pointerLeft;

  @NonNull
  public final RelativeLayout pointerRight;

  @NonNull
  public final RecyclerView recyclerViewLeft;

  @NonNull
  public final RecyclerView recyclerViewMiddle;

  @NonNull
  public final RecyclerView recyclerViewPackage;

  @NonNull
  public final RecyclerView recyclerViewRight;

  /**
   * A nested binding over the view with id tool_bar, built by that class's own bind from inside
   * this class's bind.
   */
  @NonNull
  public final ActivityActionbarRightBinding toolBar;

  @NonNull
  public final TextView tvDiscount4gDes;

  @NonNull
  public final TextView tvFreeTrialDes;

  @NonNull
  public final TextView tvLeft1;

  @NonNull
  public final TextView tvLeft2;

  @NonNull
  public final TextView tvPackageDes;

  @NonNull
  public final TextView tvPackageSubDes;

  @NonNull
  public final TextView tvPrivacyAgreement;

  @NonNull
  public final TextView tvRight1;

  @NonNull
  public final TextView tvRight2;

  @NonNull
  public final TextView tvUserPolicy;

  @NonNull
  public final TextView tvYearDiscountDes;

  /**
   * Takes both the root and layoutParent separately, though bind passes the same cast object for
   * each.
   */
  private ActivityHunting4gServicePlanBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnBase, @NonNull TextView btnPlus, @NonNull TextView btnSubscribe,
      @NonNull CheckBox cbxUserPolicy, @NonNull LinearLayout layoutBottom,
      @NonNull RelativeLayout layoutParent, @NonNull LinearLayout layoutUserPolicy,
      @NonNull RelativeLayout pointerLeft, @NonNull RelativeLayout pointerRight,
      @NonNull RecyclerView recyclerViewLeft, @NonNull RecyclerView recyclerViewMiddle,
      @NonNull RecyclerView recyclerViewPackage, @NonNull RecyclerView recyclerViewRight,
      @NonNull ActivityActionbarRightBinding toolBar, @NonNull TextView tvDiscount4gDes,
      @NonNull TextView tvFreeTrialDes, @NonNull TextView tvLeft1, @NonNull TextView tvLeft2,
      @NonNull TextView tvPackageDes, @NonNull TextView tvPackageSubDes,
      @NonNull TextView tvPrivacyAgreement, @NonNull TextView tvRight1, @NonNull TextView tvRight2,
      @NonNull TextView tvUserPolicy, @NonNull TextView tvYearDiscountDes) {
    this.rootView = rootView;
    this.btnBase = btnBase;
    this.btnPlus = btnPlus;
    this.btnSubscribe = btnSubscribe;
    this.cbxUserPolicy = cbxUserPolicy;
    this.layoutBottom = layoutBottom;
    this.layoutParent = layoutParent;
    this.layoutUserPolicy = layoutUserPolicy;
    this.pointerLeft = pointerLeft;
    this.pointerRight = pointerRight;
    this.recyclerViewLeft = recyclerViewLeft;
    this.recyclerViewMiddle = recyclerViewMiddle;
    this.recyclerViewPackage = recyclerViewPackage;
    this.recyclerViewRight = recyclerViewRight;
    this.toolBar = toolBar;
    this.tvDiscount4gDes = tvDiscount4gDes;
    this.tvFreeTrialDes = tvFreeTrialDes;
    this.tvLeft1 = tvLeft1;
    this.tvLeft2 = tvLeft2;
    this.tvPackageDes = tvPackageDes;
    this.tvPackageSubDes = tvPackageSubDes;
    this.tvPrivacyAgreement = tvPrivacyAgreement;
    this.tvRight1 = tvRight1;
    this.tvRight2 = tvRight2;
    this.tvUserPolicy = tvUserPolicy;
    this.tvYearDiscountDes = tvYearDiscountDes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHunting4gServicePlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and false, so the root stays
    // detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHunting4gServicePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and parent is passed only so the inflater can build layout
    // params for it; the attaching happens below.
    View root = inflater.inflate(R.layout.activity_hunting_4g_service_plan, parent, false);
    // A true attachToParent requires a non-null parent, or the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHunting4gServicePlanBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so the throw after the block can report exactly which
    // view was missing.
    int id;
    // Any break leaves this block and skips the return, so the method either returns a complete
    // binding or throws.
    missingId: {
      // Resource ids here mix camelCase and snake_case names, and each must match the layout
      // exactly, because a mismatch shows up only at runtime as a missing-view error.
      id = R.id.btnBase;
      TextView btnBase = ViewBindings.findChildViewById(rootView, id);
      if (btnBase == null) {
        break missingId;
      }

      id = R.id.btnPlus;
      TextView btnPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnPlus == null) {
        break missingId;
      }

      id = R.id.btn_subscribe;
      TextView btnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe == null) {
        break missingId;
      }

      id = R.id.cbx_user_policy;
      // The found view is cast to the declared type on assignment, so a view with the right id but
      // another class throws ClassCastException and skips the missing-id message.
      CheckBox cbxUserPolicy = ViewBindings.findChildViewById(rootView, id);
      if (cbxUserPolicy == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      // The root is used directly with no lookup and id is not updated, so a root that is not a
      // RelativeLayout throws ClassCastException here, before any later view is checked.
      RelativeLayout layoutParent = (RelativeLayout) rootView;

      id = R.id.layout_user_policy;
      LinearLayout layoutUserPolicy = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserPolicy == null) {
        break missingId;
      }

      id = R.id.pointerLeft;
      RelativeLayout pointerLeft = ViewBindings.findChildViewById(rootView, id);
      if (pointerLeft == null) {
        break missingId;
      }

      id = R.id.pointerRight;
      RelativeLayout pointerRight = ViewBindings.findChildViewById(rootView, id);
      if (pointerRight == null) {
        break missingId;
      }

      id = R.id.recyclerViewLeft;
      RecyclerView recyclerViewLeft = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLeft == null) {
        break missingId;
      }

      id = R.id.recyclerViewMiddle;
      RecyclerView recyclerViewMiddle = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMiddle == null) {
        break missingId;
      }

      id = R.id.recyclerViewPackage;
      RecyclerView recyclerViewPackage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPackage == null) {
        break missingId;
      }

      id = R.id.recyclerViewRight;
      RecyclerView recyclerViewRight = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRight == null) {
        break missingId;
      }

      // Found as a plain View because only its id is checked here; the typed access comes from the
      // nested binding built next.
      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Views missing inside the toolbar layout make this call throw, so bind fails there before
      // tvDiscount4gDes and the later ids are checked.
      ActivityActionbarRightBinding binding_toolBar = ActivityActionbarRightBinding.bind(toolBar);

      id = R.id.tvDiscount4gDes;
      TextView tvDiscount4gDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount4gDes == null) {
        break missingId;
      }

      id = R.id.tvFreeTrialDes;
      TextView tvFreeTrialDes = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeTrialDes == null) {
        break missingId;
      }

      id = R.id.tvLeft1;
      TextView tvLeft1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft1 == null) {
        break missingId;
      }

      id = R.id.tvLeft2;
      TextView tvLeft2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft2 == null) {
        break missingId;
      }

      id = R.id.tvPackageDes;
      TextView tvPackageDes = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageDes == null) {
        break missingId;
      }

      id = R.id.tvPackageSubDes;
      TextView tvPackageSubDes = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageSubDes == null) {
        break missingId;
      }

      id = R.id.tv_privacy_agreement;
      TextView tvPrivacyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.tvRight1;
      TextView tvRight1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRight1 == null) {
        break missingId;
      }

      id = R.id.tvRight2;
      TextView tvRight2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRight2 == null) {
        break missingId;
      }

      id = R.id.tv_user_policy;
      TextView tvUserPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPolicy == null) {
        break missingId;
      }

      id = R.id.tvYearDiscountDes;
      TextView tvYearDiscountDes = ViewBindings.findChildViewById(rootView, id);
      if (tvYearDiscountDes == null) {
        break missingId;
      }

      // This cast repeats the one made for layoutParent, so by this point it always succeeds, and
      // both arguments are the same object.
      return new ActivityHunting4gServicePlanBinding((RelativeLayout) rootView, btnBase, btnPlus,
          btnSubscribe, cbxUserPolicy, layoutBottom, layoutParent, layoutUserPolicy, pointerLeft,
          pointerRight, recyclerViewLeft, recyclerViewMiddle, recyclerViewPackage,
          recyclerViewRight, binding_toolBar, tvDiscount4gDes, tvFreeTrialDes, tvLeft1, tvLeft2,
          tvPackageDes, tvPackageSubDes, tvPrivacyAgreement, tvRight1, tvRight2, tvUserPolicy,
          tvYearDiscountDes);
    }
    // Converts the saved id to its full resource name, so the message names the id of the first
    // view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
