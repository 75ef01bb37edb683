/*
 * Connects MainMsgShareFragment to its layout. The constructor looks up the two red-dot views,
 * then wires clicks on the device entry, home entry and help icon to the fragment's three
 * handlers. unbind clears the fragment's fields, detaches each listener and may run only once.
 */
package com.dormelin.weeye.view.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormelin.weeye.R;

public class MainMsgShareFragment_ViewBinding implements Unbinder {
    private MainMsgShareFragment target;

    /**
     * view3931, view3943 and view2835 keep the clickable views so unbind can detach their
     * listeners.
     */
    private View view3931;
    private View view3943;
    private View view2835;

    @UiThread
    public MainMsgShareFragment_ViewBinding(final MainMsgShareFragment target, View source) {
        this.target = target;

        View view;
        target.deviceRedDot = Utils.findRequiredView(source, R.id.v_red_dot_device, "field 'deviceRedDot'");
        target.homeRedDot = Utils.findRequiredView(source, R.id.v_red_dot_home, "field 'homeRedDot'");
        view = Utils.findRequiredView(source, R.id.v_device_share, "method 'onDeviceShareClick'");
        view3931 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDeviceShareClick();
            }
        });
        // v_home_share is required here even though the fragment may hide it later; hiding keeps
        // the view and its listener.
        view = Utils.findRequiredView(source, R.id.v_home_share, "method 'onHomeShareClick'");
        view3943 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onHomeShareClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_msg_help, "method 'onMsgHelpClick'");
        view2835 = view;
        // Debounced like the entries, so a quick double tap on the help icon opens the dialog
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMsgHelpClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MainMsgShareFragment target = this.target;
        // A repeat call fails here before touching any field, which keeps the clearing below to a
        // single pass.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.deviceRedDot = null;
        target.homeRedDot = null;

        // Detaching all three listeners frees the fragment from the views' anonymous classes.
        view3931.setOnClickListener(null);
        view3931 = null;
        view3943.setOnClickListener(null);
        view3943 = null;
        view2835.setOnClickListener(null);
        view2835 = null;
    }
}
