/*
 * Wraps R.layout.activity_online_help_select, a layout with a LinearLayout root, and exposes six
 * required child views as final fields. Callers reach bind through either inflate overload, or
 * call it directly on a view they already have. bind looks up each id in field order and builds
 * the binding only when all six are found; otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dormelin.weeye.R;

public final class ActivityOnlineHelpSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Because edt_sn is bound as an EditText, a view with this id of another class throws
   * ClassCastException during bind.
   */
  @NonNull
  public final EditText edtSn;

  @NonNull
  public final LinearLayout llMyDevice;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Kept as a plain View; bind checks only that the id exists.
   */
  @NonNull
  public final View titleView;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvSnPicture;

  private ActivityOnlineHelpSelectBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtSn, @NonNull LinearLayout llMyDevice,
      @NonNull RecyclerView recyclerView, @NonNull View titleView, @NonNull TextView tvDone,
      @NonNull TextView tvSnPicture) {
    this.rootView = rootView;
    this.edtSn = edtSn;
    this.llMyDevice = llMyDevice;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.tvDone = tvDone;
    this.tvSnPicture = tvSnPicture;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnlineHelpSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false, since a true value leads to
   * parent.addView.
   */
  @NonNull
  public static ActivityOnlineHelpSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, not the parent, so bind starts
    // from the right view.
    View root = inflater.inflate(R.layout.activity_online_help_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If recycler_view and tv_done are both absent, only recycler_view is reported, because the
   * search stops at the first missing id.
   */
  @NonNull
  public static ActivityOnlineHelpSelectBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.edt_sn;
      EditText edtSn = rootView.findViewById(id);
      if (edtSn == null) {
        break missingId;
      }

      id = R.id.ll_my_device;
      LinearLayout llMyDevice = rootView.findViewById(id);
      if (llMyDevice == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleView;
      View titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView tvDone = rootView.findViewById(id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tv_sn_picture;
      TextView tvSnPicture = rootView.findViewById(id);
      if (tvSnPicture == null) {
        break missingId;
      }

      // Reached only after all six lookups succeeded; the cast requires the root to be a
      // LinearLayout.
      return new ActivityOnlineHelpSelectBinding((LinearLayout) rootView, edtSn, llMyDevice,
          recyclerView, titleView, tvDone, tvSnPicture);
    }
    // The readable name has the form package:id/entry, for example com.dormelin.weeye:id/tv_done.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
