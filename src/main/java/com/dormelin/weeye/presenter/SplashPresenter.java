/*
 * Routes a push notification that started the app at the splash screen. It reads string extras
 * from the bundle and, by msgType, opens the message view, the main screen with an index, a
 * doorbell call screen, password dialogs or a web page. A user who is not logged in goes to the
 * login screen instead. initData must run first, because it stores the Context used for toasts.
 * The method returns false after the message-device, main-screen and bell-call routes, and true in
 * every other case, including expired or ignored pushes.
 */
package com.dormelin.weeye.presenter;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.fenrofen.base.app.FenrofenApplication;
import com.fenrofen.base.route_name.route_interface.BellCallActivitynterface;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.dormelin.weeye.R;

import java.util.Set;

import javax.inject.Inject;

public class SplashPresenter implements SplashContract.Presenter {

    /**
     * Set by initData and read only for toast strings in the doorbell branch.
     */
    private Context context;

    private SplashContract.View view;

    @Inject
    public SplashPresenter(SplashContract.View view) {
        this.view = view;
    }

    @Override
    public void initData(Context mContext,Bundle pushData) {
        context = mContext;
    }

    public boolean dealPushMessage(Bundle bundle) {
        // Keys missing from the bundle keep these defaults: evtID "-1", deviceID 0,
        // aiPasswordStatus 0, everything else empty.
        String msgID = "", msgDate = "", channel = "", msgType = "", deviceName = "", uuid = "", evtID ="-1";
        long deviceID = 0;
        String actionName = "", actionIntent = "";
        String deviceIcon = "", devID = "", licenseID = "";
        int aiPasswordStatus = 0;

        Log.i("tag","push-google splash：" + bundle.toString());

        if (bundle.containsKey("msgType")) {
            msgType = bundle.getString("msgType", "");
        }

        if (bundle.containsKey("deviceName")) {
            deviceName = bundle.getString("deviceName");
        }

        if (bundle.containsKey("uuid")) {
            uuid = bundle.getString("uuid");
        }

        if (bundle.containsKey("channel")) {
            channel = bundle.getString("channel");
        }

        // deviceID is kept in two forms: a long for the message view and the accept-record match,
        // and the raw string for the password dialogs. A non-numeric value throws from parseLong.
        if (bundle.containsKey("deviceID")) {
            deviceID = Long.parseLong(bundle.getString("deviceID", "2"));
            devID = bundle.getString("deviceID");
        }

        if (bundle.containsKey("msgID")) {
            msgID = bundle.getString("msgID");
        }

        if (bundle.containsKey("evt")) {
            evtID = bundle.getString("evt");
        }

        if (bundle.containsKey("msgDate")) {
            msgDate = bundle.getString("msgDate");
        }

        if (bundle.containsKey("aiPasswordStatus")) {
            aiPasswordStatus = Integer.parseInt(bundle.getString("aiPasswordStatus", "0"));
        }

        if (bundle.containsKey("deviceIcon")) {
            deviceIcon = bundle.getString("deviceIcon");
        }

        if (bundle.containsKey("licenseID")) {
            licenseID = bundle.getString("licenseID");
        }

        if (bundle.containsKey("actionName")) {
            actionName = bundle.getString("actionName");
        }

        if (bundle.containsKey("actionIntent")) {
            actionIntent = bundle.getString("actionIntent");
        }

        Log.i("tag","--->login:" + FenrofenUser.getInstance().isLogin());
        if (FenrofenUser.getInstance().isLogin()) {
            BaseJSONObject jsonObject = new BaseJSONObject();
            if (msgType.equals("0")) {
                view.goMessageDevice(deviceName, deviceID, uuid, channel, evtID, msgDate, bundle);
            } else {
                // msgType 1 and 3 both open the main screen with 13; 8 passes 8, and 30 and 31
                // both pass 30.
                if (msgType.equals("1") || msgType.equals("3")) {
                    view.goMainActivity(13);
                } else if (msgType.equals("8")) {
                    view.goMainActivity(8);
                } else if (msgType.equals("30") || msgType.equals("31")) {
                    view.goMainActivity(30);
                } else if (msgType.equals("2")) {
                    // bellVoice is put first, then the loop writes every key with its string
                    // value, bellVoice included, using "" when a value is not a string.
                    jsonObject.put("bellVoice", bundle.get("bellVoice"));
                    Set<String> keys = bundle.keySet();
                    for (String key:keys) {
                        jsonObject.put(key, bundle.getString(key,""));
                    }
                    // timeStamp takes priority over msgTime. The value is compared with
                    // System.currentTimeMillis() as milliseconds, so a push 60000 ms old or more
                    // shows the expired toast and returns true. A push with neither key is dropped
                    // without a toast.
                    if (bundle.containsKey("timeStamp") || bundle.containsKey("msgTime")) {
                        long msgTime ;
                        if (bundle.containsKey("timeStamp")) {
                            msgTime = Long.valueOf(bundle.getString("timeStamp", "0"));
                        } else {
                            msgTime = Long.valueOf(bundle.getString("msgTime", "0"));
                        }
                        jsonObject.put("timeStamp", msgTime);
                        long now = System.currentTimeMillis();
                        if (now - msgTime >= 60 * 1000) {
                            CommonUtils.showToast(context.getString(R.string.alert_visitor_message_expired));
                            return true;
                        }

                        // The stored accept record has the form "msgId-deviceId-timestamp". When
                        // it names this message and device with a timestamp later than the push,
                        // the other-answering toast is shown instead of the call. A record that
                        // doesn't split into exactly three parts is ignored.
                        String str = PreferenceUtils.getInstance().getBellAcceptMsg();
                        if (str.split("-").length == 3) {
                            String acceptMsgId = str.split("-")[0];
                            String deviceId = str.split("-")[1];
                            String acceptMsgTimeStamp = str.split("-")[2];
                            if (acceptMsgId.equals(msgID) && deviceId.equals(deviceID + "")) {
                                if (Long.valueOf(acceptMsgTimeStamp) > msgTime) {
                                    CommonUtils.showToast(context.getString(R.string.alert_visitor_other_answering));
                                    return true;
                                }
                            }
                        }
                    } else {
                        return true;
                    }

                    // A bell-call screen found through the router is finished first; then the call
                    // screen opens with the JSON built above.
                    BellCallActivitynterface bellCall = (BellCallActivitynterface) ARouterUtil.getActivity("/app/bell/activity/finish");
                    if (bellCall != null && bellCall.isNotNull()){
                        bellCall.finish();
                    }
                    view.goBellCallActivity(jsonObject.toString());
                } else if(msgType.equals("41")) {
                    if (aiPasswordStatus == 1) {//密码修改授权
                        FenrofenApplication.getInstance().showPwdAuthorizationDialog(devID, licenseID, deviceIcon, deviceName);
                        return true;
                    } else {//密码修改提醒
                        FenrofenApplication.getInstance().showPwdUpdateDialog(devID, licenseID, deviceIcon, deviceName);
                        return true;
                    }
                } else if(msgType.equals("52")) {
                    // The same bundle gets the web-view keys: actionIntent as file name,
                    // actionName as title, type 1 and show type 0. It is then sent to the web-view
                    // route.
                    bundle.putString("WEBVIEW_FILENAME", actionIntent);
                    bundle.putString("WEBVIEW_TITLE", actionName);
                    bundle.putInt("WEBVIEW_TYPE", 1);
                    bundle.putInt("WEBVIEW_SHOW_TYPE", 0);
                    ARouterUtil.goActivity("/app/activity/webview",bundle);
                    return true;
                } else {
                    return true;
                }
            }
        } else {
            view.goLoginActivity();
            return true;
        }
        return false;
    }
}
