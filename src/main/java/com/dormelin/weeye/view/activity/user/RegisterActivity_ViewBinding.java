/*
 * Binds RegisterActivity's fields to views found under a root view. Taps on the time-left label,
 * submit button and back arrow all go through debouncing listeners to onViewClick. The
 * one-argument constructor uses the window's decor view as that root. unbind clears the fields and
 * listeners once; a second call throws IllegalStateException.
 */
package com.dormelin.weeye.view.activity.user;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrofen.base.R;
import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.fenrofen.base.view.VerifyEditText;

public class RegisterActivity_ViewBinding extends BaseActivity_ViewBinding {

    private RegisterActivity target;

    /**
     * Kept so that unbind can remove the click listeners from these three views.
     */
    private View tvTimeLeftView;
    private View tvSubmitView;
    private View ivBackArrowView;

    /**
     * The decor view covers the whole window, so every id set in setContentView can be found under
     * it.
     */
    public RegisterActivity_ViewBinding(RegisterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
        super(target, source);
        this.target = target;

        // A missing id, or a view of another type, throws at once instead of leaving a null field.
        target.clearEtPwd = Utils.findRequiredViewAsType(source, R.id.clear_et_pwd, "field 'clearEtPwd'", EditText.class);
        target.clearEtPwd1 = Utils.findRequiredViewAsType(source, R.id.clear_et_pwd1, "field 'clearEtPwd1'", EditText.class);
        target.verifyEditText = Utils.findRequiredViewAsType(source, R.id.verify_edit_text, "field 'verifyEditText'", VerifyEditText.class);
        View view;
        // One lookup serves both the tvTimeLeft field and its click listener.
        view = Utils.findRequiredView(source, R.id.tv_time_left, "field 'tvTimeLeft' and method 'onViewClick'");
        target.tvTimeLeft = Utils.castView(view, R.id.tv_time_left, "field 'tvTimeLeft'", TextView.class);
        tvTimeLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.accountLayout = Utils.findRequiredView(source, R.id.layout_input_account, "field 'accountLayout'");
        target.etNickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'etNickname'", EditText.class);
        // Submit and back arrow get listeners only, since RegisterActivity has no fields for them.
        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClick'");
        tvSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back_arrow, "method 'onViewClick'");
        ivBackArrowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        RegisterActivity target = this.target;
        // A second unbind finds target already null and fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.clearEtPwd = null;
        target.clearEtPwd1 = null;
        target.verifyEditText = null;
        target.tvTimeLeft = null;
        target.accountLayout = null;
        target.etNickname = null;

        tvTimeLeftView.setOnClickListener(null);
        tvTimeLeftView = null;
        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;
        ivBackArrowView.setOnClickListener(null);
        ivBackArrowView = null;

        // The base class clears its own bindings after this class has released its own.
        super.unbind();
    }
}
