/*
 * Presents one product kind as grouped data: each detail entry of a TypeNameValue becomes a group
 * and that entry's devices become its children, with no headers or footers. Binding a child loads
 * its picture with Glide from TuyaDeviceHelper.imgPreview plus the device URL and shows the device
 * name. Tapping the picture maps the group's device type to a deviceTypeID for PowerOnActivity.
 * Before starting that screen, startActivityMethod writes the kind name, connect mode and chosen
 * device into static TuyaDeviceHelper fields.
 */
package com.dormelin.weeye.tuya.add.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.fenrofen.sdk.bean.DeviceData;
import com.fenrofen.sdk.bean.Devices;
import com.fenrofen.sdk.bean.TypeNameValue;
import com.dormelin.weeye.R;
import com.dormelin.weeye.tuya.add.view.BasePairActivity;
import com.dormelin.weeye.util.TuyaDeviceHelper;
import com.dormelin.weeye.view.activity.add.PowerOnActivity;

import java.util.List;
import com.fenrofen.base.common.Distribution;

public class AddDeviceKindAdapter extends GroupedRecyclerViewAdapter {
    /**
     * Maps a group position to that group's device list; keys run 0..n-1, so each key equals its
     * group position.
     */
    private SparseArray<List<Devices>> datas = new SparseArray<>();
    private TypeNameValue productDevice;


    public AddDeviceKindAdapter(Context mContext) {
        super(mContext);
    }

    public SparseArray<List<Devices>> getDatas() {
        return datas;
    }

    /**
     * Clearing first matters: a kind with 3 details shown after one with 5 would otherwise leave
     * keys 3 and 4 behind, and getGroupCount would still report 5.
     */
    public void setDatas(TypeNameValue data) {
        datas.clear();
        productDevice = data;
        List<DeviceData> deviceDataList = data.getDetail();
        for (int i = 0; i < deviceDataList.size(); i++) {
            datas.put(i, deviceDataList.get(i).getDevices());
        }
        notifyDataSetChanged();
    }


    @Override
    public int getGroupCount() {
        return datas.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // groupPosition stays below getGroupCount, and setDatas filled every key in that range, so
        // the lookup finds a list.
        return datas.get(groupPosition).size();
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return false;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        // The header and footer layout values play no part here, since hasHeader and hasFooter
        // return false for every group.
        return 0;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_add_device_kind;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        ImageView imageView = holder.get(R.id.image_product);
        TextView textView = holder.get(R.id.text_product);
        textView.setText(productDevice.getTypeName());
        // The type comes from the detail entry of this child's own group.
        final int productType = productDevice.getDetail().get(groupPosition).getDeviceType();
        String url = datas.get(groupPosition).get(childPosition).getDeviceUrl();
        Glide.with(mContext).load(TuyaDeviceHelper.imgPreview + url).into(imageView);
        textView.setText(datas.get(groupPosition).get(childPosition).getDeviceName());

        // A fresh listener replaces any listener from an earlier bind of a recycled view;
        // productType and the positions are captured from this bind.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // Types 0 to 3 map to deviceTypeID 2, 4, 5 and 8, each with QR distribution; for
                // example, a group of type 2 opens PowerOnActivity with deviceTypeID 5. Any other
                // type leaves the tap without effect.
                switch (productType) {
                    case 0:
                        bundle.putInt("deviceTypeID", 2);
                        bundle.putInt("DistributionType", Distribution.DISTRIBUTION_QR);
                        intent.putExtras(bundle);
                        intent.setClass(mContext, PowerOnActivity.class);
                        startActivityMethod(groupPosition, childPosition, intent);
                        break;
                    case 1:

                        bundle.putInt("deviceTypeID", 4);
                        bundle.putInt("DistributionType", Distribution.DISTRIBUTION_QR);
                        intent.putExtras(bundle);
                        intent.setClass(mContext, PowerOnActivity.class);
                        startActivityMethod(groupPosition, childPosition, intent);

                        break;
                    case 2:
                        bundle.putInt("deviceTypeID", 5);
                        bundle.putInt("DistributionType", Distribution.DISTRIBUTION_QR);
                        intent.putExtras(bundle);
                        intent.setClass(mContext, PowerOnActivity.class);
                        startActivityMethod(groupPosition, childPosition, intent);

                        break;
                    case 3:
                        bundle.putInt("deviceTypeID", 8);
                        bundle.putInt("DistributionType", Distribution.DISTRIBUTION_QR);
                        intent.putExtras(bundle);
                        intent.setClass(mContext, PowerOnActivity.class);
                        startActivityMethod(groupPosition, childPosition, intent);
                        break;
                    default:
                        break;
                }
            }
        });

    }

    /**
     * Static state is written before startActivity so it is already in place when the new screen
     * starts; the chosen device is looked up again from datas by its group and child positions.
     */
    private void startActivityMethod(int groupPosition, int childPosition, Intent intent) {
        TuyaDeviceHelper.currentProductType = productDevice.getTypeName();
        TuyaDeviceHelper.connectMode = BasePairActivity.ConnectMode.WIFI_EZ;
        TuyaDeviceHelper.kindDevice = datas.get(groupPosition).get(childPosition);
        mContext.startActivity(intent);
    }
}
