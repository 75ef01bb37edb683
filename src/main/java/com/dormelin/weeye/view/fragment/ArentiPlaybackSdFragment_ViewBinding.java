/*
 * Binds the playback SD-card fragment's cloud-status and alarm views on top of the views the
 * parent binding already sets up, and undoes this on unbind. Required views make the constructor
 * throw if the layout lacks them, while the alarm list, alarm time and alarm row are bound only
 * when present. Taps on the open-cloud text and on the alarm row both go to the fragment's
 * onClickView.
 */
package com.dormelin.weeye.view.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormelin.weeye.R;

public class ArentiPlaybackSdFragment_ViewBinding extends ArentiPlaybackFragment_ViewBinding {
  private ArentiPlaybackSdFragment target;

  private View tvOpenCloudView;

  private View rlAlarmView;

  /**
   * The parent constructor runs first, so inherited fields are bound before the ones below.
   */
  public ArentiPlaybackSdFragment_ViewBinding(final ArentiPlaybackSdFragment target, View source) {
    super(target, source);

    this.target = target;

    target.rlCloudStatus = Utils.findRequiredViewAsType(source, R.id.rl_cloud_status, "field 'rlCloudStatus'", RelativeLayout.class);
    target.tv_cloud_des = Utils.findRequiredViewAsType(source, R.id.tv_cloud_des, "field 'tv_cloud_des'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_open_cloud, "field 'tv_open_cloud'");
    target.tv_open_cloud = Utils.castView(view, R.id.tv_open_cloud, "field 'tv_open_cloud'", TextView.class);
    tvOpenCloudView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // Optional lookups leave the field null when the layout has no such view, so fragment code
    // must null-check these two fields.
    target.rv_alarm_list = Utils.findOptionalViewAsType(source, R.id.rv_alarm_list, "field 'rv_alarm_list'", RecyclerView.class);
    target.tv_alarm_time = Utils.findOptionalViewAsType(source, R.id.tv_alarm_time, "field 'tv_alarm_time'", TextView.class);
    // The alarm row gets no fragment field; it is kept here only so its listener can be removed in
    // unbind.
    view = source.findViewById(R.id.rl_alarm);
    if (view != null) {
      rlAlarmView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    ArentiPlaybackSdFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlCloudStatus = null;
    target.tv_cloud_des = null;
    target.tv_open_cloud = null;
    target.rv_alarm_list = null;
    target.tv_alarm_time = null;

    tvOpenCloudView.setOnClickListener(null);
    tvOpenCloudView = null;
    // The null check matches the optional lookup: rl_alarm may never have been found.
    if (rlAlarmView != null) {
      rlAlarmView.setOnClickListener(null);
      rlAlarmView = null;
    }

    // The parent's views are released last, after this class has cleared its own.
    super.unbind();
  }
}
