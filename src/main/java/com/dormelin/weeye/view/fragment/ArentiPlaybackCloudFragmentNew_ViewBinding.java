/*
 * Extends the SD playback binding with the cloud page's own views: the cloud status panel, the
 * open-cloud button, the alarm list with its refresh layout, and the feature rows. The superclass
 * binds its views first from the same source. This class then adds its own views and hooks
 * tv_open_cloud to onCloudClick. unbind clears this layer and then calls the superclass, so both
 * layers are released together.
 */
package com.dormelin.weeye.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormelin.weeye.R;

public class ArentiPlaybackCloudFragmentNew_ViewBinding extends ArentiPlaybackSdFragment_ViewBinding {
  /**
   * Kept apart from the superclass's target so each layer can detect its own repeated unbind.
   */
  private ArentiPlaybackCloudFragmentNew target;

  private View tvOpenCloudView;

  public ArentiPlaybackCloudFragmentNew_ViewBinding(final ArentiPlaybackCloudFragmentNew target, View source) {
    // The superclass binds first, so its fields are set before this layer's lookups; a missing id
    // in either layer throws.
    super(target, source);

    this.target = target;

    View view;
    target.rlCloudStatus = Utils.findRequiredViewAsType(source, R.id.rl_cloud_status, "field 'rlCloudStatus'", RelativeLayout.class);
    target.tv_cloud_des = Utils.findRequiredViewAsType(source, R.id.tv_cloud_des, "field 'tv_cloud_des'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_open_cloud, "field 'tv_open_cloud' and method 'onCloudClick'");
    target.tv_open_cloud = Utils.castView(view, R.id.tv_open_cloud, "field 'tv_open_cloud'", TextView.class);
    tvOpenCloudView = view;
    // Debounced, so a quick double tap reaches onCloudClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloudClick(p0);
      }
    });
    target.curAlarmMsgDateTv = Utils.findRequiredViewAsType(source, R.id.tv_cur_month_date, "field 'curAlarmMsgDateTv'", TextView.class);
    target.alarmMsgRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_alarm_msg_list_cloud, "field 'alarmMsgRecyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_alarm_msg_list_cloud, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.cloudFeaturesLl = Utils.findRequiredViewAsType(source, R.id.ll_cloud_features_top, "field 'cloudFeaturesLl'", LinearLayout.class);
    target.cloudFeaturesMid = Utils.findRequiredViewAsType(source, R.id.ll_cloud_features_mid, "field 'cloudFeaturesMid'", LinearLayout.class);
    target.cloudFeaturesBottom = Utils.findRequiredViewAsType(source, R.id.ll_cloud_features_bottom, "field 'cloudFeaturesBottom'", LinearLayout.class);
    target.bottomV = Utils.findRequiredView(source, R.id.v_delete_bottom, "field 'bottomV'");
  }

  @Override
  public void unbind() {
    ArentiPlaybackCloudFragmentNew target = this.target;
    // Throws on a second call before super.unbind runs, so the superclass is not unbound twice
    // through this path.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlCloudStatus = null;
    target.tv_cloud_des = null;
    target.tv_open_cloud = null;
    target.curAlarmMsgDateTv = null;
    target.alarmMsgRecyclerView = null;
    target.swipeRefreshLayout = null;
    target.cloudFeaturesLl = null;
    target.cloudFeaturesMid = null;
    target.cloudFeaturesBottom = null;
    target.bottomV = null;

    tvOpenCloudView.setOnClickListener(null);
    tvOpenCloudView = null;

    // Called last, after this layer's fields and listener are cleared.
    super.unbind();
  }
}
