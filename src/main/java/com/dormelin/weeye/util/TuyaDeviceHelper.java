/*
 * Keeps static state shared by the device-pairing and scene screens, and moves the app between
 * pairing pages. getMode sets connectMode from a mode string, and currentIndex() steps the page
 * index back. startActivityPlace reads the route of kindDevice that matches connectMode and opens
 * the screen for the page at currentIndex. The scene fields hold the conditions, tasks, timing and
 * repeat of the scene being edited until clearSceneCache empties them, and setCurrentDevice picks
 * homeDevice out of deviceList. All of this state is process-wide, so each screen sees whatever
 * the previous one left behind.
 */
package com.dormelin.weeye.util;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.dormelin.weeye.tuya.home.model.HomeDevice;
import com.fenrofen.sdk.bean.Devices;
import com.fenrofen.sdk.bean.PatrolBean;
import com.fenrofen.sdk.bean.ProductDevice;
import com.fenrofen.sdk.bean.Route;
import com.fenrofen.sdk.bean.RouteDetail;
import com.fenrofen.sdk.bean.ScenarioTable;
import com.fenrofen.sdk.bean.TypeNameValue;
import com.dormelin.weeye.tuya.add.smart_device.SmartElectricalActivity;
import com.dormelin.weeye.tuya.add.smart_device.SmartQRcodeActivity;
import com.dormelin.weeye.tuya.add.smart_device.SmartResetConfirmActivity;
import com.dormelin.weeye.tuya.add.smart_device.SmartSelectWifiActivity;
import com.dormelin.weeye.tuya.add.view.ArentiApConnectActivity;
import com.dormelin.weeye.tuya.add.view.ArentiBlePairActivity;
import com.dormelin.weeye.tuya.add.view.ArentiPairLoadingActivity;
import com.dormelin.weeye.tuya.add.view.BasePairActivity;
import com.tuya.smart.home.sdk.bean.scene.SceneBean;
import com.tuya.smart.home.sdk.bean.scene.SceneCondition;
import com.tuya.smart.home.sdk.bean.scene.SceneTask;
import com.tuya.smart.sdk.bean.Timer;
import com.uuzuche.lib_zxing.activity.CaptureActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Used in tuyasmart
 */

public class TuyaDeviceHelper {
    public static final String DEFAULT_TASK_NAME = "default_task_name";

    public static String currentProductType;

    public static Devices kindDevice;


    public static List<RouteDetail> routeDetailList;
    public static List<PatrolBean> patrolList;

    /**
     * Starts as WIFI_EZ, and the pairing flow uses that value until getMode is called.
     */
    public static BasePairActivity.ConnectMode connectMode = BasePairActivity.ConnectMode.WIFI_EZ;
    public static BasePairActivity.WYAddRoutePage wyAddRoutePage = BasePairActivity.WYAddRoutePage.WYAddRoutePageStep;
    public static int deviceType = 0;
    public static int currentIndex = 0;
    /**
     * Set once the reset-confirm page has been opened, so a later step page goes straight to the
     * electrical page.
     */
    public static boolean isStep = false;
    public static String resultData;
    public static String resultUuid;

    public static HomeDevice homeDevice;
    public static String imgPreview;
    public static String gatewayID;

    public static String phoneCode;
    public static String nextPhoneCode;


    public static List<ProductDevice> productDevices;
    public static ScenarioTable scenarioTable;
    public static List<TypeNameValue> typeNameValueList;

    public static void getMode(String mode){
        // Maps "0" to "5" in order to WIFI_EZ, WIFI_AP, BLE, ZIGBEE, IOT and QR; any other string
        // leaves connectMode as it was.
        switch (mode){
            case "0":
                connectMode = BasePairActivity.ConnectMode.WIFI_EZ;
                break;
            case "1":
                connectMode = BasePairActivity.ConnectMode.WIFI_AP;
                break;
            case "2":
                connectMode = BasePairActivity.ConnectMode.BLE;
                break;
            case "3":
                connectMode = BasePairActivity.ConnectMode.ZIGBEE;
                break;
            case "4":
                connectMode = BasePairActivity.ConnectMode.IOT;
                break;
            case "5":
                connectMode = BasePairActivity.ConnectMode.QR;
                break;
        }
    }

    public static void currentIndex(){
        // Moves back one page but never below 0: for example, 2 becomes 1, while 0 stays 0.
        if(currentIndex>0) {
            currentIndex--;
        }else{
            currentIndex = 0;
        }
        Log.i("currentindex",""+currentIndex);
    }

