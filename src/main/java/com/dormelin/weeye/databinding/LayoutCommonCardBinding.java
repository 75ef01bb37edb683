/*
 * Wraps the layout_common_card layout, whose root is a CardView, and exposes its single child
 * group. inflate creates the view tree and hands it to bind. bind checks that ll_card_group
 * exists, then builds the binding, or throws with that id's resource name if it is absent.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelin.weeye.R;

public final class LayoutCommonCardBinding implements ViewBinding {
  private final CardView rootView;

  public final LinearLayout llCardGroup;

  private LayoutCommonCardBinding(CardView rootView, LinearLayout llCardGroup) {
    this.rootView = rootView;
    this.llCardGroup = llCardGroup;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static LayoutCommonCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutCommonCardBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand, so a given parent still
    // supplies layout params. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_common_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutCommonCardBinding bind(View rootView) {
    // A missing view breaks out of the block with its id and is reported below.
    int id;
    missingId: {
      id = R.id.ll_card_group;
      LinearLayout llCardGroup = ViewBindings.findChildViewById(rootView, id);
      if (llCardGroup == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws a ClassCastException after the child
      // lookup has already succeeded.
      return new LayoutCommonCardBinding((CardView) rootView, llCardGroup);
    }
    // Only reached through the break, so id is always R.id.ll_card_group here, and its full
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
