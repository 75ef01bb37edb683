/*
 * Uses the activity's decor view as the source by default, finds the nickname field, its delete
 * icon, the next button and the tip text there, and assigns them to the activity. unbind nulls the
 * same fields before the base class unbinds.
 */
package com.dormelin.weeye.view.activity.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.dormelin.weeye.R;

/**
 * Binds only the four fields. Their listeners are set by the activity itself, so unbind clears no
 * listeners.
 */
public class LockAddUserActivity_ViewBinding extends BaseActivity_ViewBinding {
    private LockAddUserActivity target;

    public LockAddUserActivity_ViewBinding(LockAddUserActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LockAddUserActivity_ViewBinding(LockAddUserActivity target, View source) {
        super(target, source);
        this.target = target;
        // The EditText comes from et_nickname and the delete image from ic_delete; each lookup
        // throws if the view is absent or of another class.
        target.editText = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'editText'", EditText.class);
        target.img_delete = Utils.findRequiredViewAsType(source, R.id.ic_delete, "field 'img_delete'", ImageView.class);
        target.tv_next = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tv_next'", TextView.class);
        target.tv_nickname_tip = Utils.findRequiredViewAsType(source, R.id.tv_nickname_tip, "field 'tv_nickname_tip'", TextView.class);
    }

    @Override
    public void unbind() {
        LockAddUserActivity target = this.target;
        // target is cleared before the fields, so a repeated unbind trips the guard and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editText = null;
        target.img_delete = null;
        target.tv_next = null;
        target.tv_nickname_tip = null;

        // The base class unbinds last.
        super.unbind();
    }
}
