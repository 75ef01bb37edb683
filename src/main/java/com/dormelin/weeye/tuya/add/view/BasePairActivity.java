/*
 * Base for the device pairing screens. Each one registers itself with ActivityControl, takes the
 * current connect mode and the device's configured modes from TuyaDeviceHelper, and shows the mode
 * name in the title bar. Tapping the mode area opens a popup over a dimmed screen; it lists only
 * the modes the device's config string allows and marks the current one. Picking a different mode
 * stores it here and in TuyaDeviceHelper, closes all registered screens, and hands navigation to
 * the subclass's ICheckModeInterface callback. Mode codes in config strings and device routes are
 * compared with ConnectMode ordinals.
 */
package com.dormelin.weeye.tuya.add.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrofen.base.base.activity.BaseNoActionBarActivity;
import com.fenrofen.base.util.ActivityControl;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.sdk.bean.Devices;
import com.fenrofen.sdk.bean.Route;
import com.fenrofen.sdk.bean.RouteDetail;
import com.dormelin.weeye.R;
import com.dormelin.weeye.util.TuyaDeviceHelper;

import java.util.List;

public abstract class BasePairActivity extends BaseNoActionBarActivity {
    @BindView(R.id.iv_back)
    protected ImageView backImg;
    @BindView(R.id.tv_title)
    protected TextView titleTv;
    @BindView(R.id.ll_mode)
    protected LinearLayout modeLayout;
    @BindView(R.id.text_right)
    protected TextView modeText;
    private View addBtnMenuView;
    private int xOff;

    /**
     * Mirrors TuyaDeviceHelper.connectMode; saveMode keeps the two in step.
     */
    public ConnectMode currentMode;


    public WYAddRoutePage wyAddRoutePage;
    private ImageView ezImg;
    private ImageView apImg;
    private ImageView bleImg;
    private ImageView zigImg;
    private ImageView qrImg;
    private PopupWindow modeCheckPopwindow;
    /**
     * Device config mode codes, each a ConnectMode ordinal; for example "0,2" splits into ["0",
     * "2"].
     */
    private String split[];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering lets closeAllActivity, and closeAll calls from other screens, finish this
        // one later.
        ActivityControl.getInstance().add(this);

