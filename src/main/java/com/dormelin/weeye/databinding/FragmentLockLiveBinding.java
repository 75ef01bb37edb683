/*
 * Holds typed references to the views of the fragment_lock_live layout, whose root is a
 * CoordinatorLayout: a LockSwitchProgressBar, an image view, three LinearLayouts and a text view.
 * inflate builds the tree from R.layout.fragment_lock_live and hands it to bind. bind finds all
 * six children by ID and constructs the holder only when each was found; otherwise it throws,
 * naming the first absent ID.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.view.widget.LockSwitchProgressBar;
import com.dormelin.weeye.R;

public final class FragmentLockLiveBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a CoordinatorLayout; bind's cast fails with ClassCastException if
   * the layout's top element is another type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LockSwitchProgressBar btnLockSwitch;

  @NonNull
  public final ImageView imgSheetControl;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final LinearLayout llMenuBottom;

  @NonNull
  public final LinearLayout llMenuTop;

  @NonNull
  public final TextView tvLockSwitch;

  private FragmentLockLiveBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LockSwitchProgressBar btnLockSwitch, @NonNull ImageView imgSheetControl,
      @NonNull LinearLayout llMenu, @NonNull LinearLayout llMenuBottom,
      @NonNull LinearLayout llMenuTop, @NonNull TextView tvLockSwitch) {
    this.rootView = rootView;
    this.btnLockSwitch = btnLockSwitch;
    this.imgSheetControl = imgSheetControl;
    this.llMenu = llMenu;
    this.llMenuBottom = llMenuBottom;
    this.llMenuTop = llMenuTop;
    this.tvLockSwitch = tvLockSwitch;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLockLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLockLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call even when requested; parent only supplies layout
    // parameters here, and addView below does the attach.
    View root = inflater.inflate(R.layout.fragment_lock_live, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; a null one with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLockLiveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its ID in id before searching, so breaking out of this block leaves the
    // unresolved ID for the message below; success returns from within.
    missingId: {
      id = R.id.btn_lock_switch;
      LockSwitchProgressBar btnLockSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnLockSwitch == null) {
        break missingId;
      }

      id = R.id.img_sheet_control;
      ImageView imgSheetControl = ViewBindings.findChildViewById(rootView, id);
      if (imgSheetControl == null) {
        break missingId;
      }

      id = R.id.ll_menu;
      LinearLayout llMenu = ViewBindings.findChildViewById(rootView, id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.ll_menu_bottom;
      LinearLayout llMenuBottom = ViewBindings.findChildViewById(rootView, id);
      if (llMenuBottom == null) {
        break missingId;
      }

      id = R.id.ll_menu_top;
      LinearLayout llMenuTop = ViewBindings.findChildViewById(rootView, id);
      if (llMenuTop == null) {
        break missingId;
      }

      id = R.id.tv_lock_switch;
      TextView tvLockSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvLockSwitch == null) {
        break missingId;
      }

      return new FragmentLockLiveBinding((CoordinatorLayout) rootView, btnLockSwitch, imgSheetControl,
          llMenu, llMenuBottom, llMenuTop, tvLockSwitch);
    }
    // The resource name, such as package:id/ll_menu_top, replaces the bare integer in the message
    // so the missing element can be found in the XML.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
