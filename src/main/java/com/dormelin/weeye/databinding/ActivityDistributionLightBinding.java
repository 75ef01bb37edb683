/*
 * Gives typed access to the views of the activity_distribution_light layout. inflate builds the
 * view tree from that resource and passes its root to bind, which looks up each required child by
 * ID and stores them in a new instance whose fields are final. getRoot returns the top view of
 * that tree.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dormelin.weeye.R;

public final class ActivityDistributionLightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View ppsTopview;

  @NonNull
  public final SimpleDraweeView simpleDraweeviewAp;

  @NonNull
  public final SimpleDraweeView simpleDraweeviewQr;

  @NonNull
  public final TextView tvAddAp;

  @NonNull
  public final TextView tvAddQr;

  private ActivityDistributionLightBinding(@NonNull LinearLayout rootView,
      @NonNull View ppsTopview, @NonNull SimpleDraweeView simpleDraweeviewAp,
      @NonNull SimpleDraweeView simpleDraweeviewQr, @NonNull TextView tvAddAp,
      @NonNull TextView tvAddQr) {
    this.rootView = rootView;
    this.ppsTopview = ppsTopview;
    this.simpleDraweeviewAp = simpleDraweeviewAp;
    this.simpleDraweeviewQr = simpleDraweeviewQr;
    this.tvAddAp = tvAddAp;
    this.tvAddQr = tvAddQr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDistributionLightBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's XML layout parameters unresolved against any container and
    // attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDistributionLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is done by addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_distribution_light, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDistributionLightBinding bind(@NonNull View rootView) {
    // id holds the first missing view for the error below.
    int id;
    missingId: {
      // id is set before every lookup, so after a break it names the view that was not found.
      // Lookups stop at the first null.
      id = R.id.pps_topview;
      View ppsTopview = rootView.findViewById(id);
      if (ppsTopview == null) {
        break missingId;
      }

      id = R.id.simple_draweeview_ap;
      SimpleDraweeView simpleDraweeviewAp = rootView.findViewById(id);
      if (simpleDraweeviewAp == null) {
        break missingId;
      }

      id = R.id.simple_draweeview_qr;
      SimpleDraweeView simpleDraweeviewQr = rootView.findViewById(id);
      if (simpleDraweeviewQr == null) {
        break missingId;
      }

      id = R.id.tv_add_ap;
      TextView tvAddAp = rootView.findViewById(id);
      if (tvAddAp == null) {
        break missingId;
      }

      id = R.id.tv_add_qr;
      TextView tvAddQr = rootView.findViewById(id);
      if (tvAddQr == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast needs the root itself to be a
      // LinearLayout, or it throws ClassCastException.
      return new ActivityDistributionLightBinding((LinearLayout) rootView, ppsTopview,
          simpleDraweeviewAp, simpleDraweeviewQr, tvAddAp, tvAddQr);
    }
    // Example: if simple_draweeview_qr is absent, id still holds R.id.simple_draweeview_qr and the
    // message ends with its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
