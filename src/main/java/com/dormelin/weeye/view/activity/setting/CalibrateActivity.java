/*
 * Reuses the paired video preview screen for calibration by hiding the inherited cloud, PTZ, zoom
 * and focus controls. It shows the auto and manual calibration buttons only when the presenter's
 * camera info returns 1 from getAsc or getMlc. The manual button keeps a 0/1 state in its view
 * tag. The first tap shows the two focus views, and the next tap hides them and sends
 * setCompleteCalibrate through FenrofenUser, with a toast for the result. The battery callback is
 * overridden to show a dialog below 20 percent, and confirming that dialog closes the screen.
 */
package com.dormelin.weeye.view.activity.setting;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.device.PairVideoPreviewActivity;

public class CalibrateActivity extends PairVideoPreviewActivity{

    TextView tv_ptz_auto_calibration;
    TextView tv_ptz_manual_calibration;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContent reads presenter, so the presenter must already be available once
        // super.onCreate returns.
        setContentView(R.layout.activity_calibrate);
        setContent();
        initView();
    }

    @Override
    public void initView() {
        super.initView();

        // These calls come after super.initView, so they override the visibility and drag settings
        // the parent sets up.
        setTitle(getString(R.string.device_linkage_calibration));
        ivSubmit.setVisibility(View.GONE);
        rl_cloud_control_back.setVisibility(View.GONE);
        showPTZCloudView(false);
        dl_focus_view_start.setDraggable(false);
        dl_focus_view_end.setDraggable(false);
        expand_zoom_layout.setVisibility(View.GONE);
        expand_focus_layout.setVisibility(View.GONE);

    }

    private void setContent(){
        tv_ptz_auto_calibration = findViewById(R.id.tv_ptz_auto_calibration);
        tv_ptz_manual_calibration = findViewById(R.id.tv_ptz_manual_calibration);
        if (presenter.getCameraInfo().getAsc() == 1) {
            tv_ptz_auto_calibration.setVisibility(View.VISIBLE);
            tv_ptz_auto_calibration.setOnClickListener(v-> showPtzCalibrationDialog());
        } else {
            tv_ptz_auto_calibration.setVisibility(View.GONE);
        }
        if (presenter.getCameraInfo().getMlc() == 1) {
            tv_ptz_manual_calibration.setVisibility(View.VISIBLE);
            // Tag 0 means idle and tag 1 means the focus views are showing; completeCalibrate puts
            // it back to 0.
            tv_ptz_manual_calibration.setTag(0);
            tv_ptz_manual_calibration.setOnClickListener(v->{
                // Example: the first tap finds tag 0, shows both focus views, sets tag 1 and
                // relabels the button; the second tap finds 1 and calls completeCalibrate.
                if ((int) tv_ptz_manual_calibration.getTag() == 0){
                    dl_focus_view_start.setVisibility(View.VISIBLE);
                    dl_focus_view_end.setVisibility(View.VISIBLE);
                    tv_ptz_manual_calibration.setTag(1);
                    tv_ptz_manual_calibration.setText(getString(R.string.device_complete_calibration));
                }else {
                    completeCalibrate();
                }
            });
        } else {
            tv_ptz_manual_calibration.setVisibility(View.GONE);
        }
    }

    private void completeCalibrate() {
        // The focus views and button are reset before the request returns, so the screen is idle
        // again whatever the outcome; only the toast reports it.
        showLoading();
        dl_focus_view_start.setVisibility(View.GONE);
        dl_focus_view_end.setVisibility(View.GONE);
        tv_ptz_manual_calibration.setText(getString(R.string.device_manual_calibration));
        tv_ptz_manual_calibration.setTag(0);
        // Both callbacks dismiss the loading indicator shown above through showCompleteCalibrate.
        FenrofenUser.getInstance().setCompleteCalibrate(1, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                showCompleteCalibrate(true);
            }

            @Override
            public void onFailed(int refCode, String errMsg) {
                showCompleteCalibrate(false);
            }
        });
    }

    public void showCompleteCalibrate(boolean isSuccess) {
        dismissLoading();
        if (isSuccess) {
            showToast(R.string.toast_set_success);
        } else {
            showToast(R.string.toast_setting_fail);
        }
    }

    /**
     * These parent hooks have empty bodies here, so they do nothing on this screen.
     */
    @Override
    protected void clearInstance() {

    }

    @Override
    public void getDeviceParamsSuccess() {

    }

    @Override
    protected void initPtzCalibration() {
        // Hides the parent's calibration entry, since this screen offers its own calibration
        // buttons.
        mPtzCalibration.setVisibility(View.GONE);
    }

    @Override
    protected void showCloudEntryPreview(boolean isShow) {
        // isShow is ignored and the cloud entry preview is always hidden.
        findViewById(R.id.layoutCloudEntryPreView).setVisibility(View.GONE);
    }

    @Override
    protected boolean noNeedDivider() {
        return true;
    }

    @Override
    public void setBatteryPercent(boolean isSupport, boolean isCharging, int percent) {
        // isCharging is not checked. Example: percent 5 shows the 10 tip, 15 shows the 20 tip, and
        // 20 or more shows nothing; unsupported devices never get a dialog.
        if (isSupport) {
            if (percent < 10) {
                showLowBattery2(10);
            } else if (percent < 20) {
                showLowBattery2(20);
            }
        }
    }

    public void showLowBattery2(int batteryPercent) {
        String strQuality = getString(R.string.com_limit_battery_tips);
        CharSequence cs = strQuality;
        // Only when the text splits into exactly two parts is the percent inserted in colour.
        // Otherwise, for example with no placeholder or one at the very end, where split drops the
        // trailing empty part, the raw string is shown unchanged.
        String[] fmt = strQuality.split("%s");
        if (fmt.length == 2) {
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            setSpan(ssb, fmt[0]);
            ForegroundColorSpan like = new ForegroundColorSpan(Color.parseColor("#FF945E"));
            // The middle piece is the threshold plus a percent sign, for example 20%, drawn in the
            // orange span.
            setSpan(ssb, batteryPercent + "%", like);
            setSpan(ssb, fmt[1]);
            cs = ssb;
        }

        CommonUtils.showDialog(this, cs, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Confirming the dialog both dismisses it and finishes the activity, so the user
                // leaves calibration.
                dialog.dismiss();
                finish();
            }
        }, false);
    }
}
