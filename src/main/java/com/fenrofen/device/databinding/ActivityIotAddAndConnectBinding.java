/*
 * Binds the activity_iot_add_and_connect layout. inflate builds the view tree, and bind looks up
 * the two RelativeLayout rows by id and wraps them, with the LinearLayout root, in a single object
 * whose fields are final. Callers pass getRoot to the screen as its content and reach the rows
 * through the public fields. If either id is absent, bind throws a NullPointerException naming
 * that id.
 */
package com.fenrofen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fenrofen.device.R;

public final class ActivityIotAddAndConnectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlDeviceJingleAdd;

  @NonNull
  public final RelativeLayout rlDeviceJingleConnect;

  private ActivityIotAddAndConnectBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlDeviceJingleAdd, @NonNull RelativeLayout rlDeviceJingleConnect) {
    this.rootView = rootView;
    this.rlDeviceJingleAdd = rlDeviceJingleAdd;
    this.rlDeviceJingleConnect = rlDeviceJingleConnect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIotAddAndConnectBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a parent and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIotAddAndConnectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and the attach is done explicitly below.
    // Passing true with a null parent fails at parent.addView.
    View root = inflater.inflate(R.layout.activity_iot_add_and_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIotAddAndConnectBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the labelled block while id still holds the failing id. The
    // code after the block turns that id into its resource name for the error.
    missingId: {
      id = R.id.rl_device_jingle_add;
      RelativeLayout rlDeviceJingleAdd = ViewBindings.findChildViewById(rootView, id);
      if (rlDeviceJingleAdd == null) {
        break missingId;
      }
      id = R.id.rl_device_jingle_connect;
      RelativeLayout rlDeviceJingleConnect = ViewBindings.findChildViewById(rootView, id);
      if (rlDeviceJingleConnect == null) {
        break missingId;
      }

      // This cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityIotAddAndConnectBinding((LinearLayout) rootView, rlDeviceJingleAdd, rlDeviceJingleConnect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
