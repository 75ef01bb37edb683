/*
 * Assigns and clears the three @BindView fields of MyLockInfoActivity. The single-argument
 * constructor searches the window's decor view; the two-argument one searches the given source
 * view. Each lookup uses findRequiredViewAsType, which fails when the id is absent or has the
 * wrong type. unbind nulls the fields before the base binding clears its own, and a second call
 * throws IllegalStateException.
 */
package com.dormelin.weeye.view.activity.device;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.fenrofen.base.view.SwitchButton;
import com.dormelin.weeye.R;

public class MyLockInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
    private MyLockInfoActivity target;

    public MyLockInfoActivity_ViewBinding(MyLockInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyLockInfoActivity_ViewBinding(MyLockInfoActivity target, View source) {
        super(target, source);

        this.target = target;

        target.switchButton = Utils.findRequiredViewAsType(source, R.id.bt_preview_switch, "field 'switchButton'", SwitchButton.class);
        target.iv_preview = Utils.findRequiredViewAsType(source, R.id.iv_preview, "field 'iv_preview'", ImageView.class);
        target.album_share_layout = Utils.findRequiredViewAsType(source, R.id.album_share_layout, "field 'album_share_layout'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        MyLockInfoActivity target = this.target;
        // A null target means unbind has already run once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.switchButton = null;
        target.iv_preview = null;
        target.album_share_layout = null;

        super.unbind();
    }
}
