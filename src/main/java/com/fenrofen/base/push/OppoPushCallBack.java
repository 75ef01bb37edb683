/*
 * Receives results from the HeyTap (OPPO) push SDK. A successful registration (code 0) forwards
 * the register id to FenrofenPushManager as an OPPO token, using the application context because
 * these callbacks carry no context of their own. Every other callback only logs its codes. The
 * static createChannel is separate and creates the push_oppo_channel notification channel.
 */
package com.fenrofen.base.push;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.heytap.msp.push.callback.ICallBackResultService;
import com.fenrofen.base.app.FenrofenApplication;
import com.fenrofen.sdk.utils.Logger;

public class OppoPushCallBack implements ICallBackResultService {
    private static final String TAG = "FenrofenPushManager";

    @Override
    public void onRegister(int code, String registerID) {

        // Only code 0 counts as success; for any other code the id is logged but not uploaded.
        if (code==0) {
            //register success
            Logger.i(TAG, "push-oppo-注册开始: code: "+code+"--RegisterID: "+registerID);
            FenrofenPushManager.getInstance().uploadToken(FenrofenApplication.getInstance(), registerID, FenrofenPushManager.PushType.OPPO);
            Logger.i(TAG, "push-oppo-注册成功: code: "+code+"--RegisterID: "+registerID);
        } else {
            //register error
            Logger.i(TAG, "push-oppo-注册失败: code: "+code+"--s: "+registerID);
        }

    }

    @Override
    public void onUnRegister(int code) {
        if (code==0) {
            //注销成功
            Logger.i(TAG, "push-oppo-注销成功: code="+code);
        } else {
            // 注销失败
            Logger.i(TAG, "push-oppo-注销失败: code="+code);
        }
    }

    /**
     * Both code and status must be 0 for push to be reported as usable; the same rule applies to
     * the notification status below.
     */
    @Override
    public void onGetPushStatus(int code, int status) {
        //查询push 状态  0：可用
        if (code == 0 && status == 0) {
            //push 状态正常，可以接受通知
            Logger.i(TAG, "push-oppo-Push状态正常: code="+code+",status="+status);

        } else {
            //push 状态错误
            Logger.i(TAG, "push-oppo-Push状态错误: code="+code+",status="+status);
        }
    }

    @Override
    public void onGetNotificationStatus(int code, int status) {
        if (code == 0 && status == 0) {
            Logger.i(TAG, "push-oppo-通知状态正常: code="+code+",status="+status);
            //通知状态正常，可以发通知
        } else {
            //通知状态错误
            Logger.i(TAG, "push-oppo-通知状态错误: code="+code+",status="+status);
        }
    }

    @Override
    public void onError(int i, String s) {
        Logger.i(TAG, "push-oppo-onError: code="+i+",result:"+s);
    }

    @Override
    public void onSetPushTime(int i, String s) {
        Logger.i(TAG, "push-oppo-SetPushTime: code="+i+",result:"+s);
    }

    /**
     * Only API 26 and later have channels, so on older versions this does nothing. IMPORTANCE_HIGH
     * lets this channel's notifications make sound and pop up; re-creating an existing channel
     * keeps its first importance.
     */
    public static void createChannel(Context context){
        NotificationManager nm;
        nm = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            String channelId = "push_oppo_channel";
            NotificationChannel mChannel = new NotificationChannel(channelId, "OPPO推送", importance);
            nm.createNotificationChannel(mChannel);
        }
    }
}
