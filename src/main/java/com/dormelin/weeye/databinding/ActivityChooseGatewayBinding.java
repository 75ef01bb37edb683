/*
 * Wraps the inflated choose-gateway layout and keeps direct references to its RecyclerView and
 * title view, so callers need no further findViewById calls. Both inflate overloads build the view
 * tree and pass it to bind, which resolves the two child IDs and constructs the binding. bind can
 * also be called on a tree that is already inflated. A missing child stops binding with a
 * NullPointerException that names the resource.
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

import com.dormelin.weeye.R;

public final class ActivityChooseGatewayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerviewChooseGateway;

  @NonNull
  public final View settingTitles;

  private ActivityChooseGatewayBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerviewChooseGateway, @NonNull View settingTitles) {
    this.rootView = rootView;
    this.recyclerviewChooseGateway = recyclerviewChooseGateway;
    this.settingTitles = settingTitles;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseGatewayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseGatewayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from the
    // parent without adding the view; the addView call below does the attaching, so a true
    // attachToParent needs a non-null parent or it throws there.
    View root = inflater.inflate(R.layout.activity_choose_gateway, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseGatewayBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.recyclerview_choose_gateway;
      RecyclerView recyclerviewChooseGateway = rootView.findViewById(id);
      if (recyclerviewChooseGateway == null) {
        break missingId;
      }

      id = R.id.settingTitles;
      View settingTitles = rootView.findViewById(id);
      if (settingTitles == null) {
        break missingId;
      }

      return new ActivityChooseGatewayBinding((LinearLayout) rootView, recyclerviewChooseGateway,
          settingTitles);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
