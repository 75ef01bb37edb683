/*
 * Wraps the view tree of the fragment_camera_control_playback_cloud_new layout, whose root is a
 * RelativeLayout, in one object with a typed, final field for each required child view. Both
 * inflate overloads end in bind. bind looks up every child by resource ID under the given root and
 * hands the results to the private constructor in one fixed order. The binding keeps no other
 * state; its fields are set once and never change. If any required view is absent from the tree,
 * bind throws instead of returning a partly filled binding, so the layout XML and this class must
 * keep the same IDs and view classes.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.fenrofen.base.view.FlowLayout;
import com.fenrofen.base.view.SwipeLayout;
import com.fenrofen.base.view.pullToRefresh.PullToRefreshRecyclerView;
import com.fenrofen.base.view.ruler.VerticalRulerView;
import com.dormelin.weeye.R;

/**
 * Implements ViewBinding so that generic code can reach the top view through getRoot; every public
 * field is final and is non-null once an instance exists, because bind's null checks are the only
 * path to the constructor.
 */
public final class FragmentCameraControlPlaybackCloudNewBinding implements ViewBinding {
  /**
   * The top view handed to bind; getRoot returns it, and because bind also casts the same root
   * into llAll, both refer to one object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A ConstraintLayout helper found by ID like any other child, so the layout must declare it with
   * this ID or bind fails.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout clPreview;

  @NonNull
  public final ConstraintLayout clSwitchModePanel;

  @NonNull
  public final TextView dateTitle;

  @NonNull
  public final ImageView edit;

  @NonNull
  public final FlowLayout flFilter;

  /**
   * Typed as plain View, so any view class carrying this ID satisfies the lookup; only its
   * presence is checked.
   */
  @NonNull
  public final View guideView3;

  @NonNull
  public final LinearLayout indicator;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivAiSearch;

  @NonNull
  public final ImageView ivAiSearchBeta;

  @NonNull
  public final ImageView ivAiSummary;

  @NonNull
  public final ImageView ivAiSummaryDelete;

  @NonNull
  public final ImageView ivCameraPlaybackEventSwitchRuler;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final ImageView ivScale;

  @NonNull
  public final ImageView ivSelectType;

  @NonNull
  public final ImageView ivTypeScreen;

  @NonNull
  public final ConstraintLayout layoutAiSearch;

  @NonNull
  public final ConstraintLayout layoutAiSummary;

  @NonNull
  public final RelativeLayout layoutAiSummaryContent;

  @NonNull
  public final CardView layoutAiSummaryDes;

  @NonNull
  public final SwipeLayout layoutAiSummarySwipeLayout;

  @NonNull
  public final ScrollView layoutCloudEntryCard;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final HorizontalScrollView layoutFilter;

  @NonNull
  public final LinearLayout layoutSelectDate;

  /**
   * Not found by ID: bind assigns the root view itself here, so this is the same object as
   * rootView and getRoot().
   */
  @NonNull
  public final RelativeLayout llAll;

  @NonNull
  public final LinearLayout llSelectMsgType;

  /**
   * A pull-to-refresh list type from the shared base view library; bind needs the view under this
   * ID to be of this class.
   */
  @NonNull
  public final PullToRefreshRecyclerView pullToRefreshView;

  @NonNull
  public final RelativeLayout rlDelete;

  @NonNull
  public final RelativeLayout rlPlaybackCloudControl;

  @NonNull
  public final FrameLayout rlTime;

  @NonNull
  public final RecyclerView rvDay;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * A custom ruler view from the base library; the lookup fails with ClassCastException, not the
   * missing-view message, if the layout puts a different class under this ID.
   */
  @NonNull
  public final VerticalRulerView trLine;

  @NonNull
  public final TextView tvActiveBtn;

  @NonNull
  public final TextView tvAiSummary;

  @NonNull
  public final TextView tvAllCall;

  @NonNull
  public final TextView tvCloudEvent;

  @NonNull
  public final TextView tvGuide;

  @NonNull
  public final TextView tvMissedCall;

  @NonNull
  public final TextView tvMsgType;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final ConstraintLayout vCall;

  @NonNull
  public final ViewPager vpPlayback;

