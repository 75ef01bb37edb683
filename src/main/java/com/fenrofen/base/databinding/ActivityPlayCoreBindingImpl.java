/*
 * Builds the play-core binding from an inflated view tree and runs its bind cycle. The constructor
 * walks the tree once through mapBindings, which fills five slots: slot 0 holds the root, slot 1
 * the included title bar, and slots 2 to 4 the views with ids. Those slots are cast and passed to
 * the parent constructor. mDirtyFlags is the only state: invalidateAll sets it nonzero,
 * executeBindings clears it, and hasPendingBindings reads it together with the title bar's own
 * pending state.
 */
package com.fenrofen.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrofen.base.R;

public class ActivityPlayCoreBindingImpl extends ActivityPlayCoreBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots, matching the count given to mapBindings. Row 0 says the root holds one
        // include, activity_actionbar, in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"activity_actionbar"},
            new int[] {1},
            new int[] {R.layout.activity_actionbar});
        // Maps each view id to its slot; the constructor below reads slots 2 to 4 by these same
        // numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraint_layout, 2);
        sViewsWithIds.put(R.id.layout_basic_control, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts at -1, with all 64 bits set, so the binding counts as pending before its first pass.
     * The constructor's invalidateAll then sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public ActivityPlayCoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPlayCoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.fenrofen.base.databinding.ActivityActionbarBinding) bindings[1]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout left on the root for mapping, now that the slot array is
        // built.
        this.mboundView0.setTag(null);
        // Links the title-bar binding to this one, so a rebind it requests is run through this
        // binding.
        setContainedBinding(this.actionbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is guarded because it can be read and written from different threads. Only bit
        // 0x1 is used.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Marks the title bar dirty as well, so the next pass rebinds it too.
        actionbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar counts as pending here.
        if (actionbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Hands the same owner to the title bar so both follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        actionbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no field change asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Trace: the flag is 1 after the constructor, and this pass sets it to 0.
            // hasPendingBindings then reports false unless the title bar still has work.
            mDirtyFlags = 0;
        }
        // Runs the title bar's pending bindings within this pass.
        executeBindingsOn(actionbar);
    }
}
