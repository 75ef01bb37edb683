/*
 * Connects the item_fenrofen_camera_nvr_chanal layout to typed fields so callers can reach its
 * views without repeated lookups. Both inflate overloads build the view tree from the layout and
 * pass its root to bind. bind looks up each required id under that root in a fixed order, then
 * either builds the binding or throws, naming the first id it could not find. The root must be a
 * CardView, which getRoot returns and which is also exposed as itemLayout. An instance holds only
 * final references and changes no state after construction.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bigman.wmzx.customcardview.library.CardView;
import com.dormelin.weeye.R;

/**
 * Typed references to the views of item_fenrofen_camera_nvr_chanal. Every field is set once and is
 * non-null, because bind throws instead of returning a binding with a view missing.
 */
public final class ItemFenrofenCameraNvrChanalBinding implements ViewBinding {
  /**
   * Private so that callers reach the root through getRoot, whose return type is narrowed to
   * CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView bgFog;

  /**
   * Same object as rootView: bind takes it by casting the root, not by an id lookup, so the layout
   * needs no id for it.
   */
  @NonNull
  public final CardView itemLayout;

  @NonNull
  public final ImageView ivHomeSetAll;

  @NonNull
  public final ImageView ivNvrEntryList;

  @NonNull
  public final ImageView ivPlayCloud;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final ImageView ivPrivacy;

  @NonNull
  public final ImageView ivScreenShot;

  @NonNull
  public final ImageView ivSleep;

  @NonNull
  public final ImageView ivStatusOnline;

  @NonNull
  public final ConstraintLayout layoutCameraControl;

  @NonNull
  public final ConstraintLayout layoutCameraOffline;

  @NonNull
  public final RelativeLayout layoutCameraSet;

  @NonNull
  public final ConstraintLayout layoutCameraSleep;

  @NonNull
  public final LinearLayout layoutConnecting;

  @NonNull
  public final LinearLayout layoutSet;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvOffline;

  @NonNull
  public final TextView tvSleep;

  /**
   * Only bind calls this private constructor, and only after every lookup has succeeded, so no
   * argument is null; the references are stored as given, without checks.
   */
  private ItemFenrofenCameraNvrChanalBinding(@NonNull CardView rootView, @NonNull TextView bgFog,
      @NonNull CardView itemLayout, @NonNull ImageView ivHomeSetAll,
      @NonNull ImageView ivNvrEntryList, @NonNull ImageView ivPlayCloud,
      @NonNull ImageView ivPreview, @NonNull ImageView ivPrivacy, @NonNull ImageView ivScreenShot,
      @NonNull ImageView ivSleep, @NonNull ImageView ivStatusOnline,
      @NonNull ConstraintLayout layoutCameraControl, @NonNull ConstraintLayout layoutCameraOffline,
      @NonNull RelativeLayout layoutCameraSet, @NonNull ConstraintLayout layoutCameraSleep,
      @NonNull LinearLayout layoutConnecting, @NonNull LinearLayout layoutSet,
      @NonNull TextView tvDeviceName, @NonNull TextView tvHelp, @NonNull TextView tvOffline,
      @NonNull TextView tvSleep) {
    this.rootView = rootView;
    this.bgFog = bgFog;
    this.itemLayout = itemLayout;
    this.ivHomeSetAll = ivHomeSetAll;
    this.ivNvrEntryList = ivNvrEntryList;
    this.ivPlayCloud = ivPlayCloud;
    this.ivPreview = ivPreview;
    this.ivPrivacy = ivPrivacy;
    this.ivScreenShot = ivScreenShot;
    this.ivSleep = ivSleep;
    this.ivStatusOnline = ivStatusOnline;
    this.layoutCameraControl = layoutCameraControl;
    this.layoutCameraOffline = layoutCameraOffline;
    this.layoutCameraSet = layoutCameraSet;
    this.layoutCameraSleep = layoutCameraSleep;
    this.layoutConnecting = layoutConnecting;
    this.layoutSet = layoutSet;
    this.tvDeviceName = tvDeviceName;
    this.tvHelp = tvHelp;
    this.tvOffline = tvOffline;
    this.tvSleep = tvSleep;
  }

