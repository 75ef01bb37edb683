/*
 * Uses ButterKnife to connect the views of an inflated account layout to fields of an
 * AccountFragmentRD, and sends clicks on sixteen of those views to its single onViewClicked
 * method. The constructor does all lookups, casts and listener attachment in one pass. It keeps
 * each clicked view in its own field so that unbind can detach the listeners later. unbind then
 * clears the eighteen fragment fields and all listeners. It throws if called again, so each
 * instance binds exactly once.
 */
package com.dormelin.weeye.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigman.wmzx.customcardview.library.CardView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.view.widget.SwitchButton;
import com.dormelin.weeye.R;

/**
 * Holds the fragment and the clickable views from construction until unbind; one instance covers
 * one binding of one view tree.
 */
public class AccountFragmentRD_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; null here means the bindings are already
   * released.
   */
  private AccountFragmentRD target;

  /**
   * Each of these sixteen fields keeps a view that got a click listener, so unbind can detach it
   * even where the fragment has no field for that view, such as the QR code icon or the settings
   * row.
   */
  private View switchPushSoundView;
  private View dataMigrationLayoutView;
  private View policyLayoutView;
  private View aboutLayoutView;
  private View testNetworkLayoutView;
  private View faqLayoutView;
  private View feedbackLayoutView;
  private View changeLanguageView;
  private View userInformationLayoutView;
  private View myQrCodeView;
  private View deviceShareLayoutView;
  private View screenShotLayoutView;
  private View onlineHelpLayoutView;
  private View moreLayoutView;
  private View settingView;
  private View appVersionLayoutView;

  /**
   * Looks up each view by id inside source, which must be the inflated layout holding all of them.
   * findRequiredView and findRequiredViewAsType throw when an id is absent or the view has another
   * type, using the quoted description in the error. A layout missing any of these ids therefore
   * fails here rather than later through a null field.
   */
  public AccountFragmentRD_ViewBinding(final AccountFragmentRD target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view between lookup, cast into the fragment
    // field, storage in this class's own field and listener attachment.
    View view;
    target.simpleDraweeViewHead = Utils.findRequiredViewAsType(source, R.id.simple_drawee_view_head, "field 'simpleDraweeViewHead'", SimpleDraweeView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    // Looked up once as a plain View and then cast, so the same object both fills the fragment
    // field and receives the listener.
    view = Utils.findRequiredView(source, R.id.switch_push_sound, "field 'switchPushSound' and method 'onViewClicked'");
    target.switchPushSound = Utils.castView(view, R.id.switch_push_sound, "field 'switchPushSound'", SwitchButton.class);
    switchPushSoundView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it after
    // the current one, so a fast double tap reaches onViewClicked once. Every listener here
    // forwards the tapped view to the same method, which has to tell the sources apart by that
    // view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Bound without a click listener, unlike the push-sound switch, so any reaction to it must be
    // set up by the fragment itself.
    target.switchHardwareAcceleration = Utils.findRequiredViewAsType(source, R.id.switch_hardware_acceleration, "field 'switchHardwareAcceleration'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.data_migration_layout, "field 'dataMigrationLayout' and method 'onViewClicked'");
    target.dataMigrationLayout = Utils.castView(view, R.id.data_migration_layout, "field 'dataMigrationLayout'", LinearLayout.class);
    dataMigrationLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The line above the data migration row is typed as TextView; a layout that uses another view
    // class under this id fails the type check.
    target.aboveDataMigrationLine = Utils.findRequiredViewAsType(source, R.id.line_above_data_migration_layout, "field 'aboveDataMigrationLine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.policy, "field 'policyLayout' and method 'onViewClicked'");
    target.policyLayout = Utils.castView(view, R.id.policy, "field 'policyLayout'", LinearLayout.class);
    policyLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.about_layout, "field 'aboutLayout' and method 'onViewClicked'");
    target.aboutLayout = Utils.castView(view, R.id.about_layout, "field 'aboutLayout'", LinearLayout.class);
    aboutLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivUpdateDot = Utils.findRequiredViewAsType(source, R.id.iv_update_dot, "field 'ivUpdateDot'", ImageView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.lineTestNetwork = Utils.findRequiredViewAsType(source, R.id.line_test_network, "field 'lineTestNetwork'", TextView.class);
    // Field names and ids differ here: test_network fills layoutTestNetwork, and faq_layout below
    // fills helpLayout, typed as the custom CardView rather than LinearLayout.
    view = Utils.findRequiredView(source, R.id.test_network, "field 'layoutTestNetwork' and method 'onViewClicked'");
    target.layoutTestNetwork = Utils.castView(view, R.id.test_network, "field 'layoutTestNetwork'", LinearLayout.class);
    testNetworkLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.faq_layout, "field 'helpLayout' and method 'onViewClicked'");
    target.helpLayout = Utils.castView(view, R.id.faq_layout, "field 'helpLayout'", CardView.class);
    faqLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.feedback_layout, "field 'feedbackLayout' and method 'onViewClicked'");
    target.feedbackLayout = Utils.castView(view, R.id.feedback_layout, "field 'feedbackLayout'", LinearLayout.class);
    feedbackLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The misspelled field name is used as it stands; the description string and the unbind line
    // must keep matching it.
    view = Utils.findRequiredView(source, R.id.change_language, "field 'changeLangeuageLayout' and method 'onViewClicked'");
    target.changeLangeuageLayout = Utils.castView(view, R.id.change_language, "field 'changeLangeuageLayout'", LinearLayout.class);
    changeLanguageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The two dividers are bound as plain View, so no cast is made and any view type under these
    // ids is accepted.
    target.dividerPolicy = Utils.findRequiredView(source, R.id.divider_policy, "field 'dividerPolicy'");
    target.dividerAbout = Utils.findRequiredView(source, R.id.divider_about, "field 'dividerAbout'");
    // From here on the views get only a click listener. The description names only the method
    // because no fragment field receives these views.
    view = Utils.findRequiredView(source, R.id.user_information_layout, "method 'onViewClicked'");
    userInformationLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_my_qr_code, "method 'onViewClicked'");
    myQrCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.device_share_layout, "method 'onViewClicked'");
    deviceShareLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.screen_shot_layout, "method 'onViewClicked'");
    screenShotLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.online_help_layout, "method 'onViewClicked'");
    onlineHelpLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_layout, "method 'onViewClicked'");
    moreLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting, "method 'onViewClicked'");
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.app_version_layout, "method 'onViewClicked'");
    appVersionLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Releases the bindings so the fragment no longer points at its views, and the views no longer
   * point at the fragment through listeners.
   */
  @Override
  public void unbind() {
    AccountFragmentRD target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated call hits the exception above instead of touching
    // the fragment again; the local copy keeps the fragment reachable for the rest of the method.
    this.target = null;

    // Nulls all eighteen fields set in the constructor, including the hardware acceleration
    // switch, which never had a listener and so has no entry in the block below.
    target.simpleDraweeViewHead = null;
    target.tvNickname = null;
    target.tvAccount = null;
    target.switchPushSound = null;
    target.switchHardwareAcceleration = null;
    target.dataMigrationLayout = null;
    target.aboveDataMigrationLine = null;
    target.policyLayout = null;
    target.aboutLayout = null;
    target.ivUpdateDot = null;
    target.tvVersion = null;
    target.lineTestNetwork = null;
    target.layoutTestNetwork = null;
    target.helpLayout = null;
    target.feedbackLayout = null;
    target.changeLangeuageLayout = null;
    target.dividerPolicy = null;
    target.dividerAbout = null;

    // Each listener is removed before its view field is nulled. The anonymous listeners capture
    // the fragment and would otherwise keep it reachable for as long as the view lives.
    switchPushSoundView.setOnClickListener(null);
    switchPushSoundView = null;
    dataMigrationLayoutView.setOnClickListener(null);
    dataMigrationLayoutView = null;
    policyLayoutView.setOnClickListener(null);
    policyLayoutView = null;
    aboutLayoutView.setOnClickListener(null);
    aboutLayoutView = null;
    testNetworkLayoutView.setOnClickListener(null);
    testNetworkLayoutView = null;
    faqLayoutView.setOnClickListener(null);
    faqLayoutView = null;
    feedbackLayoutView.setOnClickListener(null);
    feedbackLayoutView = null;
    changeLanguageView.setOnClickListener(null);
    changeLanguageView = null;
    userInformationLayoutView.setOnClickListener(null);
    userInformationLayoutView = null;
    myQrCodeView.setOnClickListener(null);
    myQrCodeView = null;
    deviceShareLayoutView.setOnClickListener(null);
    deviceShareLayoutView = null;
    screenShotLayoutView.setOnClickListener(null);
    screenShotLayoutView = null;
    onlineHelpLayoutView.setOnClickListener(null);
    onlineHelpLayoutView = null;
    moreLayoutView.setOnClickListener(null);
    moreLayoutView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    // Last of the sixteen listener views; the set cleared here must match the set given listeners
    // in the constructor, or a view keeps forwarding clicks to a fragment whose fields are already
    // null.
    appVersionLayoutView.setOnClickListener(null);
    appVersionLayoutView = null;
  }
}
