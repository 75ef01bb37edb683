/*
 * Base screen for a reset-confirmation step: the user must tick a checkbox before the next button
 * calls the subclass's doOnNext. On creation it looks up the route detail for the helper's connect
 * mode and current index, then shows its subtitle and image. The mode layout is shown only when
 * the config mode has several comma-separated values. The checkbox listener swaps the next
 * button's background between enabled and disabled drawables.
 */
package com.dormelin.weeye.tuya.add.view;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.fenrofen.sdk.bean.Route;
import com.fenrofen.sdk.bean.RouteDetail;
import com.dormelin.weeye.R;
import com.dormelin.weeye.util.TuyaDeviceHelper;

import java.util.List;

public abstract class BaseResetConfirmOnActivity extends BasePairActivity {

    @BindView(R.id.tv_reset_on_title)
    protected TextView resetTitle;
    @BindView(R.id.tv_reset_on_content)
    protected TextView resetContent;
    @BindView(R.id.tv_next)
    protected TextView nextBtn;
    @BindView(R.id.cb_confirm)
    protected CheckBox confirmCheckbox;
    @BindView(R.id.image)
    protected ImageView image;
    private RouteDetail routeDetail;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_reset_confirm);
        // The background changes only on a toggle, so until the box is first changed the button
        // keeps the look the layout gives it.
        confirmCheckbox.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if(!isChecked) {
                nextBtn.setBackground(getResources().getDrawable(R.drawable.shape_bg_arenti_next_disable));
            } else {
                nextBtn.setBackground(getResources().getDrawable(R.drawable.shape_bg_btn_next_arenti));
            }
        });
        List<Route> route = TuyaDeviceHelper.kindDevice.getRoute();
        // The last matching route wins; with no match routeDetail stays null and the block below
        // is skipped.
        for (int i = 0; i < route.size(); i++) {
            if (route.get(i).getCurrentMode() == TuyaDeviceHelper.connectMode.ordinal()){
                routeDetail = route.get(i).getRouteDetail().get(TuyaDeviceHelper.currentIndex);
            }
        }
        String configMode = TuyaDeviceHelper.kindDevice.getConfigMode();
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
        if (routeDetail!=null){
            // Only the subtitle is applied; resetTitle keeps whatever the layout gives it.
            resetContent.setText(routeDetail.getSubTitle());
            Log.i(TAG, "onCreate: ");
            Glide.with(this)
                    .load(TuyaDeviceHelper.imgPreview + routeDetail.getImage())
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .into(image);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        TuyaDeviceHelper.currentIndex();
    }

    @OnClick(R.id.tv_next)
    public void onNext() {
        // Clicks while the box is unchecked are ignored with no feedback.
        if (confirmCheckbox.isChecked()) {
            doOnNext();
        }
    }

    public abstract void doOnNext();
}
