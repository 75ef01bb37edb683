/*
 * Gives typed access to the views of the fragment_account_rd layout, so callers do not have to
 * look up ids themselves. Either inflate overload builds the view tree and passes its root to
 * bind. bind looks up each required id under that root in a fixed order and stops at the first one
 * it cannot find. When all lookups succeed, the private constructor stores the root and all
 * thirty-two child views in final fields, so a finished binding never holds a null view. A missing
 * view makes bind throw a NullPointerException that names the resource, and a root that is not a
 * RelativeLayout fails the cast with a ClassCastException.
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
import androidx.viewbinding.ViewBinding;

import com.bigman.wmzx.customcardview.library.CardView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.view.widget.SwitchButton;
import com.dormelin.weeye.R;

/**
 * Instances come only from bind, because the constructor is private, so every instance has passed
 * the full null check.
 */
public final class FragmentAccountRdBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the RelativeLayout type rather than a
   * plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout aboutLayout;

  @NonNull
  public final LinearLayout accountLayout;

  /**
   * Typed as the custom-library CardView, so callers get that class's methods and not the androidx
   * CardView's.
   */
  @NonNull
  public final CardView appVersionLayout;

  @NonNull
  public final Button btnTest;

  @NonNull
  public final LinearLayout changeLanguage;

  @NonNull
  public final LinearLayout dataMigrationLayout;

  @NonNull
  public final CardView deviceShareLayout;

  @NonNull
  public final TextView dividerAbout;

  @NonNull
  public final TextView dividerPolicy;

  @NonNull
  public final CardView faqLayout;

  @NonNull
  public final LinearLayout feedbackLayout;

  @NonNull
  public final LinearLayout group2;

  /**
   * Bound as a CardView, while ivMyQrCode1 below is bound as an ImageView. Code that uses either
   * field must use the type declared here.
   */
  @NonNull
  public final CardView ivMyQrCode;

  @NonNull
  public final ImageView ivMyQrCode1;

  @NonNull
  public final ImageView ivUpdateDot;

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
  public final CardView onlineHelpLayout;

  @NonNull
  public final LinearLayout policy;

  @NonNull
  public final CardView screenShotLayout;

  @NonNull
  public final CardView setting;

  /**
   * Typed as SimpleDraweeView, so image loading on this view goes through that image library's
   * controller API and not plain ImageView setters.
   */
  @NonNull
  public final SimpleDraweeView simpleDraweeViewHead;

  /**
   * Both switches use the SwitchButton class from com.fenrofen.base. Their checked-state API is
   * whatever that class exposes, not android.widget.Switch's.
   */
  @NonNull
  public final SwitchButton switchHardwareAcceleration;

  @NonNull
  public final SwitchButton switchPushSound;

  @NonNull
  public final LinearLayout testNetwork;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final LinearLayout userInformationLayout;

  /**
   * Stores the arguments in field order and does no checks. The non-null guarantee rests on bind
   * calling it only after every lookup has succeeded.
   */
  private FragmentAccountRdBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout aboutLayout, @NonNull LinearLayout accountLayout,
      @NonNull CardView appVersionLayout, @NonNull Button btnTest,
      @NonNull LinearLayout changeLanguage, @NonNull LinearLayout dataMigrationLayout,
      @NonNull CardView deviceShareLayout, @NonNull TextView dividerAbout,
      @NonNull TextView dividerPolicy, @NonNull CardView faqLayout,
      @NonNull LinearLayout feedbackLayout, @NonNull LinearLayout group2,
      @NonNull CardView ivMyQrCode, @NonNull ImageView ivMyQrCode1, @NonNull ImageView ivUpdateDot,
      @NonNull TextView lineAboveDataMigrationLayout, @NonNull TextView lineOnlineHelp,
      @NonNull TextView lineTestNetwork, @NonNull LinearLayout moreLayout,
      @NonNull LinearLayout nicknameLayout, @NonNull CardView onlineHelpLayout,
      @NonNull LinearLayout policy, @NonNull CardView screenShotLayout, @NonNull CardView setting,
      @NonNull SimpleDraweeView simpleDraweeViewHead,
      @NonNull SwitchButton switchHardwareAcceleration, @NonNull SwitchButton switchPushSound,
      @NonNull LinearLayout testNetwork, @NonNull TextView tvAccount, @NonNull TextView tvNickname,
      @NonNull TextView tvVersion, @NonNull LinearLayout userInformationLayout) {
    this.rootView = rootView;
    this.aboutLayout = aboutLayout;
    this.accountLayout = accountLayout;
    this.appVersionLayout = appVersionLayout;
    this.btnTest = btnTest;
    this.changeLanguage = changeLanguage;
    this.dataMigrationLayout = dataMigrationLayout;
    this.deviceShareLayout = deviceShareLayout;
    this.dividerAbout = dividerAbout;
    this.dividerPolicy = dividerPolicy;
    this.faqLayout = faqLayout;
    this.feedbackLayout = feedbackLayout;
    this.group2 = group2;
    this.ivMyQrCode = ivMyQrCode;
    this.ivMyQrCode1 = ivMyQrCode1;
    this.ivUpdateDot = ivUpdateDot;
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
    this.tvNickname = tvNickname;
    this.tvVersion = tvVersion;
    this.userInformationLayout = userInformationLayout;
  }

  /**
   * Returns the same root instance on every call. This view is the one a fragment returns from
   * onCreateView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. LayoutInflater then has no parent to resolve the root's layout_
   * attributes against, so the root gets no LayoutParams from the XML.
   */
  @NonNull
  public static FragmentAccountRdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because the view is added by calling
   * parent.addView directly.
   */
  @NonNull
  public static FragmentAccountRdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent generate LayoutParams from the
    // XML without adding the view yet. This also makes inflate return the layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.fragment_account_rd, parent, false);
    // The view is attached here, after inflation and before bind, so it is added with the
    // LayoutParams produced above.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run after any attach. bind searches only under root, so adding it to a parent does
    // not change which views are found.
    return bind(root);
  }

  /**
   * Works on any view tree that contains these ids, whether it was inflated here or elsewhere. The
   * root itself must be a RelativeLayout for the final cast to succeed.
   */
  @NonNull
  public static FragmentAccountRdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the return and falls
    // through to the error path. id then still holds the identifier that failed.
    missingId: {
      // Setting id before each lookup is what lets the error path report the right view. For
      // example, if about_layout is present but account_layout is missing, id equals
      // R.id.account_layout at the break.
      id = R.id.about_layout;
      LinearLayout aboutLayout = rootView.findViewById(id);
      if (aboutLayout == null) {
        break missingId;
      }

      id = R.id.account_layout;
      LinearLayout accountLayout = rootView.findViewById(id);
      if (accountLayout == null) {
        break missingId;
      }

      id = R.id.app_version_layout;
      CardView appVersionLayout = rootView.findViewById(id);
      if (appVersionLayout == null) {
        break missingId;
      }

      id = R.id.btn_test;
      Button btnTest = rootView.findViewById(id);
      if (btnTest == null) {
        break missingId;
      }

      id = R.id.change_language;
      LinearLayout changeLanguage = rootView.findViewById(id);
      if (changeLanguage == null) {
        break missingId;
      }

      id = R.id.data_migration_layout;
      LinearLayout dataMigrationLayout = rootView.findViewById(id);
      if (dataMigrationLayout == null) {
        break missingId;
      }

      id = R.id.device_share_layout;
      CardView deviceShareLayout = rootView.findViewById(id);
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
      CardView faqLayout = rootView.findViewById(id);
      if (faqLayout == null) {
        break missingId;
      }

      id = R.id.feedback_layout;
      LinearLayout feedbackLayout = rootView.findViewById(id);
      if (feedbackLayout == null) {
        break missingId;
      }

      // The lookup order decides which name is reported when several views are missing: only the
      // first missing one in this sequence is named.
      id = R.id.group2;
      LinearLayout group2 = rootView.findViewById(id);
      if (group2 == null) {
        break missingId;
      }

      id = R.id.iv_my_qr_code;
      CardView ivMyQrCode = rootView.findViewById(id);
      if (ivMyQrCode == null) {
        break missingId;
      }

      id = R.id.iv_my_qr_code1;
      ImageView ivMyQrCode1 = rootView.findViewById(id);
      if (ivMyQrCode1 == null) {
        break missingId;
      }

      id = R.id.iv_update_dot;
      ImageView ivUpdateDot = rootView.findViewById(id);
      if (ivUpdateDot == null) {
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
      CardView onlineHelpLayout = rootView.findViewById(id);
      if (onlineHelpLayout == null) {
        break missingId;
      }

      id = R.id.policy;
      LinearLayout policy = rootView.findViewById(id);
      if (policy == null) {
        break missingId;
      }

      id = R.id.screen_shot_layout;
      CardView screenShotLayout = rootView.findViewById(id);
      if (screenShotLayout == null) {
        break missingId;
      }

      id = R.id.setting;
      CardView setting = rootView.findViewById(id);
      if (setting == null) {
        break missingId;
      }

      // findViewById is generic, so the result is typed by its assignment. A view with this id
      // that is not a SimpleDraweeView fails with a ClassCastException, not with the missing-view
      // error.
      id = R.id.simple_drawee_view_head;
      SimpleDraweeView simpleDraweeViewHead = rootView.findViewById(id);
      if (simpleDraweeViewHead == null) {
        break missingId;
      }

      id = R.id.switch_hardware_acceleration;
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

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // This is the last required lookup; once it passes, all thirty-two child views are known to
      // be non-null.
      id = R.id.user_information_layout;
      LinearLayout userInformationLayout = rootView.findViewById(id);
      if (userInformationLayout == null) {
        break missingId;
      }

      // The RelativeLayout cast is checked only here, after all the child lookups, so a wrongly
      // typed root is caught only when every child is present.
      return new FragmentAccountRdBinding((RelativeLayout) rootView, aboutLayout, accountLayout,
          appVersionLayout, btnTest, changeLanguage, dataMigrationLayout, deviceShareLayout,
          dividerAbout, dividerPolicy, faqLayout, feedbackLayout, group2, ivMyQrCode, ivMyQrCode1,
          ivUpdateDot, lineAboveDataMigrationLayout, lineOnlineHelp, lineTestNetwork, moreLayout,
          nicknameLayout, onlineHelpLayout, policy, screenShotLayout, setting, simpleDraweeViewHead,
          switchHardwareAcceleration, switchPushSound, testNetwork, tvAccount, tvNickname,
          tvVersion, userInformationLayout);
    }
    // Converts the numeric id into its package:type/entry resource name, which makes the exception
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the failure callers see for a layout that lacks a required view.
    // Nothing in this class catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
