/*
 * Static Android helpers with no shared mutable state. They read package and device info, parse
 * and check strings, and turn cloud package units into months, days and display text. They also
 * open system settings screens, capture and round view snapshots, and build home-card views,
 * baby-monitor items and feeding-plan data from device parameters. The feeding helpers form a
 * chain: stringToTimeList parses the plan JSON, getTodayFeedPlan filters it through isTodayPlan,
 * and getNextFeedTime and getTodayCount compare plan times with the current time as HHmm integers
 * from parseDataToInt. The int constants are the type keys that getLayout and
 * getBabyMonitorAlarmItem work with.
 */
package com.fenrofen.base.util;

import android.Manifest;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.fenrofen.base.R;
import com.fenrofen.base.common.CommonFunction;
import com.fenrofen.base.entity.app_bean.HomeCardBabyBean;
import com.fenrofen.sdk.FenrofenSmartSdk;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.SingleTimeInfo;
import com.fenrofen.sdk.json.BaseJSONArray;
import com.fenrofen.sdk.utils.JsonUtil;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;

public class AppUtil {
	private static final String TAG = "AppUtil";

	/**
	 * Returns an empty string when the package lookup fails, whereas getVersionName returns null
	 * in the same case.
	 */
	public static String getAppVersionName(Context context) {
		String versionName = "";
		PackageManager pm = context.getPackageManager();
		try {
			PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
			versionName = pi.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			Logger.e(TAG, e.getMessage());
		}
		return versionName;
	}
	
	/**
	 * Same lookup as getAppVersionName, but a failed lookup yields null, so callers must check for
	 * null rather than for an empty string.
	 */
	public static String getVersionName(Context context){
	    try {//获取包管理者
	        PackageManager pm = context.getPackageManager();
	        //获取包信息
	        PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
	        //获取版本号
	        return pi.versionName;
	    } catch (PackageManager.NameNotFoundException e) {
	        Logger.e(TAG, e.getMessage());
	    }
	    return null;
	}

	/**
	 * Reads the int versionCode field and falls back to 0 when the package cannot be found.
	 */
	public static int getAppVersionCode(Context context) {
		int versionCode = 0;
		PackageManager pm = context.getPackageManager();
		try {
			PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
			versionCode = pi.versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			Logger.e(TAG, e.getMessage());
		}
		return versionCode;
	}

