/*
 * Gives typed handles to the views of the activity_scan_search_device_failed layout, whose root is
 * a RelativeLayout. Callers either inflate the layout through one of the two inflate methods, both
 * of which end in bind, or call bind on a view tree that already exists. bind looks up thirteen
 * ids in a fixed order and builds the instance only if each one is found. Otherwise it throws,
 * naming the first id that was not found.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormelin.weeye.R;

public final class ActivityScanSearchDeviceFailedBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which hands it back with its RelativeLayout
   * type so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from the camel-case id ivRetry rather than a snake-case one like the other fields, so
   * the layout must declare exactly that id.
   */
  @NonNull
  public final ImageView ivRetry;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final LinearLayout layoutRetry;

  @NonNull
  public final LinearLayout llToAp;

  @NonNull
  public final LinearLayout llToApSearch;

  @NonNull
  public final ProgressBar loadingDialogImg;

  /**
   * Typed as a plain View, so any widget the layout places under tool_bar is accepted with no cast
   * check.
   */
  @NonNull
  public final View toolBar;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvFailDes;

  @NonNull
  public final TextView tvFailTitle;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvOtherMethod;

  /**
   * Private, so instances come only from bind, which has already null-checked every view argument
   * before calling it.
   */
  private ActivityScanSearchDeviceFailedBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivRetry, @NonNull RelativeLayout layoutContent,
      @NonNull LinearLayout layoutRetry, @NonNull LinearLayout llToAp,
      @NonNull LinearLayout llToApSearch, @NonNull ProgressBar loadingDialogImg,
      @NonNull View toolBar, @NonNull TextView tvCheck, @NonNull TextView tvFailDes,
      @NonNull TextView tvFailTitle, @NonNull TextView tvFeedback, @NonNull TextView tvHelp,
      @NonNull TextView tvOtherMethod) {
    this.rootView = rootView;
    this.ivRetry = ivRetry;
    this.layoutContent = layoutContent;
    this.layoutRetry = layoutRetry;
    this.llToAp = llToAp;
    this.llToApSearch = llToApSearch;
    this.loadingDialogImg = loadingDialogImg;
    this.toolBar = toolBar;
    this.tvCheck = tvCheck;
    this.tvFailDes = tvFailDes;
    this.tvFailTitle = tvFailTitle;
    this.tvFeedback = tvFeedback;
    this.tvHelp = tvHelp;
    this.tvOtherMethod = tvOtherMethod;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params from the XML have no parent to be built
   * for.
   */
  @NonNull
  public static ActivityScanSearchDeviceFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanSearchDeviceFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching and then adds the root by hand; the parent is still given
    // so the root's layout params are built for it. When attachToParent is true, parent must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_scan_search_device_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the root and all of its descendants, so the ids may sit at any depth,
   * but each of the thirteen must be present or the whole bind fails.
   */
  @NonNull
  public static ActivityScanSearchDeviceFailedBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Worked case: if the layout lacks tv_check, the seven lookups before it succeed, id is left
    // at R.id.tv_check, and the break skips the constructor, so the exception names that id.
    missingId: {
      id = R.id.ivRetry;
      ImageView ivRetry = rootView.findViewById(id);
      if (ivRetry == null) {
        break missingId;
      }

      id = R.id.layout_content;
      RelativeLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_retry;
      LinearLayout layoutRetry = rootView.findViewById(id);
      if (layoutRetry == null) {
        break missingId;
      }

      id = R.id.ll_to_ap;
      LinearLayout llToAp = rootView.findViewById(id);
      if (llToAp == null) {
        break missingId;
      }

      id = R.id.ll_to_ap_search;
      LinearLayout llToApSearch = rootView.findViewById(id);
      if (llToApSearch == null) {
        break missingId;
      }

      id = R.id.loading_dialog_img;
      ProgressBar loadingDialogImg = rootView.findViewById(id);
      if (loadingDialogImg == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_check;
      TextView tvCheck = rootView.findViewById(id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_fail_des;
      TextView tvFailDes = rootView.findViewById(id);
      if (tvFailDes == null) {
        break missingId;
      }

      id = R.id.tv_fail_title;
      TextView tvFailTitle = rootView.findViewById(id);
      if (tvFailTitle == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = rootView.findViewById(id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_help;
      TextView tvHelp = rootView.findViewById(id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tv_other_method;
      TextView tvOtherMethod = rootView.findViewById(id);
      if (tvOtherMethod == null) {
        break missingId;
      }

      // The cast needs the root view itself to be a RelativeLayout; any other root type fails here
      // with a ClassCastException, even when every child id was found.
      return new ActivityScanSearchDeviceFailedBinding((RelativeLayout) rootView, ivRetry,
          layoutContent, layoutRetry, llToAp, llToApSearch, loadingDialogImg, toolBar, tvCheck,
          tvFailDes, tvFailTitle, tvFeedback, tvHelp, tvOtherMethod);
    }
    // Reached only through a break, so id still holds the failed lookup, and getResourceName turns
    // it into the package:id/name form. The label and this local can share the name missingId
    // because Java keeps labels in their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
