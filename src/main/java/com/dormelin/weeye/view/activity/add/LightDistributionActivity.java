package com.dormelin.weeye.view.activity.add;

import android.os.Bundle;

import com.dormelin.weeye.tuya.add.view.ArentPairLoadingActivity;
import com.dormelin.weeye.tuya.add.view.BasePairActivity;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.WifiData;

/**
 * A smart light joins the router by the smart-home cloud's quick (EZ) pairing, which its pairing
 * screen runs with the network the router step chose.
 */
public class LightDistributionActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FenrofenUser.getInstance().setWifiData(new WifiData(getIntent().getStringExtra("wifi_name"), getIntent().getStringExtra("wifi_pwd")));
        ArentPairLoadingActivity.start(this, BasePairActivity.ConnectMode.WIFI_EZ);
        setResult(RESULT_OK);
        finish();
    }
}
