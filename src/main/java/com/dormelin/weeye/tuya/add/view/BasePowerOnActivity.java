/*
 * Base screen for one power-on step of device pairing. On creation it scans the kind device's
 * route list for the route whose current mode equals the helper's connect mode. It takes that
 * route's detail at the helper's current index and fills the title, subtitle and image from it.
 * Subclasses add content text through setPowerOnContent and decide what the next button does
 * through doOnNext. The mode layout is shown only when the config mode holds more than one
 * comma-separated value.
 */
package com.dormelin.weeye.tuya.add.view;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.fenrofen.base.util.ActivityControl;
import com.fenrofen.sdk.bean.Route;
import com.fenrofen.sdk.bean.RouteDetail;
import com.dormelin.weeye.R;
import com.dormelin.weeye.util.TuyaDeviceHelper;

import java.util.List;

public abstract class BasePowerOnActivity extends BasePairActivity {

    @BindView(R.id.tv_next)
    protected TextView nextText;
    @BindView(R.id.tv_power_on_title)
    protected TextView powerTitle;
    @BindView(R.id.tv_power_on_content)
    protected TextView powerContent;
    @BindView(R.id.image)
    protected ImageView image;

    private RouteDetail routeDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityControl.getInstance().closeAll();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_power_on);
        List<Route> route = TuyaDeviceHelper.kindDevice.getRoute();
        String configMode = TuyaDeviceHelper.kindDevice.getConfigMode();
        // Example: "0,1" splits into two parts and shows the mode layout, while "0" or an empty
        // string gives one part and hides it.
        String[] modeSplits = configMode.split(",");
        if (modeSplits.length > 1) {
            if (modeLayout!=null){
                modeLayout.setVisibility(View.VISIBLE);
            }

        } else {
            if (modeLayout!=null){
                modeLayout.setVisibility(View.GONE);
            }

        }
        // The loop never breaks, so the last matching route wins; with no match routeDetail stays
        // null and the texts and image keep their layout defaults.
        for (int i = 0; i < route.size(); i++) {
            if (route.get(i).getCurrentMode() == TuyaDeviceHelper.connectMode.ordinal()){
                routeDetail = route.get(i).getRouteDetail().get(TuyaDeviceHelper.currentIndex);
                // Page type 6 relabels the next button with the scan-QR-code string.
                if (routeDetail.getPageType() == 6){
                    Log.i("currentIndex", "onCreate: ");
                    nextText.setText(getString(R.string.add_scan_qrcode));
                }
            }
        }

        if (routeDetail!=null){
            powerTitle.setText(routeDetail.getTitle());
            powerContent.setText(routeDetail.getSubTitle());
            // The subclass hook runs after the subtitle is set, so it can replace or extend that
            // text.
            setPowerOnContent(powerContent);
            Glide.with(this)
                    .load(TuyaDeviceHelper.imgPreview + routeDetail.getImage())
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .into(image);
        }
    }

    public abstract void setPowerOnContent(TextView powerContent);

    @OnClick(R.id.tv_next)
    public void onNext() {
        doOnNext();
    }

    public abstract void doOnNext();

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        TuyaDeviceHelper.isStep = false;
        TuyaDeviceHelper.currentIndex();
    }
}