  /**
   * Private so that bind is the only caller, which guarantees that every argument has already been
   * null-checked. Many parameters share a type (about a dozen TextViews and ImageViews), so
   * swapping two of them in the call would still compile but would wire fields to the wrong views;
   * the call in bind must follow this exact order.
   */
  private FragmentCameraControlPlaybackCloudNewBinding(@NonNull RelativeLayout rootView,
      @NonNull Barrier barrier, @NonNull ConstraintLayout clPreview,
      @NonNull ConstraintLayout clSwitchModePanel, @NonNull TextView dateTitle,
      @NonNull ImageView edit, @NonNull FlowLayout flFilter, @NonNull View guideView3,
      @NonNull LinearLayout indicator, @NonNull ImageView iv, @NonNull ImageView ivAiSearch,
      @NonNull ImageView ivAiSearchBeta, @NonNull ImageView ivAiSummary,
      @NonNull ImageView ivAiSummaryDelete, @NonNull ImageView ivCameraPlaybackEventSwitchRuler,
      @NonNull ImageView ivDelete, @NonNull ImageView ivPreview, @NonNull ImageView ivScale,
      @NonNull ImageView ivSelectType, @NonNull ImageView ivTypeScreen,
      @NonNull ConstraintLayout layoutAiSearch, @NonNull ConstraintLayout layoutAiSummary,
      @NonNull RelativeLayout layoutAiSummaryContent, @NonNull CardView layoutAiSummaryDes,
      @NonNull SwipeLayout layoutAiSummarySwipeLayout, @NonNull ScrollView layoutCloudEntryCard,
      @NonNull LinearLayout layoutContent, @NonNull HorizontalScrollView layoutFilter,
      @NonNull LinearLayout layoutSelectDate, @NonNull RelativeLayout llAll,
      @NonNull LinearLayout llSelectMsgType, @NonNull PullToRefreshRecyclerView pullToRefreshView,
      @NonNull RelativeLayout rlDelete, @NonNull RelativeLayout rlPlaybackCloudControl,
      @NonNull FrameLayout rlTime, @NonNull RecyclerView rvDay,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull VerticalRulerView trLine,
      @NonNull TextView tvActiveBtn, @NonNull TextView tvAiSummary, @NonNull TextView tvAllCall,
      @NonNull TextView tvCloudEvent, @NonNull TextView tvGuide, @NonNull TextView tvMissedCall,
      @NonNull TextView tvMsgType, @NonNull TextView tvPreview, @NonNull TextView tvTime,
      @NonNull View v1, @NonNull View v2, @NonNull ConstraintLayout vCall,
      @NonNull ViewPager vpPlayback) {
    // Plain field copies with no checks; bind has already rejected nulls before reaching here.
    this.rootView = rootView;
    this.barrier = barrier;
    this.clPreview = clPreview;
    this.clSwitchModePanel = clSwitchModePanel;
    this.dateTitle = dateTitle;
    this.edit = edit;
    this.flFilter = flFilter;
    this.guideView3 = guideView3;
    this.indicator = indicator;
    this.iv = iv;
    this.ivAiSearch = ivAiSearch;
    this.ivAiSearchBeta = ivAiSearchBeta;
    this.ivAiSummary = ivAiSummary;
    this.ivAiSummaryDelete = ivAiSummaryDelete;
    this.ivCameraPlaybackEventSwitchRuler = ivCameraPlaybackEventSwitchRuler;
    this.ivDelete = ivDelete;
    this.ivPreview = ivPreview;
    this.ivScale = ivScale;
    this.ivSelectType = ivSelectType;
    this.ivTypeScreen = ivTypeScreen;
    this.layoutAiSearch = layoutAiSearch;
    this.layoutAiSummary = layoutAiSummary;
    this.layoutAiSummaryContent = layoutAiSummaryContent;
    this.layoutAiSummaryDes = layoutAiSummaryDes;
    this.layoutAiSummarySwipeLayout = layoutAiSummarySwipeLayout;
    this.layoutCloudEntryCard = layoutCloudEntryCard;
    this.layoutContent = layoutContent;
    this.layoutFilter = layoutFilter;
    this.layoutSelectDate = layoutSelectDate;
    this.llAll = llAll;
    this.llSelectMsgType = llSelectMsgType;
    this.pullToRefreshView = pullToRefreshView;
    this.rlDelete = rlDelete;
    this.rlPlaybackCloudControl = rlPlaybackCloudControl;
    this.rlTime = rlTime;
    this.rvDay = rvDay;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.trLine = trLine;
    this.tvActiveBtn = tvActiveBtn;
    this.tvAiSummary = tvAiSummary;
    this.tvAllCall = tvAllCall;
    this.tvCloudEvent = tvCloudEvent;
    this.tvGuide = tvGuide;
    this.tvMissedCall = tvMissedCall;
    this.tvMsgType = tvMsgType;
    this.tvPreview = tvPreview;
    this.tvTime = tvTime;
    this.v1 = v1;
    this.v2 = v2;
    this.vCall = vCall;
    this.vpPlayback = vpPlayback;
  }

