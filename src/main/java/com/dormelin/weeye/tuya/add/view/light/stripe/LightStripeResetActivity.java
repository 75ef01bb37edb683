/*
 * Reset-instruction screen for a light strip. It fills the inherited title and content views with
 * numbered steps for the current Wi-Fi mode, then moves on to Wi-Fi selection, and it gives the
 * base class the strip mode chooser.
 */
package com.dormelin.weeye.tuya.add.view.light.stripe;

import android.os.Bundle;
import android.view.View;

import com.dormelin.weeye.R;
import com.dormelin.weeye.tuya.add.view.BasePairActivity;
import com.dormelin.weeye.tuya.add.view.BaseResetConfirmOnActivity;
import com.dormelin.weeye.tuya.add.view.ICheckModeInterface;
import com.dormelin.weeye.tuya.add.view.light.LightSelectWifiActivity;

public class LightStripeResetActivity extends BaseResetConfirmOnActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetTitle.setVisibility(View.VISIBLE);
        resetTitle.setText(R.string.add_reset_des_title);
        // The three steps are joined with newlines and circled numerals. A mode other than WIFI_EZ
        // or WIFI_AP sets no content text here.
        if (currentMode == BasePairActivity.ConnectMode.WIFI_EZ) {
            resetContent.setText("①" + getString(R.string.add_power_on_des_title) + "\n②" + getString(R.string.add_search_light_ez_step) + "\n③" + getString(R.string.add_search_light_comfirm_ez_step));
        } else if (currentMode == BasePairActivity.ConnectMode.WIFI_AP) {
            resetContent.setText("①" + getString(R.string.add_power_on_des_title) + "\n②" + getString(R.string.add_search_light_ap_step) + "\n③" + getString(R.string.add_search_light_comfirm_ap_step));
        }
    }

    @Override
    public void doOnNext() {
        // closeAllActivity runs before the Wi-Fi selection screen is started, so that screen is
        // opened last.
        closeAllActivity();
        start2Activity(LightSelectWifiActivity.class);
    }

    @Override
    public ICheckModeInterface getCheckModeInterface() {
        return new LightStripeCheckMode();
    }
}