        currentMode = TuyaDeviceHelper.connectMode;
        wyAddRoutePage = TuyaDeviceHelper.wyAddRoutePage;
        // getConfigMode must be non-null or split throws; a string without commas gives a
        // one-element array.
        split = TuyaDeviceHelper.kindDevice.getConfigMode().split(",");
        getModeData(TuyaDeviceHelper.kindDevice);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the title-bar mode label each time the screen resumes.
        setRightText();
    }

    @OnClick(R.id.iv_back)
    public void backClick() {
        TuyaDeviceHelper.currentIndex();
        TuyaDeviceHelper.isStep = false;
        finish();

    }

    @OnClick(R.id.ll_mode)
    public void showConnectMode() {
        // The popup and its views are built on the first tap only and reused on later taps.
        if (modeCheckPopwindow == null) {
            addBtnMenuView = LayoutInflater.from(this).inflate(R.layout.item_add_select_connect_mode, null, false);
            ezImg = addBtnMenuView.findViewById(R.id.ic_select_ez);
            apImg = addBtnMenuView.findViewById(R.id.ic_select_ap);
            bleImg = addBtnMenuView.findViewById(R.id.ic_select_ble);
            zigImg = addBtnMenuView.findViewById(R.id.ic_select_zigbee);
            qrImg = addBtnMenuView.findViewById(R.id.ic_select_qr);
            View ezLayout = addBtnMenuView.findViewById(R.id.layout_ez);
            View apLayout = addBtnMenuView.findViewById(R.id.layout_ap);
            View bleLayout = addBtnMenuView.findViewById(R.id.layout_ble);
            View zigbeeLayout = addBtnMenuView.findViewById(R.id.layout_zigbee);
            View qrLayout = addBtnMenuView.findViewById(R.id.layout_qr);
            //先判断首种配网方式
            if (split[0].equals("0")) {
                ezImg.setVisibility(View.VISIBLE);
            } else if (split[0].equals("1")) {
                apImg.setVisibility(View.VISIBLE);
            } else if (split[0].equals("2")) {
                bleImg.setVisibility(View.VISIBLE);
            } else if (split[0].equals("3")) {
                zigImg.setVisibility(View.VISIBLE);
            } else if (split[0].equals("5")) {
                qrImg.setVisibility(View.VISIBLE);
            }
            //判断所有配网方式
            for (int i = 0; i < split.length; i++) {
                if (split[i].equals("0")) {
                    ezLayout.setVisibility(View.VISIBLE);
                } else if (split[i].equals("1")) {
                    apLayout.setVisibility(View.VISIBLE);
                } else if (split[i].equals("2")) {
                    bleLayout.setVisibility(View.VISIBLE);
                } else if (split[i].equals("3")) {
                    zigbeeLayout.setVisibility(View.VISIBLE);
                } else if (split[i].equals("5")) {
                    qrLayout.setVisibility(View.VISIBLE);
                }
            }


            ezLayout.setOnClickListener(view -> {
                setMode(ConnectMode.WIFI_EZ);
                modeCheckPopwindow.dismiss();
            });

            apLayout.setOnClickListener(view -> {
                setMode(ConnectMode.WIFI_AP);
                modeCheckPopwindow.dismiss();
            });

            bleLayout.setOnClickListener(view -> {
                setMode(ConnectMode.BLE);
                modeCheckPopwindow.dismiss();
            });

            zigbeeLayout.setOnClickListener(view -> {
                setMode(ConnectMode.ZIGBEE);
                modeCheckPopwindow.dismiss();
            });

            qrLayout.setOnClickListener(view -> {
                setMode(ConnectMode.QR);
                modeCheckPopwindow.dismiss();
            });
            modeCheckPopwindow = new PopupWindow(addBtnMenuView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            // Undoes the 0.8 dimming applied each time the popup is shown.
            modeCheckPopwindow.setOnDismissListener(() -> {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            });
            // measure(0, 0) uses unspecified specs, so the menu reports its natural size. xOff
            // then right-aligns it with modeLayout: a 300 px layout and a 200 px menu give xOff
            // 100.
            addBtnMenuView.measure(0, 0);
            xOff = modeLayout.getWidth() - addBtnMenuView.getMeasuredWidth();
        }
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.8f;
        getWindow().setAttributes(lp);
        // Shifted a further 10 dp left of the right-aligned position.
        modeCheckPopwindow.showAsDropDown(modeLayout, xOff - DisplayUtil.dpToPx(this, 10), 0);
        TuyaDeviceHelper.currentIndex = 0;
        showModeView(currentMode);
    }

    /**
     * Updates the checkmark first, then stores the mode, since saveMode may close this screen.
     */
    private void setMode(ConnectMode connectMode) {
        showModeView(connectMode);
        saveMode(connectMode);
    }

    private void setRightText() {
        modeText.setText(getRightText());
    }

    /**
     * ZIGBEE, QR and IOT leave the id at 0 and so give an empty label.
     */
    private String getRightText() {
        int modeStringId = 0;
        if (currentMode == ConnectMode.WIFI_EZ) {
            modeStringId = R.string.add_ez_mode;
        } else if (currentMode == ConnectMode.WIFI_AP) {
            modeStringId = R.string.add_ap_mode;
        } else if (currentMode == ConnectMode.ZIGBEE) {

        } else if (currentMode == ConnectMode.BLE) {
            modeStringId = R.string.add_bluetooth;
        } else if (currentMode == ConnectMode.QR) {

        }
        // modes without a label show no text
        if (modeStringId == 0) {
            return "";
        }
        return getResources().getString(modeStringId);
    }

    /**
     * For EZ, AP, Zigbee, BLE and QR, exactly one of the five checkmarks ends up visible; IOT
     * changes nothing. It needs the popup views, and it is only reached after showConnectMode has
     * built them.
     */
    private void showModeView(ConnectMode connectMode) {
        if (connectMode == ConnectMode.WIFI_EZ) {
            ezImg.setVisibility(View.VISIBLE);
            apImg.setVisibility(View.INVISIBLE);
            bleImg.setVisibility(View.INVISIBLE);
            zigImg.setVisibility(View.INVISIBLE);
            qrImg.setVisibility(View.INVISIBLE);
        } else if (connectMode == ConnectMode.WIFI_AP) {
            ezImg.setVisibility(View.INVISIBLE);
            apImg.setVisibility(View.VISIBLE);
            bleImg.setVisibility(View.INVISIBLE);
            zigImg.setVisibility(View.INVISIBLE);
            qrImg.setVisibility(View.INVISIBLE);
        } else if (connectMode == ConnectMode.ZIGBEE) {
            ezImg.setVisibility(View.INVISIBLE);
            apImg.setVisibility(View.INVISIBLE);
            bleImg.setVisibility(View.INVISIBLE);
            zigImg.setVisibility(View.VISIBLE);
            qrImg.setVisibility(View.INVISIBLE);
        } else if (connectMode == ConnectMode.BLE) {
            ezImg.setVisibility(View.INVISIBLE);
            apImg.setVisibility(View.INVISIBLE);
            bleImg.setVisibility(View.VISIBLE);
            zigImg.setVisibility(View.INVISIBLE);
            qrImg.setVisibility(View.INVISIBLE);
        } else if (connectMode == ConnectMode.QR) {
            ezImg.setVisibility(View.INVISIBLE);
            apImg.setVisibility(View.INVISIBLE);
            bleImg.setVisibility(View.INVISIBLE);
            zigImg.setVisibility(View.INVISIBLE);
            qrImg.setVisibility(View.VISIBLE);
        }
        setRightText();
    }

    private void saveMode(ConnectMode connectMode) {
        // Reselecting the current mode only updates the checkmark and label; no screens close and
        // no callback runs.
        if (currentMode == connectMode) {
            return;
        }

        currentMode = connectMode;
        // The shared mode is updated before screens close and the callback runs, so the next
        // screen reads the new mode.
        TuyaDeviceHelper.connectMode = currentMode;
        // This screen registered itself in onCreate, so it is closed as well.
        closeAllActivity();
        getCheckModeInterface().checkModeCallback(this, connectMode);
    }

    //关闭所有已记录的界面
    public void closeAllActivity() {
        ActivityControl.getInstance().closeAll();
    }

    public abstract ICheckModeInterface getCheckModeInterface();

    /**
     * Get current mode pair step information of device
     * @param kindDevice current selected device
     * @return route details of the current mode, or null if none matches
     */
    public List<RouteDetail> getModeData(Devices kindDevice) {
        // Matches each route's mode code against the ordinal of TuyaDeviceHelper.connectMode, not
        // currentMode, and takes the first hit. For example, BLE has ordinal 2 and matches a route
        // whose mode is 2.
        List<Route> route = kindDevice.getRoute();
        for (int i = 0; i < route.size(); i++) {
            if (route.get(i).getCurrentMode() == TuyaDeviceHelper.connectMode.ordinal()) {
                return route.get(i).getRouteDetail();
            }
        }
        return null;
    }

    /**
     * Ordinals act as mode codes (EZ 0, AP 1, BLE 2, ZIGBEE 3, IOT 4, QR 5) in config strings,
     * routes and intents, so constants must not be reordered or inserted.
     */
    public enum ConnectMode {
        WIFI_EZ,
        WIFI_AP,
        BLE,
        ZIGBEE,
        IOT,
        QR,
    }

    public enum WYAddRoutePage {
        WYAddRoutePageStep, WYAddRoutePageAddWifi, //添加WIFI
        WYAddRoutePageAPConfig, //AP配网
        WYAddRoutePageConnect, //Wifi设备联网
        WYAddRoutePageBleSearch, //蓝牙配网
        WYAddRoutePageBleSearchList, //蓝牙子设备搜索
        WYAddRoutePageNbIotCodeTip, WYAddRoutePageNbIotScanCode, //NBIOT配网
    }
}