  /**
   * Returns the root given at construction; whether it is attached to a parent depends on which
   * inflate overload was used and with what flag.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the inflater has no parent from which to build
   * LayoutParams for the root; whoever adds the returned root to a container supplies them.
   */
  @NonNull
  public static FragmentCameraControlPlaybackCloudNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater lets it build LayoutParams for the root from the parent type
   * even though attachment is done separately below.
   */
  @NonNull
  public static FragmentCameraControlPlaybackCloudNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching, when wanted, is done by the explicit addView
    // below, which keeps one code path for both cases.
    View root = inflater.inflate(R.layout.fragment_camera_control_playback_cloud_new, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, or parent.addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if bind throws for a missing view the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Accepts any inflated tree of this layout, for example one inflated by a fragment or one from
   * inflate above. Each child is found with ViewBindings.findChildViewById, which searches the
   * descendants of rootView for the ID.
   */
  @NonNull
  public static FragmentCameraControlPlaybackCloudNewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing aborts with its ID.
    int id;
    // A labeled block: each failed check breaks out of it past the return, landing on the
    // exception code after the block. Labels and local variables use separate namespaces in Java,
    // so the String of the same name below does not clash.
    missingId: {
      id = R.id.barrier;
      // findChildViewById is generic and the cast happens at this assignment, so a view of the
      // wrong class under this ID raises ClassCastException here rather than the missing-view
      // exception.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      // Order matters only for the message: if, say, both cl_preview and date_title were absent,
      // the exception names cl_preview, the one checked first.
      id = R.id.cl_preview;
      ConstraintLayout clPreview = ViewBindings.findChildViewById(rootView, id);
      if (clPreview == null) {
        break missingId;
      }

      id = R.id.cl_switch_mode_panel;
      ConstraintLayout clSwitchModePanel = ViewBindings.findChildViewById(rootView, id);
      if (clSwitchModePanel == null) {
        break missingId;
      }

      id = R.id.date_title;
      TextView dateTitle = ViewBindings.findChildViewById(rootView, id);
      if (dateTitle == null) {
        break missingId;
      }

      id = R.id.edit;
      ImageView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.fl_filter;
      FlowLayout flFilter = ViewBindings.findChildViewById(rootView, id);
      if (flFilter == null) {
        break missingId;
      }

      id = R.id.guide_view3;
      // Declared as View, so this check can only fail on absence, never on class.
      View guideView3 = ViewBindings.findChildViewById(rootView, id);
      if (guideView3 == null) {
        break missingId;
      }

      id = R.id.indicator;
      LinearLayout indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_ai_search;
      ImageView ivAiSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivAiSearch == null) {
        break missingId;
      }

      id = R.id.iv_ai_search_beta;
      ImageView ivAiSearchBeta = ViewBindings.findChildViewById(rootView, id);
      if (ivAiSearchBeta == null) {
        break missingId;
      }

      id = R.id.iv_ai_summary;
      ImageView ivAiSummary = ViewBindings.findChildViewById(rootView, id);
      if (ivAiSummary == null) {
        break missingId;
      }

      id = R.id.ivAiSummaryDelete;
      ImageView ivAiSummaryDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivAiSummaryDelete == null) {
        break missingId;
      }

      id = R.id.iv_camera_playback_event_switch_ruler;
      ImageView ivCameraPlaybackEventSwitchRuler = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraPlaybackEventSwitchRuler == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.iv_scale;
      ImageView ivScale = ViewBindings.findChildViewById(rootView, id);
      if (ivScale == null) {
        break missingId;
      }

