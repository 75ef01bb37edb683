/*
 * Binds the fragment_camera_control_playback_cloud layout to typed fields: a RecyclerView, a
 * SwipeRefreshLayout, a ViewPager, a CardView and a set of layouts, images and text views.
 * Creation always passes through bind, whether the caller inflates here or hands in an existing
 * tree. bind checks twenty-two ids one after another and stops at the first one that yields no
 * view, naming it in the exception. Only a fully resolved tree produces an instance, so code
 * holding a binding may use every field without null checks.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dormelin.weeye.R;

public final class FragmentCameraControlPlaybackCloudBinding implements ViewBinding {
  /**
   * Top LinearLayout of the inflated layout; returned by getRoot and passed to the constructor
   * only after the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The declared type of each field fixes what bind expects. The view found under an id is cast
   * implicitly at assignment, so a layout change that alters a view's class fails in bind with
   * ClassCastException.
   */
  @NonNull
  public final RecyclerView alarmMsgRecyclerview;

  @NonNull
  public final ConstraintLayout clAdHeader;

  @NonNull
  public final ConstraintLayout clSwitchModePanel;

  /**
   * CardView and the other AndroidX widget fields keep their library types, so callers reach the
   * widget's own API without casting.
   */
  @NonNull
  public final CardView cvPromotionCard;

  @NonNull
  public final LinearLayout indicator;

  @NonNull
  public final ImageView ivAdHeader;

  @NonNull
  public final ImageView ivCameraPlaybackEventSwitchRuler;

  @NonNull
  public final ImageView ivCardDelete;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final ImageView ivTypeScreen;

  @NonNull
  public final RelativeLayout rlCloudCon;

  @NonNull
  public final RelativeLayout rlCloudStatus;

  @NonNull
  public final RelativeLayout rlPlaybackCloudControl;

  /**
   * Declared as ConstraintLayout even though its id starts with rl_; the view under
   * rl_promotion_card must therefore be a ConstraintLayout or a subclass of it.
   */
  @NonNull
  public final ConstraintLayout rlPromotionCard;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvAdDetail;

  @NonNull
  public final TextView tvAdTitle;

  @NonNull
  public final TextView tvCalendar;

  @NonNull
  public final TextView tvCloudDes;

  @NonNull
  public final TextView tvOpenCloud;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final ViewPager vpPlayback;

  /**
   * Stores the references it is given without checking them; the only caller is bind, which
   * supplies them in this exact order.
   */
  private FragmentCameraControlPlaybackCloudBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView alarmMsgRecyclerview, @NonNull ConstraintLayout clAdHeader,
      @NonNull ConstraintLayout clSwitchModePanel, @NonNull CardView cvPromotionCard,
      @NonNull LinearLayout indicator, @NonNull ImageView ivAdHeader,
      @NonNull ImageView ivCameraPlaybackEventSwitchRuler, @NonNull ImageView ivCardDelete,
      @NonNull ImageView ivNoData, @NonNull ImageView ivTypeScreen,
      @NonNull RelativeLayout rlCloudCon, @NonNull RelativeLayout rlCloudStatus,
      @NonNull RelativeLayout rlPlaybackCloudControl, @NonNull ConstraintLayout rlPromotionCard,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvAdDetail,
      @NonNull TextView tvAdTitle, @NonNull TextView tvCalendar, @NonNull TextView tvCloudDes,
      @NonNull TextView tvOpenCloud, @NonNull TextView tvPreview, @NonNull ViewPager vpPlayback) {
    // Plain field assignments; the constructor does no view work, so building an instance costs
    // nothing beyond the lookups already done in bind.
    this.rootView = rootView;
    this.alarmMsgRecyclerview = alarmMsgRecyclerview;
    this.clAdHeader = clAdHeader;
    this.clSwitchModePanel = clSwitchModePanel;
    this.cvPromotionCard = cvPromotionCard;
    this.indicator = indicator;
    this.ivAdHeader = ivAdHeader;
    this.ivCameraPlaybackEventSwitchRuler = ivCameraPlaybackEventSwitchRuler;
    this.ivCardDelete = ivCardDelete;
    this.ivNoData = ivNoData;
    this.ivTypeScreen = ivTypeScreen;
    this.rlCloudCon = rlCloudCon;
    this.rlCloudStatus = rlCloudStatus;
    this.rlPlaybackCloudControl = rlPlaybackCloudControl;
    this.rlPromotionCard = rlPromotionCard;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvAdDetail = tvAdDetail;
    this.tvAdTitle = tvAdTitle;
    this.tvCalendar = tvCalendar;
    this.tvCloudDes = tvCloudDes;
    this.tvOpenCloud = tvOpenCloud;
    this.tvPreview = tvPreview;
    this.vpPlayback = vpPlayback;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraControlPlaybackCloudBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attaching, suitable when the caller adds the root to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraControlPlaybackCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root, not the
    // parent. That keeps the later bind call receiving the LinearLayout it casts to.
    View root = inflater.inflate(R.layout.fragment_camera_control_playback_cloud, parent, false);
    // Attaching after inflation gives the same tree as attaching during it, while the return value
    // stays the layout root. A true flag with a null parent would reach addView on null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does every lookup, so both inflate paths and direct bind calls share one validation.
    return bind(root);
  }

  @NonNull
  public static FragmentCameraControlPlaybackCloudBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The labeled block serves as a single exit for every failed lookup. Each break leaves id
    // holding the id just tried, and only the final return skips the code after the block.
    missingId: {
      id = R.id.alarm_msg_recyclerview;
      // ViewBindings.findChildViewById searches the children of rootView, so the root view itself
      // is never matched by these ids.
      RecyclerView alarmMsgRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (alarmMsgRecyclerview == null) {
        break missingId;
      }

      id = R.id.cl_ad_header;
      ConstraintLayout clAdHeader = ViewBindings.findChildViewById(rootView, id);
      if (clAdHeader == null) {
        break missingId;
      }

      id = R.id.cl_switch_mode_panel;
      ConstraintLayout clSwitchModePanel = ViewBindings.findChildViewById(rootView, id);
      if (clSwitchModePanel == null) {
        break missingId;
      }

      id = R.id.cv_promotion_card;
      CardView cvPromotionCard = ViewBindings.findChildViewById(rootView, id);
      if (cvPromotionCard == null) {
        break missingId;
      }

      // Example: if alarm_msg_recyclerview through cv_promotion_card are present but indicator is
      // missing, id holds R.id.indicator when the break runs, and the message names indicator
      // rather than a later id.
      id = R.id.indicator;
      LinearLayout indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_ad_header;
      ImageView ivAdHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivAdHeader == null) {
        break missingId;
      }

      id = R.id.iv_camera_playback_event_switch_ruler;
      ImageView ivCameraPlaybackEventSwitchRuler = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraPlaybackEventSwitchRuler == null) {
        break missingId;
      }

      id = R.id.iv_card_delete;
      ImageView ivCardDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivCardDelete == null) {
        break missingId;
      }

      id = R.id.iv_no_data;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.iv_type_screen;
      ImageView ivTypeScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeScreen == null) {
        break missingId;
      }

      id = R.id.rl_cloud_con;
      RelativeLayout rlCloudCon = ViewBindings.findChildViewById(rootView, id);
      if (rlCloudCon == null) {
        break missingId;
      }

      id = R.id.rl_cloud_status;
      RelativeLayout rlCloudStatus = ViewBindings.findChildViewById(rootView, id);
      if (rlCloudStatus == null) {
        break missingId;
      }

      id = R.id.rl_playback_cloud_control;
      RelativeLayout rlPlaybackCloudControl = ViewBindings.findChildViewById(rootView, id);
      if (rlPlaybackCloudControl == null) {
        break missingId;
      }

      // This lookup assigns to a ConstraintLayout variable, so a RelativeLayout under
      // rl_promotion_card would throw here, not at the null check.
      id = R.id.rl_promotion_card;
      ConstraintLayout rlPromotionCard = ViewBindings.findChildViewById(rootView, id);
      if (rlPromotionCard == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_ad_detail;
      TextView tvAdDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAdDetail == null) {
        break missingId;
      }

      id = R.id.tv_ad_title;
      TextView tvAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdTitle == null) {
        break missingId;
      }

      id = R.id.tv_calendar;
      TextView tvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendar == null) {
        break missingId;
      }

      id = R.id.tv_cloud_des;
      TextView tvCloudDes = ViewBindings.findChildViewById(rootView, id);
      if (tvCloudDes == null) {
        break missingId;
      }

      id = R.id.tv_open_cloud;
      TextView tvOpenCloud = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenCloud == null) {
        break missingId;
      }

      id = R.id.tv_preview;
      TextView tvPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvPreview == null) {
        break missingId;
      }

      // vp_playback is checked last; a missing view here still discards all twenty-one references
      // found before it.
      id = R.id.vp_playback;
      ViewPager vpPlayback = ViewBindings.findChildViewById(rootView, id);
      if (vpPlayback == null) {
        break missingId;
      }

      // Only reached when every lookup returned non-null. The cast of rootView throws
      // ClassCastException when bind is handed a view that is not a LinearLayout.
      return new FragmentCameraControlPlaybackCloudBinding((LinearLayout) rootView,
          alarmMsgRecyclerview, clAdHeader, clSwitchModePanel, cvPromotionCard, indicator,
          ivAdHeader, ivCameraPlaybackEventSwitchRuler, ivCardDelete, ivNoData, ivTypeScreen,
          rlCloudCon, rlCloudStatus, rlPlaybackCloudControl, rlPromotionCard, swipeRefreshLayout,
          tvAdDetail, tvAdTitle, tvCalendar, tvCloudDes, tvOpenCloud, tvPreview, vpPlayback);
    }
    // Runs only after a break. getResourceName needs an id present in the resources, otherwise it
    // throws Resources.NotFoundException in place of the message below.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown on purpose, so a layout lacking any required view fails at
    // bind time rather than later at first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
