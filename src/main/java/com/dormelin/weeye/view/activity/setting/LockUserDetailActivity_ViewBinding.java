/*
 * Connects LockUserDetailActivity's fields to views in its layout and routes six clickable views
 * to its onClick. The constructor looks up each required view and casts those that back a field.
 * It also keeps every clickable view in its own field so unbind can detach the listeners later.
 * unbind clears the fields on the target and then calls the base unbind. The rl_nick_name and
 * rl_password views get a listener but no target field.
 */
package com.dormelin.weeye.view.activity.setting;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.dormelin.weeye.R;

public class LockUserDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
    private LockUserDetailActivity target;
    private View view2fc1;
    private View view34f9;
    private View view3050;
    private View view3005;
    private View view2ff7;
    private View view3006;

    /**
     * Binds against the window's decor view, so the content view must already be set when this
     * runs.
     */
    public LockUserDetailActivity_ViewBinding(LockUserDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LockUserDetailActivity_ViewBinding(final LockUserDetailActivity target, View source) {
        super(target, source);
        this.target = target;
        target.tv_nick_name = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tv_nick_name'", TextView.class);
        target.tv_fingerprint = Utils.findRequiredViewAsType(source, R.id.tv_fingerprint, "field 'tv_fingerprint'", TextView.class);
        // A view that is both a field and a click target is looked up once, cast to its field
        // type, and given a debouncing listener that forwards to onClick.
        View view = Utils.findRequiredView(source, R.id.rl_fingerprint, "field 'rl_fingerprint' and method 'onClick'");
        target.rl_fingerprint = Utils.castView(view, R.id.rl_fingerprint, "field 'rl_fingerprint'", RelativeLayout.class);
        view2fc1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_nfc = Utils.findRequiredViewAsType(source, R.id.tv_nfc, "field 'tv_nfc'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tv_delete' and method 'onClick'");
        target.tv_delete = Utils.castView(view, R.id.tv_delete, "field 'tv_delete'", TextView.class);
        view34f9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_visit_time, "field 'rl_visit_time' and method 'onClick'");
        target.rl_visit_time = Utils.castView(view, R.id.rl_visit_time, "field 'rl_visit_time'", RelativeLayout.class);
        view3050 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_palm_vein = Utils.findRequiredViewAsType(source, R.id.tv_palm_vein, "field 'tv_palm_vein'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_palm_vein, "field 'rl_palm_vein' and method 'onClick'");
        target.rl_palm_vein = Utils.castView(view, R.id.rl_palm_vein, "field 'rl_palm_vein'", RelativeLayout.class);
        view3005 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These two rows exist only as click targets, but the layout must still contain them,
        // since findRequiredView fails when an id is missing.
        view = Utils.findRequiredView(source, R.id.rl_nick_name, "method 'onClick'");
        view2ff7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_password, "method 'onClick'");
        view3006 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // target also serves as the bound flag: a second unbind finds it null and throws.
        LockUserDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_nick_name = null;
        target.tv_fingerprint = null;
        target.rl_fingerprint = null;
        target.tv_nfc = null;
        target.tv_time = null;
        target.tv_delete = null;
        target.rl_visit_time = null;
        target.tv_palm_vein = null;
        target.rl_palm_vein = null;

        // Listeners are removed from the held views so they no longer refer to the activity after
        // unbind.
        view2fc1.setOnClickListener(null);
        view2fc1 = null;
        view34f9.setOnClickListener(null);
        view34f9 = null;
        view3050.setOnClickListener(null);
        view3050 = null;
        view3005.setOnClickListener(null);
        view3005 = null;
        view2ff7.setOnClickListener(null);
        view2ff7 = null;
        view3006.setOnClickListener(null);
        view3006 = null;

        // The base class is unbound last, after this class's own fields are cleared.
        super.unbind();
    }
}