      id = R.id.iv_select_type;
      ImageView ivSelectType = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectType == null) {
        break missingId;
      }

      id = R.id.iv_type_screen;
      ImageView ivTypeScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeScreen == null) {
        break missingId;
      }

      id = R.id.layout_ai_search;
      // From here on the field names mix naming styles of the IDs (layout_ai_search but
      // layoutAiSummaryContent), so each R.id reference must match the layout spelling exactly.
      ConstraintLayout layoutAiSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutAiSearch == null) {
        break missingId;
      }

      id = R.id.layout_ai_summary;
      ConstraintLayout layoutAiSummary = ViewBindings.findChildViewById(rootView, id);
      if (layoutAiSummary == null) {
        break missingId;
      }

      id = R.id.layoutAiSummaryContent;
      RelativeLayout layoutAiSummaryContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutAiSummaryContent == null) {
        break missingId;
      }

      id = R.id.layoutAiSummaryDes;
      CardView layoutAiSummaryDes = ViewBindings.findChildViewById(rootView, id);
      if (layoutAiSummaryDes == null) {
        break missingId;
      }

      id = R.id.layoutAiSummarySwipeLayout;
      SwipeLayout layoutAiSummarySwipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (layoutAiSummarySwipeLayout == null) {
        break missingId;
      }

      id = R.id.layoutCloudEntryCard;
      ScrollView layoutCloudEntryCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutCloudEntryCard == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_filter;
      HorizontalScrollView layoutFilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilter == null) {
        break missingId;
      }

      id = R.id.layout_select_date;
      LinearLayout layoutSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectDate == null) {
        break missingId;
      }

      // No lookup and no null check: the root itself is used. If the root is not a RelativeLayout
      // this cast throws ClassCastException, and that happens only after every earlier lookup has
      // succeeded.
      RelativeLayout llAll = (RelativeLayout) rootView;

      id = R.id.ll_select_msg_type;
      LinearLayout llSelectMsgType = ViewBindings.findChildViewById(rootView, id);
      if (llSelectMsgType == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh_view;
      // The same class rule applies to library views: the view found under this ID must be a
      // PullToRefreshRecyclerView.
      PullToRefreshRecyclerView pullToRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefreshView == null) {
        break missingId;
      }

      id = R.id.rl_delete;
      RelativeLayout rlDelete = ViewBindings.findChildViewById(rootView, id);
      if (rlDelete == null) {
        break missingId;
      }

      id = R.id.rl_playback_cloud_control;
      RelativeLayout rlPlaybackCloudControl = ViewBindings.findChildViewById(rootView, id);
      if (rlPlaybackCloudControl == null) {
        break missingId;
      }

      id = R.id.rl_time;
      FrameLayout rlTime = ViewBindings.findChildViewById(rootView, id);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.rv_day;
      RecyclerView rvDay = ViewBindings.findChildViewById(rootView, id);
      if (rvDay == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      // The refresh container must be of the androidx SwipeRefreshLayout class imported above.
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tr_line;
      // A ruler view from the base library, checked the same way as the standard widgets.
      VerticalRulerView trLine = ViewBindings.findChildViewById(rootView, id);
      if (trLine == null) {
        break missingId;
      }

      id = R.id.tvActiveBtn;
      TextView tvActiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveBtn == null) {
        break missingId;
      }

      id = R.id.tvAiSummary;
      TextView tvAiSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvAiSummary == null) {
        break missingId;
      }

      id = R.id.tv_all_call;
      // From here to the end, the remaining text views are checked in field order, so the first
      // absent one sets the reported ID.
      TextView tvAllCall = ViewBindings.findChildViewById(rootView, id);
      if (tvAllCall == null) {
        break missingId;
      }

      id = R.id.tv_cloud_event;
      TextView tvCloudEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvCloudEvent == null) {
        break missingId;
      }

      id = R.id.tvGuide;
      TextView tvGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide == null) {
        break missingId;
      }

      id = R.id.tv_missed_call;
      TextView tvMissedCall = ViewBindings.findChildViewById(rootView, id);
      if (tvMissedCall == null) {
        break missingId;
      }

      id = R.id.tv_msg_type;
      TextView tvMsgType = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgType == null) {
        break missingId;
      }

      id = R.id.tv_preview;
      TextView tvPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvPreview == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v1;
      // Typed as plain View, so only absence can make this check fail.
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v_call;
      // This ConstraintLayout must sit under the same root, although it can be nested at any
      // depth, since the search covers all descendants.
      ConstraintLayout vCall = ViewBindings.findChildViewById(rootView, id);
      if (vCall == null) {
        break missingId;
      }

      id = R.id.vp_playback;
      // The last lookup; control reaches the constructor only when all 50 ID lookups have returned
      // non-null views.
      ViewPager vpPlayback = ViewBindings.findChildViewById(rootView, id);
      if (vpPlayback == null) {
        break missingId;
      }

      // The root is cast a second time here; it is the same object already stored in llAll, so
      // getRoot() and llAll agree.
      return new FragmentCameraControlPlaybackCloudNewBinding((RelativeLayout) rootView, barrier,
          clPreview, clSwitchModePanel, dateTitle, edit, flFilter, guideView3, indicator, iv,
          ivAiSearch, ivAiSearchBeta, ivAiSummary, ivAiSummaryDelete, ivCameraPlaybackEventSwitchRuler,
          ivDelete, ivPreview, ivScale, ivSelectType, ivTypeScreen, layoutAiSearch, layoutAiSummary,
          layoutAiSummaryContent, layoutAiSummaryDes, layoutAiSummarySwipeLayout,
          layoutCloudEntryCard, layoutContent, layoutFilter, layoutSelectDate, llAll,
          llSelectMsgType, pullToRefreshView, rlDelete, rlPlaybackCloudControl, rlTime, rvDay,
          swipeRefreshLayout, trLine, tvActiveBtn, tvAiSummary, tvAllCall, tvCloudEvent, tvGuide,
          tvMissedCall, tvMsgType, tvPreview, tvTime, v1, v2, vCall, vpPlayback);
    }
    // Reached only through a break, and id then holds the ID of the first missing view.
    // getResourceName turns it into the package:type/entry form, for example ending in id/tv_time
    // when that view is absent, and it throws Resources.NotFoundException if the ID is unknown to
    // the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the layout mismatch as a NullPointerException whose message names the missing view,
    // so a failure points to the exact ID to restore in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
