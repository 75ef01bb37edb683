/*
 * Binds the fragment_friend_detail layout: a LinearLayout root with an addText TextView and a
 * PullToRefreshRecyclerView list. Both inflate overloads end in bind, which checks the two
 * children in order and throws for the first missing one.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrofen.base.view.pullToRefresh.PullToRefreshRecyclerView;
import com.dormelin.weeye.R;

public final class FragmentFriendDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addText;

  @NonNull
  public final PullToRefreshRecyclerView friendDetailListView;

  private FragmentFriendDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView addText,
      @NonNull PullToRefreshRecyclerView friendDetailListView) {
    this.rootView = rootView;
    this.addText = addText;
    this.friendDetailListView = friendDetailListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFriendDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFriendDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_friend_detail, parent, false);
    // attachToParent is acted on here rather than by the inflater, so passing true with a null
    // parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFriendDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.add_text;
      TextView addText = rootView.findViewById(id);
      if (addText == null) {
        break missingId;
      }

      // Reached only when add_text exists, so if both children are missing the error names
      // add_text.
      id = R.id.friendDetailListView;
      PullToRefreshRecyclerView friendDetailListView = rootView.findViewById(id);
      if (friendDetailListView == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; otherwise it throws ClassCastException.
      return new FragmentFriendDetailBinding((LinearLayout) rootView, addText, friendDetailListView);
    }
    // A null rootView never reaches this point, because the first findViewById call already throws
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
