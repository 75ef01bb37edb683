/*
 * Builds the paged top-picture binding. sViewsWithIds numbers the four views, mapBindings gathers
 * them into a 5-slot array with the RelativeLayout root in slot 0, and the constructor passes them
 * to the parent in its own order. The binding has no variables, so rebinding only clears the dirty
 * flag.
 */
package com.fenrofen.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrofen.base.R;

public class ActivityAddTopVpImgBindingImpl extends ActivityAddTopVpImgBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, R.id.indicator maps to 4, so indicator is bindings[4], the first view
        // argument of the parent constructor.
        sViewsWithIds.put(R.id.vv_sketch, 1);
        sViewsWithIds.put(R.id.viewPager, 2);
        sViewsWithIds.put(R.id.iv_play_sound, 3);
        sViewsWithIds.put(R.id.indicator, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Starts at -1; invalidateAll sets 1 and executeBindings sets 0.
     */
    private long mDirtyFlags = -1L;

    public ActivityAddTopVpImgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAddTopVpImgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (me.relex.circleindicator.CircleIndicator) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            , (com.fenrofen.base.view.widget.MyVideoView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag after mapBindings has used it.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts any id and stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound to data, so this only ends the pending state.
            mDirtyFlags = 0;
        }
    }
}
