/*
 * Tells which push services the device can use. Google Play is checked through reflection and
 * Huawei by the installed version of its account package. Xiaomi, OPPO, vivo and Honor are checked
 * by each vendor SDK's own test, combined with a ROM or brand check for all but Honor. Every
 * method is static and keeps no state.
 */
package com.fenrofen.base.push;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.heytap.msp.push.HeytapPushManager;
import com.hihonor.push.sdk.HonorPushClient;
import com.fenrofen.base.util.RomUtil;
import com.fenrofen.sdk.utils.Logger;
import com.vivo.push.PushClient;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.lang.reflect.Method;

public class PushUtils {

	/**
	 * Calls MyFirebaseMessagingService.isSupportGooglePlay through reflection. If that class or
	 * any class it needs cannot be loaded, or the call fails, the error is logged and false is
	 * returned.
	 */
	public static boolean isSupportGooglePlay(Context context){
		try {
			Class<?> cls = Class.forName("com.fenrofen.base.push.MyFirebaseMessagingService");
			Method method = cls.getMethod("isSupportGooglePlay",Context.class);
			Object res = method.invoke(null,context);
			return (boolean) res;
		} catch (NoClassDefFoundError | Exception e) {
			Logger.e("isSupportGooglePlay",e.getMessage());
		}
		return false;
	}

	/**
	 * True only when com.huawei.hwid is installed with a version code above 20503300. From Android
	 * 9, the long version code is compared; before that, the int one. A missing package throws
	 * NameNotFoundException, which gives false.
	 */
	private static boolean isEnableVersion(Context context) {
		PackageManager packageManager = context.getPackageManager();
		try {
			PackageInfo pkgInfo = packageManager.getPackageInfo("com.huawei.hwid", 0);
			if (pkgInfo == null) {
				return false;
			}
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
				return pkgInfo.getLongVersionCode() > 20503300L;
			}
			return pkgInfo.versionCode > 20503300;
		} catch (PackageManager.NameNotFoundException e) {
			Logger.e(PushUtils.class.getName(), e.getMessage());
		}
		return false;
	}

	public static boolean isSuportHuaweiPush(Context context) {
		return isEnableVersion(context);
	}

	public static boolean isSupportXiaomiPush(Context context) {
		return MiPushClient.shouldUseMIUIPush(context) && RomUtil.isMiui();
	}

	public static boolean isSupportOppoPush(Context context) {
		// The HeyTap SDK must support push, and the device must run an OPPO ROM or carry the
		// OnePlus or realme brand, compared case-insensitively.
		return HeytapPushManager.isSupportPush(context) && (RomUtil.isOppo() || "OnePlus".equalsIgnoreCase(Build.BRAND)
				|| "realme".equalsIgnoreCase(Build.BRAND));
	}

    public static boolean isSupportVivoPush(Context context){
		return PushClient.getInstance(context).isSupport() && RomUtil.isVivo();
    }

	public static boolean isSupportHonorPush(Context context){
		return HonorPushClient.getInstance().checkSupportHonorPush(context);
	}
}
