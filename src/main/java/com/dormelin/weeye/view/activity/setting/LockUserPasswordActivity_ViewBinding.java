/*
 * Finds the four views the password screen needs under the given root and writes them into its
 * package-visible fields; unbind nulls them again and refuses a second call.
 */
package com.dormelin.weeye.view.activity.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.base.view.widget.NoCopyPasteEditText;
import com.dormelin.weeye.R;

public class LockUserPasswordActivity_ViewBinding extends BaseActivity_ViewBinding {
    private LockUserPasswordActivity target;

    public LockUserPasswordActivity_ViewBinding(LockUserPasswordActivity target) {
        // The single-argument form searches from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public LockUserPasswordActivity_ViewBinding(LockUserPasswordActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has another type,
        // naming the field in the message.
        target.edit_layout = Utils.findRequiredViewAsType(source, R.id.edit_layout, "field 'edit_layout'", NoCopyPasteEditText.class);
        target.bt_switch = Utils.findRequiredViewAsType(source, R.id.bt_switch, "field 'bt_switch'", SwitchButton.class);
        target.tv_next = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tv_next'", TextView.class);
        target.tv_password_tip = Utils.findRequiredViewAsType(source, R.id.tv_password_tip, "field 'tv_password_tip'", TextView.class);
    }

    @Override
    public void unbind() {
        LockUserPasswordActivity target = this.target;
        // target is cleared before the fields, so any second unbind call reaches this exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edit_layout = null;
        target.bt_switch = null;
        target.tv_next = null;
        target.tv_password_tip = null;

        // The base class's unbind runs last, after this class's own fields are nulled.
        super.unbind();
    }
}
