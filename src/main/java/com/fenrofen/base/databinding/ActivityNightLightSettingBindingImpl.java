/*
 * Concrete binding for activity_night_light_setting. mapBindings fills a 20-slot array: the root
 * LinearLayout at 0, the included action bar at 1 and eighteen id'd views at 2 to 19. The
 * constructor casts each slot into the parent's field, and the root becomes parentLayout.
 * mDirtyFlags is the only state, and invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings all reach the actionbar child too.
 */
package com.fenrofen.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrofen.base.R;

public class ActivityNightLightSettingBindingImpl extends ActivityNightLightSettingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 20 matches the slot count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // Slot 0 includes activity_actionbar, and the include's binding lands in slot 1.
        sIncludes.setIncludes(0,
            new String[] {"activity_actionbar"},
            new int[] {1},
            new int[] {R.layout.activity_actionbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 2 to 19 in layout order. For example, rg_lighting_mode is 7 and its
        // buttons are 8, 9 and 10.
        sViewsWithIds.put(R.id.group1, 2);
        sViewsWithIds.put(R.id.switch_light_open, 3);
        sViewsWithIds.put(R.id.group2, 4);
        sViewsWithIds.put(R.id.layout_rotate, 5);
        sViewsWithIds.put(R.id.hsv_view, 6);
        sViewsWithIds.put(R.id.rg_lighting_mode, 7);
        sViewsWithIds.put(R.id.rb_always, 8);
        sViewsWithIds.put(R.id.rb_breath, 9);
        sViewsWithIds.put(R.id.rb_flow, 10);
        sViewsWithIds.put(R.id.group3, 11);
        sViewsWithIds.put(R.id.layout_timing_open, 12);
        sViewsWithIds.put(R.id.switch_timing_open, 13);
        sViewsWithIds.put(R.id.layout_timing_start, 14);
        sViewsWithIds.put(R.id.tv_timing_start, 15);
        sViewsWithIds.put(R.id.iv_timing_start_arrow, 16);
        sViewsWithIds.put(R.id.layout_timing_end, 17);
        sViewsWithIds.put(R.id.tv_timing_end, 18);
        sViewsWithIds.put(R.id.iv_timing_end_arrow, 19);
    }
    /**
     * All bits are set at first; the constructor's invalidateAll then sets the value to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityNightLightSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityNightLightSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to fit the parameter list: hsvView is bindings[6],
        // ivTimingEndArrow is bindings[19] and parentLayout is bindings[0]. A widget class other
        // than the one the layout declares would throw ClassCastException here.
        super(bindingComponent, root, 0
            , (com.fenrofen.base.databinding.ActivityActionbarBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (com.fenrofen.base.view.widget.LightHsvView) bindings[6]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (com.fenrofen.base.view.widget.ManualRadioGroup) bindings[7]
            , (com.fenrofen.base.view.widget.SwitchButton) bindings[3]
            , (com.fenrofen.base.view.widget.SwitchButton) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            );
        // parentLayout is the root here, so its tag is the one cleared after mapping.
        this.parentLayout.setTag(null);
        // Links actionbar to this binding as its containing binding.
        setContainedBinding(this.actionbar);
        // Stores this binding on root, so binding that view again returns it.
        setRootTag(root);
        // Schedules the first pass for this binding and for the action bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The child is invalidated as well, so a full rebind covers the action bar.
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
        // Pending work in the action bar counts as pending here.
        if (actionbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The argument is ignored, and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child binding receives the same lifecycle owner.
        actionbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable field is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before the child's pass, so both end with nothing pending.
            mDirtyFlags = 0;
        }
        // Runs the action bar's pending bindings in the same pass.
        executeBindingsOn(actionbar);
    }
}
