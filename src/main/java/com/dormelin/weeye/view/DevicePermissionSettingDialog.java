/*
 * Shows a dialog anchored to the bottom of the screen where the user picks one of four share
 * permission levels for a camera: view (0), control (1), no permission (2) or custom (3). The
 * choice is reported through onPermissionSelectedListener. The caller constructs the dialog with a
 * type and a listener, then calls setData with the current level, the CameraInfo, an opaque data
 * object and the custom access JSON string. setData rebuilds selectPermissionList from that string
 * and restyles the rows through updatePermission. Tapping a row highlights it, notifies the
 * listener only if the row differs from the level given to setData, and dismisses the dialog. The
 * custom row and the set-custom text open PermissionEditDialog on selectPermissionList, and its
 * save turns the edited list back into a JSON string that is reported as a level 3 selection.
 */
package com.dormelin.weeye.view;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.fenrofen.base.entity.app_bean.DevicePermissionBean;
import com.fenrofen.base.view.dialog.PermissionEditDialog;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.weeye.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class DevicePermissionSettingDialog extends Dialog {
    private ImageView ivView;
    private ImageView ivControl;
    private ImageView ivCustom;
    private ImageView ivNo;
    private TextView permission0Tv;
    private TextView permission0DescTv;
    private TextView permission1Tv;
    private TextView permission1DescTv;
    private TextView permission2Tv;
    private TextView permission2DescTv;
    private TextView permission3Tv;
    private TextView permission3DescTv;
    private TextView tvSetCustom;
    private View layoutView;
    private View layoutControl;
    private View layoutCustom;
    private View layoutNo;
    /**
     * Level passed to setData (0 view, 1 control, 2 none, 3 custom), and 0 before setData is
     * called. updatePermission never writes this field, so row taps compare against this value
     * until setData runs again.
     */
    private int permission;
    /**
     * TYPE_SHARED_DEVICE hides the no-permission row; any other value, such as
     * TYPE_SHARED_HOME_DEVICE, shows it.
     */
    private int type;
    public static final int TYPE_SHARED_DEVICE = 0;
    public static final int TYPE_SHARED_HOME_DEVICE = 1;
    /**
     * Custom permissions as a JSON object string that maps keys (videoCall, ptzControl,
     * switchLight, setting) to int flags. It is replaced when the editor saves and is passed back
     * with every listener call.
     */
    private String shareAccessSignAccess;
    private onPermissionSelectedListener listener;
    private int selectedBackgroundColor, unselectedBackgroundColor;
    private int selectedBackgroundResource, unselectedBackgroundResource;
    private int selectedColor, grayColor, darkColor;
    private Context context;
    /**
     * Caller's object, handed back unchanged in every onPermissionSelected call.
     */
    private Object data;
    /**
     * Stays the same list instance for the dialog's life: setData clears and refills it, and
     * PermissionEditDialog receives this instance.
     */
    private List<DevicePermissionBean> selectPermissionList = new ArrayList<>();
    /**
     * Null until setData runs; while it is null, an empty access string yields an empty permission
     * list.
     */
    private CameraInfo cameraInfo;

    public DevicePermissionSettingDialog(Context context, int type, onPermissionSelectedListener listener) {
        super(context, R.style.custom_dialog2);
        init(type, listener);
    }

    private void init(int type, onPermissionSelectedListener listener) {
        context = getContext();
        this.type = type;
        this.listener = listener;
        // The colors and backgrounds must be assigned before initView, because initView already
        // calls updatePermission, which applies them.
        int color = ContextCompat.getColor(context, R.color.color_main);
        selectedBackgroundColor = (color | 0xff000000) & (0x19FFFFFF);
        unselectedBackgroundColor = ContextCompat.getColor(context, R.color.transparent);
        selectedBackgroundResource = R.drawable.shape_corner_fill_light_blue_n;
        unselectedBackgroundResource = 0;
        selectedColor = color;
        grayColor = ContextCompat.getColor(context, R.color.white_cc);
        darkColor = ContextCompat.getColor(context, R.color.font_dark);
        initView();

        // Full width, height of the content, anchored at the bottom with a bottom-sheet animation.
        setCancelable(true);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.Animation_Design_BottomSheetDialog);
        window.setGravity(Gravity.BOTTOM);
    }

    private void initView() {
        View view = getLayoutInflater().inflate(R.layout.dialog_shared_permission_new, null);
        // Views are looked up and their listeners attached before setContentView; the inflated
        // tree is the same object either way.
        initSelectView(view);
        setContentView(view);
    }

    private void initSelectView(View view) {
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        layoutView = view.findViewById(R.id.layout_view);
        layoutControl = view.findViewById(R.id.layout_control);
        layoutCustom = view.findViewById(R.id.v_permission_custom);
        layoutNo = view.findViewById(R.id.layout_no_permission);
        ivView = view.findViewById(R.id.iv_view);
        ivControl = view.findViewById(R.id.iv_control);
        ivCustom = view.findViewById(R.id.iv_custom);
        ivNo = view.findViewById(R.id.iv_no_permission);
        permission0Tv = view.findViewById(R.id.tv_0);
        permission1Tv = view.findViewById(R.id.tv_1);
        permission2Tv = view.findViewById(R.id.tv_2);
        permission3Tv = view.findViewById(R.id.tv_permission_custom);
        tvSetCustom = view.findViewById(R.id.tv_set_custom);
        permission0DescTv = view.findViewById(R.id.tv_0_desc);
        permission1DescTv = view.findViewById(R.id.tv_1_desc);
        permission2DescTv = view.findViewById(R.id.tv_2_desc);
        permission3DescTv = view.findViewById(R.id.tv_desc_custom);

        // Initial visibility of the no-permission row; updatePermission below sets it again by the
        // same rule unless the pet UI branch applies.
        if (this.type == TYPE_SHARED_DEVICE) {
            layoutNo.setVisibility(View.GONE);
        } else {
            layoutNo.setVisibility(View.VISIBLE);
        }

        // At this point permission is 0 and cameraInfo is null, so the view row appears selected
        // until setData restyles the rows.
        updatePermission(permission);

        layoutView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener fires only if the tapped level differs from the setData level, and
                // the dialog dismisses in either case. E.g. after setData(1, ...), tapping this
                // row restyles to 0, the listener gets (0, data, current access string), and the
                // dialog closes.
                if (permission != 0) {
                    updatePermission(0);
                    if (listener != null) {
                        listener.onPermissionSelected(0, data, shareAccessSignAccess);
                    }
                }
                dismiss();
            }
        });
        layoutControl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (permission != 1) {
                    updatePermission(1);
                    if (listener != null) {
                        listener.onPermissionSelected(1, data, shareAccessSignAccess);
                    }
                }
                dismiss();
            }
        });
        layoutCustom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports level 3 with the current access string, then closes this dialog and
                // opens the editor, whose save reports level 3 again with the new string.
                if (permission != 3) {
                    updatePermission(3);
                    if (listener != null) {
                        listener.onPermissionSelected(3, data, shareAccessSignAccess);
                    }
                }
                dismiss();
                showPermissionEditDialog();
            }
        });
        tvSetCustom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the editor without dismissing this dialog or changing the selected row.
                showPermissionEditDialog();
            }
        });
        layoutNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Level 2 can only be picked while this row is visible, that is when type is not
                // TYPE_SHARED_DEVICE and the pet UI does not apply.
                if (permission != 2) {
                    updatePermission(2);
                    if (listener != null) {
                        listener.onPermissionSelected(2, data, shareAccessSignAccess);
                    }
                }
                dismiss();
            }
        });
    }

    /**
     * Builds the list the editor shows from shareAccessSignAccess and cameraInfo. The local list
     * shadows the field; setData copies the result into the field.
     */
    private List<DevicePermissionBean> getPermissionList() {
        List<DevicePermissionBean> selectPermissionList = new ArrayList<>();
        Logger.e("wwk","DevicePermissionSettingDialog getPermissionList shareAccessSignAccess = " + shareAccessSignAccess);
        // An empty string, null, the literal "null" or "{}" counts as no custom setting. Defaults
        // then come from the camera's capabilities, with every entry enabled (1) and checked; with
        // cameraInfo null the empty list is returned.
        if (TextUtils.isEmpty(shareAccessSignAccess) || shareAccessSignAccess.equals("null") || shareAccessSignAccess.equals("{}")) {
            if (cameraInfo != null) {
                // 观看
                DevicePermissionBean devicePermissionBean = new DevicePermissionBean();
                devicePermissionBean.setPermission("videoCall");
                devicePermissionBean.setEnable(1);
                devicePermissionBean.setCheck(true);
                selectPermissionList.add(devicePermissionBean);
                // Pan-tilt control is offered when either ptz value is positive, e.g. getPtz() 0
                // and getPtz2() 1 still adds it.
                if (cameraInfo.getPtz() > 0 || cameraInfo.getPtz2() > 0) {
                    // 控制云台
                    devicePermissionBean = new DevicePermissionBean();
                    devicePermissionBean.setPermission("ptzControl");
                    devicePermissionBean.setEnable(1);
                    devicePermissionBean.setCheck(true);
                    selectPermissionList.add(devicePermissionBean);
                }
                // Light switching is offered if any one of the three light capability checks
                // passes.
                if (FenrofenDeviceUtil.isSupportRGB(cameraInfo) || FenrofenDeviceUtil.isSupportOnOffWarmLight(cameraInfo) || FenrofenDeviceUtil.isSupportOnOffUnWarmLight(cameraInfo)) {
                    // 开关灯
                    devicePermissionBean = new DevicePermissionBean();
                    devicePermissionBean.setPermission("switchLight");
                    devicePermissionBean.setCheck(true);
                    devicePermissionBean.setEnable(1);
                    selectPermissionList.add(devicePermissionBean);
                }
                //设置
                devicePermissionBean = new DevicePermissionBean();
                devicePermissionBean.setPermission("setting");
                devicePermissionBean.setCheck(true);
                devicePermissionBean.setEnable(1);
                selectPermissionList.add(devicePermissionBean);
            }
            return selectPermissionList;
        }
        // Only keys present in the JSON produce entries, in the order videoCall, ptzControl,
        // switchLight, setting. Each entry's enable is the key's int value, and check is true for
        // any nonzero value. E.g. {"videoCall":1,"setting":0} gives videoCall enabled and checked,
        // and setting 0 and unchecked.
        try {
            BaseJSONObject object = new BaseJSONObject(shareAccessSignAccess);
            if (object.has("videoCall")) {
                DevicePermissionBean bean = new DevicePermissionBean();
                bean.setPermission("videoCall");
                bean.setEnable(object.optInt("videoCall"));
                bean.setCheck(object.optInt("videoCall") == 0 ? false : true);
                // 观看视频
                selectPermissionList.add(bean);
            }
            if (object.has("ptzControl")) {
                DevicePermissionBean bean = new DevicePermissionBean();
                bean.setPermission("ptzControl");
                bean.setEnable(object.optInt("ptzControl"));
                bean.setCheck(object.optInt("ptzControl") == 0 ? false : true);
                // 控制云台
                selectPermissionList.add(bean);
            }
            if (object.has("switchLight")) {
                DevicePermissionBean bean = new DevicePermissionBean();
                bean.setPermission("switchLight");
                bean.setEnable(object.optInt("switchLight"));
                bean.setCheck(object.optInt("switchLight") == 0 ? false : true);
                // 开关灯
                selectPermissionList.add(bean);
            }
            if (object.has("setting")) {
                DevicePermissionBean bean = new DevicePermissionBean();
                bean.setPermission("setting");
                bean.setEnable(object.optInt("setting"));
                bean.setCheck(object.optInt("setting") == 0 ? false : true);
                // 设置相关
                selectPermissionList.add(bean);
            }
        } catch (JSONException e) {
            // A JSONException is logged rather than thrown, and the list built so far is returned.
            Logger.e("DevicePermissionSettingDialog", e.getMessage());
        }
        return selectPermissionList;
    }

    /**
     * Opens the editor on selectPermissionList. On save, each edited bean becomes a key/enable
     * pair in a new JSON object; e.g. beans videoCall=1 and ptzControl=0 give an object holding
     * videoCall:1 and ptzControl:0. That string replaces shareAccessSignAccess, then the listener
     * gets onPermissionRangeChange followed by onPermissionSelected with level 3.
     */
    private void showPermissionEditDialog() {
        PermissionEditDialog permissionEditDialog = new PermissionEditDialog(context, selectPermissionList);
        // The lambda parameter shadows the field, so the JSON is built from the list the editor
        // hands back.
        permissionEditDialog.setOnSaveClickListener(selectPermissionList -> {
            BaseJSONObject object = new BaseJSONObject();
            for (int i = 0; i < selectPermissionList.size(); i++) {
                DevicePermissionBean permissionBean = selectPermissionList.get(i);
                object.put(permissionBean.getPermission(), permissionBean.getEnable());
            }
            String accessString = object.toString();
            Logger.e("wwk", "自定义权限更新: = " + accessString);
            // Stored so that later row taps in this dialog also pass the edited string to the
            // listener.
            shareAccessSignAccess = accessString;
            if (listener != null) {
                listener.onPermissionRangeChange(shareAccessSignAccess);
            }
            if (listener != null) {
                listener.onPermissionSelected(3, data, shareAccessSignAccess);
            }
        });
        permissionEditDialog.show();
    }

    /**
     * Restyles the four rows for the given level. The chosen row gets its check icon, the
     * highlighted background and the selected text color; the others lose the icon and background
     * and use dark titles with gray descriptions. It does not store the level, and a value outside
     * 0–3 leaves the styling untouched but still applies the row visibility below.
     */
    private void updatePermission(int permission) {
        if (permission == 0) {
            //查看
            ivView.setVisibility(View.VISIBLE);
            ivControl.setVisibility(View.GONE);
            ivNo.setVisibility(View.GONE);
            ivCustom.setVisibility(View.GONE);
            layoutView.setBackgroundResource(selectedBackgroundResource);
            layoutControl.setBackgroundResource(unselectedBackgroundResource);
            layoutNo.setBackgroundResource(unselectedBackgroundResource);
            layoutCustom.setBackgroundResource(unselectedBackgroundResource);
            permission0Tv.setTextColor(selectedColor);
            permission0DescTv.setTextColor(selectedColor);
            permission1Tv.setTextColor(darkColor);
            permission1DescTv.setTextColor(grayColor);
            permission2Tv.setTextColor(darkColor);
            permission2DescTv.setTextColor(grayColor);
            permission3Tv.setTextColor(darkColor);
            permission3DescTv.setTextColor(grayColor);
        } else if (permission == 1) {
            //控制
            ivView.setVisibility(View.GONE);
            ivControl.setVisibility(View.VISIBLE);
            ivNo.setVisibility(View.GONE);
            ivCustom.setVisibility(View.GONE);
            layoutView.setBackgroundResource(unselectedBackgroundResource);
            layoutControl.setBackgroundResource(selectedBackgroundResource);
            layoutNo.setBackgroundResource(unselectedBackgroundResource);
            layoutCustom.setBackgroundResource(unselectedBackgroundResource);
            permission0Tv.setTextColor(darkColor);
            permission0DescTv.setTextColor(grayColor);
            permission1Tv.setTextColor(selectedColor);
            permission1DescTv.setTextColor(selectedColor);
            permission2Tv.setTextColor(darkColor);
            permission2DescTv.setTextColor(grayColor);
            permission3Tv.setTextColor(darkColor);
            permission3DescTv.setTextColor(grayColor);
        } else if (permission == 2) {
            //无权限
            ivView.setVisibility(View.GONE);
            ivControl.setVisibility(View.GONE);
            ivNo.setVisibility(View.VISIBLE);
            ivCustom.setVisibility(View.GONE);
            layoutView.setBackgroundResource(unselectedBackgroundResource);
            layoutControl.setBackgroundResource(unselectedBackgroundResource);
            layoutNo.setBackgroundResource(selectedBackgroundResource);
            layoutCustom.setBackgroundResource(unselectedBackgroundResource);
            permission0Tv.setTextColor(darkColor);
            permission0DescTv.setTextColor(grayColor);
            permission1Tv.setTextColor(darkColor);
            permission1DescTv.setTextColor(grayColor);
            permission2Tv.setTextColor(selectedColor);
            permission2DescTv.setTextColor(selectedColor);
            permission3Tv.setTextColor(darkColor);
            permission3DescTv.setTextColor(grayColor);
        } else if (permission == 3) {
            //自定义
            ivView.setVisibility(View.GONE);
            ivControl.setVisibility(View.GONE);
            ivNo.setVisibility(View.GONE);
            ivCustom.setVisibility(View.VISIBLE);
            layoutView.setBackgroundResource(unselectedBackgroundResource);
            layoutControl.setBackgroundResource(unselectedBackgroundResource);
            layoutNo.setBackgroundResource(unselectedBackgroundResource);
            layoutCustom.setBackgroundResource(selectedBackgroundResource);
            permission0Tv.setTextColor(darkColor);
            permission0DescTv.setTextColor(grayColor);
            permission1Tv.setTextColor(darkColor);
            permission1DescTv.setTextColor(grayColor);
            permission2Tv.setTextColor(darkColor);
            permission2DescTv.setTextColor(grayColor);
            permission3Tv.setTextColor(selectedColor);
            permission3DescTv.setTextColor(selectedColor);
        }

        // Row visibility is recomputed on every call. A camera with the pet UI shows only the
        // control row; otherwise view, control and custom are shown and the no-permission row
        // follows type.
        if (FenrofenDeviceUtil.isSupportPetNewUI(cameraInfo)) {
            layoutView.setVisibility(View.GONE);
            layoutControl.setVisibility(View.VISIBLE);
            layoutCustom.setVisibility(View.GONE);
            layoutNo.setVisibility(View.GONE);
        } else {
            layoutView.setVisibility(View.VISIBLE);
            layoutControl.setVisibility(View.VISIBLE);
            layoutCustom.setVisibility(View.VISIBLE);
            if (this.type == TYPE_SHARED_DEVICE) {
                layoutNo.setVisibility(View.GONE);
            } else {
                layoutNo.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Loads the dialog's state before show and can be called again to reset it. The permission
     * list is rebuilt from the given access string and camera, then the rows are restyled, whose
     * visibility depends on cameraInfo.
     */
    public void setData(int permission, CameraInfo cameraInfo, Object data, String shareAccessSignAccess) {
        this.permission = permission;
        this.cameraInfo = cameraInfo;
        this.data = data;
        this.shareAccessSignAccess = shareAccessSignAccess;
        this.selectPermissionList.clear();
        this.selectPermissionList.addAll(getPermissionList());
        updatePermission(permission);
    }

    /**
     * onPermissionSelected receives the level, the caller's data object and the current access
     * string. onPermissionRangeChange is called only after the editor saves, and it defaults to
     * doing nothing, so implementers may skip it.
     */
    public interface onPermissionSelectedListener {
        void onPermissionSelected(int permission, Object data, String shareAccessSignAccess);
        default void onPermissionRangeChange(String shareAccessSignAccess) {}
    }
}
