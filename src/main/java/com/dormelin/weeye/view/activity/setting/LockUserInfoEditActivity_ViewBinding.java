/*
 * Binds LockUserInfoEditActivity's nickname field, clear icon and save button to their views in
 * the layout, and clears those fields again on unbind. Listeners are attached by the activity
 * itself, not here.
 */
package com.dormelin.weeye.view.activity.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.dormelin.weeye.R;

public class LockUserInfoEditActivity_ViewBinding extends BaseActivity_ViewBinding {
    private LockUserInfoEditActivity target;

    public LockUserInfoEditActivity_ViewBinding(LockUserInfoEditActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LockUserInfoEditActivity_ViewBinding(LockUserInfoEditActivity target, View source) {
        super(target, source);
        this.target = target;
        target.edit_nickname = Utils.findRequiredViewAsType(source, R.id.edit_nickname, "field 'edit_nickname'", EditText.class);
        target.img_delete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'img_delete'", ImageView.class);
        target.tv_next = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tv_next'", TextView.class);
    }

    @Override
    public void unbind() {
        LockUserInfoEditActivity target = this.target;
        // A null target means unbind has already run, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edit_nickname = null;
        target.img_delete = null;
        target.tv_next = null;

        super.unbind();
    }
}