  /**
   * Returns the card the layout was inflated into, the same instance as itemLayout.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ItemFenrofenCameraNvrChanalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because addView is
   * called on it directly.
   */
  @NonNull
  public static ItemFenrofenCameraNvrChanalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching so that the inflater returns the layout root, not the
    // parent; a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.item_fenrofen_camera_nvr_chanal, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, keeps root pointing at the card, so bind always receives
      // the layout root.
      parent.addView(root);
    }
    // A failed lookup in bind propagates out of inflate, and by then the view may already have
    // been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view that was already inflated, as long as it is a CardView with every required id
   * somewhere in its subtree.
   */
  @NonNull
  public static ItemFenrofenCameraNvrChanalBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that
    // failed; the block ends in a return, so only a break reaches the code after it.
    missingId: {
      id = R.id.bgFog;
      // findViewById checks the root and then its descendants and returns the first match, so if
      // an id is duplicated, the first view in traversal order is bound.
      TextView bgFog = rootView.findViewById(id);
      if (bgFog == null) {
        break missingId;
      }

      // Cast, not looked up. A root that is not a CardView throws ClassCastException here, but
      // only after bgFog was found, so a missing bgFog is reported first.
      CardView itemLayout = (CardView) rootView;

      id = R.id.ivHomeSetAll;
      ImageView ivHomeSetAll = rootView.findViewById(id);
      if (ivHomeSetAll == null) {
        break missingId;
      }

      id = R.id.ivNvrEntryList;
      ImageView ivNvrEntryList = rootView.findViewById(id);
      if (ivNvrEntryList == null) {
        break missingId;
      }

      id = R.id.ivPlayCloud;
      ImageView ivPlayCloud = rootView.findViewById(id);
      if (ivPlayCloud == null) {
        break missingId;
      }

      id = R.id.ivPreview;
      ImageView ivPreview = rootView.findViewById(id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.ivPrivacy;
      ImageView ivPrivacy = rootView.findViewById(id);
      if (ivPrivacy == null) {
        break missingId;
      }

      id = R.id.ivScreenShot;
      ImageView ivScreenShot = rootView.findViewById(id);
      if (ivScreenShot == null) {
        break missingId;
      }

      id = R.id.ivSleep;
      ImageView ivSleep = rootView.findViewById(id);
      if (ivSleep == null) {
        break missingId;
      }

      id = R.id.ivStatusOnline;
      ImageView ivStatusOnline = rootView.findViewById(id);
      if (ivStatusOnline == null) {
        break missingId;
      }

      id = R.id.layoutCameraControl;
      ConstraintLayout layoutCameraControl = rootView.findViewById(id);
      if (layoutCameraControl == null) {
        break missingId;
      }

      id = R.id.layoutCameraOffline;
      ConstraintLayout layoutCameraOffline = rootView.findViewById(id);
      if (layoutCameraOffline == null) {
        break missingId;
      }

      id = R.id.layoutCameraSet;
      RelativeLayout layoutCameraSet = rootView.findViewById(id);
      if (layoutCameraSet == null) {
        break missingId;
      }

      id = R.id.layoutCameraSleep;
      ConstraintLayout layoutCameraSleep = rootView.findViewById(id);
      if (layoutCameraSleep == null) {
        break missingId;
      }

      id = R.id.layoutConnecting;
      LinearLayout layoutConnecting = rootView.findViewById(id);
      if (layoutConnecting == null) {
        break missingId;
      }

      id = R.id.layoutSet;
      LinearLayout layoutSet = rootView.findViewById(id);
      if (layoutSet == null) {
        break missingId;
      }

      id = R.id.tvDeviceName;
      TextView tvDeviceName = rootView.findViewById(id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tvHelp;
      TextView tvHelp = rootView.findViewById(id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tvOffline;
      TextView tvOffline = rootView.findViewById(id);
      if (tvOffline == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every id resolved.
      id = R.id.tvSleep;
      TextView tvSleep = rootView.findViewById(id);
      if (tvSleep == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, so rootView and itemLayout hold the same
      // reference.
      return new ItemFenrofenCameraNvrChanalBinding((CardView) rootView, bgFog, itemLayout,
          ivHomeSetAll, ivNvrEntryList, ivPlayCloud, ivPreview, ivPrivacy, ivScreenShot, ivSleep,
          ivStatusOnline, layoutCameraControl, layoutCameraOffline, layoutCameraSet,
          layoutCameraSleep, layoutConnecting, layoutSet, tvDeviceName, tvHelp, tvOffline, tvSleep);
    }
    // getResourceName turns the failing id into its full package:type/entry form, for example a
    // name ending in :id/tvHelp.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers need no throws clause, and a mismatch between layout and binding fails
    // as soon as bind runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
