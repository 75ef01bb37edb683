/*
 * Maps R.layout.activity_new_ap_wifi_list to a RelativeLayout root plus eleven required child
 * views held in final fields. inflate builds the view tree and always ends in bind. bind finds
 * each id in order and either constructs the binding with all views or throws a
 * NullPointerException for the first id it cannot find.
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

import com.dormelin.weeye.R;

public final class ActivityNewApWifiListBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so getRoot can return that type without a further
   * check.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final LinearLayout llNoWifiList;

  @NonNull
  public final LinearLayout llSaveList;

  @NonNull
  public final LinearLayout llWifiList;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvSaveList;

  /**
   * Held as a plain View, so code using it for anything more specific must cast it first.
   */
  @NonNull
  public final View toolbar;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvNoWantedWifi;

  @NonNull
  public final View vList;

  @NonNull
  public final View vTop;

  /**
   * Reached only from bind after every lookup returned a view, which is what lets each field be
   * NonNull.
   */
  private ActivityNewApWifiListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llList, @NonNull LinearLayout llNoWifiList,
      @NonNull LinearLayout llSaveList, @NonNull LinearLayout llWifiList,
      @NonNull RecyclerView rvList, @NonNull RecyclerView rvSaveList, @NonNull View toolbar,
      @NonNull TextView tvAdd, @NonNull TextView tvNoWantedWifi, @NonNull View vList,
      @NonNull View vTop) {
    this.rootView = rootView;
    this.llList = llList;
    this.llNoWifiList = llNoWifiList;
    this.llSaveList = llSaveList;
    this.llWifiList = llWifiList;
    this.rvList = rvList;
    this.rvSaveList = rvSaveList;
    this.toolbar = toolbar;
    this.tvAdd = tvAdd;
    this.tvNoWantedWifi = tvNoWantedWifi;
    this.vList = vList;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no parent-based layout params and is not added anywhere.
   */
  @NonNull
  public static ActivityNewApWifiListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent is not allowed, since parent.addView is called
   * without a check.
   */
  @NonNull
  public static ActivityNewApWifiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes the inflater return the layout's own root, which bind needs as its
    // starting point.
    View root = inflater.inflate(R.layout.activity_new_ap_wifi_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Both RecyclerView fields come from separate ids, so rv_list and rv_save_list must both be
   * present; a layout holding only one of them fails at whichever is missing.
   */
  @NonNull
  public static ActivityNewApWifiListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.ll_list;
      LinearLayout llList = rootView.findViewById(id);
      if (llList == null) {
        break missingId;
      }

      id = R.id.ll_no_wifi_list;
      LinearLayout llNoWifiList = rootView.findViewById(id);
      if (llNoWifiList == null) {
        break missingId;
      }

      id = R.id.ll_save_list;
      LinearLayout llSaveList = rootView.findViewById(id);
      if (llSaveList == null) {
        break missingId;
      }

      id = R.id.ll_wifi_list;
      LinearLayout llWifiList = rootView.findViewById(id);
      if (llWifiList == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rv_save_list;
      RecyclerView rvSaveList = rootView.findViewById(id);
      if (rvSaveList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_no_wanted_wifi;
      TextView tvNoWantedWifi = rootView.findViewById(id);
      if (tvNoWantedWifi == null) {
        break missingId;
      }

      id = R.id.v_list;
      View vList = rootView.findViewById(id);
      if (vList == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = rootView.findViewById(id);
      if (vTop == null) {
        break missingId;
      }

      // Runs only when all eleven lookups succeeded; the cast here requires the root to be a
      // RelativeLayout.
      return new ActivityNewApWifiListBinding((RelativeLayout) rootView, llList, llNoWifiList,
          llSaveList, llWifiList, rvList, rvSaveList, toolbar, tvAdd, tvNoWantedWifi, vList, vTop);
    }
    // The message uses getResourceName, so it reads like com.dormelin.weeye:id/v_top instead of a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
