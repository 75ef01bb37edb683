/*
 * ButterKnife binding for PowerOnActivity: the constructor finds each view by ID under the given
 * root, stores it in the activity's fields, and routes clicks on the four clickable views to
 * onViewClicked through debouncing listeners. The clickable views are also held here so unbind can
 * detach their listeners, and unbind nulls the activity fields and may run only once.
 */
package com.dormelin.weeye.view.activity.add;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.dormelin.weeye.R;

public class PowerOnActivity_ViewBinding extends BaseActivity_ViewBinding {
    private PowerOnActivity target;

    /**
     * The clickable views are kept only so unbind can clear their listeners.
     */
    private View view7f0903d5;
    private View view7f09053f;
    private View view7f090b57;
    private View view7f090343;

    /**
     * Binds against the window's decor view, so the IDs are searched in the whole activity layout.
     */
    public PowerOnActivity_ViewBinding(PowerOnActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PowerOnActivity_ViewBinding(final PowerOnActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequired* throws if the view is missing or has the wrong type, and the message names
        // the field.
        target.sdv_sketch = Utils.findRequiredViewAsType(source, R.id.sdv_sketch, "field 'sdv_sketch'", SimpleDraweeView.class);
        view = Utils.findRequiredView(source, R.id.iv_play_sound, "field 'iv_play_sound' and method 'onViewClicked'");
        target.iv_play_sound = Utils.castView(view, R.id.iv_play_sound, "field 'iv_play_sound'", ImageView.class);
        view7f0903d5 = view;
        // DebouncingOnClickListener filters repeated clicks before onViewClicked runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_play, "field 'layout_play' and method 'onViewClicked'");
        target.layout_play = Utils.castView(view, R.id.layout_play, "field 'layout_play'", RelativeLayout.class);
        view7f09053f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.cb_confirm = Utils.findRequiredViewAsType(source, R.id.cb_confirm, "field 'cb_confirm'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'onViewClicked'");
        target.tv_next = Utils.castView(view, R.id.tv_next, "field 'tv_next'", TextView.class);
        view7f090b57 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_power_on_title = Utils.findRequiredViewAsType(source, R.id.tv_power_on_title, "field 'tv_power_on_title'", TextView.class);
        target.tv_power_on_des = Utils.findRequiredViewAsType(source, R.id.tv_power_on_des, "field 'tv_power_on_des'", TextView.class);
        // iv_back has no field; it is looked up only to attach the click handler.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view7f090343 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PowerOnActivity target = this.target;
        // A second unbind throws, because target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sdv_sketch = null;
        target.iv_play_sound = null;
        target.layout_play = null;
        target.cb_confirm = null;
        target.tv_next = null;
        target.tv_power_on_title = null;
        target.tv_power_on_des = null;

        // Removing the listeners drops their references back to the activity.
        view7f0903d5.setOnClickListener(null);
        view7f0903d5 = null;
        view7f09053f.setOnClickListener(null);
        view7f09053f = null;
        view7f090b57.setOnClickListener(null);
        view7f090b57 = null;
        view7f090343.setOnClickListener(null);
        view7f090343 = null;

        // The base binding is cleared last, after this class's own fields.
        super.unbind();
    }
}
