/*
 * Extends the base binding for PlaybackSdFragment: the super constructor binds the shared fields
 * first, then the alarm list and the alarm-time text are bound, and a click on the rl_alarm
 * container goes to onClickView. unbind clears this class's fields and listener, then calls super
 * to clear the shared ones.
 */
package com.dormelin.weeye.view.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormelin.weeye.R;

public class PlaybackSdFragment_ViewBinding extends PlaybackFragment_ViewBinding {
    /**
     * Kept separately, typed as the subclass, so this class can reach rv_alarm_list and
     * tv_alarm_time; the base class keeps its own reference.
     */
    private PlaybackSdFragment target;

    private View view1353;

    public PlaybackSdFragment_ViewBinding(final PlaybackSdFragment target, View source) {
        super(target, source);

        this.target = target;

        target.rv_alarm_list = Utils.findOptionalViewAsType(source, R.id.rv_alarm_list, "field 'rv_alarm_list'", RecyclerView.class);
        target.tv_alarm_time = Utils.findOptionalViewAsType(source, R.id.tv_alarm_time, "field 'tv_alarm_time'", TextView.class);
        View view;
        // rl_alarm is already bound as a field by the super constructor; here it also gets a click
        // listener.
        view = source.findViewById(R.id.rl_alarm);
        if (view != null) {
            view1353 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClickView(p0);
                }
            });
        }
    }

    @Override
    public void unbind() {
        PlaybackSdFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_alarm_list = null;
        target.tv_alarm_time = null;

        if (view1353 != null) {
            view1353.setOnClickListener(null);
            view1353 = null;
        }

        // Runs last so the shared fields are cleared after this class's own; this class's check
        // throws first on a repeat call.
        super.unbind();
    }
}