	/**
	 * Without the READ_PHONE_STATE permission this returns an empty string; with it, the
	 * TelephonyManager value is passed through as is.
	 */
	public static String getDeviceId(Context context){
		String deviceId = "";
		TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
			deviceId = tm.getDeviceId();
		}
		return deviceId;
	}

	public static int dp2px(Context context, float dpValue){
		float scale = context.getResources().getDisplayMetrics().density;
		// Adding 0.5 before the int cast rounds to the nearest pixel instead of truncating: 10 dp
		// at density 2.75 gives 27.5 + 0.5 = 28.
		return (int) (dpValue * scale + 0.5f);
	}

	public static int getWindowWidth(Context context){
		// The width comes from the default display in pixels, not from any particular window's
		// size.
		return getWindowManager(context).getDefaultDisplay().getWidth();
	}

	public static WindowManager getWindowManager(Context context){
		return (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
	}

	public static boolean isServiceRunning(Context context, String className){
		 ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		 // Only the first 30 services reported are checked, so a running service outside that list
		 // is reported as not running.
		 List<ActivityManager.RunningServiceInfo> runningServices = activityManager.getRunningServices(30);
		 if(runningServices.size() <= 0){
			 return false;
		 }
		 for(int i = 0; i < runningServices.size(); i++){
			 // The match is on the exact fully qualified class name, so a simple class name never
			 // matches.
			 if(runningServices.get(i).service.getClassName().equals(className)){
				 return true;
			 }
		 }
		 return false;
	}

	/**
	 * Resolves the application label through its resource id. When the label is a literal string,
	 * labelRes is 0, getString throws, and the catch makes the result null.
	 */
	public static synchronized String getAppName(Context context) {
		String appName = null;
		try {
			PackageManager packageManager = context.getPackageManager();
			PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
			int labelRes = packageInfo.applicationInfo.labelRes;
			appName = context.getResources().getString(labelRes);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return appName;
	}

	public static String toJson(Object obj) {
		// A new pretty-printing Gson is built on every call, so the output contains line breaks
		// and indentation.
		GsonBuilder gb = new GsonBuilder();
		gb.setPrettyPrinting();
		Gson gson = gb.create();
		String string = gson.toJson(obj);
		return string;
	}

	public static boolean isNull(String str){
		// Treats null, whitespace-only and the exact text "null" as empty. " null " with spaces is
		// not caught by the "null" check, but "null" itself is.
		return (null == str) || (str.trim().length() == 0) || ("null".equals(str))||(str.equals(""));
	}
	public static boolean isNullJSONObject(String str){
		// Adds only the exact forms "{}" and "{ }"; "{  }" with two spaces counts as a non-empty
		// object.
		return (null == str) || (str.trim().length() == 0) || ("null".equals(str))||(str.equals(""))||(str.equals("{}"))||(str.equals("{ }"));

	}
	public static boolean isNullJSONArray(String str){
		// Same rule for arrays: only "[]" and "[ ]" count as empty.
		return (null == str) || (str.trim().length() == 0) || ("null".equals(str))||(str.equals(""))||(str.equals("[]"))||(str.equals("[ ]"));

	}
	public static boolean isNull2(String str){
		// Unlike isNull, the text "null" counts as a real value here.
		return (null == str) || (str.trim().length() == 0)||(str.equals(""));
	}
	public static String getString(String str){
		// Any value that isNull rejects, including "null", becomes an empty string.
		return isNull(str)?"":str;
	}
	public static String getString(String str,String stringDef){
		return isNull(str)?stringDef:str;
	}

	public static boolean isNumeric(String str){
		// True only when Integer.parseInt accepts the whole string: an optional sign and digits
		// within int range. "1.5", " 3", "3000000000" and null all give false.
		try{
			int i = Integer.parseInt(str);
			return true;
		}catch(Exception e){
			return false;
		}
	}
	public static int toInt(String str){
		// Non-integers map to -1, so a real "-1" input cannot be told apart from a failure.
		if(isNumeric(str))
			return Integer.parseInt(str);
		else
			return -1;
	}
	public static int toInt(String str,int intDef){
		if(isNumeric(str))
			return Integer.parseInt(str);
		else
			return intDef;
	}
	public static double toDouble(String str){
		// Empty or unparsable input yields 0. Double.parseDouble also accepts forms such as "1e3"
		// and surrounding whitespace.
		double doub = 0;
		if(isNull(str)){
			return doub;
		}
		try{
			Double d = Double.parseDouble(str);
			doub = Double.valueOf(d);
		}catch (NumberFormatException e){
		}
		return doub;
	}

	/**
	 * Removes every colon and parses the rest, so "08:30" becomes "0830" and then 830. HHmm times
	 * therefore compare as plain ints. Empty or unparsable text gives 0.
	 */
	public static int parseDataToInt(String startTime) {
        if (!TextUtils.isEmpty(startTime)) {
            return AppUtil.toInt(startTime.replace(":", ""), 0);
        }
        return 0;
    }

	/**
	 * Checks ASCII digits only; the loop keeps running after the first hit, but the result stays
	 * true.
	 */
	public static boolean containNumber(String str){
		boolean flag = false;
		if (!TextUtils.isEmpty(str)) {
			for (int i = 0; i < str.length(); i++) {
				char b = str.charAt(i);
				if (b >= '0' && b <='9') {
					flag = true;
				}
			}
		}
		return flag;
	}

	/**
	 * Converts a unit and a count into a month total. An empty unit returns 1 immediately. A
	 * missing or non-integer count is treated as 1. "s", "x" and "y" multiply by 3, 6 and 12, and
	 * any other unit yields 0. Example: "x" with "2" gives 12.
	 */
	public static int getPacketToMouth(String unit,String value){
		int mouth = 1;
		if(isNull(unit)){
			return 1;
		}
		if(isNull(value) || !AppUtil.isNumeric(value)){
			mouth = 1;
		} else {
			mouth = AppUtil.toInt(value);
		}

		if(unit.equalsIgnoreCase("s")){
			mouth = mouth*3;
		}else if(unit.equalsIgnoreCase("x")){
			mouth = mouth*6;
		}else if(unit.equalsIgnoreCase("y")){
			mouth = mouth*12;
		}else{
			mouth = 0;
		}
		return mouth;
	}

	/**
	 * Converts a unit and a count into days. An empty unit returns 30 without reading the count.
	 * Multipliers are s 90, x 180, y 365, w 7 and d 1, and any other unit uses 30 per count.
	 * Example: "w" with "3" gives 21.
	 */
	public static int getPacketToDays(String unit, String value){
		int days = 30;
		if(isNull(unit)){
			return 30;
		}
		if(isNull(value) || ! AppUtil.isNumeric(value)){
			days = 1;
		} else {
			days = AppUtil.toInt(value);
		}

		if(unit.equalsIgnoreCase("s")){
			days = days*90;
		}else if(unit.equalsIgnoreCase("x")){
			days = days*180;
		}else if(unit.equalsIgnoreCase("y")){
			days = days*365;
		}else if(unit.equalsIgnoreCase("w")) {
			days = days*7;
		}else if(unit.equalsIgnoreCase("d")) {
			days = days;
		}else{
			days = days*30;
		}
		return days;
	}

	/**
	 * Builds the price-suffix text for a package. An empty unit gives the month string. A count of
	 * exactly 1 picks a per-unit string, while any other count, including 0 or a negative one,
	 * takes the multi-count branch.
	 */
	public static String getPacketToText(String unit, String value, Context context){
		int mouth = 1;
		String defaultValue = context.getString(R.string.device_cloud_month_unit);
		if(isNull(unit)){
			return defaultValue;
		}
		if(isNull(value) || ! AppUtil.isNumeric(value)){
			mouth = 1;
		} else {
			mouth = AppUtil.toInt(value);
		}
		if(mouth == 1){
			if(unit.equalsIgnoreCase("s")){
				defaultValue = context.getString(R.string.device_cloud_season_unit);
			}else if(unit.equalsIgnoreCase("x")){
				defaultValue = context.getString(R.string.device_cloud_half_year_unit);
			}else if(unit.equalsIgnoreCase("y")){
				defaultValue = context.getString(R.string.device_cloud_year_unit);
			}else if(unit.equalsIgnoreCase("w")){
				// A single weekly package is shown as a fixed 7 days through the days format
				// string.
				defaultValue = "/" + String.format(Locale.CHINA, context.getString(R.string.cloud_service_days), 7);
			}else if(unit.equalsIgnoreCase("d")){
				// In this branch the count is 1, so the text reads as one day.
				defaultValue = "/" + String.format(Locale.CHINA, context.getString(R.string.cloud_service_days), mouth);
			}else{
				defaultValue = context.getString(R.string.device_cloud_month_unit);
			}
		}else {
			if(unit.equalsIgnoreCase("y")){
				// The year case keeps the unit and puts the raw count in front, e.g. "/2" followed
				// by the year string.
				defaultValue = "/" + mouth + context.getString(R.string.cloud_service_buy_year);
			} else if(unit.equalsIgnoreCase("d")){
				defaultValue = "/" + String.format(Locale.CHINA, context.getString(R.string.cloud_service_days), mouth);
			} else {
				// Units other than y and d are converted to days with the same count: "s" with "2"
				// becomes 180 days, and an unknown unit with "2" becomes 60.
				defaultValue = "/" + String.format(Locale.CHINA, context.getString(R.string.cloud_service_days), getPacketToDays(unit, value));
			}
		}
		return defaultValue;
	}

	public static Bitmap createViewBitmap(View v) {
		// The view must already be laid out, because Bitmap.createBitmap rejects a zero width or
		// height.
		Bitmap bitmap = Bitmap.createBitmap(v.getWidth(),v.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		v.draw(canvas);
		// The snapshot is rounded with a fixed 30 pixel corner radius, whatever the view's size.
		return bimapRound(bitmap, 30);
	}

	/**
	 * Builds a rounded copy in two passes. First an opaque rounded rectangle is drawn as a mask,
	 * then the bitmap is drawn with SRC_IN so only pixels inside the mask remain. Drawing the mask
	 * after the xfermode is set would break that.
	 */
	private static Bitmap bimapRound(Bitmap bitmap, float roundPx) {
		Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(output);

		final Paint paint = new Paint();
		paint.setAntiAlias(true);// 设置画笔无锯齿

		canvas.drawARGB(0, 0, 0, 0); // 填充整个Canvas
		final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
		RectF rectF = new RectF(rect);

		canvas.drawRoundRect(rectF, roundPx, roundPx, paint);// 画圆角矩形，第一个参数为图形显示区域，第二个参数和第三个参数分别是水平圆角半径和垂直圆角半径。
		// 设置当两个图形相交时的模式，SRC为源图片，DST为目标图片，所谓相交，即指图像重叠的部分
		// SRC_IN为取两个图的交集部分，只显示上层图像
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		final Rect src = rect;// 希望显示bitmap的区域
		// Using the same rect as source and destination draws the bitmap at 1:1 with no scaling.
		canvas.drawBitmap(bitmap, rect, src, paint);

		return output;
	}


	public static boolean isEquals(String from,String to){
		// Returns false whenever from is empty by isNull's rule; otherwise the result is a plain
		// case-sensitive equals.
		if(isNull(from) || isNull(from)){
			return false;
		}
		return from.equals(to);
	}


	public static String dealDot(String str){
		// Forms with a trailing space are removed first so that no leading space is left behind:
		// "· Cry" becomes "Cry".
		return str.replace("· ","").replace("• ","").replace("·","").replace("•","");
	}

	public static String dealRedDot(String str){
		// Strips the bullets the same way as dealDot, then adds the "* " prefix.
		return "* " + str.replace("· ","").replace("• ","").replace("·","").replace("•","");
	}

	public static String dealFeed(String str){
		// Replaces every occurrence of the first term with the second, leaving the rest of the
		// text untouched.
		return str.replace("投食","喂食");
	}

	/**
	 * Counts the whole days until a millisecond timestamp, rounding any part of a day up. A time
	 * now or in the past gives 0. Example: 25 hours ahead is 90000 s, which is 1 day with 3600 s
	 * left over, so the result is 2.
	 */
	public static int getDiffTime(long nowTime) {
		try {
			long current = System.currentTimeMillis() / 1000;// 秒
			long time = nowTime / 1000;// 秒
			long between = (time - current);
			if (between <= 0) return 0;
			int days = (int) (between / (24 * 3600));
			if (between % (24 * 3600) > 0) days++;
			return days;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return 0;
	}

	public static boolean isNotificationEnabled(Context context) {
		boolean isOpened = true;
		try {
			NotificationManagerCompat manager = NotificationManagerCompat.from(context);
			 isOpened = manager.areNotificationsEnabled();
		} catch (Exception e) {
			e.printStackTrace();
			//出现异常时认定为开启
		}
		return isOpened;
	}

	/**
	 * 跳转到系统设置中应用通知设置界面
	 *
	 * @param context
	 */
	public static void goToSetNotification(Context context) {
		// Both API branches use the same action and differ only in the extras. On 26 and above the
		// package goes in the standard extra; below that it goes in "app_package" and "app_uid".
		// If either start fails, the general app details screen is opened instead.
		try {
			Intent intent = new Intent();
			if (android.os.Build.VERSION.SDK_INT >= 26) {
				// android 8.0引导
				intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
				intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
				// FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity context such as an
				// application or service.
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(intent);
			} else {
				intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
				intent.putExtra("app_package", context.getPackageName());
				intent.putExtra("app_uid", context.getApplicationInfo().uid);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(intent);
			}
		} catch (Exception e) {
			openAppDetailSetting(context);
		}
	}

	/**
	 * 跳转到系统设置中应用设置界面
	 *
	 * @param context
	 */
	public static void openAppDetailSetting(Context context) {
		try {
			Intent intent = new Intent();
			intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
			// The "package" scheme URI tells the settings screen which app to show. A failure here
			// is swallowed, so the call can end with no screen opened.
			intent.setData(Uri.fromParts("package", context.getPackageName(), null));
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent);
		} catch (Exception e) {
		}
	}

	public static boolean isIgnoringBatteryOptimizations(Context activity) {
		boolean isIgnoring = false;
		// Before API 23 there is no battery optimization, so the app counts as already exempt. A
		// missing PowerManager on 23 and above counts as not exempt.
		if (Build.VERSION.SDK_INT >= 23) {
			PowerManager powerManager = (PowerManager) activity.getSystemService(Context.POWER_SERVICE);
			if (powerManager != null) {
				isIgnoring = powerManager.isIgnoringBatteryOptimizations(activity.getPackageName());
			}
		} else {
			isIgnoring = true;
		}
		return isIgnoring;
	}

	public static void requestWhite(Context activity) {
		// Delegates to requestIgnoreBatteryOptimizations with no extra checks.
		requestIgnoreBatteryOptimizations(activity);
	}

	public static void requestIgnoreBatteryOptimizations(Context activity) {
		// Opens the system exemption prompt for this package on API 23 and above only. No
		// FLAG_ACTIVITY_NEW_TASK is added, and any exception from startActivity is printed and
		// swallowed.
		if (Build.VERSION.SDK_INT >= 23) {
			try {
				Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
				intent.setData(Uri.parse("package:" + activity.getPackageName()));
				activity.startActivity(intent);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * 获取系统版本号
	 *
	 * @return 系统版本号
	 */
	public static String getSystemVersion() {
		return Build.VERSION.RELEASE;
	}

	/**
	 * 获取手机型号
	 *
	 * @return 手机型号
	 */
	public static String getSystemModel() {
		return Build.MODEL;
	}

	/**
	 * 获取手机品牌
	 *
	 * @return 手机品牌
	 */
	public static String getDeviceBrand() {
		return Build.BRAND;
	}

	public static void showActivity(String packagename, Context mContext) {
		// Starts the package's launcher intent without adding FLAG_ACTIVITY_NEW_TASK, unlike the
		// overload below.
		mContext.startActivity(mContext.getPackageManager().getLaunchIntentForPackage(packagename));
	}

	public static void showActivity(String package_name,String _activity, Context mContext) {
		Intent mIntent = new Intent();
		// Targets an explicit package and activity class, so only that component can receive the
		// intent.
		ComponentName comp = new ComponentName(package_name,_activity);
		mIntent.setComponent(comp);

		mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		mContext.startActivity(mIntent);
	}

	private static final String PHONE_HUAWEI = "Huawei";//華為
	private static final String PHONE_HONOR = "HONOR";//榮耀
	private static final String PHONE_XIAOMI = "xiaomi";//小米
	private static final String PHONE_LG = "lg";//LG
	private static final String PHONE_HTC = "htc";//HTC
	private static final String PHONE_MEIZU = "Meizu";//魅族
	private static final String PHONE_SAMSUNG = "samsung";//三星
	private static final String PHONE_LENOVO = "lenovo";//聯想
	private static final String PHONE_Letv = "letv";//樂視
	private static final String PHONE_OPPO = "OPPO";//歐珀
	private static final String PHONE_SMARTISAN = "smartisan";//錘子
	private static final String PHONE_SONY = "sony";//索尼
	private static final String PHONE_OnePlus = "OnePlus";//一加
	private static final String PHONE_VIVO = "vivo";//維沃
	private static final String PHONE_NOVA = "nova";//HUAWEI

	public static boolean isHuawei(){
		if (Build.BRAND == null){
			return false;
		} else {
			// Lowercases the brand, so "HUAWEI", "Huawei" and "HONOR" all match.
			return Build.BRAND.toLowerCase().equals("huawei") || Build.BRAND.toLowerCase().equals("honor");
		}
	}
	public static boolean isXiaomi(){
		// Needs an exact brand match after lowercasing; a brand string such as "Redmi" returns
		// false.
		return Build.BRAND != null && Build.BRAND.toLowerCase().equals("xiaomi");
	}
	public static boolean isOPPO(){
		return Build.BRAND != null && Build.BRAND.toLowerCase().equals("oppo");
	}
	public static boolean isVIVO(){
		return Build.BRAND != null && Build.BRAND.toLowerCase().equals("vivo");
	}
	public static boolean isSamsung(){
		return Build.BRAND != null && Build.BRAND.toLowerCase().equals("samsung");
	}

	public static boolean isNoSupportSoundTouch(){
		// True only for the two SOURCEAPP values 67 and 75.
		return CommonFunction.SOURCEAPP == 67 || CommonFunction.SOURCEAPP == 75;
	}

	public static boolean isIp(String ip){
		if(TextUtils.isEmpty(ip)){
			return false;
		}
		String ipCheck =
				"^((25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)\\.){3}(25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)$";
		return ip.matches(ipCheck);
	}

	public static boolean isMask(String mask){
		if(TextUtils.isEmpty(mask)){
			return false;
		}
		String maskCheck =
				"^((255\\.){3}(255|254|252|248|240|224|192|128|0)|(255\\.){2}(255\\.)(255|254|252|248|240|224|192|128|0)|(255\\.)" +
						"(255\\.){2}(255|254|252|248|240|224|192|128|0)|(255\\.)(255\\.){3}(255|254|252|248|240|224|192|128|0)" +
						"|(255\\.0\\.){2}(255|254|252|248|240|224|192|128|0)|(255\\.)(255\\.0\\.){2}(255|254|252|248|240|224|192|128|0)|" +
						"(255\\.){2}(255\\.0\\.)(255|254|252|248|240|224|192|128|0)|(255\\.){3}0\\.0|0\\.(255\\.){3}0|0\\.0\\." +
						"(255\\.){2}0|0\\.0\\.0\\.(255\\.){2}0|0\\.0\\.(255\\.0\\.){2}0|0\\.(255\\.0\\.){3}0)$";
		return mask.matches(maskCheck);
	}

	public static boolean isGateway(String gateway){
		if(TextUtils.isEmpty(gateway)){
			return false;
		}
		// Same pattern as isIp, so any well-formed dotted IPv4 address is accepted as a gateway.
		String gatewayCheck =
				"^((25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)\\.){3}(25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)$";
		return gateway.matches(gatewayCheck);
	}

	public static String getTopActivity(Context context){
		ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		// Since Android 5.0, getRunningTasks reports only the caller's own tasks. get(0) assumes
		// at least one task comes back.
		List<ActivityManager.RunningTaskInfo> runningTaskInfos = manager.getRunningTasks(1);
		String cn = runningTaskInfos.get(0).topActivity.getClassName();
		return cn;
	}

	public static String getCustomerWebUr(Context context, String sessionId, String toId,boolean mirrorEnable){
		String lang = CommonUtils.getLangType(context);
		StringBuilder url = new StringBuilder();
		url.append(FenrofenSmartSdk.apiServer)
				.append("/html/app/cs/dist/index.html?env=")
				.append(FenrofenSmartSdk.apiServer)
				.append("&local=")
				.append(lang)
				.append("&sessionId=")
				.append(sessionId)
				.append("&clientId=")
				.append(FenrofenUser.getInstance().getUserInfo().getUserID())
				.append("&toId=")
				.append(toId)
				.append("&avatar=")
				.append(FenrofenUser.getInstance().getUserInfo().getImageUrl())
				.append("&useMqtt=true")
				.append("&sourceApp=")
				.append(CommonFunction.SOURCEAPP);
		StringBuilder envBuilder = null;
		// The env parameter is the URL-encoded open API server, or the literal text "env" when
		// that server string is empty.
		if (!TextUtils.isEmpty(FenrofenSmartSdk.fenrofenPlatOpenApiServer)) {
			envBuilder = new StringBuilder();
			try {
				String envEncode = URLEncoder.encode(FenrofenSmartSdk.fenrofenPlatOpenApiServer, "UTF-8");
				envBuilder.append(envEncode);
			} catch (UnsupportedEncodingException e) {
				throw new RuntimeException(e);
			}
		}


		// This is the URL that gets returned. The remaining values are appended raw, without URL
		// encoding, so the session id, user id and avatar URL go into the query as they are.
		String url2 = FenrofenSmartSdk.apiServer + "/html/app/cs/dist/index.html?env=" +
				(null == envBuilder ? "env" : envBuilder.toString()) +
				"&local=" + lang + "&sessionId=" + sessionId +
				"&clientId=" + FenrofenUser.getInstance().getUserInfo().getUserID() +
				"&toId=" + toId +
				"&avatar=" + FenrofenUser.getInstance().getUserInfo().getImageUrl() +
				"&sourceApp=" + CommonFunction.SOURCEAPP;
		return url2;
	}

	/**
	 * Home-card type keys used by getLayout; CARD_BABY_ITEM has no case there and falls back to
	 * the music layout.
	 */
	public static final int CARD_MUSIC = 0;
	public static final int CARD_ALBUM = 1;
	public static final int CARD_HEALTH = 2;
	public static final int CARD_BABY = 3;
	public static final int CARD_SLEEP = 4;
	public static final int CARD_FEED = 5;
	public static final int CARD_FEED_PLAN = 6;
	public static final int CARD_BABY_ITEM = 7;

	/**
	 * Action codes whose values overlap the card types above, so a value's meaning depends on
	 * which set the caller uses.
	 */
	public static final int CARD_MUSIC_CYCLICAL = 0;
	public static final int CARD_MUSIC_LAST = 1;
	public static final int CARD_MUSIC_START = 2;
	public static final int CARD_MUSIC_NEXT = 3;
	public static final int CARD_MUSIC_TIME = 4;
	public static final int CARD_MUSIC_PAUSE = 5;
	public static final int CARD_FEED_PLAN_SWITCH = 6;

	/**
	 * Inflates with attachToRoot false, so root only supplies layout params and the caller must
	 * add the returned view itself. Unknown types get the music layout.
	 */
	public static View getLayout(int type, Context context, ViewGroup root){
		int layout;
		switch (type){
			case AppUtil.CARD_MUSIC:
				layout = R.layout.home_card_music;
				break;
			case AppUtil.CARD_ALBUM:
				layout = R.layout.home_card_album;
				break;
			case AppUtil.CARD_HEALTH:
				layout = R.layout.home_card_health;
				break;
			case AppUtil.CARD_BABY:
				layout = R.layout.home_card_baby;
				break;
			case AppUtil.CARD_SLEEP:
				layout = R.layout.home_card_sleep;
				break;
			case AppUtil.CARD_FEED:
				layout = R.layout.home_card_feed;
				break;
			case AppUtil.CARD_FEED_PLAN:
				layout = R.layout.home_card_feed_plan;
				break;
			default:
				layout = R.layout.home_card_music;
				break;
		}
		return LayoutInflater.from(context).inflate(layout,root,false);
	}

	/**
	 * Item type ids for the baby-monitor list; their values overlap the CARD_* keys above.
	 */
	public static final int BABY_SLEEP = 0;
	public static final int CARD_FACE = 1;
	public static final int CARD_CRY = 2;
	public static final int CARD_LIGHT = 3;
	public static final int CARD_PIR = 4;
	public static final int CARD_TRACK = 5;
	public static final int CARD_NOISE = 6;

	/**
	 * Turns the camera's stc JSON array of codes into monitor items, in array order. Codes "1" to
	 * "7" each add one item, and any other code is skipped. Each item's state is true only when
	 * the matching DeviceParams flag equals 1. Bad JSON is rethrown as a RuntimeException.
	 */
	public static List<HomeCardBabyBean> getBabyMonitorAlarmItem(CameraInfo cameraInfo, DeviceParams deviceParams, Context context) {
		List<HomeCardBabyBean> items = new ArrayList<>();

		BaseJSONArray stcs = null;
		try {
			stcs = new BaseJSONArray(cameraInfo.getStc());
		} catch (JSONException e) {
			throw new RuntimeException(e);
		}

		if (deviceParams == null) {
			// A missing DeviceParams is replaced by a default instance, so every switch reads its
			// default value.
			deviceParams = new DeviceParams();
		}
		// The PIR item uses the PIR flag by default, but cameras that FenrofenDeviceUtil reports
		// as motion-capable take the motion detection flag instead.
		boolean pirDetState = deviceParams.getPirDetEnable() == 1;
		if (cameraInfo != null) {
			if (FenrofenDeviceUtil.isSupportMotion(cameraInfo)) {
				pirDetState = deviceParams.getMotionDetEnable() == 1;
			}
		}
		for (int i = 0; i < stcs.length(); i++){
			String stc = "0";
			if (i < stcs.length()) {
				// Each element's toString is compared with the code strings, so the comparison is
				// textual.
				stc = stcs.get(i).toString();
			}
			if (stc.equals("1")) {
				items.add(new HomeCardBabyBean(R.drawable.ic_home_card_baby_sleep, R.drawable.ic_home_card_baby_sleep_n, AppUtil.BABY_SLEEP,
						(deviceParams.getDownDetEnable() == 1), context.getString(R.string.device_baby_lying_down_detection)));
			} else if (stc.equals("2")) {
				items.add(new HomeCardBabyBean(R.drawable.ic_home_card_baby_no, R.drawable.ic_home_card_baby_no_n, AppUtil.CARD_FACE,
						(deviceParams.getCoverDetEnable() == 1), context.getString(R.string.device_baby_face_covering_detection)));
			} else if (stc.equals("3")) {
				items.add(new HomeCardBabyBean(R.drawable.ic_home_card_baby_cry, R.drawable.ic_home_card_baby_cry_n, AppUtil.CARD_CRY,
						(deviceParams.getCryDetEnable() == 1), context.getString(R.string.device_setting_cry_detection)));
			} else if (stc.equals("4")) {
				items.add(new HomeCardBabyBean(R.drawable.ic_home_card_baby_light, R.drawable.ic_home_card_baby_light_n, AppUtil.CARD_LIGHT,
						(deviceParams.getRgbLightSwitch() == 1), context.getString(R.string.device_setting_night_light_setting)));
			} else if (stc.equals("5")) {
				items.add(new HomeCardBabyBean(R.drawable.ic_home_card_baby_pir, R.drawable.ic_home_card_baby_pir_n, AppUtil.CARD_PIR,
						pirDetState, context.getString(R.string.device_setting_motion_detection)));
			} else if (stc.equals("6")) {
				items.add(new HomeCardBabyBean(R.drawable.ic_home_card_baby_track, R.drawable.ic_home_card_baby_track_n, AppUtil.CARD_TRACK,
						(deviceParams.getHumanTrackEnable() == 1), context.getString(R.string.device_setting_people_track)));
			} else if (stc.equals("7")) {
				items.add(new HomeCardBabyBean(R.drawable.ic_home_card_baby_noise, R.drawable.ic_home_card_baby_noise_n, AppUtil.CARD_NOISE,
						(deviceParams.getSoundDetEnable() == 1), context.getString(R.string.device_setting_noise_detection)));
			}
		}

		return items;
	}

	/**
	 * Sorts today's plans by their natural order and returns the first whose HHmm time is strictly
	 * later than now. It returns null when none is left. Example: at 12:05 (1205) with plans at
	 * 08:00, 12:05 and 18:30, the 18:30 plan is returned, because 1205 is not less than 1205.
	 */
	public static SingleTimeInfo getNextFeedTime(DeviceParams params) {
		List<SingleTimeInfo> nextPlans = getTodayFeedPlan(params);
		if (null != nextPlans && nextPlans.size() > 0) {  // 有当天的计划
			Collections.sort(nextPlans);
			int index = -1;
			int nowTime = AppUtil.parseDataToInt(CommonDateUtils.parseTimeToHM(System.currentTimeMillis()));
			for (int i = 0; i < nextPlans.size(); i++) {
				if (nowTime < AppUtil.parseDataToInt(nextPlans.get(i).getTime())){
					index = i;
					break;
				}
			}
			if (index >= 0) {
				return nextPlans.get(index);
			}
		}
		return null;
	}


	/**
	 * Sums getCount over today's plans whose time is at or before now and writes the total and the
	 * number of plans into the two views. Example: at 12:05 with plans 08:00×2, 12:05×1 and
	 * 18:30×3, it shows 3 and 2. With no plans today the views are left unchanged.
	 */
	public static void getTodayCount(DeviceParams deviceParams, TextView tvCounts, TextView tvNumberOfTimes) {
		if (deviceParams == null) {
			return;
		}
		List<SingleTimeInfo> planList = getTodayFeedPlan(deviceParams);
		if (null != planList && planList.size() > 0) {  // 有当天的计划
			Collections.sort(planList);
			int count = 0;
			int numberOfTimes = 0;
			int nowTime = AppUtil.parseDataToInt(CommonDateUtils.parseTimeToHM(System.currentTimeMillis()));
			for (int i = 0; i < planList.size(); i++) {
				if (nowTime >= AppUtil.parseDataToInt(planList.get(i).getTime())) {
					count += planList.get(i).getCount();
					numberOfTimes ++;
				}
			}
			tvCounts.setText(count + "");
			tvNumberOfTimes.setText(numberOfTimes + "");
		}
	}

	/**
	 * Keeps only enabled plans that fall on today's weekday. Single plans are always kept, whether
	 * their time is still ahead or already past.
	 */
	public static List<SingleTimeInfo> getTodayFeedPlan(DeviceParams deviceParams) {
		if (deviceParams == null) {
			return new ArrayList<>();
		}
		int nowTime = AppUtil.parseDataToInt(CommonDateUtils.parseTimeToHM(System.currentTimeMillis()));
		List<SingleTimeInfo> list = stringToTimeList(deviceParams);
		List<SingleTimeInfo> feedPlans = new ArrayList<>();
		Calendar calendar = Calendar.getInstance();
		// DAY_OF_WEEK comes from the default-timezone Calendar and uses Calendar numbering, which
		// isTodayPlan converts to.
		int week = calendar.get(Calendar.DAY_OF_WEEK);
		for (int i = 0; i < list.size(); i++) {
			if (list.get(i).isEnable() && isTodayPlan(list.get(i), week, nowTime)){
				feedPlans.add(list.get(i));
			}
		}
		return feedPlans;
	}

	public static List<SingleTimeInfo> stringToTimeList(DeviceParams deviceParams) {
		List<SingleTimeInfo> singleTimeInfoList = new ArrayList<>();
		if (deviceParams == null) {
			return singleTimeInfoList;
		}
		// The plan list is stored as a JSON array string. Empty text gives an empty list, and a
		// parse failure is printed and also leaves the list empty.
		String timeStr = deviceParams.getPetFeedPlanList();
		if (TextUtils.isEmpty(timeStr)) {
			return singleTimeInfoList;
		}
		try {
			BaseJSONArray arrayJson = new BaseJSONArray(timeStr);
			singleTimeInfoList = JsonUtil.getSingleTimeInfos(arrayJson);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return singleTimeInfoList;
	}

	/**
	 * Copies the integers into a JSONArray in list order; a null list gives an empty array.
	 */
	public static JSONArray getSleepDayJsonArray(ArrayList<Integer> days) {
		if (days == null) {
			return new JSONArray();
		}
		JSONArray daysArray = new JSONArray();
		for (int i = 0; i < days.size(); i++) {
			daysArray.put(days.get(i));
		}
		return daysArray;
	}

	/**
	 * Single plans always count for today, before and after their time. Repeat days run
	 * 1 (Monday) to 7 (Sunday) and are mapped onto Calendar.DAY_OF_WEEK, where 1 is Sunday and 2
	 * is Monday. Monday therefore becomes 1 + 1 = 2.
	 */
	static boolean isTodayPlan(SingleTimeInfo singleTimeInfo, int weekDay, int nowTime) {
		// Example: Sunday is weekDay 1, so repeat [7] matches through the special case. On
		// Wednesday, weekDay 4, repeat [1, 3] matches because 3 + 1 = 4.
		if (singleTimeInfo.isSingle()) {
			return true;
		}
		for (int i = 0; i < singleTimeInfo.getRepeat().size(); i++) {
			int day = singleTimeInfo.getRepeat().get(i);
			// 7 表示周日，对应 Calendar 的 1
			if (day == 7) {
				if (weekDay== 1) {
					return true;
				}
			}
			// Day 7 becomes 8, which no DAY_OF_WEEK equals, so Sunday can only match through the
			// check above.
			day = day + 1;
			if (day == weekDay) {
				return true;
			}
		}
		return false;
	}

	public static Bitmap takeScreenShot(View view) {
		// The cache is rebuilt just before it is read, so the bitmap reflects the view's current
		// drawing. The drawing-cache flag stays enabled after the call.
		view.setDrawingCacheEnabled(true);
		view.buildDrawingCache();
		// The bitmap is taken from the cache before destroyDrawingCache runs, since the cache is
		// unavailable afterwards.
		Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache(), 0, 0, view.getWidth(), view.getHeight());
		view.destroyDrawingCache();
		return bitmap;
	}

	public static JSONArray getSleepDayJsonArray(List<Integer> days) {
		// Copies any List into an ArrayList so that the ArrayList overload does the work; a null
		// list passes through and yields an empty array.
		return getSleepDayJsonArray(days == null ? null : new ArrayList<>(days));
	}
}
