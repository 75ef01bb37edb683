/*
 * Binds one layout with a LinearLayout root to six children: a RecyclerView, three text views and
 * two plain Views. Either inflate overload inflates the layout and passes it to bind. bind
 * resolves each id in turn and either builds the object or throws, naming the first id not found.
 */
package com.dormelin.weeye.databinding;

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

import com.dormelin.weeye.R;

public final class ItemPetCaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind only locates this RecyclerView; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDelete;

  /**
   * vBottom and vTop are typed as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View vBottom;

  @NonNull
  public final View vTop;

  private ItemPetCaseBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvPhoto,
      @NonNull TextView tvContent, @NonNull TextView tvDate, @NonNull TextView tvDelete,
      @NonNull View vBottom, @NonNull View vTop) {
    this.rootView = rootView;
    this.rvPhoto = rvPhoto;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvDelete = tvDelete;
    this.vBottom = vBottom;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPetCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches the view, so parent is used only for LayoutParams. When
   * attachToParent is true, parent.addView attaches it, so parent must be non-null then.
   */
  @NonNull
  public static ItemPetCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pet_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPetCaseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // and its id is reported.
    int id;
    // Checks run rv_photo, tv_content, tv_date, tv_delete, v_bottom, v_top in that order. For
    // example, a layout that lacks both tv_date and v_top reports only tv_date.
    missingId: {
      id = R.id.rv_photo;
      RecyclerView rvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoto == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // Reached only after all six views were found; the cast then needs the root to be a
      // LinearLayout, or ClassCastException is thrown.
      return new ItemPetCaseBinding((LinearLayout) rootView, rvPhoto, tvContent, tvDate, tvDelete,
          vBottom, vTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
