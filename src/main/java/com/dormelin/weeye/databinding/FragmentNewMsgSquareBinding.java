/*
 * Holds typed references to the views of the fragment_new_msg_square layout, whose root is a
 * LinearLayout. These are three image views, a ConstraintLayout, a LinearLayout, a MagicIndicator,
 * three text views, a ViewPager2, and the root itself under a second name. inflate builds the tree
 * and passes it to bind, which looks up ten children by ID and builds the holder only when all are
 * present. Unlike the other fields, layoutFragmentParent needs no search, because it names the
 * root.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dormelin.weeye.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentNewMsgSquareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAiSearch;

  @NonNull
  public final ImageView ivAiSearchBeta;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ConstraintLayout layoutAiSearch;

  @NonNull
  public final LinearLayout layoutAnnouncement;

  /**
   * The same object as rootView, so this field and getRoot() return one view.
   */
  @NonNull
  public final LinearLayout layoutFragmentParent;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView tvAnnouncement;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentNewMsgSquareBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAiSearch, @NonNull ImageView ivAiSearchBeta,
      @NonNull ImageView ivEdit, @NonNull ConstraintLayout layoutAiSearch,
      @NonNull LinearLayout layoutAnnouncement, @NonNull LinearLayout layoutFragmentParent,
      @NonNull MagicIndicator magicIndicator, @NonNull TextView tvAnnouncement,
      @NonNull TextView tvComplete, @NonNull TextView tvTitle, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivAiSearch = ivAiSearch;
    this.ivAiSearchBeta = ivAiSearchBeta;
    this.ivEdit = ivEdit;
    this.layoutAiSearch = layoutAiSearch;
    this.layoutAnnouncement = layoutAnnouncement;
    this.layoutFragmentParent = layoutFragmentParent;
    this.magicIndicator = magicIndicator;
    this.tvAnnouncement = tvAnnouncement;
    this.tvComplete = tvComplete;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewMsgSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewMsgSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; parent only informs the root's layout parameters, and addView below
    // does any attaching that was asked for.
    View root = inflater.inflate(R.layout.fragment_new_msg_square, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewMsgSquareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id still set to the ID it searched for, and
    // the code after the block reports it; reaching the return inside means all ten were found.
    missingId: {
      id = R.id.iv_ai_search;
      ImageView ivAiSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivAiSearch == null) {
        break missingId;
      }

      id = R.id.iv_ai_search_beta;
      ImageView ivAiSearchBeta = ViewBindings.findChildViewById(rootView, id);
      if (ivAiSearchBeta == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.layout_ai_search;
      ConstraintLayout layoutAiSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutAiSearch == null) {
        break missingId;
      }

      id = R.id.layout_announcement;
      LinearLayout layoutAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnnouncement == null) {
        break missingId;
      }

      // The root itself fills this field rather than a search, since findChildViewById looks only
      // below rootView and would never return it; this step cannot fail and leaves id unchanged.
      LinearLayout layoutFragmentParent = (LinearLayout) rootView;

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.tv_announcement;
      TextView tvAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnouncement == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout here and again for layoutFragmentParent above, so a root
      // of any other type fails with ClassCastException at that earlier cast, even before later
      // children are checked.
      return new FragmentNewMsgSquareBinding((LinearLayout) rootView, ivAiSearch, ivAiSearchBeta,
          ivEdit, layoutAiSearch, layoutAnnouncement, layoutFragmentParent, magicIndicator,
          tvAnnouncement, tvComplete, tvTitle, viewPager);
    }
    // Builds a message such as package:id/view_pager for a missing view_pager, naming the layout
    // element to restore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
