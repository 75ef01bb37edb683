/*
 * Binds LoopTaskActivity's open and close time labels and sends bottom-button clicks to onBtnClick
 * through a ButterKnife debouncing listener. Required-view lookups throw if a view is missing.
 * unbind clears the labels, detaches the button listener and then the superclass bindings, and
 * throws if called again.
 */
package com.dormelin.weeye.view.activity.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.dormelin.weeye.R;

public class LoopTaskActivity_ViewBinding  extends BaseActivity_ViewBinding {
    private LoopTaskActivity target;

    /**
     * Holds the bottom button only so that unbind can remove its listener.
     */
    private View view7f0a0289;

    /**
     * Looks views up under the window's decor view, so the content view must already be set.
     */
    public LoopTaskActivity_ViewBinding(LoopTaskActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LoopTaskActivity_ViewBinding(final LoopTaskActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.openTv = Utils.findRequiredViewAsType(source, R.id.tv_time_open, "field 'openTv'", TextView.class);
        target.closeTv = Utils.findRequiredViewAsType(source, R.id.tv_time_close, "field 'closeTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_bottom, "method 'onBtnClick'");
        view7f0a0289 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnClick();
            }
        });
    }

    @Override
    public void unbind() {
        LoopTaskActivity target = this.target;
        // target is null after the first unbind, so a repeat call fails here before anything is
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.openTv = null;
        target.closeTv = null;

        // Detaching the listener keeps the button from calling onBtnClick after unbind.
        view7f0a0289.setOnClickListener(null);
        view7f0a0289 = null;

        super.unbind();
    }
}
