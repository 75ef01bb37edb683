/*
 * Wraps the inflated fragment_square_message_rd layout in an object with one final field per
 * required view, so callers reach those views without repeated lookups. Both inflate overloads
 * build the view tree first and then pass its root to bind. bind looks up each required id in a
 * fixed order and either builds the instance through the private constructor or throws an
 * exception naming the first id it could not find. Every field is assigned once in the constructor
 * and never reassigned, so the references stay fixed for the life of the binding.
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
import androidx.viewbinding.ViewBinding;

import com.bigman.wmzx.customcardview.library.CardView;
import com.dormelin.weeye.R;

/**
 * Each field points at a view inside the tree under rootView; the binding keeps no other state and
 * does no work after construction.
 */
public final class FragmentSquareMessageRdBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it as the LinearLayout type that
   * bind casts the root to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout alarmMessageLayout;

  /**
   * Typed as the CardView class imported from the customcardview library package, so the view with
   * this id in the layout must be of that class or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final CardView cardViewCustomer;

  @NonNull
  public final RelativeLayout customerLayout;

  @NonNull
  public final RelativeLayout deviceShareMessageLayout;

  @NonNull
  public final ImageView iconAlertMsg;

  @NonNull
  public final ImageView iconCustomer;

  @NonNull
  public final ImageView iconShareHistory;

  @NonNull
  public final ImageView iconSysMsg;

  @NonNull
  public final ImageView imgAlertMsgRightArrow;

  @NonNull
  public final ImageView imgCustomerRightArrow;

  @NonNull
  public final ImageView imgShareHistoryRightArrow;

  @NonNull
  public final ImageView imgSysMsgRightArrow;

  @NonNull
  public final ImageView ivAlarmDot;

  @NonNull
  public final ImageView ivCustomerDot;

  @NonNull
  public final ImageView ivShareDot;

  @NonNull
  public final LinearLayout layoutAnnouncement;

  @NonNull
  public final RelativeLayout systemMessageLayout;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvAnnouncement;

  @NonNull
  public final TextView tvTitleMsg;

  /**
   * Private, so bind is the only way to build an instance, and bind calls this only after all
   * twenty lookups have returned non-null views.
   */
  private FragmentSquareMessageRdBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout alarmMessageLayout, @NonNull CardView cardViewCustomer,
      @NonNull RelativeLayout customerLayout, @NonNull RelativeLayout deviceShareMessageLayout,
      @NonNull ImageView iconAlertMsg, @NonNull ImageView iconCustomer,
      @NonNull ImageView iconShareHistory, @NonNull ImageView iconSysMsg,
      @NonNull ImageView imgAlertMsgRightArrow, @NonNull ImageView imgCustomerRightArrow,
      @NonNull ImageView imgShareHistoryRightArrow, @NonNull ImageView imgSysMsgRightArrow,
      @NonNull ImageView ivAlarmDot, @NonNull ImageView ivCustomerDot,
      @NonNull ImageView ivShareDot, @NonNull LinearLayout layoutAnnouncement,
      @NonNull RelativeLayout systemMessageLayout, @NonNull RelativeLayout toolbar,
      @NonNull TextView tvAnnouncement, @NonNull TextView tvTitleMsg) {
    this.rootView = rootView;
    this.alarmMessageLayout = alarmMessageLayout;
    this.cardViewCustomer = cardViewCustomer;
    this.customerLayout = customerLayout;
    this.deviceShareMessageLayout = deviceShareMessageLayout;
    this.iconAlertMsg = iconAlertMsg;
    this.iconCustomer = iconCustomer;
    this.iconShareHistory = iconShareHistory;
    this.iconSysMsg = iconSysMsg;
    this.imgAlertMsgRightArrow = imgAlertMsgRightArrow;
    this.imgCustomerRightArrow = imgCustomerRightArrow;
    this.imgShareHistoryRightArrow = imgShareHistoryRightArrow;
    this.imgSysMsgRightArrow = imgSysMsgRightArrow;
    this.ivAlarmDot = ivAlarmDot;
    this.ivCustomerDot = ivCustomerDot;
    this.ivShareDot = ivShareDot;
    this.layoutAnnouncement = layoutAnnouncement;
    this.systemMessageLayout = systemMessageLayout;
    this.toolbar = toolbar;
    this.tvAnnouncement = tvAnnouncement;
    this.tvTitleMsg = tvTitleMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSquareMessageRdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container, and nothing is attached, so
    // the caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSquareMessageRdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so parent only supplies the layout params for root; any
    // attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_square_message_rd, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if an id is missing the exception is thrown while root is
    // already a child of parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSquareMessageRdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before calling findViewById, so a break leaves the block with id still
    // holding the failed id; for example, if toolbar is absent, the first seventeen lookups
    // succeed and id equals R.id.toolbar at the throw.
    missingId: {
      id = R.id.alarm_message_layout;
      // findViewById searches rootView and all of its descendants, so these views may sit at any
      // depth in the layout.
      RelativeLayout alarmMessageLayout = rootView.findViewById(id);
      if (alarmMessageLayout == null) {
        break missingId;
      }

      id = R.id.card_view_customer;
      CardView cardViewCustomer = rootView.findViewById(id);
      if (cardViewCustomer == null) {
        break missingId;
      }

      id = R.id.customer_layout;
      RelativeLayout customerLayout = rootView.findViewById(id);
      if (customerLayout == null) {
        break missingId;
      }

      id = R.id.device_share_message_layout;
      RelativeLayout deviceShareMessageLayout = rootView.findViewById(id);
      if (deviceShareMessageLayout == null) {
        break missingId;
      }

      id = R.id.icon_alert_msg;
      ImageView iconAlertMsg = rootView.findViewById(id);
      if (iconAlertMsg == null) {
        break missingId;
      }

      id = R.id.icon_customer;
      ImageView iconCustomer = rootView.findViewById(id);
      if (iconCustomer == null) {
        break missingId;
      }

      id = R.id.icon_share_history;
      ImageView iconShareHistory = rootView.findViewById(id);
      if (iconShareHistory == null) {
        break missingId;
      }

      id = R.id.icon_sys_msg;
      ImageView iconSysMsg = rootView.findViewById(id);
      if (iconSysMsg == null) {
        break missingId;
      }

      id = R.id.img_alert_msg_right_arrow;
      ImageView imgAlertMsgRightArrow = rootView.findViewById(id);
      if (imgAlertMsgRightArrow == null) {
        break missingId;
      }

      id = R.id.img_customer_right_arrow;
      ImageView imgCustomerRightArrow = rootView.findViewById(id);
      if (imgCustomerRightArrow == null) {
        break missingId;
      }

      id = R.id.img_share_history_right_arrow;
      ImageView imgShareHistoryRightArrow = rootView.findViewById(id);
      if (imgShareHistoryRightArrow == null) {
        break missingId;
      }

      id = R.id.img_sys_msg_right_arrow;
      ImageView imgSysMsgRightArrow = rootView.findViewById(id);
      if (imgSysMsgRightArrow == null) {
        break missingId;
      }

      id = R.id.iv_alarm_dot;
      ImageView ivAlarmDot = rootView.findViewById(id);
      if (ivAlarmDot == null) {
        break missingId;
      }

      id = R.id.iv_customer_dot;
      ImageView ivCustomerDot = rootView.findViewById(id);
      if (ivCustomerDot == null) {
        break missingId;
      }

      id = R.id.iv_share_dot;
      ImageView ivShareDot = rootView.findViewById(id);
      if (ivShareDot == null) {
        break missingId;
      }

      id = R.id.layout_announcement;
      LinearLayout layoutAnnouncement = rootView.findViewById(id);
      if (layoutAnnouncement == null) {
        break missingId;
      }

      id = R.id.system_message_layout;
      RelativeLayout systemMessageLayout = rootView.findViewById(id);
      if (systemMessageLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_announcement;
      TextView tvAnnouncement = rootView.findViewById(id);
      if (tvAnnouncement == null) {
        break missingId;
      }

      id = R.id.tv_title_msg;
      TextView tvTitleMsg = rootView.findViewById(id);
      if (tvTitleMsg == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // of the tree is not a LinearLayout.
      return new FragmentSquareMessageRdBinding((LinearLayout) rootView, alarmMessageLayout,
          cardViewCustomer, customerLayout, deviceShareMessageLayout, iconAlertMsg, iconCustomer,
          iconShareHistory, iconSysMsg, imgAlertMsgRightArrow, imgCustomerRightArrow,
          imgShareHistoryRightArrow, imgSysMsgRightArrow, ivAlarmDot, ivCustomerDot, ivShareDot,
          layoutAnnouncement, systemMessageLayout, toolbar, tvAnnouncement, tvTitleMsg);
    }
    // Turns the failed integer id into its resource name, in the package:type/entry form, so the
    // message names the view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull contract on bind's result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
