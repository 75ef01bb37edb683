/*
 * Fills BaseControlPlaybackFragment's view fields from a root view and connects iv_close to
 * closeAlarmList; unbind reverses both. Every lookup is optional, so an id that is missing from
 * the layout leaves its field null rather than throwing, and the fragment checks most of these
 * views for null before using them.
 */
package com.dormelin.weeye.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormelin.weeye.R;

public class BaseControlPlaybackFragment_ViewBinding implements Unbinder {
  private BaseControlPlaybackFragment target;

  /**
   * Holds the view that got the click listener, so unbind can remove it.
   */
  private View closeView;

  @UiThread
  public BaseControlPlaybackFragment_ViewBinding(final BaseControlPlaybackFragment target,
      View source) {
    this.target = target;

    target.rl_alarm = Utils.findOptionalViewAsType(source, R.id.rl_alarm, "field 'rl_alarm'", RelativeLayout.class);
    target.iv_close_screen = Utils.findOptionalViewAsType(source, R.id.iv_close_screen, "field 'iv_close_screen'", ImageView.class);
    target.iv_type = Utils.findOptionalViewAsType(source, R.id.iv_type, "field 'iv_type'", ImageView.class);
    target.iv_type_screen = Utils.findOptionalViewAsType(source, R.id.iv_type_screen, "field 'iv_type_screen'", ImageView.class);
    target.ll_type_screen = Utils.findOptionalViewAsType(source, R.id.ll_type_screen, "field 'll_type_screen'", LinearLayout.class);
    target.ll_type = Utils.findOptionalViewAsType(source, R.id.ll_type, "field 'll_type'", LinearLayout.class);
    target.tv_no_data = Utils.findOptionalViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    View view = source.findViewById(R.id.iv_close);
    if (view != null) {
      closeView = view;
      // The debouncing listener lets only one click through at a time before calling
      // closeAlarmList.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.closeAlarmList();
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseControlPlaybackFragment target = this.target;
    // A second unbind throws, because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_alarm = null;
    target.iv_close_screen = null;
    target.iv_type = null;
    target.iv_type_screen = null;
    target.ll_type_screen = null;
    target.ll_type = null;
    target.tv_no_data = null;

    if (closeView != null) {
      closeView.setOnClickListener(null);
      closeView = null;
    }
  }
}
