/*
 * Connects PlaybackCloudNewBlackFragment's view fields to the views in a source layout and routes
 * taps on the open-cloud text to its onCloudClick. This is done on top of the bindings made by
 * PlaybackSdFragment_ViewBinding. The constructor lets the parent bind first, then looks up each
 * view by id. unbind clears these fields and the click listener before calling the parent's
 * unbind, and it may run only once.
 */
package com.dormelin.weeye.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrofen.base.view.ruler.RulerView;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.fragment.PlaybackSdFragment_ViewBinding;

public class PlaybackCloudNewBlackFragment_ViewBinding extends PlaybackSdFragment_ViewBinding {
  /**
   * Held so that unbind can clear the fragment's fields; it is nulled on unbind, which marks the
   * binding as released.
   */
  private PlaybackCloudNewBlackFragment target;

  /**
   * Kept only so that unbind can remove the click listener from the open-cloud view.
   */
  private View viewOpenCloud;

  public PlaybackCloudNewBlackFragment_ViewBinding(final PlaybackCloudNewBlackFragment target,
      View source) {
    super(target, source);

    this.target = target;

    // Each lookup is required: Utils throws if the id is missing or the view has a different type,
    // and names the field in the message.
    target.cloudFeaturesLl = Utils.findRequiredViewAsType(source, R.id.ll_cloud_features, "field 'cloudFeaturesLl'", LinearLayout.class);
    target.rlCloudStatus = Utils.findRequiredViewAsType(source, R.id.rl_cloud_status, "field 'rlCloudStatus'", RelativeLayout.class);
    target.tv_cloud_des = Utils.findRequiredViewAsType(source, R.id.tv_cloud_des, "field 'tv_cloud_des'", TextView.class);
    View view;
    // Looked up as a plain View first, so the same view can be cast into the field and also
    // receive the click listener.
    view = Utils.findRequiredView(source, R.id.tv_open_cloud, "field 'tv_open_cloud' and method 'onCloudClick'");
    target.tv_open_cloud = Utils.castView(view, R.id.tv_open_cloud, "field 'tv_open_cloud'", TextView.class);
    viewOpenCloud = view;
    // DebouncingOnClickListener drops repeated taps that arrive in quick succession, so a double
    // tap does not run onCloudClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloudClick(p0);
      }
    });
    target.curAlarmMsgDateTv = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'curAlarmMsgDateTv'", TextView.class);
    target.alarmMsgRecyclerView = Utils.findRequiredViewAsType(source, R.id.alarm_msg_recyclerview, "field 'alarmMsgRecyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rl_cloud_con = Utils.findRequiredViewAsType(source, R.id.rl_cloud_con, "field 'rl_cloud_con'", RelativeLayout.class);
    target.bottomV = Utils.findRequiredView(source, R.id.rl_bottom, "field 'bottomV'");
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cv_promotion_card, "field 'cardView'", CardView.class);
    target.rlCardView = Utils.findRequiredViewAsType(source, R.id.rl_promotion_card, "field 'rlCardView'", ConstraintLayout.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_card_delete, "field 'ivDelete'", ImageView.class);
    target.tr_playback = Utils.findRequiredViewAsType(source, R.id.tr_line, "field 'tr_playback'", RulerView.class);
  }

  @Override
  public void unbind() {
    PlaybackCloudNewBlackFragment target = this.target;
    // A second unbind fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cloudFeaturesLl = null;
    target.rlCloudStatus = null;
    target.tv_cloud_des = null;
    target.tv_open_cloud = null;
    target.curAlarmMsgDateTv = null;
    target.alarmMsgRecyclerView = null;
    target.swipeRefreshLayout = null;
    target.rl_cloud_con = null;
    target.bottomV = null;
    target.cardView = null;
    target.rlCardView = null;
    target.ivDelete = null;
    target.tr_playback = null;

    // Detaching the listener stops the view from calling into the fragment after unbinding.
    viewOpenCloud.setOnClickListener(null);
    viewOpenCloud = null;

    // Parent bindings are cleared last, the reverse of the constructor, where they were made
    // first.
    super.unbind();
  }
}
