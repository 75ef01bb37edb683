/*
 * Binds the views of the desiccant home item, whose layout is merged into a parent supplied by the
 * caller instead of being inflated under a root of its own. inflate adds the layout's children to
 * that parent, then hands the parent to bind. bind finds three required descendants and builds a
 * holder whose fields cannot change, so getRoot returns the parent and not a separate layout root.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelin.weeye.R;

public final class HomeItemLayoutDesiccantBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout layoutDesiccant;

  @NonNull
  public final TextView tvDesiccant;

  @NonNull
  public final TextView tvDesiccantTip;

  private HomeItemLayoutDesiccantBinding(@NonNull View rootView,
      @NonNull LinearLayout layoutDesiccant, @NonNull TextView tvDesiccant,
      @NonNull TextView tvDesiccantTip) {
    this.rootView = rootView;
    this.layoutDesiccant = layoutDesiccant;
    this.tvDesiccant = tvDesiccant;
    this.tvDesiccantTip = tvDesiccantTip;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemLayoutDesiccantBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so a null parent is rejected here
    // before the inflater is reached.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Given a non-null root and no attach flag, the inflater attaches the inflated children to
    // parent, which leaves parent as the only root bind can search.
    inflater.inflate(R.layout.home_item_layout_desiccant, parent);
    return bind(parent);
  }

  @NonNull
  public static HomeItemLayoutDesiccantBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the view that was
    // absent. For example, if layoutDesiccant is found but tvDesiccant is not, the message names
    // tvDesiccant and tvDesiccantTip is never searched.
    missingId: {
      id = R.id.layoutDesiccant;
      LinearLayout layoutDesiccant = ViewBindings.findChildViewById(rootView, id);
      if (layoutDesiccant == null) {
        break missingId;
      }

      id = R.id.tvDesiccant;
      TextView tvDesiccant = ViewBindings.findChildViewById(rootView, id);
      if (tvDesiccant == null) {
        break missingId;
      }

      id = R.id.tvDesiccantTip;
      TextView tvDesiccantTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDesiccantTip == null) {
        break missingId;
      }

      return new HomeItemLayoutDesiccantBinding(rootView, layoutDesiccant, tvDesiccant,
          tvDesiccantTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
