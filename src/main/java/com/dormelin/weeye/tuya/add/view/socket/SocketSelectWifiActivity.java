/*
 * After a Wi-Fi choice succeeds, a bottom popup asks the user how the socket's light is flashing.
 * The answer sends them to EZ pairing, AP connect or the power-on steps. The popup is built once
 * and reused, and the window is dimmed while it shows and restored when it closes.
 */
package com.dormelin.weeye.tuya.add.view.socket;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.dormelin.weeye.R;
import com.dormelin.weeye.tuya.add.view.ArentiApConnectActivity;
import com.dormelin.weeye.tuya.add.view.ArentiPairLoadingActivity;
import com.dormelin.weeye.tuya.add.view.BasePairActivity;
import com.dormelin.weeye.tuya.add.view.BaseSelectConnectWifiActivity;

public class SocketSelectWifiActivity extends BaseSelectConnectWifiActivity {
    /**
     * Built lazily on the first success and kept for later calls, so its view and listeners are
     * set up only once.
     */
    private PopupWindow popupWindow;
    private View wifiStateView;

    @Override
    public void doOnNextSuccess() {
        if (popupWindow == null) {
            wifiStateView = LayoutInflater.from(this).inflate(R.layout.item_popwindow_wifi_state, null, false);
            wifiStateView.findViewById(R.id.quick_flashing).setOnClickListener(v -> {
                // Each option starts its screen and then dismisses the popup. The lambdas read the
                // field at click time, after the assignment below has run.
                ArentiPairLoadingActivity.start(SocketSelectWifiActivity.this, BasePairActivity.ConnectMode.WIFI_EZ);
                popupWindow.dismiss();
            });
            wifiStateView.findViewById(R.id.slow_flashing).setOnClickListener(v -> {
                start2Activity(ArentiApConnectActivity.class);
                popupWindow.dismiss();
            });
            wifiStateView.findViewById(R.id.not_flashing).setOnClickListener(v -> {
                start2Activity(SocketPowerOnActivity.class);
                popupWindow.dismiss();
            });
            wifiStateView.findViewById(R.id.cancel).setOnClickListener(v -> {
                popupWindow.dismiss();
            });
            popupWindow = new PopupWindow(wifiStateView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOnDismissListener(() -> {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            });
        }
        // Dimming to 0.7 alpha is applied on every show. The dismiss listener sets alpha back to
        // 1, so any way of closing the popup undoes it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
        popupWindow.showAtLocation(nextBtn, Gravity.BOTTOM, 0, 0);
    }
}
