/*
 * Connects MainMsgShareFragment_1 to its layout: the constructor looks up the two red-dot views
 * and the two share entries, and wires each entry's click to the fragment method. unbind undoes
 * all of this and may run only once.
 */
package com.dormelin.weeye.view.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormelin.weeye.R;

public class MainMsgShareFragment_1_ViewBinding implements Unbinder {
    private MainMsgShareFragment_1 target;

    /**
     * Kept only so unbind can detach the click listener from the device entry.
     */
    private View view3931;
    private View view3943;

    @UiThread
    public MainMsgShareFragment_1_ViewBinding(final MainMsgShareFragment_1 target, View source) {
        this.target = target;

        View view;
        target.deviceRedDot = Utils.findRequiredView(source, R.id.v_red_dot_device, "field 'deviceRedDot'");
        target.homeRedDot = Utils.findRequiredView(source, R.id.v_red_dot_home, "field 'homeRedDot'");
        // findRequiredView throws if the id is absent, and its message names the method needing
        // it.
        view = Utils.findRequiredView(source, R.id.v_device_share, "method 'onDeviceShareClick'");
        view3931 = view;
        // A debouncing listener, so rapid taps do not each start NewMsgActivity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDeviceShareClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.v_home_share, "method 'onHomeShareClick'");
        view3943 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onHomeShareClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MainMsgShareFragment_1 target = this.target;
        // A second unbind fails here, before any field is cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.deviceRedDot = null;
        target.homeRedDot = null;

        // Detaching the listeners drops the anonymous classes' hold on the fragment.
        view3931.setOnClickListener(null);
        view3931 = null;
        view3943.setOnClickListener(null);
        view3943 = null;
    }
}
