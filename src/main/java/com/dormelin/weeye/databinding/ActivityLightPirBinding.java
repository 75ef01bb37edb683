/*
 * Collects the PIR light screen's root LinearLayout and eight views, one of them the root itself,
 * into public fields. inflate builds the tree from R.layout.activity_light_pir, attaches it to the
 * parent if asked, and hands it to bind. bind resolves each required child by ID and returns the
 * instance, or throws a NullPointerException naming the first ID it did not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenrofen.base.view.widget.SwitchButton;
import com.dormelin.weeye.R;

/**
 * The constructor is private, so bind is the only source of instances and every field is checked
 * before it is set.
 */
public final class ActivityLightPirBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout alarmContent;

  @NonNull
  public final LinearLayout layoutFlightCom;

  /**
   * Holds the same object that getRoot returns, not a separate child.
   */
  @NonNull
  public final LinearLayout layoutTopView;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final RecyclerView recyclerIew;

  @NonNull
  public final SwitchButton sbMotion;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView wifiNameEt;

  private ActivityLightPirBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout alarmContent, @NonNull LinearLayout layoutFlightCom,
      @NonNull LinearLayout layoutTopView, @NonNull LinearLayout llDetail,
      @NonNull RecyclerView recyclerIew, @NonNull SwitchButton sbMotion, @NonNull TextView tvTime,
      @NonNull TextView wifiNameEt) {
    this.rootView = rootView;
    this.alarmContent = alarmContent;
    this.layoutFlightCom = layoutFlightCom;
    this.layoutTopView = layoutTopView;
    this.llDetail = llDetail;
    this.recyclerIew = recyclerIew;
    this.sbMotion = sbMotion;
    this.tvTime = tvTime;
    this.wifiNameEt = wifiNameEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLightPirBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLightPirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to build layout params, and attaching is done explicitly below;
    // that step needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_light_pir, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLightPirBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, reporting its ID.
    int id;
    // findViewById searches the root and all its descendants and returns the first match, so a
    // duplicated ID resolves to whichever view that search reaches first.
    missingId: {
      id = R.id.alarmContent;
      RelativeLayout alarmContent = rootView.findViewById(id);
      if (alarmContent == null) {
        break missingId;
      }

      id = R.id.layout_flight_com;
      LinearLayout layoutFlightCom = rootView.findViewById(id);
      if (layoutFlightCom == null) {
        break missingId;
      }

      // The root is reused here instead of looked up, so id is left unchanged and this step cannot
      // break out; a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout layoutTopView = (LinearLayout) rootView;

      id = R.id.ll_detail;
      LinearLayout llDetail = rootView.findViewById(id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.recycler_iew;
      RecyclerView recyclerIew = rootView.findViewById(id);
      if (recyclerIew == null) {
        break missingId;
      }

      id = R.id.sb_motion;
      // The lookup's result is cast to SwitchButton, so a view of another class under this ID
      // throws ClassCastException instead of yielding null.
      SwitchButton sbMotion = rootView.findViewById(id);
      if (sbMotion == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.wifi_name_et;
      TextView wifiNameEt = rootView.findViewById(id);
      if (wifiNameEt == null) {
        break missingId;
      }

      return new ActivityLightPirBinding((LinearLayout) rootView, alarmContent, layoutFlightCom,
          layoutTopView, llDetail, recyclerIew, sbMotion, tvTime, wifiNameEt);
    }
    // Reached only through a break. For example, if ll_detail is absent, id holds its ID, the
    // message names it, and recycler_iew through wifi_name_et are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