    public static void startActivityPlace(Context cxt){
        // Requires kindDevice to be set. Each route whose mode equals the ordinal of connectMode
        // opens a page, so several matching routes would each start an activity.
        List<Route> route = kindDevice.getRoute();
        for(int i=0;i<route.size();i++){
            if(route.get(i).getCurrentMode() == connectMode.ordinal()){
                Intent myIntent=new Intent();
                // The page type is compared with WYAddRoutePage ordinals, so the stored numbers
                // must follow the order of that enum's constants; a type that matches none of the
                // branches opens nothing.
                int pageType = route.get(i).getRouteDetail().get(currentIndex).getPageType();
                Log.i("currentIndex", "pageType: "+pageType);
                if(pageType==BasePairActivity.WYAddRoutePage.WYAddRoutePageStep.ordinal()) {
                   // A step page followed by a page of non-zero type shows the reset-confirm
                   // screen the first time only. Once isStep is set, or when the next page's type
                   // is 0, it opens the electrical page instead.
                   if(route.get(i).getRouteDetail().get(currentIndex + 1).getPageType() != 0 && !isStep){
                          isStep = true;
                        myIntent.setClass(cxt, SmartResetConfirmActivity.class);
                        cxt.startActivity(myIntent);
                    }else {
                       myIntent.setClass(cxt, SmartElectricalActivity.class);
                       cxt.startActivity(myIntent);
                   }

                }else if(pageType==BasePairActivity.WYAddRoutePage.WYAddRoutePageAddWifi.ordinal()){
                    myIntent.setClass(cxt, SmartSelectWifiActivity.class);
                    cxt.startActivity(myIntent);
                }else if(pageType==BasePairActivity.WYAddRoutePage.WYAddRoutePageAPConfig.ordinal()){
                    myIntent.setClass(cxt, ArentiApConnectActivity.class);
                    cxt.startActivity(myIntent);
                }else if(pageType==BasePairActivity.WYAddRoutePage.WYAddRoutePageConnect.ordinal()){
                    myIntent.setClass(cxt, ArentiPairLoadingActivity.class);
                    cxt.startActivity(myIntent);
                }else if(pageType==BasePairActivity.WYAddRoutePage.WYAddRoutePageBleSearch.ordinal()){
                    myIntent.setClass(cxt, ArentiBlePairActivity.class);
                    cxt.startActivity(myIntent);
                }else if(pageType==BasePairActivity.WYAddRoutePage.WYAddRoutePageBleSearchList.ordinal()){
                    myIntent.setClass(cxt, SmartElectricalActivity.class);
                    cxt.startActivity(myIntent);
                }else if(pageType==BasePairActivity.WYAddRoutePage.WYAddRoutePageNbIotCodeTip.ordinal()){
                    myIntent.setClass(cxt, SmartQRcodeActivity.class);
                    cxt.startActivity(myIntent);
                }else if(pageType==BasePairActivity.WYAddRoutePage.WYAddRoutePageNbIotScanCode.ordinal()){
                    myIntent.setClass(cxt, CaptureActivity.class);
                    cxt.startActivity(myIntent);
                }
            }
        }
 }

    /**
     * The timer being added or edited, shared by the timing screens.
     */
    public static Timer timer;

    /**
     * The home's device list as last loaded by the device page.
     */
    public static List<HomeDevice> deviceList;

    /**
     * The scene being made: true for a tap-to-run scene, false for an automation.
     */
    public static boolean isTapExecution;
    /**
     * The smart action picked runs a tap-to-run scene (else it switches an automation).
     */
    public static boolean isRunTapExecution;
    public static List<SceneBean> tapSceneList;
    public static List<SceneBean> autoSceneList;
    /**
     * The time and the repeat of the timing condition, as shown on the task screen.
     */
    public static String timing;
    public static String loop;

    /**
     * Final lists that the getters hand out directly, so screens add and remove items on the
     * shared instances rather than on copies.
     */
    private static final List<SceneCondition> sceneConditions = new ArrayList<>();
    private static final List<SceneTask> sceneTasks = new ArrayList<>();

    public static List<SceneCondition> getSceneConditions() {
        return sceneConditions;
    }

    public static List<SceneTask> getSceneTasks() {
        return sceneTasks;
    }

    /**
     * Forgets the conditions and tasks of the scene being made or edited.
     */
    public static void clearSceneCache() {
        // Empties the lists in place, so references taken earlier from the getters also see the
        // empty lists.
        sceneConditions.clear();
        sceneTasks.clear();
        timing = null;
        loop = null;
    }

    /**
     * Makes the device of the list with this id the current one.
     */
    public static void setCurrentDevice(String devId) {
        // With no list loaded, or no device whose id matches, homeDevice keeps its old value, and
        // a null devId never matches. The first matching device wins.
        if (deviceList == null) {
            return;
        }
        for (HomeDevice device : deviceList) {
            if (devId != null && devId.equals(device.getDeviceID())) {
                homeDevice = device;
                return;
            }
        }
    }
}
