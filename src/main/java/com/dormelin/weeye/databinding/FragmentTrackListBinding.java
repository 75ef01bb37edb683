/*
 * Binds the fragment_track_list layout, holding its LinearLayout root and its one required
 * ListView. With a single child, bind checks it directly instead of using a labeled block.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormelin.weeye.R;

public final class FragmentTrackListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView trackListView;

  private FragmentTrackListBinding(@NonNull LinearLayout rootView, @NonNull ListView trackListView) {
    this.rootView = rootView;
    this.trackListView = trackListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_track_list, parent, false);
    // The inflater never attaches, so parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrackListBinding bind(@NonNull View rootView) {
    int id = R.id.track_list_view;
    // findViewById searches the root and all its descendants; a null rootView throws
    // NullPointerException here.
    ListView trackListView = rootView.findViewById(id);
    if (trackListView == null) {
      // The id is turned into its resource name, so the exception identifies the missing ListView
      // by name.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires a LinearLayout root; otherwise it throws ClassCastException.
    return new FragmentTrackListBinding((LinearLayout) rootView, trackListView);
  }
}
