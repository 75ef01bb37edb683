/*
 * Connects ArentiBlePairActivity to its layout by filling its recycler, search layout and two ring
 * image fields with required, type-checked lookups. unbind clears them once.
 */
package com.dormelin.weeye.tuya.add.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.BaseActivity2_ViewBinding;

public class ArentiBlePairActivity_ViewBinding extends BaseActivity2_ViewBinding {
    private ArentiBlePairActivity target;

    @UiThread
    public ArentiBlePairActivity_ViewBinding(ArentiBlePairActivity target) {
        // Binds against the window's decor view, so the content view must already be set; the
        // activity calls setContentView before using these fields.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ArentiBlePairActivity_ViewBinding(ArentiBlePairActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup fails at once with the quoted field name if the id is missing or the view
        // has the wrong type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.searchLayout = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'searchLayout'", RelativeLayout.class);
        target.iv1 = Utils.findRequiredViewAsType(source, R.id.ble_img_1, "field 'iv1'", ImageView.class);
        target.iv2 = Utils.findRequiredViewAsType(source, R.id.ble_img_2, "field 'iv2'", ImageView.class);
    }

    @Override
    public void unbind() {
        ArentiBlePairActivity target = this.target;
        // Unbinding twice throws, because the target is cleared on the first call; the four fields
        // are then nulled so the activity's views can be released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.searchLayout = null;
        target.iv1 = null;
        target.iv2 = null;

        super.unbind();
    }
}
