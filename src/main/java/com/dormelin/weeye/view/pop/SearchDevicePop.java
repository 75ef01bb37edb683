package com.dormelin.weeye.view.pop;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dormelin.weeye.view.activity.add.DeviceStatusHelpActivity;
import com.elvifen.module_add_device.view.SmartWiFiActivity;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dormelin.weeye.R;

public class SearchDevicePop extends PopupWindow {

    @BindView(R.id.sdv_sketch)
    SimpleDraweeView sdv_sketch;

    private Context mContext;
    private View rootView;
    /**
     * Kept only so the help screen can receive it under the extra key "deviceTypeID".
     */
    private int mDeviceTypeId ;


    /**
     * bellTypeId matters only when deviceTypeId is 4. There, bellTypeId 2 picks the bell5c image
     * and any other value picks the doorbell image.
     */
    public SearchDevicePop(Context context, int deviceTypeId, int bellTypeId) {
        super(context);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.mDeviceTypeId = deviceTypeId;
        setBackgroundDrawable(context.getResources().getDrawable(R.color.white));
        setOutsideTouchable(true);
        setAnimationStyle(R.style.timepopwindow_anim_style);
        mContext = context;
        rootView = LayoutInflater.from(context).inflate(R.layout.pop_search_device_failed, null);
        setContentView(rootView);
        //绑定ButterKnife
        ButterKnife.bind(this, rootView);
        // ButterKnife.bind just above assigned sdv_sketch. Calling setImageURI before that bind
        // would dereference a null field.
        Uri uri = null;
        // Types 1, 2 and 3 share the ipc image, and so does any type not listed, through the
        // default branch. For example, type 7 also shows the ipc image.
        switch (deviceTypeId){
            case 4:
                switch (bellTypeId){
                    case 2:
                        uri = Uri.parse("res://" + context.getPackageName() + "/" + R.mipmap.add_search_failed_bell5c);
                        break;
                    default:
                        uri = Uri.parse("res://" + context.getPackageName() + "/" + R.mipmap.add_search_failed_doorbell);
                        break;
                }
                break;
            case 1:
            case 2:
            case 3:
                uri = Uri.parse("res://" + context.getPackageName() + "/" + R.mipmap.add_search_failed_ipc);
                break;
            case 5:
                uri = Uri.parse("res://" + context.getPackageName() + "/" + R.mipmap.add_search_failed_battery_camera);
                break;
            case 8:
                uri = Uri.parse("res://" + context.getPackageName() + "/" + R.mipmap.add_search_failed_flight_camera);
                break;
            default:
                uri = Uri.parse("res://" + context.getPackageName() + "/" + R.mipmap.add_search_failed_ipc);
                break;
        }

        sdv_sketch.setImageURI(uri);
    }

    /**
     * Repeats the setup of the three-argument constructor, but type 4 always gets the doorbell
     * image because there is no bell-type branch.
     */
    public SearchDevicePop(Context context, int deviceTypeId) {
        super(context);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.mDeviceTypeId = deviceTypeId;
        setBackgroundDrawable(context.getResources().getDrawable(R.color.white));
        setOutsideTouchable(true);
        setAnimationStyle(R.style.timepopwindow_anim_style);
        mContext = context;
        rootView = LayoutInflater.from(context).inflate(R.layout.pop_search_device_failed, null);
        setContentView(rootView);
        //绑定ButterKnife
        ButterKnife.bind(this, rootView);
        Uri uri = null;
        switch (deviceTypeId){
            case 4:
                uri = Uri.parse("res://" + context.getPackageName() + "/" + R.mipmap.add_search_failed_doorbell);
                break;
            case 1:
            case 2:
            case 3:
                uri = Uri.parse("res://" + context.getPackageName() + "/" + R.mipmap.add_search_failed_ipc);
                break;
            case 5:
                uri = Uri.parse("res://" + context.getPackageName() + "/" + R.mipmap.add_search_failed_battery_camera);
                break;
            case 8:
                uri = Uri.parse("res://" + context.getPackageName() + "/" + R.mipmap.add_search_failed_flight_camera);
                break;
            default:
                uri = Uri.parse("res://" + context.getPackageName() + "/" + R.mipmap.add_search_failed_ipc);
                break;
        }

        sdv_sketch.setImageURI(uri);

    }

    /**
     * Reached through the listeners installed by SearchDevicePop_ViewBinding. Back, help and retry
     * always dismiss. Other-mode dismisses only for a SmartWiFiActivity host.
     */
    @OnClick({R.id.back_img, R.id.tv_help, R.id.tv_other_mode, R.id.tv_retry})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                // Only a SmartWiFiActivity host is told to refresh. With any other context the
                // popup just closes.
                if (mContext instanceof SmartWiFiActivity) {
                    ((SmartWiFiActivity) mContext).onRefreshClick();
                }
                dismiss();
                break;
            case R.id.tv_help:
                Bundle bundle = new Bundle();
                //设备类型
                bundle.putInt("deviceTypeID", mDeviceTypeId);
                // The Intent is started from mContext, the same context the popup was built with.
                Intent itHelp = new Intent(mContext, DeviceStatusHelpActivity.class);
                itHelp.putExtras(bundle);
                mContext.startActivity(itHelp);
                dismiss();
                break;
            case R.id.tv_other_mode:
                // With any other host, this click leaves the popup open and does nothing.
                if (mContext instanceof SmartWiFiActivity) {
                    dismiss();
                }
                break;
            case R.id.tv_retry:
                if (mContext instanceof SmartWiFiActivity) {
                    ((SmartWiFiActivity) mContext).onRefreshClick();
                }
                dismiss();
                break;
        }

    }


}
