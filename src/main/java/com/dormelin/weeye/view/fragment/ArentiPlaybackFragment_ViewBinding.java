/*
 * ButterKnife binder for ArentiPlaybackFragment: the constructor copies each optional view from
 * the source layout into the fragment's fields and wires the iv_close click to closeAlarmList.
 * unbind reverses this once by nulling those fields and removing the click listener; a second call
 * throws.
 */
package com.dormelin.weeye.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormelin.weeye.R;

public class ArentiPlaybackFragment_ViewBinding implements Unbinder {
  private ArentiPlaybackFragment target;

  /**
   * Kept so unbind can detach the click listener; stays null when the layout has no iv_close.
   */
  private View iv_close;

  public ArentiPlaybackFragment_ViewBinding(final ArentiPlaybackFragment target, View source) {
    this.target = target;

    View view;
    // Optional lookups leave a field null when the layout lacks that id, which is why the fragment
    // checks these views for null.
    target.rl_alarm = Utils.findOptionalViewAsType(source, R.id.rl_alarm, "field 'rl_alarm'", RelativeLayout.class);
    target.iv_close_screen = Utils.findOptionalViewAsType(source, R.id.iv_close_screen, "field 'iv_close_screen'", ImageView.class);
    target.iv_type = Utils.findOptionalViewAsType(source, R.id.iv_type, "field 'iv_type'", ImageView.class);
    target.iv_type_screen = Utils.findOptionalViewAsType(source, R.id.iv_type_screen, "field 'iv_type_screen'", ImageView.class);
    target.iv_event_sort = Utils.findOptionalViewAsType(source, R.id.iv_event_sort, "field 'iv_event_sort'", ImageView.class);
    target.ll_type_screen = Utils.findOptionalViewAsType(source, R.id.ll_type_screen, "field 'll_type_screen'", LinearLayout.class);
    target.ll_type = Utils.findOptionalViewAsType(source, R.id.ll_type, "field 'll_type'", LinearLayout.class);
    target.tv_no_data = Utils.findOptionalViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    view = source.findViewById(R.id.iv_close);
    if (view != null) {
      iv_close = view;
      // The debouncing listener ignores rapid repeat clicks before calling closeAlarmList.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.closeAlarmList();
        }
      });
    }
  }

  @Override
  public void unbind() {
    ArentiPlaybackFragment target = this.target;
    // Clearing target first makes any later call fail here instead of unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_alarm = null;
    target.iv_close_screen = null;
    target.iv_type = null;
    target.iv_type_screen = null;
    target.iv_event_sort = null;
    target.ll_type_screen = null;
    target.ll_type = null;
    target.tv_no_data = null;

    if (iv_close != null) {
      iv_close.setOnClickListener(null);
      iv_close = null;
    }
  }
}
