/*
 * Builds the gateway chooser as a list of up to two sections and hands it to ChooseGatewayAdapter.
 * The first section (device type 0) lists gateways already in the user's home, filtered from the
 * shared home-device list. The second section (device type 1) lists addable gateway types, copied
 * from the static catalog in TuyaDeviceHelper. All work happens once in onCreate, and the
 * adapter's callback closes the screen.
 */
package com.dormelin.weeye.tuya.add.smart_device;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.dormelin.weeye.tuya.home.model.HomeDevice;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.sdk.bean.DeviceData;
import com.fenrofen.sdk.bean.Devices;
import com.fenrofen.sdk.bean.TypeNameValue;
import com.dormelin.weeye.R;
import com.dormelin.weeye.tuya.add.adapter.ChooseGatewayAdapter;
import com.dormelin.weeye.tuya.home.contract.ArentDeviceDataHandle;
import com.dormelin.weeye.util.TuyaDeviceHelper;

import java.util.ArrayList;
import java.util.List;

public class ChooseGatewayActivity extends BaseActivity {

    private RecyclerView recyclerView;

    /**
     * Passes no extras, because onCreate reads everything it needs from shared sources.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ChooseGatewayActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_gateway);
        setTitle(getString(R.string.select_gateway));
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview_choose_gateway);
        LinearLayoutManager layoutManager=new LinearLayoutManager(this);
        ChooseGatewayAdapter adapter=new ChooseGatewayAdapter(this);
        List<DeviceData> list=new ArrayList<>();
        List<Devices> devices1 =new ArrayList<>();
        List<Devices> devices2 =new ArrayList<>();
        // If getHomeDevices returns null, the owned-gateway section is left out entirely.
        List<HomeDevice> homeDevice=ArentDeviceDataHandle.getInstance().getHomeDevices();
        if(homeDevice!=null){
            // A section is created only when the filter leaves at least one gateway, so an empty
            // result adds no header.
            List<HomeDevice> homeDevices = CommonUtils.filterDeviceGateway(homeDevice);  //我的网关
            if (homeDevices.size() > 0) {
                DeviceData deviceData1 = new DeviceData();
                deviceData1.setDeviceType(0);
                deviceData1.setDeviceSubName(getResources().getString(R.string.my_gateway));
                for (int i = 0; i < homeDevices.size(); i++){
                    Devices devices = new Devices();
                    devices.setDeviceUrl(homeDevices.get(i).getDeviceBean().getIconUrl());
                    devices.setDeviceName(homeDevices.get(i).getDeviceBean().getName());
                    // For owned gateways the config mode field is filled with the device id from
                    // the device bean, not a pairing mode.
                    devices.setConfigMode(homeDevices.get(i).getDeviceBean().getDevId());
                    devices1.add(devices);
                }
                deviceData1.setDevices(devices1);
                list.add(deviceData1);
            }
        }
        // Categories are matched by their localized type name, so a category counts only when its
        // name equals the current language's smart gateway string.
        List<TypeNameValue> deviceList = TuyaDeviceHelper.typeNameValueList;  //添加网关
        for (int i=0;i<deviceList.size();i++){
            if(deviceList.get(i).getTypeName().equals(getResources().getString(R.string.smart_gateway))){
                List<DeviceData> deviceData = deviceList.get(i).getDetail();
                if (deviceData.size() > 0) {
                   // Only the first detail group of the matching category is read, and each of its
                   // entries is copied with its route into the type 1 section.
                   List<Devices> deviceData2 = deviceData.get(0).getDevices();
                   if(deviceData2.size()>0){
                       DeviceData deviceData3 = new DeviceData();
                       deviceData3.setDeviceType(1);
                       deviceData3.setDeviceSubName(getResources().getString(R.string.gateway_list));
                       for (int j = 0;j<deviceData2.size();j++){
                           Devices devices = new Devices();
                           devices.setDeviceUrl(deviceData2.get(j).getDeviceUrl());
                           devices.setDeviceName(deviceData2.get(j).getDeviceName());
                           devices.setConfigMode(deviceData2.get(j).getConfigMode());
                           devices.setRoute(deviceData2.get(j).getRoute());
                           devices2.add(devices);
                       }
                       deviceData3.setDevices(devices2);
                       list.add(deviceData3);
                   }
                }
            }
        }
        // Sections end up in a fixed order: owned gateways first, then addable gateways. Either
        // can be missing, and if both are, the adapter gets an empty list.
        adapter.setList(list);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // The adapter calls back into this listener, and the screen then closes itself.
        adapter.setListener(new ChooseGatewayAdapter.onListener() {
            @Override
            public void OnListener() {
                finish();
            }
        });
    }

}
