/*
 * Binds the views of the activity_ai_details layout, whose root is a RelativeLayout. bind resolves
 * the required children in order and throws, naming the first missing one. The layout field is the
 * root itself, and toolbar is optional: the binding is still built, with that field null, when no
 * such view exists.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dormelin.weeye.R;

public final class ActivityAiDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivBack;

  /**
   * Refers to the same object as rootView, because bind assigns the root itself here instead of
   * looking it up.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final RecyclerView recyclerViewAiType;

  @NonNull
  public final TextView title;

  /**
   * May be null: bind stores the lookup result without checking it, so callers must test this
   * field before use.
   */
  @Nullable
  public final RelativeLayout toolbar;

  private ActivityAiDetailsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv, @NonNull ImageView ivBack, @NonNull RelativeLayout layout, @NonNull RecyclerView recyclerViewAiType, @NonNull TextView title, @Nullable RelativeLayout toolbar) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivBack = ivBack;
    this.layout = layout;
    this.recyclerViewAiType = recyclerViewAiType;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies only layout params; false keeps root as the inflated top
    // view, and attachment happens below.
    View root = inflater.inflate(R.layout.activity_ai_details, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }
      // The root itself serves as this field, so no lookup or null check is needed.
      RelativeLayout layout = (RelativeLayout) rootView;
      id = R.id.recycler_view_ai_type;
      RecyclerView recyclerViewAiType = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAiType == null) {
        break missingId;
      }
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = R.id.toolbar;
      // Unlike the earlier lookups, a null result does not break out, so a missing toolbar still
      // yields a binding.
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);

      return new ActivityAiDetailsBinding((RelativeLayout) rootView, iv, ivBack, layout, recyclerViewAiType, title, toolbar);
    }
    // Reached only through a break, with id still naming the required view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
