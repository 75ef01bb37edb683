/*
 * Binds the photography album layout, whose RelativeLayout root holds a content LinearLayout, a
 * RecyclerView and an included action bar. bind finds the two plain children by ID, then finds the
 * included toolbar view and wraps it in its own ActivityActionbarBinding. As a result, callers
 * reach the bar's inner views through toolBar instead of calling findViewById. The root is stored
 * twice, as rootView and as main.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.dormelin.weeye.R;

public final class FragmentPhotographyAlbumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutContent;

  /**
   * Same object as rootView and getRoot(); bind fills it by casting the root rather than by a
   * lookup, so it can never be the reason bind throws.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A nested binding, not a View; its inner views are reached through its own fields, and its root
   * is the view found under tool_bar.
   */
  @NonNull
  public final ActivityActionbarBinding toolBar;

  private FragmentPhotographyAlbumBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutContent, @NonNull RelativeLayout main,
      @NonNull RecyclerView recyclerView, @NonNull ActivityActionbarBinding toolBar) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.main = main;
    this.recyclerView = recyclerView;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotographyAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotographyAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_photography_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotographyAlbumBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.layoutContent;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      // No null check is needed because this is the root passed in, which the method already
      // requires to be non-null.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // Found as a plain View, because only ActivityActionbarBinding.bind knows the included
      // layout's structure.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Runs only once the toolbar view is known to exist; a null toolBar would never reach this
      // call.
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      return new FragmentPhotographyAlbumBinding((RelativeLayout) rootView, layoutContent, main,
          recyclerView, binding_toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
