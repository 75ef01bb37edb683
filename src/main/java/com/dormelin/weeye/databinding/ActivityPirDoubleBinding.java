/*
 * Holds typed references to the views of the activity_pir_double layout. It follows the same flow
 * as the other bindings: inflate builds the layout and defers to bind, which looks up each
 * required ID in order and builds the binding only when all are present. Several IDs, such as
 * img_flight_icon and tv_content_pir_des, also appear in ActivityPirBinding. R.id constants are
 * shared across layouts, so the same constant resolves here as long as this layout declares it.
 * Fields are final and set once.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenrofen.base.view.widget.SwitchButton;
import com.dormelin.weeye.R;

/**
 * All fields are public final and non-null after bind. Only getRoot comes from the ViewBinding
 * contract.
 */
public final class ActivityPirDoubleBinding implements ViewBinding {
  /**
   * Typed RelativeLayout because bind casts the inflated root to that class, and a different root
   * class makes bind throw ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowLightDuration;

  @NonNull
  public final ImageView imgFlightIcon;

  @NonNull
  public final ImageView imgPirLeft;

  @NonNull
  public final ImageView imgPirRight;

  /**
   * Two containers looked up separately by layout_flight_3t and layout_flight_4t. bind needs both
   * to be present.
   */
  @NonNull
  public final LinearLayout layoutFlight3t;

  @NonNull
  public final LinearLayout layoutFlight4t;

  @NonNull
  public final RelativeLayout layoutLightDuration;

  @NonNull
  public final LinearLayout layoutSensitivity;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Two SwitchButton toggles. The binding leaves their state and listeners to the caller.
   */
  @NonNull
  public final SwitchButton switchLinkLight;

  @NonNull
  public final SwitchButton switchLinkSiren;

  /**
   * Typed as plain View, so any view class under top_view is accepted.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvContentPirDes;

  @NonNull
  public final TextView tvLightDuration;

  /**
   * Reached only from bind, after every argument has been checked for null. Argument order at that
   * call site must follow this parameter order, because neighbouring parameters of the same type
   * would otherwise be swapped without any compile error.
   */
  private ActivityPirDoubleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrowLightDuration, @NonNull ImageView imgFlightIcon,
      @NonNull ImageView imgPirLeft, @NonNull ImageView imgPirRight,
      @NonNull LinearLayout layoutFlight3t, @NonNull LinearLayout layoutFlight4t,
      @NonNull RelativeLayout layoutLightDuration, @NonNull LinearLayout layoutSensitivity,
      @NonNull RecyclerView recyclerView, @NonNull SwitchButton switchLinkLight,
      @NonNull SwitchButton switchLinkSiren, @NonNull View topView,
      @NonNull TextView tvContentPirDes, @NonNull TextView tvLightDuration) {
    this.rootView = rootView;
    this.arrowLightDuration = arrowLightDuration;
    this.imgFlightIcon = imgFlightIcon;
    this.imgPirLeft = imgPirLeft;
    this.imgPirRight = imgPirRight;
    this.layoutFlight3t = layoutFlight3t;
    this.layoutFlight4t = layoutFlight4t;
    this.layoutLightDuration = layoutLightDuration;
    this.layoutSensitivity = layoutSensitivity;
    this.recyclerView = recyclerView;
    this.switchLinkLight = switchLinkLight;
    this.switchLinkSiren = switchLinkSiren;
    this.topView = topView;
    this.tvContentPirDes = tvContentPirDes;
    this.tvLightDuration = tvLightDuration;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPirDoubleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPirDoubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false, so the root, not the parent, is
    // returned and can be cast in bind.
    View root = inflater.inflate(R.layout.activity_pir_double, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a RelativeLayout root whose subtree holds every ID checked below. The lookup order
   * decides which ID is reported when more than one is absent.
   */
  @NonNull
  public static ActivityPirDoubleBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it naming the failed view. Example: with
      // arrow_light_duration absent, the first check breaks, and the message names that ID without
      // any other lookup running.
      id = R.id.arrow_light_duration;
      ImageView arrowLightDuration = rootView.findViewById(id);
      if (arrowLightDuration == null) {
        break missingId;
      }

      id = R.id.img_flight_icon;
      ImageView imgFlightIcon = rootView.findViewById(id);
      if (imgFlightIcon == null) {
        break missingId;
      }

      id = R.id.img_pir_left;
      ImageView imgPirLeft = rootView.findViewById(id);
      if (imgPirLeft == null) {
        break missingId;
      }

      id = R.id.img_pir_right;
      ImageView imgPirRight = rootView.findViewById(id);
      if (imgPirRight == null) {
        break missingId;
      }

      id = R.id.layout_flight_3t;
      LinearLayout layoutFlight3t = rootView.findViewById(id);
      if (layoutFlight3t == null) {
        break missingId;
      }

      id = R.id.layout_flight_4t;
      LinearLayout layoutFlight4t = rootView.findViewById(id);
      if (layoutFlight4t == null) {
        break missingId;
      }

      id = R.id.layout_light_duration;
      RelativeLayout layoutLightDuration = rootView.findViewById(id);
      if (layoutLightDuration == null) {
        break missingId;
      }

      id = R.id.layout_sensitivity;
      LinearLayout layoutSensitivity = rootView.findViewById(id);
      if (layoutSensitivity == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.switch_link_light;
      SwitchButton switchLinkLight = rootView.findViewById(id);
      if (switchLinkLight == null) {
        break missingId;
      }

      id = R.id.switch_link_siren;
      SwitchButton switchLinkSiren = rootView.findViewById(id);
      if (switchLinkSiren == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_content_pir_des;
      TextView tvContentPirDes = rootView.findViewById(id);
      if (tvContentPirDes == null) {
        break missingId;
      }

      id = R.id.tv_light_duration;
      TextView tvLightDuration = rootView.findViewById(id);
      if (tvLightDuration == null) {
        break missingId;
      }

      // Runs only when all fourteen lookups succeeded. The cast fails with ClassCastException if
      // the root is not a RelativeLayout.
      return new ActivityPirDoubleBinding((RelativeLayout) rootView, arrowLightDuration,
          imgFlightIcon, imgPirLeft, imgPirRight, layoutFlight3t, layoutFlight4t,
          layoutLightDuration, layoutSensitivity, recyclerView, switchLinkLight, switchLinkSiren,
          topView, tvContentPirDes, tvLightDuration);
    }
    // Converts the ID into its package:id/entry resource name for the exception message, so only
    // the first missing view is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
