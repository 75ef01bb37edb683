/*
 * Binds the item_scene_switch layout: a RadioGroup with open and close RadioButtons, plus an ok
 * text. inflate builds the tree from the layout and passes its root to bind. bind fetches the four
 * children by ID and stores them with the root. A missing child stops binding with an exception
 * naming the absent ID.
 */
package com.fenrofen.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fenrofen.scene.R;

public final class ItemSceneSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup group;

  @NonNull
  public final RadioButton cbOpen;

  @NonNull
  public final RadioButton cbClose;

  @NonNull
  public final TextView ok;

  private ItemSceneSwitchBinding(@NonNull LinearLayout rootView, @NonNull RadioGroup group, @NonNull RadioButton cbOpen, @NonNull RadioButton cbClose, @NonNull TextView ok) {
    this.rootView = rootView;
    this.group = group;
    this.cbOpen = cbOpen;
    this.cbClose = cbClose;
    this.ok = ok;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSceneSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSceneSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that root is the layout root. Attaching afterwards
    // gives the same result as inflating attached, but keeps bind's argument correct.
    View root = inflater.inflate(R.layout.item_scene_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSceneSwitchBinding bind(@NonNull View rootView) {
    int id;
    // The radio buttons are found from the root by ID, not from group. They only need to exist
    // somewhere under rootView for binding to succeed.
    missingId: {
      id = R.id.group;
      RadioGroup group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.cb_open;
      RadioButton cbOpen = ViewBindings.findChildViewById(rootView, id);
      if (cbOpen == null) {
        break missingId;
      }

      id = R.id.cb_close;
      RadioButton cbClose = ViewBindings.findChildViewById(rootView, id);
      if (cbClose == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      // Cast without a check: the layout root must be a LinearLayout, otherwise this throws
      // ClassCastException instead of the missing-view error.
      return new ItemSceneSwitchBinding((LinearLayout) rootView, group, cbOpen, cbClose, ok);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
