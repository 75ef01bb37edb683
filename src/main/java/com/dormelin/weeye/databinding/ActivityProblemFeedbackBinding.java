/*
 * Collects the sixteen required child views of the activity_problem_feedback layout under its
 * LinearLayout root as final fields. inflate builds the tree and hands it to bind, which looks up
 * each child by id in a fixed order and casts most of them to a concrete widget type. Reaching the
 * constructor means every lookup succeeded. The first null result instead exits the labeled block
 * and throws an exception naming that id.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dormelin.weeye.R;

public final class ActivityProblemFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFeedback;

  /**
   * Typed as TextView, unlike et_email and et_feedback. Since EditText extends TextView, the cast
   * in bind accepts either class here, but callers only get TextView methods.
   */
  @NonNull
  public final TextView etQuestion;

  @NonNull
  public final LinearLayout llCreate;

  @NonNull
  public final LinearLayout llLink;

  @NonNull
  public final LinearLayout llRoute;

  @NonNull
  public final LinearLayout llSelectDevice;

  @NonNull
  public final LinearLayout llSelectDeviceSn;

  @NonNull
  public final LinearLayout llSelectQuestion;

  /**
   * Neither list gets an adapter or layout manager here, because the binding stores the references
   * only.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvDevice;

  /**
   * Typed as EditText, so the view at tv_device_sn must be an EditText or a subclass, while
   * tv_device only needs to be a TextView.
   */
  @NonNull
  public final EditText tvDeviceSn;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Declared as View, so no cast is applied to the view at v_top.
   */
  @NonNull
  public final View vTop;

  /**
   * Takes sixteen children plus the root. The argument order must match the order bind passes
   * them, since several adjacent parameters share a type and a swap would still compile.
   */
  private ActivityProblemFeedbackBinding(@NonNull LinearLayout rootView, @NonNull EditText etEmail,
      @NonNull EditText etFeedback, @NonNull TextView etQuestion, @NonNull LinearLayout llCreate,
      @NonNull LinearLayout llLink, @NonNull LinearLayout llRoute,
      @NonNull LinearLayout llSelectDevice, @NonNull LinearLayout llSelectDeviceSn,
      @NonNull LinearLayout llSelectQuestion, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerView2, @NonNull ScrollView scrollView,
      @NonNull TextView tvDevice, @NonNull EditText tvDeviceSn, @NonNull TextView tvSubmit,
      @NonNull View vTop) {
    this.rootView = rootView;
    this.etEmail = etEmail;
    this.etFeedback = etFeedback;
    this.etQuestion = etQuestion;
    this.llCreate = llCreate;
    this.llLink = llLink;
    this.llRoute = llRoute;
    this.llSelectDevice = llSelectDevice;
    this.llSelectDeviceSn = llSelectDeviceSn;
    this.llSelectQuestion = llSelectQuestion;
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
    this.scrollView = scrollView;
    this.tvDevice = tvDevice;
    this.tvDeviceSn = tvDeviceSn;
    this.tvSubmit = tvSubmit;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProblemFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProblemFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the layout root. Attaching, when requested, happens in the next
    // step and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_problem_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProblemFeedbackBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups follow field order, so when several views are absent only the earliest is reported.
    // For example, missing ll_link and tv_submit yields the ll_link name.
    missingId: {
      id = R.id.et_email;
      EditText etEmail = (EditText) rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_feedback;
      EditText etFeedback = (EditText) rootView.findViewById(id);
      if (etFeedback == null) {
        break missingId;
      }

      id = R.id.et_question;
      TextView etQuestion = (TextView) rootView.findViewById(id);
      if (etQuestion == null) {
        break missingId;
      }

      id = R.id.ll_create;
      LinearLayout llCreate = (LinearLayout) rootView.findViewById(id);
      if (llCreate == null) {
        break missingId;
      }

      id = R.id.ll_link;
      LinearLayout llLink = (LinearLayout) rootView.findViewById(id);
      if (llLink == null) {
        break missingId;
      }

      id = R.id.ll_route;
      LinearLayout llRoute = (LinearLayout) rootView.findViewById(id);
      if (llRoute == null) {
        break missingId;
      }

      id = R.id.ll_select_device;
      LinearLayout llSelectDevice = (LinearLayout) rootView.findViewById(id);
      if (llSelectDevice == null) {
        break missingId;
      }

      id = R.id.ll_select_device_sn;
      LinearLayout llSelectDeviceSn = (LinearLayout) rootView.findViewById(id);
      if (llSelectDeviceSn == null) {
        break missingId;
      }

      id = R.id.ll_select_question;
      LinearLayout llSelectQuestion = (LinearLayout) rootView.findViewById(id);
      if (llSelectQuestion == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView2;
      RecyclerView recyclerView2 = (RecyclerView) rootView.findViewById(id);
      if (recyclerView2 == null) {
        break missingId;
      }

      // findViewById searches the whole subtree of rootView, so views nested inside this
      // ScrollView are still found by the later lookups.
      id = R.id.scroll_view;
      ScrollView scrollView = (ScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_device;
      TextView tvDevice = (TextView) rootView.findViewById(id);
      if (tvDevice == null) {
        break missingId;
      }

      id = R.id.tv_device_sn;
      EditText tvDeviceSn = (EditText) rootView.findViewById(id);
      if (tvDeviceSn == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = (TextView) rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = rootView.findViewById(id);
      if (vTop == null) {
        break missingId;
      }

      // Casting rootView happens last, so a root that is not a LinearLayout fails with
      // ClassCastException only after all sixteen lookups pass.
      return new ActivityProblemFeedbackBinding((LinearLayout) rootView, etEmail, etFeedback,
          etQuestion, llCreate, llLink, llRoute, llSelectDevice, llSelectDeviceSn, llSelectQuestion,
          recyclerView, recyclerView2, scrollView, tvDevice, tvDeviceSn, tvSubmit, vTop);
    }
    // id still holds the failed lookup here. getResourceName yields the package:type/entry form
    // and throws Resources.NotFoundException for an id these resources do not define.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
