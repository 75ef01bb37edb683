/*
 * Binds the layout activity_receptacle_countdown to eight typed views: a current-time label, an
 * options container, a layout named ll, a ConstraintLayout, a title, a RecyclerView, an add label
 * and a bottom button. inflate builds the tree and passes its root to bind. bind searches each ID
 * in order and either returns a fully populated instance or throws with the first missing ID. The
 * RecyclerView field is handed over as found; its adapter and layout manager are not set here.
 */
package com.fenrofen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fenrofen.device.R;

public final class ActivityReceptacleCountdownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final LinearLayout optionspicker;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final TextView tvCommonCountdownTitle;

  @NonNull
  public final RecyclerView recyclerViewCommonCountdown;

  @NonNull
  public final TextView tvAddCommonCountdown;

  @NonNull
  public final Button btnBottom;

  private ActivityReceptacleCountdownBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCurrentTime, @NonNull LinearLayout optionspicker, @NonNull LinearLayout ll, @NonNull ConstraintLayout constraint, @NonNull TextView tvCommonCountdownTitle, @NonNull RecyclerView recyclerViewCommonCountdown, @NonNull TextView tvAddCommonCountdown, @NonNull Button btnBottom) {
    this.rootView = rootView;
    this.tvCurrentTime = tvCurrentTime;
    this.optionspicker = optionspicker;
    this.ll = ll;
    this.constraint = constraint;
    this.tvCommonCountdownTitle = tvCommonCountdownTitle;
    this.recyclerViewCommonCountdown = recyclerViewCommonCountdown;
    this.tvAddCommonCountdown = tvAddCommonCountdown;
    this.btnBottom = btnBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceptacleCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout parameters and no attachment; the caller adds getRoot
    // where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceptacleCountdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false, then attaching only on request, lets a non-null parent shape layout
    // parameters either way. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_receptacle_countdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceptacleCountdownBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id first, so after a break id names exactly the view that failed, and
    // later views stay unsearched.
    missingId: {
      id = R.id.tv_current_time;
      TextView tvCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.optionspicker;
      LinearLayout optionspicker = ViewBindings.findChildViewById(rootView, id);
      if (optionspicker == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.constraint;
      // The ConstraintLayout type comes from androidx; the generic lookup casts to it, so a
      // different view class under this ID throws ClassCastException.
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.tv_common_countdown_title;
      TextView tvCommonCountdownTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonCountdownTitle == null) {
        break missingId;
      }

      id = R.id.recycler_view_common_countdown;
      // The RecyclerView is only located here; any list setup has to happen in the caller after
      // binding.
      RecyclerView recyclerViewCommonCountdown = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCommonCountdown == null) {
        break missingId;
      }

      id = R.id.tv_add_common_countdown;
      TextView tvAddCommonCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCommonCountdown == null) {
        break missingId;
      }

      id = R.id.btn_bottom;
      Button btnBottom = ViewBindings.findChildViewById(rootView, id);
      if (btnBottom == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; another root type throws
      // ClassCastException.
      return new ActivityReceptacleCountdownBinding((LinearLayout) rootView, tvCurrentTime, optionspicker, ll, constraint, tvCommonCountdownTitle, recyclerViewCommonCountdown, tvAddCommonCountdown, btnBottom);
    }
    // Example: with tv_add_common_countdown missing, id equals that ID here and the message ends
    // with a name of the form package:id/tv_add_common_countdown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
