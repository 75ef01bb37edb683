/*
 * Connects RouterWiFiActivity's annotated fields and click methods to views found under a given
 * root, and undoes this on unbind. The constructor looks up each required view by id, assigns the
 * four fields, and gives four views debounced click listeners that forward to onPwdChk,
 * onChangeWiFiClick, btnNextClick and onViewClicked. unbind clears the fields and listeners so no
 * references to the activity or its views remain.
 */
package com.dormelin.weeye.view.activity.add;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.dormelin.weeye.R;

public class RouterWiFiActivity_ViewBinding extends BaseActivity_ViewBinding {
    private RouterWiFiActivity target;

    /**
     * Views that received click listeners, kept so unbind can remove those listeners.
     */
    private View view7f090bbf;
    private View view7f090a72;
    private View view7f090106;
    private View view7f090343;

    @UiThread
    public RouterWiFiActivity_ViewBinding(RouterWiFiActivity target) {
        // With no root given, binds against the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RouterWiFiActivity_ViewBinding(final RouterWiFiActivity target, View source) {
        super(target, source);

        this.target = target;

        target.tvNot5g = Utils.findRequiredViewAsType(source, R.id.tv_not_5g, "field 'tvNot5g'", TextView.class);
        target.wifi_name_et = Utils.findRequiredViewAsType(source, R.id.wifi_name_et, "field 'wifi_name_et'", EditText.class);
        target.pwd_et = Utils.findRequiredViewAsType(source, R.id.pwd_et, "field 'pwd_et'", EditText.class);
        // tv_pwd_chk is both a field and a click target, so it is looked up once and then cast to
        // TextView.
        View view2 = Utils.findRequiredView(source, R.id.tv_pwd_chk, "field 'tv_pwd_chk' and method 'onPwdChk'");
        target.tv_pwd_chk = Utils.castView(view2, R.id.tv_pwd_chk, "field 'tv_pwd_chk'", TextView.class);
        view7f090bbf = view2;
        // DebouncingOnClickListener ignores a further click until it re-enables itself on a later
        // main-thread pass, which limits rapid repeat taps.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPwdChk();
            }
        });

        View view = Utils.findRequiredView(source, R.id.tv_change_wifi, "method 'onChangeWiFiClick'");
        view7f090a72 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onChangeWiFiClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_connect, "method 'btnNextClick'");
        view7f090106 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnNextClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view7f090343 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        RouterWiFiActivity target = this.target;
        // A second unbind throws, because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvNot5g = null;
        target.wifi_name_et = null;
        target.pwd_et = null;
        target.tv_pwd_chk = null;

        view7f090bbf.setOnClickListener(null);
        view7f090bbf = null;
        view7f090a72.setOnClickListener(null);
        view7f090a72 = null;
        view7f090106.setOnClickListener(null);
        view7f090106 = null;
        view7f090343.setOnClickListener(null);
        view7f090343 = null;

        // The base binding is released last, after this class's own references.
        super.unbind();
    }
}
