/*
 * Binds ChimeApConnectActivity's annotated fields to views in its layout. Clicks on the sound icon
 * go to playSound, and clicks on the Next button go to goWifiSettingActivity. The constructor
 * fills every field in one pass. unbind reverses this by clearing the fields and detaching both
 * click listeners, and it may run only once.
 */
package com.dormelin.weeye.view.activity.add;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.dormelin.weeye.R;

public class ChimeApConnectActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Cleared by unbind; a null value afterwards marks the binding as already released.
     */
    private ChimeApConnectActivity target;

    /**
     * view2131297237 and view2131298122 keep the two clickable views so that unbind can remove
     * their listeners.
     */
    private View view2131297237;
    private View view2131298122;

    /**
     * Uses the window's decor view as the search root, so the layout must already be set; onCreate
     * does this before ButterKnife.bind.
     */
    public ChimeApConnectActivity_ViewBinding(ChimeApConnectActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ChimeApConnectActivity_ViewBinding(final ChimeApConnectActivity target, View source) {
        super(target, source);

        this.target = target;

        target.sdvSketch = Utils.findRequiredViewAsType(source, R.id.sdv_sketch, "field 'sdvSketch'", SimpleDraweeView.class);
        View view = Utils.findRequiredView(source, R.id.iv_play_sound, "field 'ivPlaySound' and method 'playSound'");
        target.ivPlaySound = Utils.castView(view, R.id.iv_play_sound, "field 'ivPlaySound'", ImageView.class);
        view2131297237 = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap reaches
        // playSound only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.playSound();
            }
        });
        target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
        target.loadingDialogImg = Utils.findRequiredViewAsType(source, R.id.loading_dialog_img, "field 'loadingDialogImg'", ProgressBar.class);
        target.loadingOkImg = Utils.findRequiredViewAsType(source, R.id.loading_ok_img, "field 'loadingOkImg'", ImageView.class);
        target.loadingFailedImg = Utils.findRequiredViewAsType(source, R.id.loading_failed_img, "field 'loadingFailedImg'", ImageView.class);
        View view2 = Utils.findRequiredView(source, R.id.pps_next, "field 'ppsNext' and method 'goWifiSettingActivity'");
        target.ppsNext = Utils.castView(view2, R.id.pps_next, "field 'ppsNext'", TextView.class);
        view2131298122 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goWifiSettingActivity();
            }
        });
    }

    /**
     * A second call throws IllegalStateException, because target was set to null on the first
     * call. This class's own fields and listeners are cleared before super.unbind releases the
     * base class bindings.
     */
    @Override
    public void unbind() {
        ChimeApConnectActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.sdvSketch = null;
        target.ivPlaySound = null;
        target.tvDes = null;
        target.loadingDialogImg = null;
        target.loadingOkImg = null;
        target.loadingFailedImg = null;
        target.ppsNext = null;

        view2131297237.setOnClickListener(null);
        view2131297237 = null;
        view2131298122.setOnClickListener(null);
        view2131298122 = null;

        super.unbind();
    }
}
