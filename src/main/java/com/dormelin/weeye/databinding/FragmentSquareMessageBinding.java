/*
 * Gives typed access to the twenty views of the fragment_square_message layout, whose root is a
 * LinearLayout: four RelativeLayout rows with their icons, right arrows and dot indicators, a
 * CardView, an announcement block with its text, a toolbar and a title. Construction runs one way:
 * inflate creates the tree, and bind looks up every id in a fixed order. Only when all twenty are
 * present does the private constructor store them in final fields. A single missing id stops the
 * lookups and ends in a NullPointerException naming that id, so a partially filled binding is
 * never returned.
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

public final class FragmentSquareMessageBinding implements ViewBinding {
  /**
   * Returned through getRoot typed as LinearLayout, so callers get the concrete root without
   * casting.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout alarmMessageLayout;

  /**
   * Typed by the CardView imported from a library package rather than androidx.cardview, so the
   * view under card_view_customer must be that class or a subclass.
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

  /**
   * Although named toolbar, the field is a RelativeLayout, so the layout's toolbar id must hold a
   * RelativeLayout or a subclass.
   */
  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvAnnouncement;

  @NonNull
  public final TextView tvTitleMsg;

  private FragmentSquareMessageBinding(@NonNull LinearLayout rootView,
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
  public static FragmentSquareMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSquareMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout root itself, which bind
    // needs; attaching is then done by hand below, and a true attachToParent with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_square_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSquareMessageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Every lookup stores its id first so a break leaves that id behind. The order follows field
      // names, not screen order: if toolbar and tv_title_msg are both missing, toolbar, the
      // eighteenth lookup, breaks first and is the one reported.
      id = R.id.alarm_message_layout;
      // If a view carries this id but is not a RelativeLayout, the generic findViewById assignment
      // throws ClassCastException instead of reaching the null check.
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

      // The three dot views are required like every other field, so a layout without one of them
      // fails binding entirely rather than leaving that field null.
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

      // The root is cast to LinearLayout only after all twenty lookups succeed, so a root of
      // another type fails with ClassCastException rather than with the missing-view error.
      return new FragmentSquareMessageBinding((LinearLayout) rootView, alarmMessageLayout,
          cardViewCustomer, customerLayout, deviceShareMessageLayout, iconAlertMsg, iconCustomer,
          iconShareHistory, iconSysMsg, imgAlertMsgRightArrow, imgCustomerRightArrow,
          imgShareHistoryRightArrow, imgSysMsgRightArrow, ivAlarmDot, ivCustomerDot, ivShareDot,
          layoutAnnouncement, systemMessageLayout, toolbar, tvAnnouncement, tvTitleMsg);
    }
    // Only reached via break; getResourceName maps the stored id to package:id/entry text, for
    // example ending in id/tv_announcement when that view is the first absent one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
