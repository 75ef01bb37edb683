/*
 * Builds the warm-light settings binding from the inflated tree and runs its bind cycle.
 * mapBindings fills twelve slots in one walk: 0 holds the root, 1 the included title bar, and 2 to
 * 11 the views listed by id. The constructor casts each slot to the matching parent field in the
 * parent's parameter order. The root is exposed as parentLayout, so there is no separate root
 * field. mDirtyFlags is the only state: invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reads it along with the title bar's state.
 */
package com.fenrofen.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrofen.base.R;

public class ActivityWarmLightSettingBindingImpl extends ActivityWarmLightSettingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots, matching the count given to mapBindings: the root, the include and ten id
        // views.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0,
            new String[] {"activity_actionbar"},
            new int[] {1},
            new int[] {R.layout.activity_actionbar});
        // Each slot here must stay in step with its index in the constructor below. For example,
        // layout_timing_end is slot 10 and becomes layoutTimingEnd.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_sun, 2);
        sViewsWithIds.put(R.id.sb_bri, 3);
        sViewsWithIds.put(R.id.rg_lighting_mode, 4);
        sViewsWithIds.put(R.id.rb_always, 5);
        sViewsWithIds.put(R.id.rb_breath, 6);
        sViewsWithIds.put(R.id.switch_timing_open, 7);
        sViewsWithIds.put(R.id.layout_timing_start, 8);
        sViewsWithIds.put(R.id.tv_timing_start, 9);
        sViewsWithIds.put(R.id.layout_timing_end, 10);
        sViewsWithIds.put(R.id.tv_timing_end, 11);
    }
    /**
     * -1 sets every bit, so the binding is pending before its first pass.
     */
    private long mDirtyFlags = -1L;

    public ActivityWarmLightSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityWarmLightSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's name order, so the slot numbers jump around. Slot 10 for
        // layoutTimingEnd comes before slot 8 for layoutTimingStart, and slot 0, the root, sits
        // fifth as parentLayout.
        super(bindingComponent, root, 0
            , (com.fenrofen.base.databinding.ActivityActionbarBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (com.fenrofen.base.view.widget.ManualRadioGroup) bindings[4]
            , (android.widget.SeekBar) bindings[3]
            , (com.fenrofen.base.view.widget.SwitchButton) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            );
        // parentLayout is the root, so this drops the mapping tag from the root.
        this.parentLayout.setTag(null);
        // Links the title-bar binding so its rebind requests run through this one.
        setContainedBinding(this.actionbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Marks the title bar dirty so it rebinds in the same pass.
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
        // Pending work in the title bar counts as pending here.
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
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar gets the same owner so both follow one lifecycle.
        actionbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change here asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Trace: the flag is 1 after the constructor and 0 after this pass. Pending state then
            // comes only from the title bar.
            mDirtyFlags = 0;
        }
        executeBindingsOn(actionbar);
    }
}
