/*
 * Holds typed references to the views of the activity_feedback layout, so callers reach them
 * through fields instead of repeated findViewById calls. Both inflate overloads build the view
 * tree from R.layout.activity_feedback and pass its root to bind. bind looks up each of the 32
 * child ids in turn and constructs an instance only when every one is found. Because the private
 * constructor is the only place the fields are set, every instance obtained here has all fields
 * non-null. A missing id aborts binding with a NullPointerException that names that id.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dormelin.weeye.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivityFeedbackBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is kept private and exposed through getRoot, which narrows the
   * ViewBinding return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContact;

  @NonNull
  public final EditText etFeedback;

  @NonNull
  public final EditText etSn;

  /**
   * ivLight1 to ivLight7 are seven separate ImageView fields, bound from ids iv_light_1 to
   * iv_light_7. There is no array, so code that addresses them by an index from 1 to 7 must map
   * each number onto its field by hand.
   */
  @NonNull
  public final ImageView ivLight1;

  @NonNull
  public final ImageView ivLight2;

  @NonNull
  public final ImageView ivLight3;

  @NonNull
  public final ImageView ivLight4;

  @NonNull
  public final ImageView ivLight5;

  @NonNull
  public final ImageView ivLight6;

  @NonNull
  public final ImageView ivLight7;

  @NonNull
  public final ImageView ivSelectSn;

  /**
   * Declared as SimpleDraweeView, not ImageView, unlike the other iv-prefixed fields. The view at
   * iv_test must therefore be a SimpleDraweeView, or the assignment in bind throws a
   * ClassCastException.
   */
  @NonNull
  public final SimpleDraweeView ivTest;

  /**
   * layoutLight1 to layoutLight7 are seven LinearLayouts from ids layout_light_1 to
   * layout_light_7, declared in the same 1-to-7 order as the ImageView group above.
   */
  @NonNull
  public final LinearLayout layoutLight1;

  @NonNull
  public final LinearLayout layoutLight2;

  @NonNull
  public final LinearLayout layoutLight3;

  @NonNull
  public final LinearLayout layoutLight4;

  @NonNull
  public final LinearLayout layoutLight5;

  @NonNull
  public final LinearLayout layoutLight6;

  @NonNull
  public final LinearLayout layoutLight7;

  @NonNull
  public final LinearLayout llSelectQuestion;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ScrollView scrollView;

  /**
   * sdv1 to sdv7, together with sdvSn, are SimpleDraweeView instances bound from the ids sdv_1 to
   * sdv_7 and sdv_sn.
   */
  @NonNull
  public final SimpleDraweeView sdv1;

  @NonNull
  public final SimpleDraweeView sdv2;

  @NonNull
  public final SimpleDraweeView sdv3;

  @NonNull
  public final SimpleDraweeView sdv4;

  @NonNull
  public final SimpleDraweeView sdv5;

  @NonNull
  public final SimpleDraweeView sdv6;

  @NonNull
  public final SimpleDraweeView sdv7;

  @NonNull
  public final SimpleDraweeView sdvSn;

  /**
   * The field type comes from com.zhy.view.flowlayout, so the layout must keep that exact widget
   * class at this id for binding to succeed.
   */
  @NonNull
  public final TagFlowLayout tagFlowLayout;

  @NonNull
  public final TextView tvSubmit;

  private ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull EditText etContact,
      @NonNull EditText etFeedback, @NonNull EditText etSn, @NonNull ImageView ivLight1,
      @NonNull ImageView ivLight2, @NonNull ImageView ivLight3, @NonNull ImageView ivLight4,
      @NonNull ImageView ivLight5, @NonNull ImageView ivLight6, @NonNull ImageView ivLight7,
      @NonNull ImageView ivSelectSn, @NonNull SimpleDraweeView ivTest,
      @NonNull LinearLayout layoutLight1, @NonNull LinearLayout layoutLight2,
      @NonNull LinearLayout layoutLight3, @NonNull LinearLayout layoutLight4,
      @NonNull LinearLayout layoutLight5, @NonNull LinearLayout layoutLight6,
      @NonNull LinearLayout layoutLight7, @NonNull LinearLayout llSelectQuestion,
      @NonNull RecyclerView recyclerView, @NonNull ScrollView scrollView,
      @NonNull SimpleDraweeView sdv1, @NonNull SimpleDraweeView sdv2, @NonNull SimpleDraweeView sdv3,
      @NonNull SimpleDraweeView sdv4, @NonNull SimpleDraweeView sdv5, @NonNull SimpleDraweeView sdv6,
      @NonNull SimpleDraweeView sdv7, @NonNull SimpleDraweeView sdvSn,
      @NonNull TagFlowLayout tagFlowLayout, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etContact = etContact;
    this.etFeedback = etFeedback;
    this.etSn = etSn;
    this.ivLight1 = ivLight1;
    this.ivLight2 = ivLight2;
    this.ivLight3 = ivLight3;
    this.ivLight4 = ivLight4;
    this.ivLight5 = ivLight5;
    this.ivLight6 = ivLight6;
    this.ivLight7 = ivLight7;
    this.ivSelectSn = ivSelectSn;
    this.ivTest = ivTest;
    this.layoutLight1 = layoutLight1;
    this.layoutLight2 = layoutLight2;
    this.layoutLight3 = layoutLight3;
    this.layoutLight4 = layoutLight4;
    this.layoutLight5 = layoutLight5;
    this.layoutLight6 = layoutLight6;
    this.layoutLight7 = layoutLight7;
    this.llSelectQuestion = llSelectQuestion;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.sdv1 = sdv1;
    this.sdv2 = sdv2;
    this.sdv3 = sdv3;
    this.sdv4 = sdv4;
    this.sdv5 = sdv5;
    this.sdv6 = sdv6;
    this.sdv7 = sdv7;
    this.sdvSn = sdvSn;
    this.tagFlowLayout = tagFlowLayout;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Covariant override: it returns the concrete LinearLayout, so callers need no cast to use
   * LinearLayout methods on the root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching. With a null parent, the inflater creates no
    // parent-derived layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given. The parent then only supplies
    // LayoutParams for the root, and attaching is done by the explicit addView below. As a result,
    // the value returned here is always the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing id is reported in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed, so the code after the block can name it. Reaching the return at the end of the block
    // means all 32 lookups succeeded.
    missingId: {
      id = R.id.et_contact;
      // findViewById searches rootView and its descendants and returns the first match, so a
      // duplicated id binds only the first view. The generic result is assigned to an EditText
      // here, so a view of another class at this id throws a ClassCastException instead of
      // breaking out.
      EditText etContact = rootView.findViewById(id);
      if (etContact == null) {
        break missingId;
      }

      id = R.id.et_feedback;
      EditText etFeedback = rootView.findViewById(id);
      if (etFeedback == null) {
        break missingId;
      }

      id = R.id.et_sn;
      EditText etSn = rootView.findViewById(id);
      if (etSn == null) {
        break missingId;
      }

      id = R.id.iv_light_1;
      ImageView ivLight1 = rootView.findViewById(id);
      if (ivLight1 == null) {
        break missingId;
      }

      id = R.id.iv_light_2;
      ImageView ivLight2 = rootView.findViewById(id);
      if (ivLight2 == null) {
        break missingId;
      }

      id = R.id.iv_light_3;
      ImageView ivLight3 = rootView.findViewById(id);
      if (ivLight3 == null) {
        break missingId;
      }

      id = R.id.iv_light_4;
      ImageView ivLight4 = rootView.findViewById(id);
      if (ivLight4 == null) {
        break missingId;
      }

      id = R.id.iv_light_5;
      ImageView ivLight5 = rootView.findViewById(id);
      if (ivLight5 == null) {
        break missingId;
      }

      id = R.id.iv_light_6;
      ImageView ivLight6 = rootView.findViewById(id);
      if (ivLight6 == null) {
        break missingId;
      }

      id = R.id.iv_light_7;
      ImageView ivLight7 = rootView.findViewById(id);
      if (ivLight7 == null) {
        break missingId;
      }

      id = R.id.iv_select_sn;
      ImageView ivSelectSn = rootView.findViewById(id);
      if (ivSelectSn == null) {
        break missingId;
      }

      id = R.id.iv_test;
      SimpleDraweeView ivTest = rootView.findViewById(id);
      if (ivTest == null) {
        break missingId;
      }

      id = R.id.layout_light_1;
      LinearLayout layoutLight1 = rootView.findViewById(id);
      if (layoutLight1 == null) {
        break missingId;
      }

      id = R.id.layout_light_2;
      LinearLayout layoutLight2 = rootView.findViewById(id);
      if (layoutLight2 == null) {
        break missingId;
      }

      id = R.id.layout_light_3;
      LinearLayout layoutLight3 = rootView.findViewById(id);
      if (layoutLight3 == null) {
        break missingId;
      }

      id = R.id.layout_light_4;
      LinearLayout layoutLight4 = rootView.findViewById(id);
      if (layoutLight4 == null) {
        break missingId;
      }

      id = R.id.layout_light_5;
      LinearLayout layoutLight5 = rootView.findViewById(id);
      if (layoutLight5 == null) {
        break missingId;
      }

      id = R.id.layout_light_6;
      LinearLayout layoutLight6 = rootView.findViewById(id);
      if (layoutLight6 == null) {
        break missingId;
      }

      id = R.id.layout_light_7;
      LinearLayout layoutLight7 = rootView.findViewById(id);
      if (layoutLight7 == null) {
        break missingId;
      }

      id = R.id.ll_select_question;
      LinearLayout llSelectQuestion = rootView.findViewById(id);
      if (llSelectQuestion == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sdv_1;
      SimpleDraweeView sdv1 = rootView.findViewById(id);
      if (sdv1 == null) {
        break missingId;
      }

      id = R.id.sdv_2;
      SimpleDraweeView sdv2 = rootView.findViewById(id);
      if (sdv2 == null) {
        break missingId;
      }

      id = R.id.sdv_3;
      SimpleDraweeView sdv3 = rootView.findViewById(id);
      if (sdv3 == null) {
        break missingId;
      }

      id = R.id.sdv_4;
      SimpleDraweeView sdv4 = rootView.findViewById(id);
      if (sdv4 == null) {
        break missingId;
      }

      id = R.id.sdv_5;
      SimpleDraweeView sdv5 = rootView.findViewById(id);
      if (sdv5 == null) {
        break missingId;
      }

      id = R.id.sdv_6;
      SimpleDraweeView sdv6 = rootView.findViewById(id);
      if (sdv6 == null) {
        break missingId;
      }

      id = R.id.sdv_7;
      SimpleDraweeView sdv7 = rootView.findViewById(id);
      if (sdv7 == null) {
        break missingId;
      }

      id = R.id.sdv_sn;
      SimpleDraweeView sdvSn = rootView.findViewById(id);
      if (sdvSn == null) {
        break missingId;
      }

      id = R.id.tagFlowLayout;
      TagFlowLayout tagFlowLayout = rootView.findViewById(id);
      if (tagFlowLayout == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after every lookup succeeds. A root of another type
      // therefore surfaces as a ClassCastException, not as the missing-view exception.
      return new ActivityFeedbackBinding((LinearLayout) rootView, etContact, etFeedback, etSn,
          ivLight1, ivLight2, ivLight3, ivLight4, ivLight5, ivLight6, ivLight7, ivSelectSn, ivTest,
          layoutLight1, layoutLight2, layoutLight3, layoutLight4, layoutLight5, layoutLight6,
          layoutLight7, llSelectQuestion, recyclerView, scrollView, sdv1, sdv2, sdv3, sdv4, sdv5,
          sdv6, sdv7, sdvSn, tagFlowLayout, tvSubmit);
    }
    // Turns the numeric id into its full resource name in the form package:type/entry. For
    // example, a missing tv_submit is reported by that name rather than by an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding fails fast here instead of returning an object with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
