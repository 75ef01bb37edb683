/*
 * Gives the account screen typed, non-null references to 41 child views under a RelativeLayout
 * root: rows, dividers, switches, images, texts and a button. inflate builds
 * R.layout.fragment_account and passes the tree to bind. bind looks up each ID in turn and
 * constructs the binding only once all are found. The first absent ID ends the lookups and becomes
 * the exception message, so a partly built binding never exists. The constructor is private, so
 * inflate and bind are the only ways to get an instance.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.view.widget.RoundRectLayout;
import com.fenrofen.base.view.widget.SwitchButton;
import com.dormelin.weeye.R;

/**
 * Each field is final and set once in the constructor, so the references stay tied to one view
 * tree. Working with a new tree means calling bind or inflate again.
 */
public final class FragmentAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout aboutLayout;

  @NonNull
  public final LinearLayout accountLayout;

  @NonNull
  public final LinearLayout aiServiceLayout;

  @NonNull
  public final LinearLayout appVersionLayout;

  @NonNull
  public final Button btnTest;

  @NonNull
  public final LinearLayout changeLanguage;

  @NonNull
  public final LinearLayout cloudStorageLayout;

  @NonNull
  public final LinearLayout dataMigrationLayout;

  @NonNull
  public final LinearLayout deviceShareLayout;

  @NonNull
  public final TextView dividerAbout;

  @NonNull
  public final TextView dividerPolicy;

  @NonNull
  public final LinearLayout faqLayout;

  @NonNull
  public final LinearLayout feedbackLayout;

  @NonNull
  public final LinearLayout group2;

  @NonNull
  public final LinearLayout group4;

  @NonNull
  public final ImageView ivCloudIcon;

  @NonNull
  public final ImageView ivFeedbackDot;

  @NonNull
  public final ImageView ivMyQrCode;

  @NonNull
  public final ImageView ivProCheck;

  @NonNull
  public final ImageView ivUpdateDot;

  /**
   * layoutCloud is the only ConstraintLayout here. If the layout declares another container type
   * at this ID, the cast in bind fails at runtime, not at compile time.
   */
  @NonNull
  public final ConstraintLayout layoutCloud;

  @NonNull
  public final LinearLayout layoutMyService;

  @NonNull
  public final TextView lineAboveDataMigrationLayout;

  @NonNull
  public final TextView lineOnlineHelp;

  @NonNull
  public final TextView lineTestNetwork;

  @NonNull
  public final LinearLayout moreLayout;

  @NonNull
  public final LinearLayout nicknameLayout;

  @NonNull
  public final LinearLayout onlineHelpLayout;

  @NonNull
  public final LinearLayout policy;

  @NonNull
  public final LinearLayout screenShotLayout;

  @NonNull
  public final LinearLayout setting;

  /**
   * simpleDraweeViewHead, the two SwitchButton fields and userInformationLayout have types from
   * external libraries. The layout must declare those classes, or subclasses, at these IDs for the
   * casts in bind to succeed.
   */
  @NonNull
  public final SimpleDraweeView simpleDraweeViewHead;

  @NonNull
  public final SwitchButton switchHardwareAcceleration;

  @NonNull
  public final SwitchButton switchPushSound;

  @NonNull
  public final LinearLayout testNetwork;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvCloudTitle;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvProDes;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final RoundRectLayout userInformationLayout;

  /**
   * Parameters are positional and many share a type, so the call in bind must list them in exactly
   * this order. Swapping two LinearLayout arguments would still compile yet bind the wrong rows.
   */
  private FragmentAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout aboutLayout, @NonNull LinearLayout accountLayout,
      @NonNull LinearLayout aiServiceLayout, @NonNull LinearLayout appVersionLayout,
      @NonNull Button btnTest, @NonNull LinearLayout changeLanguage,
      @NonNull LinearLayout cloudStorageLayout, @NonNull LinearLayout dataMigrationLayout,
      @NonNull LinearLayout deviceShareLayout, @NonNull TextView dividerAbout,
      @NonNull TextView dividerPolicy, @NonNull LinearLayout faqLayout,
      @NonNull LinearLayout feedbackLayout, @NonNull LinearLayout group2,
      @NonNull LinearLayout group4, @NonNull ImageView ivCloudIcon,
      @NonNull ImageView ivFeedbackDot, @NonNull ImageView ivMyQrCode, @NonNull ImageView ivProCheck,
      @NonNull ImageView ivUpdateDot, @NonNull ConstraintLayout layoutCloud,
      @NonNull LinearLayout layoutMyService, @NonNull TextView lineAboveDataMigrationLayout,
      @NonNull TextView lineOnlineHelp, @NonNull TextView lineTestNetwork,
      @NonNull LinearLayout moreLayout, @NonNull LinearLayout nicknameLayout,
      @NonNull LinearLayout onlineHelpLayout, @NonNull LinearLayout policy,
      @NonNull LinearLayout screenShotLayout, @NonNull LinearLayout setting,
      @NonNull SimpleDraweeView simpleDraweeViewHead,
      @NonNull SwitchButton switchHardwareAcceleration, @NonNull SwitchButton switchPushSound,
      @NonNull LinearLayout testNetwork, @NonNull TextView tvAccount, @NonNull TextView tvCloudTitle,
      @NonNull TextView tvNickname, @NonNull TextView tvProDes, @NonNull TextView tvVersion,
      @NonNull RoundRectLayout userInformationLayout) {
    // The constructor only stores references and does no lookups or checks, so all validation
    // lives in bind. The @NonNull markings hold because bind stops before reaching here whenever a
    // lookup returns null.
    this.rootView = rootView;
    this.aboutLayout = aboutLayout;
    this.accountLayout = accountLayout;
    this.aiServiceLayout = aiServiceLayout;
    this.appVersionLayout = appVersionLayout;
    this.btnTest = btnTest;
    this.changeLanguage = changeLanguage;
    this.cloudStorageLayout = cloudStorageLayout;
    this.dataMigrationLayout = dataMigrationLayout;
    this.deviceShareLayout = deviceShareLayout;
    this.dividerAbout = dividerAbout;
    this.dividerPolicy = dividerPolicy;
    this.faqLayout = faqLayout;
    this.feedbackLayout = feedbackLayout;
    this.group2 = group2;
    this.group4 = group4;
    this.ivCloudIcon = ivCloudIcon;
    this.ivFeedbackDot = ivFeedbackDot;
    this.ivMyQrCode = ivMyQrCode;
    this.ivProCheck = ivProCheck;
    this.ivUpdateDot = ivUpdateDot;
    this.layoutCloud = layoutCloud;
    this.layoutMyService = layoutMyService;
    this.lineAboveDataMigrationLayout = lineAboveDataMigrationLayout;
    this.lineOnlineHelp = lineOnlineHelp;
    this.lineTestNetwork = lineTestNetwork;
    this.moreLayout = moreLayout;
    this.nicknameLayout = nicknameLayout;
    this.onlineHelpLayout = onlineHelpLayout;
    this.policy = policy;
    this.screenShotLayout = screenShotLayout;
    this.setting = setting;
    this.simpleDraweeViewHead = simpleDraweeViewHead;
    this.switchHardwareAcceleration = switchHardwareAcceleration;
    this.switchPushSound = switchPushSound;
    this.testNetwork = testNetwork;
    this.tvAccount = tvAccount;
    this.tvCloudTitle = tvCloudTitle;
    this.tvNickname = tvNickname;
    this.tvProDes = tvProDes;
    this.tvVersion = tvVersion;
    this.userInformationLayout = userInformationLayout;
  }

  /**
   * getRoot returns the same RelativeLayout that was passed to bind, not a new inflation, so it is
   * the tree these fields point into.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes no parent, so the root gets no layout parameters from a
    // container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the inflated root rather than the parent, and bind
    // needs that root. attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.fragment_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump to the shared error code below with id still
    // set. A successful run returns from inside the block, so the code after the block runs only
    // on failure.
    missingId: {
      id = R.id.about_layout;
      // findViewById searches the root and all its descendants, so each ID only needs to be
      // present somewhere in this tree.
      LinearLayout aboutLayout = rootView.findViewById(id);
      if (aboutLayout == null) {
        break missingId;
      }

      id = R.id.account_layout;
      LinearLayout accountLayout = rootView.findViewById(id);
      if (accountLayout == null) {
        break missingId;
      }

      id = R.id.ai_service_layout;
      LinearLayout aiServiceLayout = rootView.findViewById(id);
      if (aiServiceLayout == null) {
        break missingId;
      }

      id = R.id.app_version_layout;
      LinearLayout appVersionLayout = rootView.findViewById(id);
      if (appVersionLayout == null) {
        break missingId;
      }

      id = R.id.btn_test;
      // The generic findViewById casts to the declared type at assignment. So a view with this ID
      // but of the wrong class throws ClassCastException here instead of taking the missing-ID
      // path.
      Button btnTest = rootView.findViewById(id);
      if (btnTest == null) {
        break missingId;
      }

      id = R.id.change_language;
      LinearLayout changeLanguage = rootView.findViewById(id);
      if (changeLanguage == null) {
        break missingId;
      }

      id = R.id.cloud_storage_layout;
      LinearLayout cloudStorageLayout = rootView.findViewById(id);
      if (cloudStorageLayout == null) {
        break missingId;
      }

      id = R.id.data_migration_layout;
      LinearLayout dataMigrationLayout = rootView.findViewById(id);
      if (dataMigrationLayout == null) {
        break missingId;
      }

      id = R.id.device_share_layout;
      LinearLayout deviceShareLayout = rootView.findViewById(id);
      if (deviceShareLayout == null) {
        break missingId;
      }

      id = R.id.divider_about;
      TextView dividerAbout = rootView.findViewById(id);
      if (dividerAbout == null) {
        break missingId;
      }

      id = R.id.divider_policy;
      TextView dividerPolicy = rootView.findViewById(id);
      if (dividerPolicy == null) {
        break missingId;
      }

      id = R.id.faq_layout;
      LinearLayout faqLayout = rootView.findViewById(id);
      if (faqLayout == null) {
        break missingId;
      }

      id = R.id.feedback_layout;
      LinearLayout feedbackLayout = rootView.findViewById(id);
      if (feedbackLayout == null) {
        break missingId;
      }

      id = R.id.group2;
      LinearLayout group2 = rootView.findViewById(id);
      if (group2 == null) {
        break missingId;
      }

      id = R.id.group4;
      LinearLayout group4 = rootView.findViewById(id);
      if (group4 == null) {
        break missingId;
      }

      id = R.id.iv_cloud_icon;
      ImageView ivCloudIcon = rootView.findViewById(id);
      if (ivCloudIcon == null) {
        break missingId;
      }

      id = R.id.iv_feedback_dot;
      ImageView ivFeedbackDot = rootView.findViewById(id);
      if (ivFeedbackDot == null) {
        break missingId;
      }

      id = R.id.iv_my_qr_code;
      ImageView ivMyQrCode = rootView.findViewById(id);
      if (ivMyQrCode == null) {
        break missingId;
      }

      id = R.id.iv_pro_check;
      ImageView ivProCheck = rootView.findViewById(id);
      if (ivProCheck == null) {
        break missingId;
      }

      id = R.id.iv_update_dot;
      ImageView ivUpdateDot = rootView.findViewById(id);
      if (ivUpdateDot == null) {
        break missingId;
      }

      id = R.id.layout_cloud;
      ConstraintLayout layoutCloud = rootView.findViewById(id);
      if (layoutCloud == null) {
        break missingId;
      }

      id = R.id.layout_my_service;
      LinearLayout layoutMyService = rootView.findViewById(id);
      if (layoutMyService == null) {
        break missingId;
      }

      id = R.id.line_above_data_migration_layout;
      TextView lineAboveDataMigrationLayout = rootView.findViewById(id);
      if (lineAboveDataMigrationLayout == null) {
        break missingId;
      }

      id = R.id.line_online_help;
      TextView lineOnlineHelp = rootView.findViewById(id);
      if (lineOnlineHelp == null) {
        break missingId;
      }

      id = R.id.line_test_network;
      // lineTestNetwork is a TextView while testNetwork is a LinearLayout, so names that look
      // alike do not share a type, and each lookup casts differently.
      TextView lineTestNetwork = rootView.findViewById(id);
      if (lineTestNetwork == null) {
        break missingId;
      }

      id = R.id.more_layout;
      LinearLayout moreLayout = rootView.findViewById(id);
      if (moreLayout == null) {
        break missingId;
      }

      id = R.id.nickname_layout;
      LinearLayout nicknameLayout = rootView.findViewById(id);
      if (nicknameLayout == null) {
        break missingId;
      }

      id = R.id.online_help_layout;
      LinearLayout onlineHelpLayout = rootView.findViewById(id);
      if (onlineHelpLayout == null) {
        break missingId;
      }

      id = R.id.policy;
      LinearLayout policy = rootView.findViewById(id);
      if (policy == null) {
        break missingId;
      }

      id = R.id.screen_shot_layout;
      LinearLayout screenShotLayout = rootView.findViewById(id);
      if (screenShotLayout == null) {
        break missingId;
      }

      id = R.id.setting;
      LinearLayout setting = rootView.findViewById(id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.simple_drawee_view_head;
      SimpleDraweeView simpleDraweeViewHead = rootView.findViewById(id);
      if (simpleDraweeViewHead == null) {
        break missingId;
      }

      id = R.id.switch_hardware_acceleration;
      // Both switches are SwitchButton, so swapping their IDs in the layout would not fail here;
      // each field simply follows its ID.
      SwitchButton switchHardwareAcceleration = rootView.findViewById(id);
      if (switchHardwareAcceleration == null) {
        break missingId;
      }

      id = R.id.switch_push_sound;
      SwitchButton switchPushSound = rootView.findViewById(id);
      if (switchPushSound == null) {
        break missingId;
      }

      id = R.id.test_network;
      LinearLayout testNetwork = rootView.findViewById(id);
      if (testNetwork == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_cloud_title;
      TextView tvCloudTitle = rootView.findViewById(id);
      if (tvCloudTitle == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_pro_des;
      TextView tvProDes = rootView.findViewById(id);
      if (tvProDes == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.user_information_layout;
      // This is the last check, so a tree missing only this view still performs all 40 earlier
      // lookups before throwing.
      RoundRectLayout userInformationLayout = rootView.findViewById(id);
      if (userInformationLayout == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order one to one. The root is cast to
      // RelativeLayout, so a different root type throws ClassCastException only after every lookup
      // has succeeded.
      return new FragmentAccountBinding((RelativeLayout) rootView, aboutLayout, accountLayout,
          aiServiceLayout, appVersionLayout, btnTest, changeLanguage, cloudStorageLayout,
          dataMigrationLayout, deviceShareLayout, dividerAbout, dividerPolicy, faqLayout,
          feedbackLayout, group2, group4, ivCloudIcon, ivFeedbackDot, ivMyQrCode, ivProCheck,
          ivUpdateDot, layoutCloud, layoutMyService, lineAboveDataMigrationLayout, lineOnlineHelp,
          lineTestNetwork, moreLayout, nicknameLayout, onlineHelpLayout, policy, screenShotLayout,
          setting, simpleDraweeViewHead, switchHardwareAcceleration, switchPushSound, testNetwork,
          tvAccount, tvCloudTitle, tvNickname, tvProDes, tvVersion, userInformationLayout);
    }
    // Example: if the layout lacks tv_nickname, the lookups through tv_cloud_title succeed, then
    // the break leaves id holding R.id.tv_nickname. The message then reads "Missing required view
    // with ID: " followed by a resource name ending in id/tv_nickname.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
