/*
 * Exposes every view of the fragment_life_report_day layout through typed final fields, so a
 * screen can reach its charts, seek bars, progress indicators and text labels without repeated
 * lookups. Control runs from either inflate overload into bind, which searches the inflated tree
 * for each required child and then passes all of them, with the root, to the private constructor.
 * The root must be a LinearLayout and all 43 child ids must be present; the first absent one stops
 * construction with a NullPointerException naming that id. Once built, the object holds no other
 * state and only hands back the references it was given.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.fenrofen.base.view.widget.ColorRingView;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.chart.sleepview.SleepView;

/**
 * Instances come only from bind, directly or through inflate, so any binding that exists had every
 * one of its view fields found.
 */
public final class FragmentLifeReportDayBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; bind casts it to LinearLayout, so the layout's
   * root element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like each public field below, this is set once in the constructor from a successful lookup in
   * bind and never reassigned, so callers need no null check.
   */
  @NonNull
  public final ImageView ivDataLeft;

  @NonNull
  public final ImageView ivDataRight;

  @NonNull
  public final LinearLayout layoutBreathe;

  @NonNull
  public final LinearLayout layoutHeartrate;

  @NonNull
  public final ConstraintLayout layoutSleep;

  @NonNull
  public final ConstraintLayout layoutTag;

  @NonNull
  public final LineChart lcBreathe;

  @NonNull
  public final LineChart lcHeartrate;

  /**
   * Progress indicators, seek bars and charts are bound the same way as the text labels; nothing
   * in this class sets their values or listeners.
   */
  @NonNull
  public final LinearProgressIndicator lpiAwake;

  @NonNull
  public final LinearProgressIndicator lpiSleepDeep;

  @NonNull
  public final LinearProgressIndicator lpiSleepLight;

  /**
   * ColorRingView comes from a separate base library package, and SleepView from this app's chart
   * package; the layout must declare these exact classes, or subclasses, at their ids or the typed
   * lookup in bind fails.
   */
  @NonNull
  public final ColorRingView ringView;

  @NonNull
  public final SeekBar sbBreathe;

  @NonNull
  public final SeekBar sbHeartrate;

  @NonNull
  public final SeekBar sbSleep;

  @NonNull
  public final SleepView sleepView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvBreatheAvg;

  @NonNull
  public final TextView tvBreatheMax;

  @NonNull
  public final TextView tvBreatheMin;

  @NonNull
  public final TextView tvBreatheMore;

  @NonNull
  public final TextView tvBreatheTip;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvHeartrateAvg;

  @NonNull
  public final TextView tvHeartrateMax;

  @NonNull
  public final TextView tvHeartrateMin;

  @NonNull
  public final TextView tvHeartrateMore;

  @NonNull
  public final TextView tvHeartrateTip;

  @NonNull
  public final TextView tvPercentSleepDeep;

  @NonNull
  public final TextView tvPercentSleepLight;

  @NonNull
  public final TextView tvSelectTime;

  @NonNull
  public final TextView tvSleepTime;

  @NonNull
  public final TextView tvTagSleepDeep;

  @NonNull
  public final TextView tvTagSleepLight;

  @NonNull
  public final TextView tvTimeAwake;

  @NonNull
  public final TextView tvTimeSleepDeep;

  @NonNull
  public final TextView tvTimeSleepLight;

  @NonNull
  public final TextView tvTotalCry;

  @NonNull
  public final TextView tvTotalDown;

  @NonNull
  public final TextView tvTotalMove;

  @NonNull
  public final TextView tvTotalSleep;

  /**
   * Private, so bind is the only caller; the parameter order must stay in step with the argument
   * list at the end of bind, because many neighbouring parameters share a type and a swap would
   * still compile but wire the wrong view to a field.
   */
  private FragmentLifeReportDayBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDataLeft,
      @NonNull ImageView ivDataRight, @NonNull LinearLayout layoutBreathe,
      @NonNull LinearLayout layoutHeartrate, @NonNull ConstraintLayout layoutSleep,
      @NonNull ConstraintLayout layoutTag, @NonNull LineChart lcBreathe,
      @NonNull LineChart lcHeartrate, @NonNull LinearProgressIndicator lpiAwake,
      @NonNull LinearProgressIndicator lpiSleepDeep, @NonNull LinearProgressIndicator lpiSleepLight,
      @NonNull ColorRingView ringView, @NonNull SeekBar sbBreathe, @NonNull SeekBar sbHeartrate,
      @NonNull SeekBar sbSleep, @NonNull SleepView sleepView, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tvBreatheAvg,
      @NonNull TextView tvBreatheMax, @NonNull TextView tvBreatheMin,
      @NonNull TextView tvBreatheMore, @NonNull TextView tvBreatheTip, @NonNull TextView tvData,
      @NonNull TextView tvHeartrateAvg, @NonNull TextView tvHeartrateMax,
      @NonNull TextView tvHeartrateMin, @NonNull TextView tvHeartrateMore,
      @NonNull TextView tvHeartrateTip, @NonNull TextView tvPercentSleepDeep,
      @NonNull TextView tvPercentSleepLight, @NonNull TextView tvSelectTime,
      @NonNull TextView tvSleepTime, @NonNull TextView tvTagSleepDeep,
      @NonNull TextView tvTagSleepLight, @NonNull TextView tvTimeAwake,
      @NonNull TextView tvTimeSleepDeep, @NonNull TextView tvTimeSleepLight,
      @NonNull TextView tvTotalCry, @NonNull TextView tvTotalDown, @NonNull TextView tvTotalMove,
      @NonNull TextView tvTotalSleep) {
    // Plain assignments with no checks of their own; the constructor relies on bind having already
    // rejected every null.
    this.rootView = rootView;
    this.ivDataLeft = ivDataLeft;
    this.ivDataRight = ivDataRight;
    this.layoutBreathe = layoutBreathe;
    this.layoutHeartrate = layoutHeartrate;
    this.layoutSleep = layoutSleep;
    this.layoutTag = layoutTag;
    this.lcBreathe = lcBreathe;
    this.lcHeartrate = lcHeartrate;
    this.lpiAwake = lpiAwake;
    this.lpiSleepDeep = lpiSleepDeep;
    this.lpiSleepLight = lpiSleepLight;
    this.ringView = ringView;
    this.sbBreathe = sbBreathe;
    this.sbHeartrate = sbHeartrate;
    this.sbSleep = sbSleep;
    this.sleepView = sleepView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvBreatheAvg = tvBreatheAvg;
    this.tvBreatheMax = tvBreatheMax;
    this.tvBreatheMin = tvBreatheMin;
    this.tvBreatheMore = tvBreatheMore;
    this.tvBreatheTip = tvBreatheTip;
    this.tvData = tvData;
    this.tvHeartrateAvg = tvHeartrateAvg;
    this.tvHeartrateMax = tvHeartrateMax;
    this.tvHeartrateMin = tvHeartrateMin;
    this.tvHeartrateMore = tvHeartrateMore;
    this.tvHeartrateTip = tvHeartrateTip;
    this.tvPercentSleepDeep = tvPercentSleepDeep;
    this.tvPercentSleepLight = tvPercentSleepLight;
    this.tvSelectTime = tvSelectTime;
    this.tvSleepTime = tvSleepTime;
    this.tvTagSleepDeep = tvTagSleepDeep;
    this.tvTagSleepLight = tvTagSleepLight;
    this.tvTimeAwake = tvTimeAwake;
    this.tvTimeSleepDeep = tvTimeSleepDeep;
    this.tvTimeSleepLight = tvTimeSleepLight;
    this.tvTotalCry = tvTotalCry;
    this.tvTotalDown = tvTotalDown;
    this.tvTotalMove = tvTotalMove;
    this.tvTotalSleep = tvTotalSleep;
  }

  /**
   * Returns the exact LinearLayout handed to bind, typed narrower than the View that the
   * ViewBinding interface declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater has nothing to build layout params from and the
   * root's layout_ attributes from the XML are dropped.
   */
  @NonNull
  public static FragmentLifeReportDayBinding inflate(@NonNull LayoutInflater inflater) {
    // With parent null and attachToParent false, the attach branch in the overload below never
    // runs for this call.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLifeReportDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies LayoutParams for the root;
    // attaching is done by hand below, which keeps the returned view the layout root rather than
    // parent.
    View root = inflater.inflate(R.layout.fragment_life_report_day, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view throws while root is already added to
    // parent.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout: each child is found among its descendants through
   * ViewBindings.findChildViewById, and the cast at construction needs it to be a LinearLayout,
   * otherwise a ClassCastException is thrown.
   */
  @NonNull
  public static FragmentLifeReportDayBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block stands in for deep nesting: a break skips construction and lands on the
    // error path with id still holding the id that failed.
    missingId: {
      id = R.id.iv_data_left;
      // findChildViewById is generic and its result is cast to the declared type on assignment, so
      // a view of another class at this id throws ClassCastException instead of breaking out.
      ImageView ivDataLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivDataLeft == null) {
        break missingId;
      }

      // The order of lookups only decides which id is reported: if both iv_data_right and tv_data
      // were missing, the message names iv_data_right because it is checked first.
      id = R.id.iv_data_right;
      ImageView ivDataRight = ViewBindings.findChildViewById(rootView, id);
      if (ivDataRight == null) {
        break missingId;
      }

      id = R.id.layout_breathe;
      LinearLayout layoutBreathe = ViewBindings.findChildViewById(rootView, id);
      if (layoutBreathe == null) {
        break missingId;
      }

      id = R.id.layout_heartrate;
      LinearLayout layoutHeartrate = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeartrate == null) {
        break missingId;
      }

      id = R.id.layout_sleep;
      ConstraintLayout layoutSleep = ViewBindings.findChildViewById(rootView, id);
      if (layoutSleep == null) {
        break missingId;
      }

      id = R.id.layout_tag;
      ConstraintLayout layoutTag = ViewBindings.findChildViewById(rootView, id);
      if (layoutTag == null) {
        break missingId;
      }

      id = R.id.lc_breathe;
      LineChart lcBreathe = ViewBindings.findChildViewById(rootView, id);
      if (lcBreathe == null) {
        break missingId;
      }

      id = R.id.lc_heartrate;
      LineChart lcHeartrate = ViewBindings.findChildViewById(rootView, id);
      if (lcHeartrate == null) {
        break missingId;
      }

      id = R.id.lpi_awake;
      LinearProgressIndicator lpiAwake = ViewBindings.findChildViewById(rootView, id);
      if (lpiAwake == null) {
        break missingId;
      }

      id = R.id.lpi_sleep_deep;
      LinearProgressIndicator lpiSleepDeep = ViewBindings.findChildViewById(rootView, id);
      if (lpiSleepDeep == null) {
        break missingId;
      }

      id = R.id.lpi_sleep_light;
      LinearProgressIndicator lpiSleepLight = ViewBindings.findChildViewById(rootView, id);
      if (lpiSleepLight == null) {
        break missingId;
      }

      // Custom view type from another package; same null check as the platform views, no extra
      // handling.
      id = R.id.ring_view;
      ColorRingView ringView = ViewBindings.findChildViewById(rootView, id);
      if (ringView == null) {
        break missingId;
      }

      id = R.id.sb_breathe;
      SeekBar sbBreathe = ViewBindings.findChildViewById(rootView, id);
      if (sbBreathe == null) {
        break missingId;
      }

      id = R.id.sb_heartrate;
      SeekBar sbHeartrate = ViewBindings.findChildViewById(rootView, id);
      if (sbHeartrate == null) {
        break missingId;
      }

      id = R.id.sb_sleep;
      SeekBar sbSleep = ViewBindings.findChildViewById(rootView, id);
      if (sbSleep == null) {
        break missingId;
      }

      // The sleep chart is looked up by the same rule; a layout variant without sleep_view fails
      // here even if every earlier id exists.
      id = R.id.sleep_view;
      SleepView sleepView = ViewBindings.findChildViewById(rootView, id);
      if (sleepView == null) {
        break missingId;
      }

      // These three ids are required like the rest; a layout that drops any of them cannot be
      // bound at all.
      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_breathe_avg;
      TextView tvBreatheAvg = ViewBindings.findChildViewById(rootView, id);
      if (tvBreatheAvg == null) {
        break missingId;
      }

      id = R.id.tv_breathe_max;
      TextView tvBreatheMax = ViewBindings.findChildViewById(rootView, id);
      if (tvBreatheMax == null) {
        break missingId;
      }

      id = R.id.tv_breathe_min;
      TextView tvBreatheMin = ViewBindings.findChildViewById(rootView, id);
      if (tvBreatheMin == null) {
        break missingId;
      }

      id = R.id.tv_breathe_more;
      TextView tvBreatheMore = ViewBindings.findChildViewById(rootView, id);
      if (tvBreatheMore == null) {
        break missingId;
      }

      id = R.id.tv_breathe_tip;
      TextView tvBreatheTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBreatheTip == null) {
        break missingId;
      }

      id = R.id.tv_data;
      TextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_heartrate_avg;
      TextView tvHeartrateAvg = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartrateAvg == null) {
        break missingId;
      }

      id = R.id.tv_heartrate_max;
      TextView tvHeartrateMax = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartrateMax == null) {
        break missingId;
      }

      id = R.id.tv_heartrate_min;
      TextView tvHeartrateMin = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartrateMin == null) {
        break missingId;
      }

      id = R.id.tv_heartrate_more;
      TextView tvHeartrateMore = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartrateMore == null) {
        break missingId;
      }

      id = R.id.tv_heartrate_tip;
      TextView tvHeartrateTip = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartrateTip == null) {
        break missingId;
      }

      id = R.id.tv_percent_sleep_deep;
      TextView tvPercentSleepDeep = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentSleepDeep == null) {
        break missingId;
      }

      id = R.id.tv_percent_sleep_light;
      TextView tvPercentSleepLight = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentSleepLight == null) {
        break missingId;
      }

      // Lookups continue in field order; each check depends on no earlier result except that all
      // earlier ones passed.
      id = R.id.tv_select_time;
      TextView tvSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTime == null) {
        break missingId;
      }

      id = R.id.tv_sleep_time;
      TextView tvSleepTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepTime == null) {
        break missingId;
      }

      id = R.id.tv_tag_sleep_deep;
      TextView tvTagSleepDeep = ViewBindings.findChildViewById(rootView, id);
      if (tvTagSleepDeep == null) {
        break missingId;
      }

      id = R.id.tv_tag_sleep_light;
      TextView tvTagSleepLight = ViewBindings.findChildViewById(rootView, id);
      if (tvTagSleepLight == null) {
        break missingId;
      }

      id = R.id.tv_time_awake;
      TextView tvTimeAwake = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeAwake == null) {
        break missingId;
      }

      id = R.id.tv_time_sleep_deep;
      TextView tvTimeSleepDeep = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSleepDeep == null) {
        break missingId;
      }

      id = R.id.tv_time_sleep_light;
      TextView tvTimeSleepLight = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSleepLight == null) {
        break missingId;
      }

      // Each of the four totals labels is mandatory in the same way as the charts.
      id = R.id.tv_total_cry;
      TextView tvTotalCry = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCry == null) {
        break missingId;
      }

      id = R.id.tv_total_down;
      TextView tvTotalDown = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDown == null) {
        break missingId;
      }

      id = R.id.tv_total_move;
      TextView tvTotalMove = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMove == null) {
        break missingId;
      }

      // Last lookup; once it passes, all 43 children exist and control falls through to the return
      // below instead of the error path.
      id = R.id.tv_total_sleep;
      TextView tvTotalSleep = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSleep == null) {
        break missingId;
      }

      // The only successful exit. rootView is cast here, after all lookups, so a wrong root type
      // fails with ClassCastException only after every child id has been found.
      return new FragmentLifeReportDayBinding((LinearLayout) rootView, ivDataLeft, ivDataRight,
          layoutBreathe, layoutHeartrate, layoutSleep, layoutTag, lcBreathe, lcHeartrate, lpiAwake,
          lpiSleepDeep, lpiSleepLight, ringView, sbBreathe, sbHeartrate, sbSleep, sleepView, tv1,
          tv2, tv3, tvBreatheAvg, tvBreatheMax, tvBreatheMin, tvBreatheMore, tvBreatheTip, tvData,
          tvHeartrateAvg, tvHeartrateMax, tvHeartrateMin, tvHeartrateMore, tvHeartrateTip,
          tvPercentSleepDeep, tvPercentSleepLight, tvSelectTime, tvSleepTime, tvTagSleepDeep,
          tvTagSleepLight, tvTimeAwake, tvTimeSleepDeep, tvTimeSleepLight, tvTotalCry, tvTotalDown,
          tvTotalMove, tvTotalSleep);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry name, so a missing tv_total_sleep gives a message ending in
    // ":id/tv_total_sleep".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever gets a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
