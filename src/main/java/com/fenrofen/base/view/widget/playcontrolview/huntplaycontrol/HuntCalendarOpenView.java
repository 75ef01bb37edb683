/*
 * Fixed calendar control whose text and icon are set once in the constructor and which is always
 * enabled. A click asks the PlayControlImp to show the calendar view and does nothing when none is
 * set. It keeps no state of its own.
 */
package com.fenrofen.base.view.widget.playcontrolview.huntplaycontrol;

import android.content.Context;

import androidx.core.content.res.ResourcesCompat;

import com.fenrofen.base.R;
import com.fenrofen.base.view.widget.playcontrolview.BaseHuntPlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;

public class HuntCalendarOpenView extends BaseHuntPlayControlView {

    public HuntCalendarOpenView(Context context, BasePlayControlView.ViewStyle deviceStyle, PlayControlImp playControlImp) {
        super(context, "CalendarOpenView", deviceStyle, playControlImp);
        initView();
    }

    /**
     * Public, so calling it again re-applies the text and icon, sets enabled to true and replaces
     * the click listener rather than adding a second one.
     */
    public void initView() {
        tvPlayControl.setText(getContext().getString(R.string.device_playback_calendar));
        tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.btn_style_calendar_new, null), null, null);
        tvPlayControl.setEnabled(true);
        tvPlayControl.setOnClickListener(view -> {
            if (getPlayControlImp() != null) {
                getPlayControlImp().showCalendarView();
            }

        });
    }
}
