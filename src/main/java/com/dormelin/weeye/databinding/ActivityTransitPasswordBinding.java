/*
 * Binds the transit-password settings screen, with its LinearLayout root, the password row, the
 * on/off SwitchButton, its description text and the nested action-bar binding. inflate builds a
 * detached tree from the layout resource and passes it to bind, which resolves each required view
 * in order. It returns the binding only when all four lookups succeed and otherwise throws a
 * NullPointerException naming the first missing ID.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.fenrofen.base.view.SwitchButton;
import com.dormelin.weeye.R;

public final class ActivityTransitPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layoutTransitPassword;

  @NonNull
  public final SwitchButton switchOpenTransitPassword;

  /**
   * Holds the nested binding made from the included tool_bar view, not the view itself.
   */
  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final TextView tvDescTransitPassword;

  /**
   * Reached only from bind after every lookup has succeeded, so each field is non-null.
   */
  private ActivityTransitPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layoutTransitPassword,
      @NonNull SwitchButton switchOpenTransitPassword, @NonNull ActivityActionbarBinding toolBar,
      @NonNull TextView tvDescTransitPassword) {
    this.rootView = rootView;
    this.layoutTransitPassword = layoutTransitPassword;
    this.switchOpenTransitPassword = switchOpenTransitPassword;
    this.toolBar = toolBar;
    this.tvDescTransitPassword = tvDescTransitPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransitPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransitPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, and adding it
    // to parent afterwards lets bind always receive that root. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_transit_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransitPasswordBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The order of lookups decides which ID is reported when several are missing: the layout row
      // is checked first and the description text last.
      id = R.id.layout_transit_password;
      RelativeLayout layoutTransitPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutTransitPassword == null) {
        break missingId;
      }

      id = R.id.switch_open_transit_password;
      SwitchButton switchOpenTransitPassword = ViewBindings.findChildViewById(rootView, id);
      if (switchOpenTransitPassword == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBarView = ViewBindings.findChildViewById(rootView, id);
      if (toolBarView == null) {
        break missingId;
      }
      // Runs only when tool_bar was found; errors raised inside the nested bind come from that
      // binding.
      ActivityActionbarBinding toolBar = ActivityActionbarBinding.bind(toolBarView);

      id = R.id.tv_desc_transit_password;
      TextView tvDescTransitPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvDescTransitPassword == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups pass. A root that is not a LinearLayout but
      // has every child throws ClassCastException at this point.
      return new ActivityTransitPasswordBinding((LinearLayout) rootView, layoutTransitPassword,
          switchOpenTransitPassword, toolBar, tvDescTransitPassword);
    }
    // id still holds the ID whose lookup failed. If the switch is missing, the message names
    // switch_open_transit_password by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
