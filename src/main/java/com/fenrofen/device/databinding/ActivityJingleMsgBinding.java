/*
 * Binds the activity_jingle_msg layout, exposing the date picker row, the date title, an
 * empty-state TextView and the message list under its LinearLayout root. inflate builds the tree
 * and hands it to bind. bind checks the four ids in order and throws a NullPointerException naming
 * the first absent one. A returned binding thus has every field set.
 */
package com.fenrofen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fenrofen.device.R;

public final class ActivityJingleMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSelectDate;

  @NonNull
  public final TextView dateTitle;

  /**
   * The empty-state view is a TextView; callers switch between it and recyclerview to show an
   * empty or a filled list.
   */
  @NonNull
  public final TextView vEmpty;

  @NonNull
  public final RecyclerView recyclerview;

  private ActivityJingleMsgBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llSelectDate, @NonNull TextView dateTitle, @NonNull TextView vEmpty, @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.llSelectDate = llSelectDate;
    this.dateTitle = dateTitle;
    this.vEmpty = vEmpty;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJingleMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJingleMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only. Attaching happens below, and it fails on a null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_jingle_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJingleMsgBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump past the constructor call while keeping its
    // id for the error message.
    missingId: {
      id = R.id.ll_select_date;
      LinearLayout llSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (llSelectDate == null) {
        break missingId;
      }

      id = R.id.date_title;
      TextView dateTitle = ViewBindings.findChildViewById(rootView, id);
      if (dateTitle == null) {
        break missingId;
      }

      id = R.id.v_empty;
      TextView vEmpty = ViewBindings.findChildViewById(rootView, id);
      if (vEmpty == null) {
        break missingId;
      }

      // This id name also appears in ActivityJingleBindBinding; since lookups stay inside this
      // root, each layout resolves its own list.
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      return new ActivityJingleMsgBinding((LinearLayout) rootView, llSelectDate, dateTitle, vEmpty, recyclerview);
    }
    // The resource name, not the raw integer, goes into the message, so the absent view can be
    // found in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
