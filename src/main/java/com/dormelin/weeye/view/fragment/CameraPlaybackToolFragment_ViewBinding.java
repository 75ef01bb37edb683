/*
 * Binds the views of a camera playback toolbar layout to fields of CameraPlaybackToolFragment
 * using ButterKnife. It also routes clicks on twelve of those views to the fragment's single
 * OnClickView method. The constructor finds each view in the source tree and casts it where the
 * field needs a narrower type. It stores the view on the fragment and keeps its own reference to
 * every clickable view so the listener can be removed later. unbind undoes both halves: it nulls
 * the fragment's fields and clears each listener, and it may run only once per binding.
 */
package com.dormelin.weeye.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormelin.weeye.R;

public class CameraPlaybackToolFragment_ViewBinding implements Unbinder {
    /**
     * Fragment that receives the bindings; set to null by unbind, which is how a second unbind is
     * detected.
     */
    private CameraPlaybackToolFragment target;

    /**
     * Clickable views kept from the constructor, one per field, so unbind can remove the listener
     * from exactly the views that received one.
     */
    private View view2131297287;
    private View view2131297260;
    private View view2131297105;
    private View view2131297123;
    private View view2131296886;
    private View view2131296720;
    private View view2131296711;
    private View view2131296622;
    private View view2131297299;
    private View view2131298934;
    private View view2131298944;
    private View view2131297005;

    /**
     * source must be the inflated root that contains every id below. findRequiredView throws
     * IllegalStateException naming the field and method when an id is absent, and castView throws
     * when a view is not of the requested class. A layout change that drops or retypes one of
     * these views therefore fails here rather than later.
     */
    public CameraPlaybackToolFragment_ViewBinding(final CameraPlaybackToolFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_mode, "field 'tv_mode' and method 'OnClickView'");
        target.tv_mode = Utils.castView(view, R.id.tv_mode, "field 'tv_mode'", TextView.class);
        view2131297287 = view;
        // DebouncingOnClickListener ignores a click that arrives right after another one, so a
        // quick double tap reaches OnClickView once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All twelve listeners call the same method with the clicked view, so the fragment
                // must tell the buttons apart by the view's id.
                target.OnClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_mode_l, "field 'tv_mode_l' and method 'OnClickView'");
        target.tv_mode_l = Utils.castView(view, R.id.tv_mode_l, "field 'tv_mode_l'", TextView.class);
        view2131297260 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_record_l, "field 'iv_record_l' and method 'OnClickView'");
        target.iv_record_l = Utils.castView(view, R.id.iv_record_l, "field 'iv_record_l'", ImageView.class);
        view2131297105 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_snap_l, "field 'iv_snap_l' and method 'OnClickView'");
        target.iv_snap_l = Utils.castView(view, R.id.iv_snap_l, "field 'iv_snap_l'", ImageView.class);
        view2131297123 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_voice_l, "field 'iv_voice_l' and method 'OnClickView'");
        target.iv_voice_l = Utils.castView(view, R.id.iv_voice_l, "field 'iv_voice_l'", ImageView.class);
        view2131296886 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_full_screen, "field 'iv_full_screen' and method 'OnClickView'");
        target.iv_full_screen = Utils.castView(view, R.id.iv_full_screen, "field 'iv_full_screen'", ImageView.class);
        view2131296720 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_tool_l, "field 'll_tool_l' and method 'OnClickView'");
        // ll_tool_l is stored without castView, so the field receives the plain View; the same
        // holds for iv_calendar below.
        target.ll_tool_l = view;
        view2131296711 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickView(p0);
            }
        });
        // ll_tool is only bound, with no click listener, so no view reference is kept for it and
        // unbind only nulls its field.
        target.ll_tool = Utils.findRequiredView(source, R.id.ll_tool, "field 'll_tool'");
        view = Utils.findRequiredView(source, R.id.iv_calendar, "field 'iv_calendar' and method 'OnClickView'");
        target.iv_calendar = view;
        view2131296622 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_voice, "field 'iv_voice' and method 'OnClickView'");
        target.iv_voice = Utils.castView(view, R.id.iv_voice, "field 'iv_voice'", ImageView.class);
        view2131297299 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickView(p0);
            }
        });
        // The field here is speedIv while the id is iv_speed, and the view is cast to TextView,
        // not ImageView; the landscape pair below follows the same pattern.
        view = Utils.findRequiredView(source, R.id.iv_speed, "field 'speedIv' and method 'OnClickView'");
        target.speedIv = Utils.castView(view, R.id.iv_speed, "field 'speedIv'", TextView.class);
        view2131298934 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_speed_l, "field 'speedIvLand' and method 'OnClickView'");
        target.speedIvLand = Utils.castView(view, R.id.iv_speed_l, "field 'speedIvLand'", TextView.class);
        view2131298944 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_reset_screen, "field 'iv_reset_screen' and method 'OnClickView'");
        target.iv_reset_screen = Utils.castView(view, R.id.iv_reset_screen, "field 'iv_reset_screen'", ImageView.class);
        view2131297005 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickView(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CameraPlaybackToolFragment target = this.target;
        // A second unbind on the same binding fails here, because target was set to null the first
        // time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field resets, which go through the local copy, so the check above
        // catches any later call.
        this.target = null;

        // Nulling the fragment's fields lets the view tree be released while the fragment object
        // lives on; ll_tool is included although it has no listener.
        target.tv_mode = null;
        target.tv_mode_l = null;
        target.iv_record_l = null;
        target.iv_snap_l = null;
        target.iv_voice_l = null;
        target.iv_full_screen = null;
        target.ll_tool_l = null;
        target.ll_tool = null;
        target.iv_calendar = null;
        target.iv_voice = null;
        target.speedIv = null;
        target.speedIvLand = null;
        target.iv_reset_screen = null;

        // Removing each listener drops the anonymous class and the target it captured, so the
        // views no longer keep the fragment reachable.
        view2131297287.setOnClickListener(null);
        view2131297287 = null;
        view2131297260.setOnClickListener(null);
        view2131297260 = null;
        view2131297105.setOnClickListener(null);
        view2131297105 = null;
        view2131297123.setOnClickListener(null);
        view2131297123 = null;
        view2131296886.setOnClickListener(null);
        view2131296886 = null;
        view2131296720.setOnClickListener(null);
        view2131296720 = null;
        view2131296711.setOnClickListener(null);
        view2131296711 = null;
        view2131296622.setOnClickListener(null);
        view2131296622 = null;
        view2131297299.setOnClickListener(null);
        view2131297299 = null;
        view2131298934.setOnClickListener(null);
        view2131298934 = null;
        view2131298944.setOnClickListener(null);
        view2131298944 = null;
        view2131297005.setOnClickListener(null);
        view2131297005 = null;
    }
}
