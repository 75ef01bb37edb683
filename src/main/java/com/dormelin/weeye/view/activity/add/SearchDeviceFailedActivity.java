/*
 * Shows the page reached when adding a device fails. initData reads deviceTypeID, DistributionType
 * and isTuyaDevice from the intent extras. initView lays out the title bar and the failure text,
 * starts a bounce-in animation, and may show a dialog whose button broadcasts an exit action.
 * Clicks go through onViewClicked to retry, try another add method, open a help page or open the
 * main screen. Any OK result from a child screen is passed up the chain, and the back key is
 * swallowed entirely, so it never leaves this page.
 */
package com.dormelin.weeye.view.activity.add;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextPaint;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.statistic.EventRecorder;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.view.widget.CustomDialog;
import com.fenrofen.sdk.FenrofenSmartSdk;
import com.dormelin.weeye.R;
import com.dormelin.weeye.tuya.view.ArentiMainActivity;
import com.dormelin.weeye.util.TuyaDeviceHelper;
import com.dormelin.weeye.view.CommonWebViewActivity;
import com.fenrofen.base.common.Distribution;

public class SearchDeviceFailedActivity extends BaseActivity {

    private Bundle bundle;
    /**
     * Defaults to 2 when the extra is absent, but stays 0 if the intent carried no extras at all.
     */
    private int deviceTypeID;
    /**
     * Defaults to smart distribution when the extra is absent, and is 0 when there are no extras.
     */
    private int distributionType;
    private boolean isTuyaDevice;
    @BindView(R.id.sdv_sketch)
    SimpleDraweeView sdvSketch;
    @BindView(R.id.tv_other_method)
    TextView tvOtherMethod;
    @BindView(R.id.tv_fail_des)
    TextView tv_fail_des;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_device_failed);
        initData();
        initView();
    }

    @Override
    protected void onStart() {
        super.onStart();
        EventRecorder.recordEnterApConfigFailToAddDevice();
    }

    @Override
    public void initData() {
        bundle = getIntent().getExtras();
        if (bundle != null) {
            deviceTypeID = bundle.getInt("deviceTypeID", 2);
            distributionType = bundle.getInt("DistributionType", Distribution.DISTRIBUTION_SMART);
            isTuyaDevice = bundle.getBoolean("isTuyaDevice", false);
        }
    }


    @Override
    public void initView() {
        rightText.setVisibility(View.VISIBLE);
        rightText.setText(getString(R.string.add_back_main_page));
        Rect bounds = new Rect();
        TextPaint textPaint = rightText.getPaint();
        String text = getString(R.string.add_back_main_page);
        textPaint.getTextBounds(text, 0, text.length(), bounds);
        // The right text's pixel width plus 16dp is padded onto both sides of the title, which
        // keeps a centered title clear of the right text. For example, a 120px label on a 3x
        // density screen gives 120 + 48 = 168px of padding on each side.
        int width = bounds.width();
        title.setPadding(+width + DisplayUtil.dpToPx(this, 16), 0, +width + DisplayUtil.dpToPx(this, 16), 0);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) title.getLayoutParams();
        // The margins are zeroed so that only the symmetric padding sets the title's spacing.
        layoutParams.setMarginStart(0);
        layoutParams.setMarginEnd(0);
        title.setLayoutParams(layoutParams);
        setTitle(getString(R.string.add_wifi_setup));
        initFailedView();
        initDialog();
        // The back arrow is hidden, which leaves the right text and the page buttons as the only
        // ways out, since dispatchKeyEvent also blocks the back key.
        ivBack.setVisibility(View.GONE);
    }

    private void initFailedView() {
        /**
         * 支持双频的特殊处理，新增提示信息
         */
        if (TuyaDeviceHelper.kindDevice != null && TuyaDeviceHelper.kindDevice.getSupport5G()) {
            // kindDevice is read from a static field, so this text depends on that field having
            // been set before this page opens. When it is null, the layout's default description
            // stays.
            tv_fail_des.setText(getString(R.string.add_fail_des3));
        }
        // Device types 7, 1 and 9 get no alternative-method link.
        if (deviceTypeID == 7 || deviceTypeID == 1 || deviceTypeID == 9) {
            tvOtherMethod.setVisibility(View.GONE);
        }
        Uri uri = Uri.parse("res://" + getPackageName() + "/2131624133");
        sdvSketch.setImageURI(uri);
        RelativeLayout layoutMask = findViewById(R.id.layout_content);
        // Slides the content down from 500px above its resting place, bouncing as it lands, over
        // one second.
        TranslateAnimation animation = new TranslateAnimation(0f, 0f, -500f, 0f);
        animation.setInterpolator(new BounceInterpolator());
        animation.setDuration(1000);
        layoutMask.startAnimation(animation);
    }


    //******************************************************************************************************
    //*****************************************弹框******************************************
    //******************************************************************************************************
