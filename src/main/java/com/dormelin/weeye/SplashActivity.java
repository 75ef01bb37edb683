/*
 * Decides the first screen of the app. onCreate hands the launch extras to the presenter, then
 * either waits SPLASH_DELAY and calls goNext, or shows the consent dialog, whose agree button
 * stores consent and calls goNext at once. goNext takes one of four branches (FCM push, push with
 * msgType, main screen, login) and then finishes the splash. The go* methods are the
 * SplashContract.View callbacks and open screens by ARouter route. onDestroy drops a pending
 * goNext and closes the dialog.
 */
package com.dormelin.weeye;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenrofen.base.common.CommonFunction;
import com.fenrofen.base.common.StringConstants;
import com.fenrofen.base.push.FenrofenPushManager;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.DeviceMessageStatus;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.weeye.common.PolicyUtils;
import com.dormelin.weeye.databinding.ActivitySplashBinding;
import com.dormelin.weeye.presenter.SplashContract;
import com.dormelin.weeye.presenter.SplashPresenter;
import com.dormelin.weeye.view.activity.user.SplashWebviewActivity;
import com.dormelin.weeye.view.widget.PolicyDialog;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Locale;

import org.json.JSONObject;

/**
 * Launcher. Asks for the service agreement and privacy consent on the first start, then hands a
 * push payload to the presenter or opens the main screen (logged in) or the login screen.
 */
public class SplashActivity extends AppCompatActivity implements SplashContract.View {
    private static final String TAG = "SplashActivity";
    /**
     * Milliseconds between onCreate and goNext when consent is already stored; the agree button
     * skips this wait.
     */
    private static final long SPLASH_DELAY = 1000;

    private ActivitySplashBinding binding;
    private SplashPresenter presenter;
    private PolicyDialog policyDialog;
    /**
     * Bound to the main looper, so the delayed goNext runs on the UI thread; onDestroy clears it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        presenter = new SplashPresenter(this);
        // Runs before the consent check, so the presenter gets the extras whether or not the
        // dialog is shown.
        presenter.initData(this, getIntent().getExtras());

        if (isAgreePolicy()) {
            handler.postDelayed(this::goNext, SPLASH_DELAY);
        } else {
            showPolicyDialog();
        }
    }

    /**
     * Defaults to false, so a fresh install or cleared app data shows the dialog; only the agree
     * button writes true.
     */
    private boolean isAgreePolicy() {
        return getSharedPreferences(StringConstants.SP_NAME_COMMON, Context.MODE_PRIVATE)
                .getBoolean(StringConstants.SP_KEY_AGREE_POLICY, false);
    }

    private void showPolicyDialog() {
        policyDialog = new PolicyDialog.Builder(this)
                .setOnAgreeClickListener((dialog, which) -> {
                    dialog.dismiss();
                    SharedPreferences.Editor editor = getSharedPreferences(StringConstants.SP_NAME_COMMON, Context.MODE_PRIVATE).edit();
                    editor.putBoolean(StringConstants.SP_KEY_AGREE_POLICY, true);
                    // apply writes in the background; in this class the flag is read only in
                    // onCreate, so goNext need not wait for the write.
                    editor.apply();
                    goNext();
                })
                .setOnRejectClickListener((dialog, which) -> {
                    dialog.dismiss();
                    // Rejecting closes the splash without opening any screen; consent stays
                    // unstored, so the next start asks again.
                    finish();
                })
                .create();
        // the dialog's own text is the Chinese one; other languages read the texts of PolicyUtils
        String language = Locale.getDefault().getLanguage();
        TextView content = policyDialog.findViewById(R.id.content);
        // Example: language "it" gets USER_POLICY_IT, "fr" gets USER_POLICY_EN, and "zh" keeps the
        // layout's text; a layout without R.id.content is left alone.
        if (content != null && !"zh".equals(language)) {
            content.setText("it".equals(language) ? PolicyUtils.USER_POLICY_IT : PolicyUtils.USER_POLICY_EN);
        }
        // The text opens the policy page only when a URL is set; with an empty one no listener is
        // attached.
        if (content != null && !TextUtils.isEmpty(CommonFunction.FUC_POLICY_URL)) {
            content.setOnClickListener(v -> {
                Intent intent = new Intent(this, SplashWebviewActivity.class);
                intent.putExtra("url", CommonFunction.FUC_POLICY_URL);
                startActivity(intent);
            });
        }
        // Back presses and outside taps cannot dismiss it, so the user must agree or reject.
        policyDialog.setCancelable(false);
        policyDialog.show();
    }

