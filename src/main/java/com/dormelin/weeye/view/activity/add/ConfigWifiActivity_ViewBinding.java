/*
 * Binds ConfigWifiActivity's annotated fields to views in its layout. Clicks on the sound icon,
 * Next and help views all go to the single onViewClicked, which tells them apart by view ID. The
 * help view has no field and is held only for its listener. unbind clears every field and detaches
 * all three listeners, and it may run only once.
 */
package com.dormelin.weeye.view.activity.add;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.dormelin.weeye.R;

import me.relex.circleindicator.CircleIndicator;

public class ConfigWifiActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Set to null by unbind; that null value is what makes a second unbind throw.
     */
    private ConfigWifiActivity target;

    /**
     * view2131297237, view2131299159 and view2131299074 keep the three clickable views so that
     * unbind can remove their listeners.
     */
    private View view2131297237;
    private View view2131299159;
    private View view2131299074;

    /**
     * Searches from the window's decor view, so the content view must already be set when this
     * runs.
     */
    public ConfigWifiActivity_ViewBinding(ConfigWifiActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ConfigWifiActivity_ViewBinding(final ConfigWifiActivity target, View source) {
        super(target, source);

        this.target = target;

        View view = Utils.findRequiredView(source, R.id.iv_play_sound, "field 'iv_play_sound' and method 'onViewClicked'");
        target.iv_play_sound = Utils.castView(view, R.id.iv_play_sound, "field 'iv_play_sound'", ImageView.class);
        view2131297237 = view;
        // Passes the clicked view on so that onViewClicked can switch on its ID; the debouncing
        // listener suppresses rapid repeat taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.tv_des = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tv_des'", TextView.class);
        target.tv_des_title = Utils.findRequiredViewAsType(source, R.id.tv_des_title, "field 'tv_des_title'", TextView.class);
        target.cb_confirm = Utils.findRequiredViewAsType(source, R.id.cb_confirm, "field 'cb_confirm'", CheckBox.class);
        View view2 = Utils.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'onViewClicked'");
        target.tv_next = Utils.castView(view2, R.id.tv_next, "field 'tv_next'", TextView.class);
        view2131299159 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CircleIndicator.class);
        // Bound for its click only. The description names no field, so the activity keeps no
        // reference to this view.
        View view3 = Utils.findRequiredView(source, R.id.tv_help, "method 'onViewClicked'");
        view2131299074 = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Fails with IllegalStateException on a second call. Otherwise it clears all seven fields and
     * the three listeners before the base class releases its own bindings.
     */
    @Override
    public void unbind() {
        ConfigWifiActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.iv_play_sound = null;
        target.viewPager = null;
        target.tv_des = null;
        target.tv_des_title = null;
        target.cb_confirm = null;
        target.tv_next = null;
        target.indicator = null;

        view2131297237.setOnClickListener(null);
        view2131297237 = null;
        view2131299159.setOnClickListener(null);
        view2131299159 = null;
        view2131299074.setOnClickListener(null);
        view2131299074 = null;

        super.unbind();
    }
}
