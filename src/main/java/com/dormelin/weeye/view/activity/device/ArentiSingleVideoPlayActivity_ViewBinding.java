/*
 * Binds the activity's view fields and click handlers to its inflated layout, and releases them
 * again. The constructor looks up each required view by resource id under the given root, casts it
 * to the field's type and assigns it to the activity. Seven of these views also get a debouncing
 * click listener that forwards to the activity's onClickView, so that method must tell the taps
 * apart by the view it receives. The binding keeps its own references to those seven views so that
 * unbind can detach their listeners. unbind may run only once per binding; it clears the target,
 * every bound field and every listener, then hands over to the base binding.
 */
package com.dormelin.weeye.view.activity.device;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.fenrofen.base.view.LoadingView;
import com.fenrofen.base.view.PTZRoundView;
import com.fenrofen.base.view.ruler.RulerView;
import com.fenrofen.base.view.widget.ExpandableLayout;
import com.fenrofen.base.view.widget.ScaleFrameLayout;
import com.dormelin.weeye.R;
import com.dormelin.weeye.widget.media.IjkVideoView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Fields of the activity filled here are assigned directly, so each one must be non-private on the
 * activity and must have the type named in its lookup.
 */
public class ArentiSingleVideoPlayActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Set in the constructor and cleared by unbind; a null value here marks the bindings as
     * already cleared.
     */
    private ArentiSingleVideoPlayActivity target;
    /**
     * Each of these seven fields holds a view that has a click listener, kept only so unbind can
     * remove that listener.
     */
    private View viewRefresh;
    private View viewBack;
    private View viewPlayback;
    private View viewScale;
    private View viewScreenShot;
    private View viewRecharge;
    private View viewToolBack;

    /**
     * Binds against the window's decor view, so the activity's content view must already be set or
     * the required lookups below will throw.
     */
    public ArentiSingleVideoPlayActivity_ViewBinding(ArentiSingleVideoPlayActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup below throws if its id is missing under source or the view is of the wrong type,
     * so the layout must contain every one of these ids.
     */
    public ArentiSingleVideoPlayActivity_ViewBinding(final ArentiSingleVideoPlayActivity target, View source) {
        // The base binding binds its own fields first; this class adds the fields declared on the
        // activity.
        super(target, source);
        this.target = target;
        // The quoted strings only name the field or method in the exception raised when a required
        // view is missing or of the wrong type.
        target.layoutNoCloud = Utils.findRequiredViewAsType(source, R.id.layout_no_cloud, "field 'layoutNoCloud'", RelativeLayout.class);
        target.tvNoCloudReason = Utils.findRequiredViewAsType(source, R.id.tv_no_cloud_reason, "field 'tvNoCloudReason'", TextView.class);
        target.previewContainer = Utils.findRequiredViewAsType(source, R.id.preview_container, "field 'previewContainer'", CardView.class);
        target.layoutCameraStatus = Utils.findRequiredViewAsType(source, R.id.layout_camera_status, "field 'layoutCameraStatus'", RelativeLayout.class);
        target.tvResolution = Utils.findRequiredViewAsType(source, R.id.tv_resolution, "field 'tvResolution'", TextView.class);
        // Field and id names differ in several places, such as tvTemperature from tv_temp and
        // tvHumidity from tv_hum, so search by id when tracing a view back to the layout.
        target.tvTemperature = Utils.findRequiredViewAsType(source, R.id.tv_temp, "field 'tvTemperature'", TextView.class);
        target.tvHumidity = Utils.findRequiredViewAsType(source, R.id.tv_hum, "field 'tvHumidity'", TextView.class);
        target.ivAlbum = Utils.findRequiredViewAsType(source, R.id.iv_preview_album, "field 'ivAlbum'", ImageView.class);
        target.ivPlaybackCalendar = Utils.findRequiredViewAsType(source, R.id.iv_playback_calendar, "field 'ivPlaybackCalendar'", ImageView.class);
        target.magicIndicatorHistory = Utils.findRequiredViewAsType(source, R.id.magic_indicator_history, "field 'magicIndicatorHistory'", MagicIndicator.class);
        // loading_view and loadingView are two different fields bound to two different ids,
        // loading_view and preview_loading_view.
        target.loading_view = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loading_view'", LoadingView.class);
        // Bound as a plain View with no cast, so the activity can use only the View methods on it.
        target.loadingView = Utils.findRequiredView(source, R.id.preview_loading_view, "field 'loadingView'");
        target.loadingStateDescTv = Utils.findRequiredViewAsType(source, R.id.tv_loading_progress, "field 'loadingStateDescTv'", TextView.class);
        target.tvReconnectionDes = Utils.findRequiredViewAsType(source, R.id.tv_reconnection_des, "field 'tvReconnectionDes'", TextView.class);
        // The view is looked up once and used twice: it is cast into the field and it also
        // receives the click listener.
        View view = Utils.findRequiredView(source, R.id.btn_refresh, "field 'btn_refresh' and method 'onClickView'");
        target.btn_refresh = Utils.castView(view, R.id.btn_refresh, "field 'btn_refresh'", ImageView.class);
        // Kept on the binding so that unbind can clear the listener even after the activity field
        // has been nulled.
        this.viewRefresh = view;
        // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap reaches
        // onClickView once. The anonymous listener captures target, so the activity stays
        // reachable until unbind removes the listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        target.img_black = Utils.findRequiredViewAsType(source, R.id.img_black, "field 'img_black'", ImageView.class);
        target.ll_video_view = Utils.findRequiredViewAsType(source, R.id.ll_video_view, "field 'll_video_view'", ScaleFrameLayout.class);
        target.noSdView = Utils.findRequiredView(source, R.id.v_no_sd, "field 'noSdView'");
        target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
        target.ll_tip = Utils.findRequiredView(source, R.id.ll_tip, "field 'll_tip'");
        target.iv_tip = Utils.findRequiredViewAsType(source, R.id.iv_tip, "field 'iv_tip'", ImageView.class);
        target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
        target.sdv_camera = Utils.findRequiredViewAsType(source, R.id.sdv_camera, "field 'sdv_camera'", SimpleDraweeView.class);
        target.ll_rec = Utils.findRequiredView(source, R.id.ll_rec, "field 'll_rec'");
        target.tv_bitrate = Utils.findRequiredViewAsType(source, R.id.tv_bitrate, "field 'tv_bitrate'", TextView.class);
        target.tv_wifi = Utils.findRequiredViewAsType(source, R.id.tv_wifi, "field 'tv_wifi'", TextView.class);
        target.tv_wifi_content = Utils.findRequiredViewAsType(source, R.id.tv_wifi_content, "field 'tv_wifi_content'", TextView.class);
        target.iv_wifi_strength = Utils.findRequiredViewAsType(source, R.id.iv_wifi_strength, "field 'iv_wifi_strength'", ImageView.class);
        target.iv_electricity = Utils.findRequiredViewAsType(source, R.id.iv_electricity, "field 'iv_electricity'", ImageView.class);
        target.tv_electricity = Utils.findRequiredViewAsType(source, R.id.tv_electricity, "field 'tv_electricity'", TextView.class);
        target.ll_preview = Utils.findRequiredView(source, R.id.ll_preview, "field 'll_preview'");
        target.chk_playback_playing = Utils.findRequiredViewAsType(source, R.id.chk_playback_playing, "field 'chk_playback_playing'", CheckBox.class);
        target.ll_camera_info = Utils.findRequiredView(source, R.id.ll_camera_info, "field 'll_camera_info'");
        // The RulerView field tr_playback is bound to the id tr_line, not to an id named after the
        // field.
        target.tr_playback = Utils.findRequiredViewAsType(source, R.id.tr_line, "field 'tr_playback'", RulerView.class);
        target.rl_time = Utils.findRequiredView(source, R.id.rl_time, "field 'rl_time'");
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.rl_time_progress = Utils.findRequiredViewAsType(source, R.id.rl_time_progress, "field 'rl_time_progress'", RelativeLayout.class);
        target.video_view = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'video_view'", IjkVideoView.class);
        // Same pattern as the refresh button: a field cast plus a debounced forward to
        // onClickView.
        View view2 = Utils.findRequiredView(source, R.id.iv_tool_back, "field 'iv_tool_back' and method 'onClickView'");
        target.iv_tool_back = Utils.castView(view2, R.id.iv_tool_back, "field 'iv_tool_back'", ImageView.class);
        this.viewToolBack = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        target.rl_cloud_control = Utils.findRequiredViewAsType(source, R.id.rl_cloud_control, "field 'rl_cloud_control'", RelativeLayout.class);
        target.tvSleep = Utils.findRequiredViewAsType(source, R.id.text_sleep, "field 'tvSleep'", TextView.class);
        target.tvOpenLens = Utils.findRequiredViewAsType(source, R.id.tv_open_lens, "field 'tvOpenLens'", TextView.class);
        target.rv_cloud = Utils.findRequiredViewAsType(source, R.id.rv_cloud, "field 'rv_cloud'", PTZRoundView.class);
        // The screenshot view is bound as a SimpleDraweeView, not a plain ImageView, and its taps
        // also go to onClickView.
        View view3 = Utils.findRequiredView(source, R.id.iv_screen_shot, "field 'ivScreenShot' and method 'onClickView'");
        target.ivScreenShot = Utils.castView(view3, R.id.iv_screen_shot, "field 'ivScreenShot'", SimpleDraweeView.class);
        this.viewScreenShot = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        target.ivScreenShotVideo = Utils.findRequiredViewAsType(source, R.id.iv_screen_shot_video, "field 'ivScreenShotVideo'", ImageView.class);
        target.ll_input_pwd = Utils.findRequiredViewAsType(source, R.id.ll_input_pwd, "field 'll_input_pwd'", LinearLayout.class);
        target.cloudEncryptedLl = Utils.findRequiredView(source, R.id.ll_cloud_encrypted, "field 'cloudEncryptedLl'");
        // The scale button follows the same pattern, with its listener reference kept in
        // viewScale.
        View view4 = Utils.findRequiredView(source, R.id.iv_scale, "field 'iv_scale' and method 'onClickView'");
        target.iv_scale = Utils.castView(view4, R.id.iv_scale, "field 'iv_scale'", ImageView.class);
        this.viewScale = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        target.tv_no_sdcard = Utils.findRequiredViewAsType(source, R.id.tv_no_sdcard, "field 'tv_no_sdcard'", TextView.class);
        target.rlCameraTools = Utils.findRequiredViewAsType(source, R.id.rl_camera_tools, "field 'rlCameraTools'", RelativeLayout.class);
        target.ll_bitrate_view = Utils.findRequiredViewAsType(source, R.id.ll_bitrate_play_view, "field 'll_bitrate_view'", LinearLayout.class);
        target.tv_bitrate_view = Utils.findRequiredViewAsType(source, R.id.tv_bitrate_play_view, "field 'tv_bitrate_view'", TextView.class);
        target.expand_zoom_layout = Utils.findRequiredViewAsType(source, R.id.expand_zoom_layout, "field 'expand_zoom_layout'", ExpandableLayout.class);
        target.layout_guide = Utils.findRequiredViewAsType(source, R.id.layout_guide, "field 'layout_guide'", RelativeLayout.class);
        target.btn_guide_close = Utils.findRequiredViewAsType(source, R.id.btn_guide_close, "field 'btn_guide_close'", TextView.class);
        target.tvCloudOpenTip = Utils.findRequiredViewAsType(source, R.id.tv_cloud_open_tip, "field 'tvCloudOpenTip'", TextView.class);
        target.tvAutoStreamChange = Utils.findRequiredViewAsType(source, R.id.tv_auto_stream_change, "field 'tvAutoStreamChange'", TextView.class);
        target.tv_aov = Utils.findRequiredViewAsType(source, R.id.tv_aov, "field 'tv_aov'", TextView.class);
        target.tv_live = Utils.findRequiredViewAsType(source, R.id.tv_live, "field 'tv_live'", TextView.class);
        target.ll_aov = Utils.findRequiredView(source, R.id.ll_aov, "field 'll_aov'");
        target.tv_wifi_name = Utils.findRequiredViewAsType(source, R.id.tv_wifi_name, "field 'tv_wifi_name'", TextView.class);
        // The playback button follows the same pattern, with its listener reference kept in
        // viewPlayback.
        View view5 = Utils.findRequiredView(source, R.id.iv_playback, "field 'iv_playback' and method 'onClickView'");
        target.iv_playback = Utils.castView(view5, R.id.iv_playback, "field 'iv_playback'", ImageView.class);
        this.viewPlayback = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        target.ll_data_plan_date = Utils.findRequiredViewAsType(source, R.id.ll_data_plan_date, "field 'll_data_plan_date'", LinearLayout.class);
        target.tv_data_plan_date = Utils.findRequiredViewAsType(source, R.id.tv_data_plan_date, "field 'tv_data_plan_date'", TextView.class);
        target.tv_scale_tab = Utils.findRequiredViewAsType(source, R.id.tv_scale_tab, "field 'tv_scale_tab'", TextView.class);
        // iv_back has no field on the activity; only the listener is wired, and the view is kept
        // here so it can be detached later.
        View view6 = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickView'");
        this.viewBack = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        // tv_recharge, like iv_back, is bound only for its click, and its view is kept in
        // viewRecharge for unbind.
        View view7 = Utils.findRequiredView(source, R.id.tv_recharge, "method 'onClickView'");
        this.viewRecharge = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
    }

    /**
     * Must be called at most once, after the constructor; a second call throws rather than
     * clearing anything twice.
     */
    public void unbind() {
        ArentiSingleVideoPlayActivity target = this.target;
        // A null target means an earlier unbind already ran, so this raises IllegalStateException.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The target is cleared first, so any later call to unbind takes the error branch
            // above.
            this.target = null;
            // Nulls every activity field assigned in the constructor, so the activity holds no
            // views once unbinding is done.
            target.layoutNoCloud = null;
            target.tvNoCloudReason = null;
            target.previewContainer = null;
            target.layoutCameraStatus = null;
            target.tvResolution = null;
            target.tvTemperature = null;
            target.tvHumidity = null;
            target.ivAlbum = null;
            target.ivPlaybackCalendar = null;
            target.magicIndicatorHistory = null;
            target.loading_view = null;
            target.loadingView = null;
            target.loadingStateDescTv = null;
            target.tvReconnectionDes = null;
            target.btn_refresh = null;
            target.img_black = null;
            target.ll_video_view = null;
            target.noSdView = null;
            target.tv_desc = null;
            target.ll_tip = null;
            target.iv_tip = null;
            target.tv_tip = null;
            target.sdv_camera = null;
            target.ll_rec = null;
            target.tv_bitrate = null;
            target.tv_wifi = null;
            target.tv_wifi_content = null;
            target.iv_wifi_strength = null;
            target.iv_electricity = null;
            target.tv_electricity = null;
            target.ll_preview = null;
            target.chk_playback_playing = null;
            target.ll_camera_info = null;
            target.tr_playback = null;
            target.rl_time = null;
            target.tv_time = null;
            target.rl_time_progress = null;
            target.video_view = null;
            target.iv_tool_back = null;
            target.rl_cloud_control = null;
            target.tvSleep = null;
            target.tvOpenLens = null;
            target.rv_cloud = null;
            target.ivScreenShot = null;
            target.ivScreenShotVideo = null;
            target.ll_input_pwd = null;
            target.cloudEncryptedLl = null;
            target.iv_scale = null;
            target.tv_no_sdcard = null;
            target.rlCameraTools = null;
            target.ll_bitrate_view = null;
            target.tv_bitrate_view = null;
            target.expand_zoom_layout = null;
            target.layout_guide = null;
            target.btn_guide_close = null;
            target.tvCloudOpenTip = null;
            target.tvAutoStreamChange = null;
            target.tv_aov = null;
            target.tv_live = null;
            target.ll_aov = null;
            target.tv_wifi_name = null;
            target.iv_playback = null;
            target.ll_data_plan_date = null;
            target.tv_data_plan_date = null;
            target.tv_scale_tab = null;
            // Removing each listener drops the anonymous class that captured target, so the views
            // no longer keep the activity reachable.
            this.viewRefresh.setOnClickListener(null);
            this.viewRefresh = null;
            this.viewToolBack.setOnClickListener(null);
            this.viewToolBack = null;
            this.viewScreenShot.setOnClickListener(null);
            this.viewScreenShot = null;
            this.viewScale.setOnClickListener(null);
            this.viewScale = null;
            this.viewPlayback.setOnClickListener(null);
            this.viewPlayback = null;
            this.viewBack.setOnClickListener(null);
            this.viewBack = null;
            this.viewRecharge.setOnClickListener(null);
            this.viewRecharge = null;
            // The base binding is released last, after this class has cleared its own fields and
            // listeners.
            super.unbind();
        }
    }
}
