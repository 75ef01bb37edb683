/*
 * Binds PlaybackFragment's view fields and close button to a root view with optional lookups, so
 * an id that is missing leaves the field null instead of throwing. The constructor fills the
 * fields and adds a click listener on iv_close that calls closeAlarmList and ignores rapid repeat
 * taps. unbind undoes this: it clears the fields and the listener, and calling it a second time
 * throws IllegalStateException.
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

public class PlaybackFragment_ViewBinding implements Unbinder {
    private PlaybackFragment target;

    /**
     * Keeps the close view so unbind can remove its listener.
     */
    private View view1351;

    public PlaybackFragment_ViewBinding(final PlaybackFragment target, View source) {
        this.target = target;

        target.rl_alarm = Utils.findOptionalViewAsType(source, R.id.rl_alarm, "field 'rl_alarm'", RelativeLayout.class);
        target.iv_close_screen = Utils.findOptionalViewAsType(source, R.id.iv_close_screen, "field 'iv_close_screen'", ImageView.class);
        target.iv_type = Utils.findOptionalViewAsType(source, R.id.iv_type, "field 'iv_type'", ImageView.class);
        target.iv_type_screen = Utils.findOptionalViewAsType(source, R.id.iv_type_screen, "field 'iv_type_screen'", ImageView.class);
        target.ll_type_screen = Utils.findOptionalViewAsType(source, R.id.ll_type_screen, "field 'll_type_screen'", LinearLayout.class);
        target.iv_event_sort = Utils.findOptionalViewAsType(source, R.id.iv_event_sort, "field 'iv_event_sort'", ImageView.class);
        target.ll_type = Utils.findOptionalViewAsType(source, R.id.ll_type, "field 'll_type'", LinearLayout.class);
        target.tv_no_data = Utils.findOptionalViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
        View view;
        view = source.findViewById(R.id.iv_close);
        if (view != null) {
            view1351 = view;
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
        PlaybackFragment target = this.target;
        // Clearing target first is what makes a second unbind throw instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rl_alarm = null;
        target.iv_close_screen = null;
        target.iv_type = null;
        target.iv_type_screen = null;
        target.ll_type_screen = null;
        target.iv_event_sort = null;
        target.ll_type = null;
        target.tv_no_data = null;

        if (view1351 != null) {
            view1351.setOnClickListener(null);
            view1351 = null;
        }
    }
}
