/*
 * Gives typed, non-null references to the fifteen named views of the activity_traffic_details
 * layout under a ConstraintLayout root: a copy icon, card and home rows, a progress bar, two
 * RelativeLayout sections, the toolbar and eight text views. Both inflate overloads build the tree
 * and hand its root to bind, which checks each id in turn and builds the holder only when all are
 * present. Otherwise it throws, naming the first absent id. Fields are final and assigned once, so
 * a holder stays tied to the tree it was bound to.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dormelin.weeye.R;

public final class ActivityTrafficDetailsBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, typed as ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final LinearLayout llCard;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final ProgressBar pbTrafficBar;

  @NonNull
  public final RelativeLayout rlEx;

  @NonNull
  public final RelativeLayout rlTraffic;

  @NonNull
  public final View toolBar;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvExTraffic;

  @NonNull
  public final TextView tvGetMoreTraffic;

  @NonNull
  public final TextView tvGoHome;

  @NonNull
  public final TextView tvHaveTrafficTip;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvReceive;

  @NonNull
  public final TextView tvTrafficNumber;

  /**
   * Private and reached only from bind after every lookup has succeeded, which is what makes the
   * NonNull annotations hold.
   */
  private ActivityTrafficDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCopy, @NonNull LinearLayout llCard, @NonNull LinearLayout llHome,
      @NonNull ProgressBar pbTrafficBar, @NonNull RelativeLayout rlEx,
      @NonNull RelativeLayout rlTraffic, @NonNull View toolBar, @NonNull TextView tvCardNumber,
      @NonNull TextView tvExTraffic, @NonNull TextView tvGetMoreTraffic,
      @NonNull TextView tvGoHome, @NonNull TextView tvHaveTrafficTip, @NonNull TextView tvLine,
      @NonNull TextView tvReceive, @NonNull TextView tvTrafficNumber) {
    this.rootView = rootView;
    this.ivCopy = ivCopy;
    this.llCard = llCard;
    this.llHome = llHome;
    this.pbTrafficBar = pbTrafficBar;
    this.rlEx = rlEx;
    this.rlTraffic = rlTraffic;
    this.toolBar = toolBar;
    this.tvCardNumber = tvCardNumber;
    this.tvExTraffic = tvExTraffic;
    this.tvGetMoreTraffic = tvGetMoreTraffic;
    this.tvGoHome = tvGoHome;
    this.tvHaveTrafficTip = tvHaveTrafficTip;
    this.tvLine = tvLine;
    this.tvReceive = tvReceive;
    this.tvTrafficNumber = tvTrafficNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrafficDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters go unused and the tree is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrafficDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation: attach true would make inflate return the parent, but bind
    // needs the layout root. The parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_traffic_details, parent, false);
    // Callers passing true must also pass a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrafficDetailsBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup so that, once a break leaves the block, it still names the
    // failed id.
    int id;
    missingId: {
      id = R.id.iv_copy;
      ImageView ivCopy = (ImageView) rootView.findViewById(id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.ll_card;
      LinearLayout llCard = (LinearLayout) rootView.findViewById(id);
      if (llCard == null) {
        break missingId;
      }

      id = R.id.ll_home;
      LinearLayout llHome = (LinearLayout) rootView.findViewById(id);
      if (llHome == null) {
        break missingId;
      }

      id = R.id.pb_traffic_bar;
      // A view with this id but of a different class fails the cast with ClassCastException rather
      // than the missing-id error below.
      ProgressBar pbTrafficBar = (ProgressBar) rootView.findViewById(id);
      if (pbTrafficBar == null) {
        break missingId;
      }

      id = R.id.rl_ex;
      RelativeLayout rlEx = (RelativeLayout) rootView.findViewById(id);
      if (rlEx == null) {
        break missingId;
      }

      id = R.id.rl_traffic;
      RelativeLayout rlTraffic = (RelativeLayout) rootView.findViewById(id);
      if (rlTraffic == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // Kept as a plain View, so whatever class the layout uses for tool_bar is accepted.
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_card_number;
      TextView tvCardNumber = (TextView) rootView.findViewById(id);
      if (tvCardNumber == null) {
        break missingId;
      }

      id = R.id.tv_ex_traffic;
      TextView tvExTraffic = (TextView) rootView.findViewById(id);
      if (tvExTraffic == null) {
        break missingId;
      }

      id = R.id.tv_get_more_traffic;
      TextView tvGetMoreTraffic = (TextView) rootView.findViewById(id);
      if (tvGetMoreTraffic == null) {
        break missingId;
      }

      id = R.id.tv_go_home;
      TextView tvGoHome = (TextView) rootView.findViewById(id);
      if (tvGoHome == null) {
        break missingId;
      }

      id = R.id.tv_have_traffic_tip;
      TextView tvHaveTrafficTip = (TextView) rootView.findViewById(id);
      if (tvHaveTrafficTip == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = (TextView) rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_receive;
      TextView tvReceive = (TextView) rootView.findViewById(id);
      if (tvReceive == null) {
        break missingId;
      }

      id = R.id.tv_traffic_number;
      TextView tvTrafficNumber = (TextView) rootView.findViewById(id);
      if (tvTrafficNumber == null) {
        break missingId;
      }

      // Cast of the root: the layout's top-level view must be a ConstraintLayout.
      return new ActivityTrafficDetailsBinding((ConstraintLayout) rootView, ivCopy, llCard, llHome,
          pbTrafficBar, rlEx, rlTraffic, toolBar, tvCardNumber, tvExTraffic, tvGetMoreTraffic,
          tvGoHome, tvHaveTrafficTip, tvLine, tvReceive, tvTrafficNumber);
    }
    // Lookups stop at the first gap, so with iv_copy and tv_line both absent, the message names
    // only iv_copy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
