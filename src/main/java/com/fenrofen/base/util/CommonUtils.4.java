package com.fenrofen.base.util;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import com.fenrofen.base.common.Preference;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.BaseDeviceInfo;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.FenrofenRoom;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class CommonUtils {

	/**
	 * Matches the process name exactly, so processes whose name carries a ":suffix" after the
	 * package never count as alive.
	 */
	public static boolean isAppAlive(Context context, String packageName) {
		ActivityManager activityManager = (ActivityManager) context
				.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningAppProcessInfo> processInfos = activityManager
				.getRunningAppProcesses();

		// getRunningAppProcesses can return null, which is treated the same as "not found".
		if (processInfos == null) {
			return false;
		}
		for (int i = 0; i < processInfos.size(); i++) {
			if (processInfos.get(i).processName.equals(packageName)) {
				return true;
			}
		}
		return false;

	}

	public static boolean isServiceWork(Context mContext, String serviceName) {
		boolean isWork = false;
		ActivityManager myManager = (ActivityManager) mContext
				.getSystemService(Context.ACTIVITY_SERVICE);
		// Only the first 40 running services are inspected, so a service beyond that count reads
		// as not running.
		List<ActivityManager.RunningServiceInfo> runningService = myManager
				.getRunningServices(40);

		int len = runningService.size();
		if (len <= 0) {
			return false;
		}
		for (int i = 0; i < runningService.size(); i++) {
			if (runningService.get(i).service.getClassName().equals(serviceName)) {
				isWork = true;
				break;
			}
		}

		return isWork;
	}

	public static String decimalToBinary(int enableNum) {
		// Gives plain binary with a leading minus for negatives, not two's complement: 5 gives
		// "101", -5 gives "-101", 0 gives "0".
		BigInteger b = new BigInteger(String.valueOf(enableNum));
		return b.toString(2);
	}

	public static String getNickName() {
		if (FenrofenUser.getInstance().getUserInfo() != null) {
			String nickName = FenrofenUser.getInstance().getUserInfo().getNickName();
			return nickName;
		}
		return "";
	}

	public static String getUserAccount() {
		if (FenrofenUser.getInstance().getUserInfo() != null) {
			String userAccount = FenrofenUser.getInstance().getUserInfo().getUserAccount();
			return userAccount;
		}
		return "";
	}

	public static boolean isCurrentAccount(String name) {
		// An empty name never matches, even when no user is logged in and getUserAccount returns
		// "".
		if (!TextUtils.isEmpty(name) && getUserAccount().equals(name)) {
			return true;
		}
		return false;
	}

	/**
	 * 清空MQTT相关的本地缓存
	 */
	public static void clearMqttData() {
		// Clears every entry in the MQTT preferences file, and apply() writes asynchronously.
		SharedPreferences preferences = getMqttPreferences();
		if (preferences == null) {
			return;
		}
		SharedPreferences.Editor edit = preferences.edit();
		edit.clear();
		edit.apply();
	}

	private static SharedPreferences getLoginSharedPreferences() {
		Preference preference = Preference.getPreference();
		return preference.getLoginSharedPreferences();
	}

	public static SharedPreferences getMqttPreferences() {
		Preference preference = Preference.getPreference();
		return preference.getMqttPreferences();
	}

	/**
	 * 保存登录信息中的提示音设置
	 */
	public static void saveAutoLoginDataSound(String sound) {
		SharedPreferences preferences = getLoginSharedPreferences();
		SharedPreferences.Editor editor = preferences.edit();
		// Stored under the key "sound" in the login preferences.
		editor.putString("sound", sound);
		editor.apply();
	}

	public static String getFromBASE64(String s) {
		// A null input returns null, and any exception thrown while decoding or converting also
		// returns null.
		if (s == null) {
			return null;
		}
		try {
			byte[] bytes = BaseUtils.decode(s);
			return ByteArrayToBinaryString(bytes);
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * 二进制字节数组转换成二进制字符串
	 */
	private static String ByteArrayToBinaryString(byte[] bytes) {
		// Each byte becomes exactly 8 characters, so the result length is bytes.length * 8.
		StringBuilder sb = new StringBuilder(bytes.length * 8);
		for (int i = 0; i < bytes.length; i++) {
			sb.append(byte2bits(bytes[i]));
		}
		return sb.toString();
	}

	private static String byte2bits(byte data) {
		// The byte is sign-extended to an int. OR-ing in 256 sets bit 8, so there are always at
		// least 9 digits and the last 8 keep their leading zeros. Byte 5 gives 261, "100000101",
		// then "00000101". Byte -1 gives 32 ones, then "11111111".
		String bits = Integer.toBinaryString(data | 256);
		int length = bits.length();
		return bits.substring(length - 8, length);
	}

	public static String getStringMateData(String metaKey, Context context) {
		String value = "";
		ApplicationInfo appInfo;
		try {
			appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(),
					PackageManager.GET_META_DATA);
			// Only NameNotFoundException is caught, and then "" is returned. A missing key makes
			// Bundle.getString return null.
			value = appInfo.metaData.getString(metaKey);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return value;
	}

	public static String getIntMateData(String metaKey, Context context) {
		String value = "";
		ApplicationInfo appInfo;
		try {
			appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(),
					PackageManager.GET_META_DATA);
			// Bundle.getInt returns 0 for a missing key, so an absent entry reads as "0", not "".
			value = String.valueOf(appInfo.metaData.getInt(metaKey));

		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return value;
	}

	/**
	 * 使用sharedPreference保存房间列表的顺序
	 **/
	public static void saveRoomListOrder(List<FenrofenRoom> roomList, String familyId) {
		// Room ids are joined with "|". The reader splits on the regex "\\|" because a bare | is
		// regex alternation.
		StringBuilder builder = new StringBuilder();
		for (int i = 0; i < roomList.size(); i++) {
			String id = roomList.get(i).getRoomId();
			if (i != 0) {
				builder.append("|");
			}
			builder.append(id);
		}
		PreferenceUtils.getInstance().setRoomListOrder("room_order_family_" + familyId, builder.toString());
	}

	/**
	 * 获取房间列表的顺序，设置之前的顺序
	 */
	public static void getRoomListOrder(List<FenrofenRoom> roomList, String familyId) {
		// Reorders roomList in place to the saved order. Fewer than two rooms leaves nothing to
		// reorder.
		if (null == roomList || roomList.size() < 2) {
			return;
		}
		String info = PreferenceUtils.getInstance().getRoomListOrder("room_order_family_" + familyId);
		if (TextUtils.isEmpty(info) || info.equals("")) {
			return;
		}
		String[] split = info.split("\\|");
		// Copied into an ArrayList because the list from Arrays.asList cannot remove through its
		// iterator.
		List<String> idList = new ArrayList<String>(Arrays.asList(split));
		// 去除已经删除的房间
		Iterator<String> it = idList.iterator();
		while (it.hasNext()) {
			String s = it.next();
			boolean find = false;
			for (int i = 0; i < roomList.size(); i++) {
				String id = roomList.get(i).getRoomId();
				if (s.equals(id)) {
					find = true;
					break;
				}
			}
			if (!find) {
				it.remove();
			}
		}
		if (idList.size() == 0) {
			return;
		}
		// 移动顺序
		for (int i = 0; i < idList.size(); i++) {// 设置后的顺序
			for (int j = 0; j < roomList.size(); j++) {// 设置前的顺序
				if (idList.get(i).equals(roomList.get(j).getRoomId())) {
					if (i != j) {
						Collections.swap(roomList, j, i);
					}
					break;
				}
			}
		}
		if (roomList.size() > idList.size()) {
			int size = roomList.size() - idList.size();
			for (int i = 0; i < size; i++) {
				// Moving the last item to the front once per unsaved room brings the unsaved tail
				// to the head and keeps its relative order. Saved "b|a" with rooms [a,b,c]: the
				// swaps give [b,a,c], the rotation gives [c,b,a].
				roomList.add(0, roomList.remove(roomList.size() - 1));
			}
		}
		// Saving again drops ids of deleted rooms and records rooms that were new.
		saveRoomListOrder(roomList, familyId);
	}

	public static void saveDeviceTypeListOrder(List<CameraInfo> deviceList, String familyId) {
		StringBuilder builder = new StringBuilder();
		for (int i = 0; i < deviceList.size(); i++) {
			String id = deviceList.get(i).getDeviceID();
			if (i != 0) {
				builder.append("|");
			}
			builder.append(id);
		}
		PreferenceUtils.getInstance().setDeviceTypeOrder("device_order_type_" + familyId, builder.toString());
	}

	public static void getDeviceTypeListOrder(List<CameraInfo> deviceList, String familyId) {
		if (null == deviceList || deviceList.size() < 2) {
			return;
		}
		String info = PreferenceUtils.getInstance().getDeviceTypeOrder("device_order_type_" + familyId);
		if (TextUtils.isEmpty(info) || info.equals("")) {
			return;
		}
		String[] split = info.split("\\|");
		List<String> idList = new ArrayList<>(Arrays.asList(split));
		// 去除已经删除的设备
		Iterator<String> it = idList.iterator();
		while (it.hasNext()) {
			String s = it.next();
			boolean find = false;
			for (int i = 0; i < deviceList.size(); i++) {
				String id = deviceList.get(i).getDeviceID();
				if (s.equals(id)) {
					find = true;
					break;
				}
			}
			if (!find) {
				it.remove();
			}
		}
		if (idList.size() == 0) {
			return;
		}
		// 移动顺序
		for (int i = 0; i < idList.size(); i++) {// 设置后的顺序
			for (int j = 0; j < deviceList.size(); j++) {// 设置前的顺序
				if (idList.get(i).equals(deviceList.get(j).getDeviceID())) {
					if (i != j&&i<deviceList.size()) {
						Collections.swap(deviceList, j, i);
					}
					break;
				}
			}
		}
		if (deviceList.size() > idList.size()) {
			int size = deviceList.size() - idList.size();
			for (int i = 0; i < size; i++) {
				deviceList.add(0, deviceList.remove(deviceList.size() - 1));
			}
		}
		saveDeviceTypeListOrder(deviceList, familyId);
	}


	public static void saveMultiUnselectedDeviceIds(List<CameraInfo> deviceList, String familyId) {
		StringBuilder builder = new StringBuilder();
		for (int i = 0; i < deviceList.size(); i++) {
			String id = deviceList.get(i).getDeviceID();
			if (i != 0) {
				builder.append("|");
			}
			builder.append(id);
		}
		PreferenceUtils.getInstance().setMultiUnselectedIds("device_unselected_type_multi" + familyId, builder.toString());
	}

	public static void getMultiUnselectedDeviceIds(List<CameraInfo> deviceList, String familyId) {
		String info = PreferenceUtils.getInstance().getMultiUnselectedIds("device_unselected_type_multi" + familyId);
		if (TextUtils.isEmpty(info) || info.equals("")) {
			return;
		}
		String[] split = info.split("\\|");
		List<String> idList = new ArrayList<>(Arrays.asList(split));
		// Only clears the multi-selected flag of matching devices. Devices not in the stored set
		// keep whatever flag they already have.
		for (String id : idList) {
			for (int i = 0; i < deviceList.size(); i++) {
				if (id.equals(deviceList.get(i).getDeviceID())) {
					deviceList.get(i).setMultiSelected(false);
				}
			}
		}
	}
	public static void hideMultiUnselectedDevices(List<CameraInfo> deviceList, String familyId) {
		String info = PreferenceUtils.getInstance().getMultiUnselectedIds("device_unselected_type_multi" + familyId);
		if (TextUtils.isEmpty(info) || info.equals("")) {
			return;
		}
		String[] split = info.split("\\|");
		List<String> idList = new ArrayList<>(Arrays.asList(split));
		for (String id : idList) {
			for (int i = 0; i < deviceList.size(); i++) {
				if (id.equals(deviceList.get(i).getDeviceID())) {
					// Removes at most one device per stored id. The break stops the loop before
					// the shifted indices are read.
					deviceList.remove(i);
					break;
				}
			}
		}
	}


	public static void saveDeviceTypeListOrderForMulti(List<CameraInfo> deviceList, String familyId) {
		StringBuilder builder = new StringBuilder();
		for (int i = 0; i < deviceList.size(); i++) {
			String id = deviceList.get(i).getDeviceID();
			if (i != 0) {
				builder.append("|");
			}
			builder.append(id);
		}
		PreferenceUtils.getInstance().setDeviceTypeOrder("device_order_type_multi" + familyId, builder.toString());
	}

	public static void getDeviceTypeListOrderForMulti(List<CameraInfo> deviceList, String familyId) {
		if (null == deviceList || deviceList.size() < 2) {
			return;
		}
		String info = PreferenceUtils.getInstance().getDeviceTypeOrder("device_order_type_multi" + familyId);
		String info2 = PreferenceUtils.getInstance().getDeviceTypeOrder("device_order_type_" + familyId);
		// Falls back to the plain device order when no multi-view order is stored, and returns
		// only when both are empty.
		if (TextUtils.isEmpty(info2)) {
			if (TextUtils.isEmpty(info)) return;
		} else if (TextUtils.isEmpty(info)) {
			info = info2;
		}

		String[] split = info.split("\\|");
		List<String> idList = new ArrayList<>(Arrays.asList(split));
		// 去除已经删除的设备
		Iterator<String> it = idList.iterator();
		while (it.hasNext()) {
			String s = it.next();
			boolean find = false;
			for (int i = 0; i < deviceList.size(); i++) {
				String id = deviceList.get(i).getDeviceID();
				if (s.equals(id)) {
					find = true;
					break;
				}
			}
			if (!find) {
				it.remove();
			}
		}
		if (idList.size() == 0) {
			return;
		}
		// 移动顺序
		for (int i = 0; i < idList.size(); i++) {// 设置后的顺序
			for (int j = 0; j < deviceList.size(); j++) {// 设置前的顺序
				if (idList.get(i).equals(deviceList.get(j).getDeviceID())) {
					if (i != j&&i<deviceList.size()) {
						Collections.swap(deviceList, j, i);
					}
					break;
				}
			}
		}
		if (deviceList.size() > idList.size()) {
			int size = deviceList.size() - idList.size();
			for (int i = 0; i < size; i++) {
				deviceList.add(0, deviceList.remove(deviceList.size() - 1));
			}
		}
		saveDeviceTypeListOrderForMulti(deviceList, familyId);
	}

	public static void saveMultiUnselectedChannels(String deviceId, List<CameraInfo> deviceList, String familyId) {
		StringBuilder builder = new StringBuilder();
		for (int i = 0; i < deviceList.size(); i++) {
			// Channel entries are keyed "deviceId-channelId". The storage key uses the deviceId
			// argument, while the readers derive it from the first list entry, so both must name
			// the same device.
			String id = deviceList.get(i).getDeviceID()+"-"+deviceList.get(i).getNvrChannelId();
			if (i != 0) {
				builder.append("|");
			}
			builder.append(id);
		}
		PreferenceUtils.getInstance().setMultiUnselectedIds("channel_unselected_type_multi" + deviceId+familyId, builder.toString());
	}

	public static void getMultiUnselectedChannels(List<CameraInfo> deviceList, String familyId) {
		if (null == deviceList || deviceList.isEmpty()) {
			return;
		}
		// The key comes from the first entry's device id, so the list is expected to start with a
		// channel of the device that was saved.
		String info = PreferenceUtils.getInstance().getMultiUnselectedIds("channel_unselected_type_multi" + deviceList.get(0).getDeviceID()+familyId);
		if (TextUtils.isEmpty(info) || info.equals("")) {
			return;
		}
		String[] split = info.split("\\|");
		List<String> idList = new ArrayList<>(Arrays.asList(split));
		for (String id : idList) {
			for (int i = 0; i < deviceList.size(); i++) {
				if (id.equals(deviceList.get(i).getDeviceID()+"-"+deviceList.get(i).getNvrChannelId())) {
					deviceList.get(i).setMultiSelected(false);
				}
			}
		}
	}
	public static void hideMultiUnselectedChannels(List<CameraInfo> deviceList, String familyId) {
		if (null == deviceList || deviceList.isEmpty()) {
			return;
		}
		String info = PreferenceUtils.getInstance().getMultiUnselectedIds("channel_unselected_type_multi" + deviceList.get(0).getDeviceID()+familyId);
		if (TextUtils.isEmpty(info) || info.equals("")) {
			return;
		}
		String[] split = info.split("\\|");
		List<String> idList = new ArrayList<>(Arrays.asList(split));
		for (String id : idList) {
			for (int i = 0; i < deviceList.size(); i++) {
				if (id.equals(deviceList.get(i).getDeviceID()+"-"+deviceList.get(i).getNvrChannelId())) {
					deviceList.remove(i);
					break;
				}
			}
		}
	}

	public static void saveChannelListOrderForMulti(List<CameraInfo> deviceList, String familyId) {
		if (null == deviceList || deviceList.isEmpty()) {
			return;
		}
		StringBuilder builder = new StringBuilder();
		for (int i = 0; i < deviceList.size(); i++) {
			String id = deviceList.get(i).getDeviceID()+"-"+deviceList.get(i).getNvrChannelId();
			if (i != 0) {
				builder.append("|");
			}
			builder.append(id);
		}
		// Reads get(0) when saving, which after reordering in the getter may be a different entry
		// than the one used for the lookup unless all entries share one device id.
		PreferenceUtils.getInstance().setDeviceTypeOrder("channel_order_type_multi" + deviceList.get(0).getDeviceID()+familyId, builder.toString());
	}

	public static void getChannelListOrderForMulti(List<CameraInfo> deviceList, String familyId) {
		if (null == deviceList || deviceList.size() < 2) {
			return;
		}
		String info = PreferenceUtils.getInstance().getDeviceTypeOrder("channel_order_type_multi" + deviceList.get(0).getDeviceID()+familyId);
		if (TextUtils.isEmpty(info)) return;
		String[] split = info.split("\\|");
		List<String> idList = new ArrayList<>(Arrays.asList(split));
		// 去除已经删除的通道
		Iterator<String> it = idList.iterator();
		while (it.hasNext()) {
			String s = it.next();
			boolean find = false;
			for (int i = 0; i < deviceList.size(); i++) {
				String id = deviceList.get(i).getDeviceID()+"-"+deviceList.get(i).getNvrChannelId();
				if (s.equals(id)) {
					find = true;
					break;
				}
			}
			if (!find) {
				it.remove();
			}
		}
		if (idList.size() == 0) {
			return;
		}
		// 移动顺序
		for (int i = 0; i < idList.size(); i++) {// 设置后的顺序
			for (int j = 0; j < deviceList.size(); j++) {// 设置前的顺序
				if (idList.get(i).equals(deviceList.get(j).getDeviceID()+"-"+deviceList.get(j).getNvrChannelId())) {
					if (i != j&&i<deviceList.size()) {
						Collections.swap(deviceList, j, i);
					}
					break;
				}
			}
		}
		if (deviceList.size() > idList.size()) {
			int size = deviceList.size() - idList.size();
			for (int i = 0; i < size; i++) {
				deviceList.add(0, deviceList.remove(deviceList.size() - 1));
			}
		}
		saveChannelListOrderForMulti(deviceList, familyId);
	}

	/**
	 * 使用sharedPreference排序
	 **/
	public static void saveDeviceListOrder(List<BaseDeviceInfo> deviceList) {
		String info = "";
		for (int i = 0; i < deviceList.size(); i++) {
			String id = deviceList.get(i).getDeviceID();
			if (i == 0) {
				info += id;
			} else {
				info += "|" + id;
			}
		}
		Preference preference = Preference.getPreference();
		preference.saveDeviceListOrder(info);
	}

	public static void getDeviceListOrder(List<BaseDeviceInfo> deviceList) {
		if (null == deviceList || deviceList.size() < 2) {
			return;
		}
		Preference preference = Preference.getPreference();
		String info = preference.getDeviceListOrder();
		if (TextUtils.isEmpty(info) || info.equals("")) {
			return;
		}
		String[] split = info.split("\\|");
		List<String> idList = new ArrayList<String>(Arrays.asList(split));
		// 去除已经删除的设备
		Iterator<String> it = idList.iterator();
		while (it.hasNext()) {
			String s = it.next();
			boolean find = false;
			for (int i = 0; i < deviceList.size(); i++) {
				String id = deviceList.get(i).getDeviceID();
				if (s.equals(id)) {
					find = true;
					break;
				}
			}
			if (!find) {
				it.remove();
			}
		}
		if (idList.size() == 0) {
			return;
		}
		// 移动顺序
		for (int i = 0; i < idList.size(); i++) {// 设置后的顺序
			for (int j = 0; j < deviceList.size(); j++) {// 设置前的顺序
				if (idList.get(i).equals(deviceList.get(j).getDeviceID())) {
					if (i != j) {
						Collections.swap(deviceList, j, i);
					}
					break;
				}
			}
		}
		if (deviceList.size() > idList.size()) {
			int size = deviceList.size() - idList.size();
			for (int i = 0; i < size; i++) {
				deviceList.add(0, deviceList.remove(deviceList.size() - 1));
			}
		}
		saveDeviceListOrder(deviceList);
	}

	/***
	 * MD5加密 生成32位md5码
	 */
	public static String md5Encode32(String inStr) {
		// Null or empty input returns "" without hashing.
		if (inStr == null || "".equals(inStr)) {
			return "";
		}
		byte[] bytes;
		try {
			MessageDigest md5 = MessageDigest.getInstance("MD5");
			bytes = md5.digest(inStr.getBytes("UTF-8"));
		} catch (NoSuchAlgorithmException e) {
			throw new RuntimeException("NoSuchAlgorithmException", e);
		} catch (UnsupportedEncodingException e) {
			throw new RuntimeException("UnsupportedEncodingException", e);
		}
		StringBuilder md5Str = new StringBuilder(bytes.length * 2);
		for (byte b : bytes) {
			// The mask makes the byte 0 to 255. The padding zero keeps two hex digits per byte, so
			// 0x0a gives "0a" and 16 bytes always give 32 characters.
			int tempInt = b & 0xff;
			if (tempInt < 0x10) {
				md5Str.append("0");
			}
			md5Str.append(Integer.toHexString(tempInt));
		}
		return md5Str.toString();
	}

	/***
	 * 生成16位md5码
	 */
	public String md5Decode16(String inStr) {
		// Takes the middle 16 of the 32 hex characters. A null or empty input yields "", and
		// substring(8, 24) on it throws.
		return md5Encode32(inStr).substring(8, 24);
	}

	/**
	 * 判断系统语言是否受支持
	 */
	public static boolean isSupportLanguage() {
		String language = Locale.getDefault().getLanguage();
		if (language.equals("en") ||
				language.equals("de") ||
				language.equals("es") ||
				language.equals("fr") ||
				language.equals("it") ||
				language.equals("ja") ||
				language.equals("ko") ||
				language.equals("nl") ||
				language.equals("pl") ||
				language.equals("pt") ||
				language.startsWith("zh") ||
				language.equals("ru") ||
				language.equals("in") ||
				language.equals("vi") ||
				language.equals("fi") ||
				language.equals("sv") ||
				language.equals("ar") ||
				language.equals("hu") ||
				language.equals("cs") ||
				language.equals("uk") ||
				language.equals("el") ||
				language.equals("da") ||
				language.equals("th") ||
				language.equals("nb")) {
			return true;
		} else {
			return false;
		}
	}


	public static boolean isCanDrawOverlays(Context activity) {
		// Below API 23 the overlay permission is granted at install time, so it is always reported
		// as allowed.
		if (Build.VERSION.SDK_INT >= 23) {
			return Settings.canDrawOverlays(activity);
		}else{
			return true;
		}
	}


	public static AlertDialog showNeutralDialog(Context activity, int message, int btn1, DialogInterface.OnClickListener listener1, int btn2, DialogInterface.OnClickListener listener2,
												int btn3, DialogInterface.OnClickListener listener3, boolean cancleable) {
		// getString runs outside the try of the String overload, so an invalid resource id throws
		// here instead of returning null.
		return showNeutralDialog(
				activity,
				activity.getString(message),
				activity.getString(btn1),
				listener1,
				activity.getString(btn2),
				listener2,
				activity.getString(btn3),
				listener3,
				cancleable);

	}

	public static AlertDialog showNeutralDialog(Context context, String message, String btn1, DialogInterface.OnClickListener listener1, String btn2, DialogInterface.OnClickListener listener2,
												String btn3, DialogInterface.OnClickListener listener3, boolean cancleable) {
		try {
			AlertDialog.Builder builder = new AlertDialog.Builder(context);
			builder.setMessage(message);
			// btn1 is the positive button, btn2 the negative and btn3 the neutral.
			builder.setPositiveButton(btn1, listener1);
			builder.setNegativeButton(btn2, listener2);
			builder.setNeutralButton(btn3, listener3);
			AlertDialog dialog = builder.create();
			// One flag controls both back-key cancel and cancel on touching outside.
			dialog.setCancelable(cancleable);
			dialog.setCanceledOnTouchOutside(cancleable);
			dialog.show();
			return dialog;
		} catch (Exception e) {
			return null;
		}
	}

	public static int MsToSecond(String time){
		String[] split = time.split(":");
		// Expects "mm:ss": "02:30" gives 150. Fewer than two parts or non-digits throw.
		return Integer.parseInt(split[0])*60+Integer.parseInt(split[1]);
	}

	public static int HmToSecond(String time){
		String[] split = time.split(":");
		// Expects "HH:mm", and any seconds part is ignored: "01:30" gives 5400.
		return Integer.parseInt(split[0])*3600+Integer.parseInt(split[1])*60;
	}

	public static int HmsToSecond(String time){
		String[] split = time.split(":");
		// Expects "HH:mm:ss": "01:02:03" gives 3723.
		return Integer.parseInt(split[0])*3600+Integer.parseInt(split[1])*60+Integer.parseInt(split[2]);
	}

	public static String numberToHM(int time){
		// Leftover seconds are dropped and hours do not wrap at 24: 3725 gives "01:02", 90000
		// gives "25:00".
		int h = time/3600;
		int m = time%3600/60;
		String result;
		if(h>9){
			result = String.valueOf(h);
		}else {
			result = "0"+h;
		}
		result+=":";

		if(m>9){
			result +=String.valueOf(m);
		}else {
			result +="0" +m;
		}
		return result;
	}

}
