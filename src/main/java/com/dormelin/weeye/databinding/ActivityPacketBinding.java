/*
 * Binds the nineteen required views of the activity_packet layout, among them three RadioGroups
 * and seven RadioButtons, to final typed fields under a RelativeLayout root. Both inflate
 * overloads create the tree without the inflater attaching it and then pass the root to bind. bind
 * resolves ids one after another in alphabetical order of resource name and builds the binding
 * only if all of them are present. Otherwise it throws naming the first absent one. Fields are set
 * once in the private constructor, so instances come only from bind.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormelin.weeye.R;

public final class ActivityPacketBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioGroup buyTypeRg;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final TextView contentText;

  /**
   * increase and reduceText are both ImageViews; reduceText is not a TextView despite its name.
   */
  @NonNull
  public final ImageView increase;

  @NonNull
  public final RadioButton monthBuyBtn;

  /**
   * payBtn is bound as a TextView, not a Button, so only TextView members are available.
   */
  @NonNull
  public final TextView payBtn;

  /**
   * Held as a plain View, so anything beyond View members needs a cast.
   */
  @NonNull
  public final View ppsTopview;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final RadioButton rbRecordTypeDay;

  @NonNull
  public final RadioButton rbRecordTypeEvent;

  @NonNull
  public final RadioButton recordMonthBtn;

  @NonNull
  public final RadioButton recordThreeBtn;

  @NonNull
  public final TextView recordTimeDes;

  @NonNull
  public final RadioGroup recordTypeRg;

  @NonNull
  public final RadioButton recordWeekBtn;

  @NonNull
  public final ImageView reduceText;

  @NonNull
  public final RadioGroup rpRecordType;

  @NonNull
  public final TextView serviceTerms;

  @NonNull
  public final RadioButton yearBuyBtn;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is ever null.
   */
  private ActivityPacketBinding(@NonNull RelativeLayout rootView, @NonNull RadioGroup buyTypeRg,
      @NonNull CheckBox cbAgree, @NonNull TextView contentText, @NonNull ImageView increase,
      @NonNull RadioButton monthBuyBtn, @NonNull TextView payBtn, @NonNull View ppsTopview,
      @NonNull TextView priceTv, @NonNull RadioButton rbRecordTypeDay,
      @NonNull RadioButton rbRecordTypeEvent, @NonNull RadioButton recordMonthBtn,
      @NonNull RadioButton recordThreeBtn, @NonNull TextView recordTimeDes,
      @NonNull RadioGroup recordTypeRg, @NonNull RadioButton recordWeekBtn,
      @NonNull ImageView reduceText, @NonNull RadioGroup rpRecordType,
      @NonNull TextView serviceTerms, @NonNull RadioButton yearBuyBtn) {
    this.rootView = rootView;
    this.buyTypeRg = buyTypeRg;
    this.cbAgree = cbAgree;
    this.contentText = contentText;
    this.increase = increase;
    this.monthBuyBtn = monthBuyBtn;
    this.payBtn = payBtn;
    this.ppsTopview = ppsTopview;
    this.priceTv = priceTv;
    this.rbRecordTypeDay = rbRecordTypeDay;
    this.rbRecordTypeEvent = rbRecordTypeEvent;
    this.recordMonthBtn = recordMonthBtn;
    this.recordThreeBtn = recordThreeBtn;
    this.recordTimeDes = recordTimeDes;
    this.recordTypeRg = recordTypeRg;
    this.recordWeekBtn = recordWeekBtn;
    this.reduceText = reduceText;
    this.rpRecordType = rpRecordType;
    this.serviceTerms = serviceTerms;
    this.yearBuyBtn = yearBuyBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the returned view is the layout root that bind
    // expects; a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_packet, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPacketBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out of this labeled block, skipping the constructor
    // with id left at the failing id.
    missingId: {
      id = R.id.buy_type_rg;
      // The generic findViewById result is cast at this assignment, so an id that matches a view
      // of another class throws ClassCastException instead of reaching the error path.
      RadioGroup buyTypeRg = rootView.findViewById(id);
      if (buyTypeRg == null) {
        break missingId;
      }

      id = R.id.cb_agree;
      CheckBox cbAgree = rootView.findViewById(id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.content_text;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.increase;
      ImageView increase = rootView.findViewById(id);
      if (increase == null) {
        break missingId;
      }

      id = R.id.month_buy_btn;
      RadioButton monthBuyBtn = rootView.findViewById(id);
      if (monthBuyBtn == null) {
        break missingId;
      }

      id = R.id.pay_btn;
      TextView payBtn = rootView.findViewById(id);
      if (payBtn == null) {
        break missingId;
      }

      id = R.id.pps_topview;
      View ppsTopview = rootView.findViewById(id);
      if (ppsTopview == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = rootView.findViewById(id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.rb_record_type_day;
      RadioButton rbRecordTypeDay = rootView.findViewById(id);
      // Example: if rb_record_type_day is missing, eight lookups have already succeeded, the break
      // leaves id at R.id.rb_record_type_day, and the ten lookups after it never run.
      if (rbRecordTypeDay == null) {
        break missingId;
      }

      id = R.id.rb_record_type_event;
      RadioButton rbRecordTypeEvent = rootView.findViewById(id);
      if (rbRecordTypeEvent == null) {
        break missingId;
      }

      id = R.id.record_month_btn;
      RadioButton recordMonthBtn = rootView.findViewById(id);
      if (recordMonthBtn == null) {
        break missingId;
      }

      id = R.id.record_three_btn;
      RadioButton recordThreeBtn = rootView.findViewById(id);
      if (recordThreeBtn == null) {
        break missingId;
      }

      id = R.id.record_time_des;
      TextView recordTimeDes = rootView.findViewById(id);
      if (recordTimeDes == null) {
        break missingId;
      }

      id = R.id.record_type_rg;
      RadioGroup recordTypeRg = rootView.findViewById(id);
      if (recordTypeRg == null) {
        break missingId;
      }

      id = R.id.record_week_btn;
      RadioButton recordWeekBtn = rootView.findViewById(id);
      if (recordWeekBtn == null) {
        break missingId;
      }

      id = R.id.reduce_text;
      ImageView reduceText = rootView.findViewById(id);
      if (reduceText == null) {
        break missingId;
      }

      id = R.id.rp_record_type;
      // rp_record_type is a third RadioGroup, separate from buy_type_rg and record_type_rg; each
      // is looked up on its own.
      RadioGroup rpRecordType = rootView.findViewById(id);
      if (rpRecordType == null) {
        break missingId;
      }

      id = R.id.service_terms;
      TextView serviceTerms = rootView.findViewById(id);
      if (serviceTerms == null) {
        break missingId;
      }

      id = R.id.year_buy_btn;
      RadioButton yearBuyBtn = rootView.findViewById(id);
      if (yearBuyBtn == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout; a different root type throws
      // ClassCastException even with all nineteen views present.
      return new ActivityPacketBinding((RelativeLayout) rootView, buyTypeRg, cbAgree, contentText,
          increase, monthBuyBtn, payBtn, ppsTopview, priceTv, rbRecordTypeDay, rbRecordTypeEvent,
          recordMonthBtn, recordThreeBtn, recordTimeDes, recordTypeRg, recordWeekBtn, reduceText,
          rpRecordType, serviceTerms, yearBuyBtn);
    }
    // Reached only by a break; getResourceName turns the failing id into a readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
