/*
 * Binds the pairing screen's three step checkboxes and its round progress bar to the activity's
 * fields by view id, and sets them back to null on unbind. If a view is missing or has another
 * type, findRequiredViewAsType throws an error that names the field.
 */
package com.dormelin.weeye.tuya.add.view;

import android.view.View;
import android.widget.CheckBox;

import butterknife.internal.Utils;

import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.BaseActivity_ViewBinding;
import com.fenrofen.base.view.widget.RoundProgressBar;

public class ArentPairLoadingActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ArentPairLoadingActivity target;

    /**
     * Uses the window's decor view as the root for the id lookups.
     */
    public ArentPairLoadingActivity_ViewBinding(ArentPairLoadingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ArentPairLoadingActivity_ViewBinding(ArentPairLoadingActivity target, View source) {
        super(target, source);
        this.target = target;

        target.cbFindDevice = Utils.findRequiredViewAsType(source, R.id.tv_find_device, "field 'cbFindDevice'", CheckBox.class);
        target.cbRegisterCloud = Utils.findRequiredViewAsType(source, R.id.tv_register_cloud, "field 'cbRegisterCloud'", CheckBox.class);
        target.cbInitDevice = Utils.findRequiredViewAsType(source, R.id.tv_init_device, "field 'cbInitDevice'", CheckBox.class);
        target.rpbSearchBar = Utils.findRequiredViewAsType(source, R.id.rpb_search_bar, "field 'rpbSearchBar'", RoundProgressBar.class);
    }

    @Override
    public void unbind() {
        // A second unbind throws because target is already null. The fields are cleared before
        // super.unbind runs.
        ArentPairLoadingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cbFindDevice = null;
        target.cbRegisterCloud = null;
        target.cbInitDevice = null;
        target.rpbSearchBar = null;

        super.unbind();
    }
}
