/*
 * Binds OnvifSettingActivity's view fields by resource id on top of the base activity's bindings,
 * and clears them again on unbind. ButterKnife's findRequired calls throw when an id is missing
 * from the source view, so a layout lacking any of these ids fails at bind time. The quoted field
 * names are used in that error message. unbind may run once per binding.
 */
package com.dormelin.weeye.view.activity.setting;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.fenrofen.base.view.SwitchButton;
import com.dormelin.weeye.R;

public class OnvifSettingActivity_ViewBinding extends BaseActivity_ViewBinding {

    private OnvifSettingActivity target;

    public OnvifSettingActivity_ViewBinding(OnvifSettingActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's content
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    public OnvifSettingActivity_ViewBinding(OnvifSettingActivity target, View source) {
        // The base bindings are made first, and then this class's own fields.
        super(target, source);
        this.target = target;
        // findRequiredViewAsType also casts, and fails if the found view is not of the given
        // class.
        target.switchOnvif              = Utils.findRequiredViewAsType(source, R.id.switch_onvif, "field 'switchOnvif'", SwitchButton.class);
        target.layoutOnvifInfo          = Utils.findRequiredView(source, R.id.layout_onvif_info, "field 'layoutOnvifInfo'");
        target.rl_pwd2                  = Utils.findRequiredView(source, R.id.rl_pwd2, "field 'rl_pwd2'");
        target.rl_pwd                   = Utils.findRequiredView(source, R.id.rl_pwd, "field 'rl_pwd'");
        target.rl_network               = Utils.findRequiredView(source, R.id.rl_network, "field 'rl_network'");

        target.tvAddress                = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.edtPwd                   = Utils.findRequiredViewAsType(source, R.id.edt_pwd, "field 'edtPwd'", EditText.class);
        target.cbShowPwd                = Utils.findRequiredViewAsType(source, R.id.cb_show_pwd, "field 'cbShowPwd'", CheckBox.class);
        target.ivSendPwd                = Utils.findRequiredViewAsType(source, R.id.iv_send_pwd, "field 'ivSendPwd'", TextView.class);
        target.tvDeviceName             = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tvDeviceName'", TextView.class);
        target.tv_des                   = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tv_des'", TextView.class);
    }

    @Override
    public void unbind() {
        OnvifSettingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.switchOnvif              = null;
        target.layoutOnvifInfo          = null;
        target.rl_pwd2                  = null;
        target.rl_pwd                   = null;
        target.rl_network               = null;

        target.tvAddress                = null;
        target.edtPwd                   = null;
        target.cbShowPwd                = null;
        target.ivSendPwd                = null;
        target.tvDeviceName             = null;
        target.tv_des                   = null;

        super.unbind();
    }
}