    private void goNext() {
        // Without this check, a delayed call arriving after finish() would still open a screen.
        if (isFinishing()) {
            return;
        }
        Bundle extras = getIntent().getExtras();
        // Both checks are needed: the flag marks a push launch, and the instanceof test guards the
        // cast below; the message's data map becomes one JSON string.
        if (extras != null && extras.getBoolean(StringConstants.PUSH_MESSAGE, false)
                && extras.getParcelable("data") instanceof RemoteMessage) {
            // a tapped FCM push of a type the service routes no further: handled as the vendor pushes are
            FenrofenPushManager.getInstance().onMessageClick(this,
                    new JSONObject(((RemoteMessage) extras.getParcelable("data")).getData()).toString());
        } else if (extras != null && extras.containsKey("msgType")) {
            // Entered whenever the key exists, whatever its value; the presenter reads the type
            // from the same extras.
            Logger.i(TAG, "push hand-off: " + extras.getString("msgType"));
            // true: the presenter dealt with it (login, toast, dialog, web page) or the type opens nothing
            if (presenter.dealPushMessage(extras) && FenrofenUser.getInstance().isLogin()
                    && !"52".equals(extras.getString("msgType"))) {
                // For type "52", a logged-out user, or a false result, nothing is opened here and
                // the splash still finishes below.
                goMainActivity(0);
            }
        } else if (FenrofenUser.getInstance().isLogin()) {
            goMainActivity(0);
        } else {
            goLoginActivity();
        }
        // Reached on every branch, so the splash does not stay behind the screen it opened.
        finish();
    }

    @Override
    public void goLoginActivity() {
        ARouterUtil.goActivity("/app/login/activity");
    }

    @Override
    public void goMainActivity(int notifyMsg) {
        Bundle bundle = new Bundle();
        // Every call in this class passes 0.
        bundle.putInt("key_notify_msg", notifyMsg);
        ARouterUtil.goActivity("/app/main/activity", bundle);
    }

    @Override
    public void goMessageDevice(String deviceName, long deviceID, String uuid, String channel, String evt, String msgDate, Bundle bundle) {
        try {
            DeviceMessageStatus status = new DeviceMessageStatus();
            status.setDeviceName(deviceName);
            status.setDeviceID(deviceID);
            status.setDeviceUUID(uuid);
            // Example: evt "3" with channel "" gives evt 3 and no CHANNEL_ID; evt "" or "x" throws
            // and the user lands on the main screen instead.
            status.setEvt(Integer.parseInt(evt));
            Bundle msgBundle = new Bundle();
            if (!TextUtils.isEmpty(channel)) {
                status.setChannel(Integer.parseInt(channel));
                msgBundle.putInt("CHANNEL_ID", Integer.parseInt(channel));
            }
            msgBundle.putSerializable("msgInfo", status);
            msgBundle.putString("msgDate", msgDate);
            // each route passes the interceptors on a pool thread: the messages go once the main screen (singleTask) has started
            ARouter.getInstance().build("/app/main/activity").withInt("key_notify_msg", 0).navigation(null, new NavCallback() {
                @Override
                public void onArrival(Postcard postcard) {
                    // Runs only after the main screen route has arrived, so the message screen
                    // opens on top of it.
                    ARouterUtil.goActivity("/app/message/device", msgBundle);
                }
            });
        } catch (NumberFormatException e) {
            // Only number parsing is caught here.
            Logger.e(TAG, "push message: " + e.getMessage());
            goMainActivity(0);
        }
    }

    @Override
    public void goBellCallActivity(String bellInfo) {
        Bundle bundle = new Bundle();
        bundle.putString("bellInfo", bellInfo);
        // "bellInfo" is the extra that BellCallFinishProvider reads as JSON from the call screen's
        // intent.
        ARouterUtil.goActivityWithFalgs("/app/bell/activity", bundle);
    }

    @Override
    protected void onDestroy() {
        // Drops a goNext still waiting out SPLASH_DELAY, so it cannot run on a destroyed activity.
        handler.removeCallbacksAndMessages(null);
        // A dialog still showing when the activity is destroyed would leak its window.
        if (policyDialog != null && policyDialog.isShowing()) {
            policyDialog.dismiss();
        }
        super.onDestroy();
    }
}
