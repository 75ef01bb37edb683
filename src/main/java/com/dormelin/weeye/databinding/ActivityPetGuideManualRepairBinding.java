/*
 * Binds R.layout.activity_pet_guide_manual_repair: a LinearLayout root holding three CardViews,
 * three TextViews and a ViewPager, held in final fields. Both inflate overloads pass the inflated
 * tree to bind. bind looks up the seven children in the order progress_0, progress_1, progress_2,
 * tv_des, tv_next, tv_tip, view_pager. It builds the binding only if every lookup succeeds;
 * otherwise it throws, naming the id that failed.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dormelin.weeye.R;

public final class ActivityPetGuideManualRepairBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * progress0, progress1 and progress2 are separate fields, each bound to its own id (progress_0,
   * progress_1, progress_2); no array or index links them, so code that steps through them has to
   * name each one.
   */
  @NonNull
  public final CardView progress0;

  @NonNull
  public final CardView progress1;

  @NonNull
  public final CardView progress2;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTip;

  /**
   * An androidx ViewPager; the binding holds the reference and sets no adapter on it.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Private; bind is the only caller, and it passes seven non-null children.
   */
  private ActivityPetGuideManualRepairBinding(@NonNull LinearLayout rootView,
      @NonNull CardView progress0, @NonNull CardView progress1, @NonNull CardView progress2,
      @NonNull TextView tvDes, @NonNull TextView tvNext, @NonNull TextView tvTip,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.progress0 = progress0;
    this.progress1 = progress1;
    this.progress2 = progress2;
    this.tvDes = tvDes;
    this.tvNext = tvNext;
    this.tvTip = tvTip;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPetGuideManualRepairBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPetGuideManualRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; the addView below attaches, which fails
    // on a null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pet_guide_manual_repair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPetGuideManualRepairBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id naming the failed view. For example, if
    // progress_2 is missing, progress_0 and progress_1 resolve, id equals R.id.progress_2, and the
    // four later ids are not checked.
    missingId: {
      id = R.id.progress_0;
      // findChildViewById casts what it finds to CardView, so a view of another class under
      // progress_0 throws a ClassCastException instead of breaking out.
      CardView progress0 = ViewBindings.findChildViewById(rootView, id);
      if (progress0 == null) {
        break missingId;
      }

      id = R.id.progress_1;
      CardView progress1 = ViewBindings.findChildViewById(rootView, id);
      if (progress1 == null) {
        break missingId;
      }

      id = R.id.progress_2;
      CardView progress2 = ViewBindings.findChildViewById(rootView, id);
      if (progress2 == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast happens only after all seven lookups succeed.
      return new ActivityPetGuideManualRepairBinding((LinearLayout) rootView, progress0, progress1,
          progress2, tvDes, tvNext, tvTip, viewPager);
    }
    // Converts the held id into its package:type/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
