/*
 * Connects SettingActivity to its layout. The constructor looks up each required view in the
 * source hierarchy and stores it in the activity's fields. It also attaches click listeners to
 * eight views, all of which forward to the activity's single onViewClicked(View) handler. Those
 * eight views are kept in this object's own fields so that unbind can detach their listeners
 * later. unbind reverses the work: it clears the activity's view fields and listeners, then lets
 * the base binding release its own bindings. A second unbind throws.
 */
package com.dormelin.weeye.view.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.fenrofen.base.view.SwitchButton;
import com.dormelin.weeye.R;

public class SettingActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held until unbind; once it is null the bindings count as cleared, which is what makes a second
   * unbind fail.
   */
  private SettingActivity target;

  /**
   * Kept only so unbind can remove the listener; the same view is also handed to the activity as
   * deleteLayout.
   */
  private View deleteLayoutView;

  private View clearCacheLayoutView;

  private View appVersionLayoutView;

  private View comUserAgreementView;

  private View comPrivacyPolicyView;

  private View comUserInfoView;

  private View comPermissionView;

  private View comThirdSdkView;

  /**
   * Binds against the window's decor view, so every id below must already be present in the
   * content set on the window when this runs.
   */
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each required lookup throws if the id is missing, and the quoted field name appears in that
    // error; the AsType variants also fail if the view is not of the given class.
    target.layoutReceiveMagAlarm = Utils.findRequiredViewAsType(source, R.id.layout_receive_msg_alarm, "field 'layoutReceiveMagAlarm'", RelativeLayout.class);
    target.tvDescReceiveMsgAlarm = Utils.findRequiredViewAsType(source, R.id.tv_desc_receive_msg_alarm, "field 'tvDescReceiveMsgAlarm'", TextView.class);
    target.switchHardDecoding = Utils.findRequiredViewAsType(source, R.id.switch_hard_decoding, "field 'switchHardDecoding'", SwitchButton.class);
    target.layoutCallRing = Utils.findRequiredView(source, R.id.layout_call_ring, "field 'layoutCallRing'");
    target.switchCallRing = Utils.findRequiredViewAsType(source, R.id.switch_call_ring, "field 'switchCallRing'", SwitchButton.class);
    target.switchWindow = Utils.findRequiredViewAsType(source, R.id.switch_window_preview, "field 'switchWindow'", SwitchButton.class);
    target.openMqttButton = Utils.findRequiredViewAsType(source, R.id.switch_open_mqttpush, "field 'openMqttButton'", SwitchButton.class);
    target.fingerprintLockButton = Utils.findRequiredViewAsType(source, R.id.switch_fingerprint_lock, "field 'fingerprintLockButton'", SwitchButton.class);
    target.windowLayout = Utils.findRequiredViewAsType(source, R.id.window_layout, "field 'windowLayout'", RelativeLayout.class);
    target.tvCacheSize = Utils.findRequiredViewAsType(source, R.id.tv_cache_size, "field 'tvCacheSize'", TextView.class);
    target.tvLineDelete = Utils.findRequiredViewAsType(source, R.id.tv_line_delete, "field 'tvLineDelete'", TextView.class);
    // The delete view is both a field and a click target, so it is looked up once and then cast,
    // rather than looked up twice.
    View view = Utils.findRequiredView(source, R.id.tv_delete, "field 'deleteLayout' and method 'onViewClicked'");
    target.deleteLayout = Utils.castView(view, R.id.tv_delete, "field 'deleteLayout'", LinearLayout.class);
    deleteLayoutView = view;
    // The debouncing listener ignores repeat clicks that arrive before it re-enables itself, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners call this same method with the clicked view, so onViewClicked has to
        // tell them apart from the view it receives.
        target.onViewClicked(p0);
      }
    });
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.ivUpdateDot = Utils.findRequiredViewAsType(source, R.id.iv_update_dot, "field 'ivUpdateDot'", ImageView.class);
    target.switchPromotionButton = Utils.findRequiredViewAsType(source, R.id.switch_open_promotion_msg, "field 'switchPromotionButton'", SwitchButton.class);
    target.layoutHomeSearch = Utils.findRequiredView(source, R.id.layout_home_search, "field 'layoutHomeSearch'");
    target.switchHomeSearch = Utils.findRequiredViewAsType(source, R.id.switch_home_search, "field 'switchHomeSearch'", SwitchButton.class);
    // Views bound only for clicks get no activity field; the local view variable is reused for
    // each of them, and a copy of the reference is kept in a field here for unbind.
    view = Utils.findRequiredView(source, R.id.clear_cache_layout, "method 'onViewClicked'");
    clearCacheLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.app_version_layout, "method 'onViewClicked'");
    appVersionLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.com_user_agreement, "method 'onViewClicked'");
    comUserAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.com_privacy_policy, "method 'onViewClicked'");
    comPrivacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.com_user_info, "method 'onViewClicked'");
    comUserInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.com_permission, "method 'onViewClicked'");
    comPermissionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.com_third_sdk, "method 'onViewClicked'");
    comThirdSdkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second call finds target already null and throws rather than clearing the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity's view fields are null, so activity code that touches them
    // after unbind sees null.
    target.layoutReceiveMagAlarm = null;
    target.tvDescReceiveMsgAlarm = null;
    target.switchHardDecoding = null;
    target.layoutCallRing = null;
    target.switchCallRing = null;
    target.switchWindow = null;
    target.openMqttButton = null;
    target.fingerprintLockButton = null;
    target.windowLayout = null;
    target.tvCacheSize = null;
    target.tvLineDelete = null;
    target.deleteLayout = null;
    target.tvVersion = null;
    target.ivUpdateDot = null;
    target.switchPromotionButton = null;
    target.layoutHomeSearch = null;
    target.switchHomeSearch = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // holds the activity through the captured target.
    deleteLayoutView.setOnClickListener(null);
    deleteLayoutView = null;
    clearCacheLayoutView.setOnClickListener(null);
    clearCacheLayoutView = null;
    appVersionLayoutView.setOnClickListener(null);
    appVersionLayoutView = null;
    comUserAgreementView.setOnClickListener(null);
    comUserAgreementView = null;
    comPrivacyPolicyView.setOnClickListener(null);
    comPrivacyPolicyView = null;
    comUserInfoView.setOnClickListener(null);
    comUserInfoView = null;
    comPermissionView.setOnClickListener(null);
    comPermissionView = null;
    comThirdSdkView.setOnClickListener(null);
    comThirdSdkView = null;

    // Base bindings are released last, after this class's own fields and listeners.
    super.unbind();
  }
}
