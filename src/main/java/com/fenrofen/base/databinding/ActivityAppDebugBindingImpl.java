/*
 * Concrete binding for activity_app_debug. The constructor has ViewDataBinding.mapBindings collect
 * the root, the included title bar and thirteen id'd views into a 15-slot array, then casts them
 * into the parent's fields. The layout keeps no variables or observable fields, so the dirty flag
 * is the only state: invalidateAll sets 0x1 and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reads it. Each of these steps, like setLifecycleOwner, is also forwarded to
 * the titleBar child binding so the two stay in step.
 */
package com.fenrofen.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrofen.base.R;

public class ActivityAppDebugBindingImpl extends ActivityAppDebugBinding {

    /**
     * Slot 0, the root, includes activity_actionbar, and the binding of that include fills slot 1.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 15 equals the slot count passed to mapBindings: the root, the include and thirteen id'd
        // views.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0,
            new String[] {"activity_actionbar"},
            new int[] {1},
            new int[] {R.layout.activity_actionbar});
        // Maps each view id to its slot, from 2 to 14 in layout order. For example,
        // tv_version_name goes to bindings[2], which the constructor hands on as tvVersionName.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_version_name, 2);
        sViewsWithIds.put(R.id.tv_version_code, 3);
        sViewsWithIds.put(R.id.tv_app_ui_type, 4);
        sViewsWithIds.put(R.id.tv_source_app, 5);
        sViewsWithIds.put(R.id.tv_domain_name, 6);
        sViewsWithIds.put(R.id.tv_redirect_domain_name, 7);
        sViewsWithIds.put(R.id.tv_account, 8);
        sViewsWithIds.put(R.id.tv_user_id, 9);
        sViewsWithIds.put(R.id.tv_nickname, 10);
        sViewsWithIds.put(R.id.tv_phone_code, 11);
        sViewsWithIds.put(R.id.tv_login_time, 12);
        sViewsWithIds.put(R.id.tv_push_alias, 13);
        sViewsWithIds.put(R.id.layout_app_config, 14);
    }
    /**
     * The root LinearLayout in slot 0, held here because the parent class has no field for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with all bits set, so hasPendingBindings is true before the first pass. The
     * constructor's invalidateAll narrows the value to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityAppDebugBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityAppDebugBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so the slot numbers jump; for example,
        // layoutAppConfig is bindings[14]. A view of another type at a slot would throw
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[14]
            , (com.fenrofen.base.databinding.ActivityActionbarBinding) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings has already matched views by their tags, so the root's tag is cleared
        // afterwards.
        this.mboundView0.setTag(null);
        // Links titleBar to this binding as its containing binding.
        setContainedBinding(this.titleBar);
        // Stores this binding on root, so a later bind of the same view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is only read and written inside synchronized(this) blocks in this class.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The child is invalidated as well, so a full rebind also covers the title bar.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar makes this binding pending too, even when its own flags
        // are 0.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing: the argument is ignored and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared before the child's pass runs, so hasPendingBindings is false
            // once both have finished.
            mDirtyFlags = 0;
        }
        // Runs the title bar's pending bindings in the same pass.
        executeBindingsOn(titleBar);
    }
}
