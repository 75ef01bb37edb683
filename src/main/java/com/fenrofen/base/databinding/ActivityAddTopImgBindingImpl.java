/*
 * Builds the top-picture binding. sViewsWithIds numbers the three views, mapBindings fills a
 * 4-slot array whose slot 0 is the RelativeLayout root, and the constructor casts each slot into
 * its field. The binding has no variables, so rebinding only resets the dirty flag.
 */
package com.fenrofen.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrofen.base.R;

public class ActivityAddTopImgBindingImpl extends ActivityAddTopImgBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 3; for example, R.id.iv_play_sound maps to 3, so ivPlaySound is bindings[3],
        // the first view argument.
        sViewsWithIds.put(R.id.sdv_sketch, 1);
        sViewsWithIds.put(R.id.vv_sketch, 2);
        sViewsWithIds.put(R.id.iv_play_sound, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * -1 until invalidateAll sets 1; executeBindings sets 0.
     */
    private long mDirtyFlags = -1L;

    public ActivityAddTopImgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAddTopImgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.fenrofen.base.view.widget.MyVideoView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag once mapBindings has read it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can be looked up from the view.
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
            // Reports true for any id and keeps nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only marks the bindings as done, since there is no data to apply.
            mDirtyFlags = 0;
        }
    }
}