//对话框监听
    public void initDialog() {
        // The confirm button does not navigate itself. It broadcasts the exit action with msgId 1,
        // and the receivers registered for that action decide what closes.
        DialogInterface.OnClickListener positiveListener = (dialog, which) -> {
            dialog.dismiss();
            Intent intentKillApp = new Intent();
            intentKillApp.putExtra("msgId", 1);
            intentKillApp.setAction("com.fenrofen.test.exit_app");
            sendBroadcast(intentKillApp);
        };
        CustomDialog customDialog = showSelectDlg(this, getString(R.string.alert_tips),
                getString(R.string.add_connect_fail), getString(R.string.add_back_main_page),
                positiveListener, false);
        // The dialog is always built but shown only in two cases: type 8 with smart distribution,
        // or any other type with AP distribution. For example, type 2 with smart distribution
        // shows nothing.
        if (deviceTypeID == 8) {
            if (distributionType == Distribution.DISTRIBUTION_SMART) {
                customDialog.show();
            }
        } else {
            if (distributionType == Distribution.DISTRIBUTION_AP) {
                customDialog.show();
            }
        }
    }

    public CustomDialog showSelectDlg(Context context, String title, String msg, String positiveButton,
                                      DialogInterface.OnClickListener positiveListener, boolean isCancelable) {
        // Returns a dialog that has not been shown yet, or null if building throws. Only a
        // positive button is ever added.
        try {
            CustomDialog.Builder builder = new CustomDialog.Builder(context);
            builder.setTitle(title).setMessage(msg);
            if (positiveButton != null) {
                builder.setPositiveButton(positiveButton, positiveListener);
            }
            CustomDialog alarmDialog = builder.create();
            alarmDialog.setCancelable(isCancelable);
            alarmDialog.setCanceledOnTouchOutside(isCancelable);
            return alarmDialog;
        } catch (Exception e) {
            return null;
        }
    }

    @OnClick({R.id.tv_help, R.id.tv_other_method, R.id.layout_retry, R.id.tv_right_text})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        Bundle bundle1 = new Bundle();
        switch (view.getId()) {
            case R.id.layout_retry:
                // Retry always closes this page. For a device whose isTuyaDevice flag is false, it
                // first sets RESULT_OK with back_home 3. Otherwise the caller sees the default
                // canceled result.
                if (!isTuyaDevice) {
                    bundle1.putInt("back_home", 3);
                    intent.putExtras(bundle1);
                    setResult(RESULT_OK, intent);
                }
                finish();
                break;
            case R.id.tv_other_method:
                // Restarts adding in DistributionActivity with QR distribution and show_other set,
                // keeping the same device type. If that screen replies RESULT_OK under request
                // code 36, onActivityResult forwards the reply.
                bundle1.putInt("deviceTypeID", deviceTypeID);
                bundle1.putInt("DistributionType", Distribution.DISTRIBUTION_QR);
                bundle1.putBoolean("show_other", true);
                start2ActivityForResult(DistributionActivity.class, bundle1, 36);
                break;
            case R.id.tv_help:
                String language = CommonUtils.getLangType(this);
                // The help URL depends only on the language; deviceTypeID only picks the page
                // title. Types 2 and 3 share the camera title, and unknown types fall back to the
                // generic help title.
                String help = FenrofenSmartSdk.apiServer + "/help/" + language + "/2.html";
                Log.i(TAG, "onViewClicked: deviceTypeID" + deviceTypeID);
                switch (deviceTypeID) {
                    case 2:
                    case 3:
                        CommonWebViewActivity.createWebView(this, help, getString(R.string.com_camera), 1);
                        break;
                    case 4:
                        CommonWebViewActivity.createWebView(this, help, getString(R.string.com_doorbell), 1);
                        break;
                    case 5:
                        CommonWebViewActivity.createWebView(this, help, getString(R.string.com_battery_camera), 1);
                        break;
                    case 8:
                        CommonWebViewActivity.createWebView(this, help, getString(R.string.com_flight_camera), 1);
                        break;
                    default:
                        CommonWebViewActivity.createWebView(this, help, getString(R.string.com_help), 1);
                        break;
                }
                break;
            case R.id.tv_right_text:
                start2Activity(ArentiMainActivity.class);
                break;
        }
    }

    //子页面成功后把结果回传并关闭当前页
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK reply is passed up unchanged, whatever its request code, and this page then
        // closes. Any other result code leaves the page open.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finish();
        }
    }


    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Consumes both the down and up events of the back key before any view or onKeyUp sees
        // them.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
}
