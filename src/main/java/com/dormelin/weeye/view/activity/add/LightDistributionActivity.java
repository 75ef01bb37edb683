package com.dormelin.weeye.view.activity.add;

import android.os.Bundle;

import com.dormelin.weeye.tuya.add.view.ArentiPairLoadingActivity;
import com.dormelin.weeye.tuya.add.view.BasePairActivity;
import com.fenrofen.base.base.activity.BaseActivity;

/**
 * A smart light joins the router by the smart-home cloud's quick (EZ) pairing, which its pairing
 * screen runs with the network the router step chose.
 */
public class LightDistributionActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArentiPairLoadingActivity.start(this, BasePairActivity.ConnectMode.WIFI_EZ);
        setResult(RESULT_OK);
        finish();
    }
}
