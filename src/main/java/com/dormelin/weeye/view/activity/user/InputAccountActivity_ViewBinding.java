/*
 * ButterKnife binding for InputAccountActivity. The constructor looks up each required view under
 * source, writes it into the activity's fields, and wires the next button and the region layout to
 * target.onClick through DebouncingOnClickListener. unbind does the reverse: it clears the fields,
 * removes both listeners, drops the held views, and then lets the base binding unbind its own
 * views. The one-argument constructor uses the window's decor view as source, so lookups cover the
 * whole window.
 */
package com.dormelin.weeye.view.activity.user;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.dormelin.weeye.R;
import com.google.android.material.textfield.TextInputLayout;

public class InputAccountActivity_ViewBinding extends BaseActivity_ViewBinding {

    private InputAccountActivity target;

    private View layoutRegionView;
    private View tvNextView;

    public InputAccountActivity_ViewBinding(InputAccountActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public InputAccountActivity_ViewBinding(final InputAccountActivity target, View source) {
        // super runs first, so the base class binds its own views before this class's fields.
        super(target, source);
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException, with this description in the
        // message, when the id is absent or the view has another type.
        target.tvRegionCode = Utils.findRequiredViewAsType(source, R.id.tv_region_code, "field 'tvRegionCode'", TextView.class);
        target.tvRegion = Utils.findRequiredViewAsType(source, R.id.tv_region, "field 'tvRegion'", TextView.class);
        target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
        target.layoutInputAccount = Utils.findRequiredViewAsType(source, R.id.layout_input_account, "field 'layoutInputAccount'", TextInputLayout.class);
        target.layoutUserPolicy = Utils.findRequiredViewAsType(source, R.id.layout_user_Agreement, "field 'layoutUserPolicy'", LinearLayout.class);
        target.tvUserPolicy = Utils.findRequiredViewAsType(source, R.id.tv_user_agreement, "field 'tvUserPolicy'", TextView.class);
        target.cbxUserPolicy = Utils.findRequiredViewAsType(source, R.id.cbx_agree_user_agreement, "field 'cbxUserPolicy'", CheckBox.class);
        target.tvBigTitle = Utils.findRequiredViewAsType(source, R.id.tv_big_title, "field 'tvBigTitle'", TextView.class);
        // The view is also kept in tvNextView so unbind can remove its listener later.
        view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
        target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
        tvNextView = view;
        // The debouncing listener ignores clicks that arrive before its reset runs, so a quick
        // double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.layoutAgreePromotion = Utils.findRequiredViewAsType(source, R.id.layout_agree_promotion, "field 'layoutAgreePromotion'", LinearLayout.class);
        target.cbAgreePromotion = Utils.findRequiredViewAsType(source, R.id.cb_agree_promotion, "field 'cbAgreePromotion'", CheckBox.class);
        // The region layout gets a click handler but no field. It shares target.onClick with the
        // next button, which has to tell them apart by view id.
        view = Utils.findRequiredView(source, R.id.layout_region, "method 'onClick'");
        layoutRegionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        InputAccountActivity target = this.target;
        // target is nulled on the first unbind, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvRegionCode = null;
        target.tvRegion = null;
        target.etAccount = null;
        target.layoutInputAccount = null;
        target.layoutUserPolicy = null;
        target.tvUserPolicy = null;
        target.cbxUserPolicy = null;
        target.tvBigTitle = null;
        target.tvNext = null;
        target.layoutAgreePromotion = null;
        target.cbAgreePromotion = null;

        // Listeners are removed so the views no longer hold the anonymous listeners, which
        // reference the activity.
        tvNextView.setOnClickListener(null);
        tvNextView = null;
        layoutRegionView.setOnClickListener(null);
        layoutRegionView = null;

        super.unbind();
    }
}
