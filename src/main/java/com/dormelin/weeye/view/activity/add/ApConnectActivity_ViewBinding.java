/*
 * Wires the AP-connect screen's layout to its activity. The constructor finds each view under a
 * root, stores it in the activity's field and routes the next, sound and help taps to the matching
 * methods, and unbind reverses every step. A missing or wrongly typed view makes the constructor
 * throw, and unbind works only once.
 */
package com.dormelin.weeye.view.activity.add;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormelin.weeye.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;

public class ApConnectActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ApConnectActivity target;
  private View view_pps_next;
  private View view_iv_play_sound;
  private View view_tv_help;

  @UiThread
  public ApConnectActivity_ViewBinding(ApConnectActivity target) {
    // The window's decor view is the root, so each bound id must be somewhere in the activity's
    // whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApConnectActivity_ViewBinding(final ApConnectActivity target, View source) {
    // The base class binds its own views first, and super.unbind() undoes them last.
    super(target, source);

    this.target = target;

    View view;
    target.loadingDialogImg = Utils.findRequiredViewAsType(source, R.id.loading_dialog_img, "field 'loadingDialogImg'", ProgressBar.class);
    target.loadingOkImg = Utils.findRequiredViewAsType(source, R.id.loading_ok_img, "field 'loadingOkImg'", ImageView.class);
    target.loadingFailedImg = Utils.findRequiredViewAsType(source, R.id.loading_failed_img, "field 'loadingFailedImg'", ImageView.class);
    // The next button is looked up once and serves as both field and click target; the view is
    // kept in view_pps_next so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.pps_next, "field 'ppsNext' and method 'goWifiSettingActivity'");
    target.ppsNext = Utils.castView(view, R.id.pps_next, "field 'ppsNext'", TextView.class);
    view_pps_next = view;
    // The debouncing listener drops further taps until the main thread has run the re-enable it
    // posts, so a fast double tap calls goWifiSettingActivity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goWifiSettingActivity();
      }
    });
    target.sdvSketch = Utils.findRequiredViewAsType(source, R.id.sdv_sketch, "field 'sdvSketch'", SimpleDraweeView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_play_sound, "field 'ivPlaySound' and method 'playSound'");
    target.ivPlaySound = Utils.castView(view, R.id.iv_play_sound, "field 'ivPlaySound'", ImageView.class);
    view_iv_play_sound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playSound();
      }
    });
    // The help link has no field on the activity, only a click target, so unbind just clears its
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_help, "method 'goHelp'");
    view_tv_help = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goHelp();
      }
    });
  }

  @Override
  public void unbind() {
    ApConnectActivity target = this.target;
    // Nulling target before anything else makes a second call fail here instead of running on a
    // half-cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingDialogImg = null;
    target.loadingOkImg = null;
    target.loadingFailedImg = null;
    target.ppsNext = null;
    target.sdvSketch = null;
    target.tvDes = null;
    target.ivPlaySound = null;

    view_pps_next.setOnClickListener(null);
    view_pps_next = null;

    view_iv_play_sound.setOnClickListener(null);
    view_iv_play_sound = null;

    view_tv_help.setOnClickListener(null);
    view_tv_help = null;

    super.unbind();
  }
}
