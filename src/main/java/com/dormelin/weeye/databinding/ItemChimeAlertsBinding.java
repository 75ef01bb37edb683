/*
 * Binds the item_chime_alerts layout, whose RelativeLayout root holds a TextView, a LinearLayout,
 * a SimpleDraweeView, two SwitchButtons and two RelativeLayouts. Both inflate overloads build the
 * tree from R.layout.item_chime_alerts and pass its root to bind. bind looks up the seven children
 * in a fixed order and stops at the first one that is absent. The private constructor runs only
 * when all seven are found, so every public field of a returned binding is set, and getRoot
 * returns the same root view that was bound.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.view.widget.SwitchButton;
import com.dormelin.weeye.R;

public final class ItemChimeAlertsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final SimpleDraweeView nvrImg;

  @NonNull
  public final SwitchButton switchMotion;

  @NonNull
  public final SwitchButton switchRing;

  @NonNull
  public final RelativeLayout typeMotion;

  @NonNull
  public final RelativeLayout typeRing;

  private ItemChimeAlertsBinding(@NonNull RelativeLayout rootView, @NonNull TextView deviceName,
      @NonNull LinearLayout llType, @NonNull SimpleDraweeView nvrImg,
      @NonNull SwitchButton switchMotion, @NonNull SwitchButton switchRing,
      @NonNull RelativeLayout typeMotion, @NonNull RelativeLayout typeRing) {
    this.rootView = rootView;
    this.deviceName = deviceName;
    this.llType = llType;
    this.nvrImg = nvrImg;
    this.switchMotion = switchMotion;
    this.switchRing = switchRing;
    this.typeMotion = typeMotion;
    this.typeRing = typeRing;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChimeAlertsBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the root is not added to any container and gets no layout
    // params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChimeAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the inflater returns the layout root itself. The branch below adds
    // that root to parent when the caller asks for it.
    View root = inflater.inflate(R.layout.item_chime_alerts, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChimeAlertsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // Each step sets id before its lookup. When a break leaves the block, id names the view that
      // was not found, and the ids after it are never checked.
      id = R.id.deviceName;
      TextView deviceName = (TextView) rootView.findViewById(id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = (LinearLayout) rootView.findViewById(id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.nvr_img;
      SimpleDraweeView nvrImg = (SimpleDraweeView) rootView.findViewById(id);
      if (nvrImg == null) {
        break missingId;
      }

      id = R.id.switch_motion;
      SwitchButton switchMotion = (SwitchButton) rootView.findViewById(id);
      if (switchMotion == null) {
        break missingId;
      }

      id = R.id.switch_ring;
      SwitchButton switchRing = (SwitchButton) rootView.findViewById(id);
      if (switchRing == null) {
        break missingId;
      }

      id = R.id.type_motion;
      RelativeLayout typeMotion = (RelativeLayout) rootView.findViewById(id);
      if (typeMotion == null) {
        break missingId;
      }

      id = R.id.type_ring;
      RelativeLayout typeRing = (RelativeLayout) rootView.findViewById(id);
      if (typeRing == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The root cast fails with ClassCastException
      // if the layout's root element is not a RelativeLayout.
      return new ItemChimeAlertsBinding((RelativeLayout) rootView, deviceName, llType, nvrImg,
          switchMotion, switchRing, typeMotion, typeRing);
    }
    // For example, if only switch_ring is absent, the first four lookups pass, id holds
    // R.id.switch_ring, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
