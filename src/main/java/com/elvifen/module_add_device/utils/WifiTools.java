/*
 * Finds and joins a device's Wi-Fi access point by SSID prefix through a shared singleton. connect
 * turns Wi-Fi on where allowed and scans up to twice. It then either joins the single match
 * directly or shows a bottom-sheet list, sorted by signal, for the user to pick from, and the
 * result goes to OnConnectCallback. Scanning and joining both block the calling thread on the
 * shared monitor object until a broadcast or network callback notifies it or a timeout passes, so
 * connect must run off the main thread. On Android Q and later the join is a WifiNetworkSpecifier
 * request that binds the whole process to the new network, while earlier versions add and enable a
 * WifiConfiguration.
 */
package com.elvifen.module_add_device.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.net.wifi.WifiNetworkSpecifier;
import android.os.Build;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.elvifen.module_add_device.R;
import com.elvifen.module_add_device.view.dialog.WifiDevicesBottomSheetDialog;
import com.fenrofen.base.app.FenrofenApplication;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.utils.FenrofenExecutors;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WifiTools {
	private static final String TAG = "WifiTools";

	/**
	 * Created lazily without synchronization in getInstance; every caller shares its monitor,
	 * callback and dialog fields.
	 */
	private static WifiTools instance;
	/**
	 * Application context, so the singleton holds no Activity; the Activity for the dialog comes
	 * in through connect.
	 */
	private final Context context = FenrofenApplication.getInstance();
	private final WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
	/**
	 * Monitor that scanWifi and connectWifi wait on and that the scan receiver and network
	 * callback notify; a notifyAll from either wakes any thread waiting on it.
	 */
	private final Object object = new Object();
	/**
	 * Latest NetworkCallback from connectWifi on Q and later; each connection attempt overwrites
	 * it.
	 */
	private Object networkCallback;
	/**
	 * Shared across calls so a new list can dismiss one still showing.
	 */
	private WifiDevicesBottomSheetDialog wifiDevicesBottomSheetDialog;

	public interface OnConnectCallback {
		/**
		 * 连接结果回调
		 *
		 * @param success 是否连接成功
		 */
		void onSuccess(boolean success);
	}

	public static WifiTools getInstance() {
		if (instance == null) {
			instance = new WifiTools();
		}
		return instance;
	}

	/**
	 * 打开 WiFi
	 */
	private void openWifi() {
		if ((!wifiManager.isWifiEnabled())) {
			// From Q on, apps can't switch Wi-Fi on with setWifiEnabled, so only a warning toast
			// is shown and Wi-Fi may stay off.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
				toast(context.getString(R.string.device_location_warning));
			} else {
				wifiManager.setWifiEnabled(true);
			}
		}
	}

	/**
	 * Wakes the scanWifi waiter on the first scan-results broadcast, then unregisters itself so a
	 * later scan can register it again.
	 */
	private final BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
		public void onReceive(Context context, Intent intent) {
			synchronized (object) {
				Logger.i(TAG, "scanWifi notifyAll");
				object.notifyAll();
			}
			context.unregisterReceiver(this);
		}
	};

	/**
	 * 扫描 WiFi
	 *
	 * @param wifiPre ssid 前缀
	 * @return 返回匹配前缀的 wifi 列表
	 */
	@SuppressLint("MissingPermission")
	private List<ScanResult> scanWifi(String wifiPre) {
		WifiManager.ScanResultsCallback scanResultsCallback = null;
		// On R and later the registered callback and executor are empty and never touch object, so
		// the wait below ends only by its 10-second timeout; before R the broadcast receiver can
		// end it early.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
			wifiManager.registerScanResultsCallback(command -> {

			}, scanResultsCallback = new WifiManager.ScanResultsCallback() {
				@Override
				public void onScanResultsAvailable() {

				}
			});
		} else {
			IntentFilter scanResultsFilter = new IntentFilter();
			scanResultsFilter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
			context.registerReceiver(broadcastReceiver, scanResultsFilter);
		}
		wifiManager.startScan();
		// 需要等待 onReceive 设备扫描完成 或者 10 秒超时才能继续
		synchronized (object) {
			try {
				Logger.i(TAG, "scanWifi wait");
				// The wait is bounded at 10000 ms, and results are read afterwards whether or not
				// a scan finished, so they may be cached ones.
				object.wait(10000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && scanResultsCallback != null) {
			wifiManager.unregisterScanResultsCallback(scanResultsCallback);
		}
		List<ScanResult> scanResultList = new ArrayList<>();
		List<ScanResult> scanResults = wifiManager.getScanResults();
		for (ScanResult scanResult : scanResults) {
			// The prefix match is case-sensitive on the raw SSID.
			if (scanResult.SSID.startsWith(wifiPre)) {
				Logger.i(TAG, "scanWifi ssid " + scanResult.SSID);
				scanResultList.add(scanResult);
			}
		}
		return scanResultList;
	}

	/**
	 * 连接 WiFi
	 *
	 * @param ssid         ssid
	 * @param password     密码
	 * @param capabilities 类型 1.无密码 2.wep 3.wpa
	 * @return 是否连接成功
	 */
	private boolean connectWifi(String ssid, String password, int capabilities) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			// One-element arrays let the callback write results that this thread reads after
			// waking under the same lock.
			final boolean[] isSuccess = new boolean[1];
			final boolean[] isDone = new boolean[1];
			// On Q and later, an open network (type 1) gets no passphrase; any other type uses the
			// password as a WPA2 passphrase.
			WifiNetworkSpecifier.Builder specifierBuilder = new WifiNetworkSpecifier.Builder()
					.setSsid(ssid);
			if (capabilities != 1) {
				specifierBuilder.setWpa2Passphrase(password);
			}
			WifiNetworkSpecifier wifiNetworkSpecifier = specifierBuilder.build();

			// Dropping NET_CAPABILITY_INTERNET lets a device access point with no internet satisfy
			// the request.
			NetworkRequest networkRequest = new NetworkRequest.Builder()
					.addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
					.removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
					.setNetworkSpecifier(wifiNetworkSpecifier)
					.build();

			final ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

			networkCallback = new ConnectivityManager.NetworkCallback() {
				@Override
				public void onAvailable(Network network) {
					super.onAvailable(network);
					// Binding the process sends all of its sockets over the device network until
					// onLost unbinds it.
					connectivityManager.bindProcessToNetwork(network);
					synchronized (object) {
						isSuccess[0] = true;
						isDone[0] = true;
						object.notifyAll();
					}
				}

				@Override
				public void onUnavailable() {
					super.onUnavailable();
					synchronized (object) {
						isSuccess[0] = false;
						isDone[0] = true;
						object.notifyAll();
					}
				}

				@Override
				public void onLost(Network network) {
					super.onLost(network);
					connectivityManager.bindProcessToNetwork(null);
					connectivityManager.unregisterNetworkCallback(this);
				}
			};

			// The request has no timeout, so the wait below ends only when onAvailable or
			// onUnavailable sets isDone.
			connectivityManager.requestNetwork(networkRequest, (ConnectivityManager.NetworkCallback) networkCallback);

			synchronized (object) {
				try {
					// Looping on isDone keeps waiting through spurious wakeups and through
					// notifyAll calls on object from the scan receiver.
					while (!isDone[0]) {
						object.wait();
					}
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}

			return isSuccess[0];
		} else {
			// getConfiguredNetworks can return null, which counts as a failed connection.
			List<WifiConfiguration> existingConfigs = wifiManager.getConfiguredNetworks();
			if (existingConfigs == null) {
				return false;
			} else if (existingConfigs.size() == 1 && existingConfigs.get(0).SSID.replace("\"", "").startsWith(ssid)) {
				// Quotes are stripped before matching. With exactly one saved network, it is
				// enabled when its SSID starts with the target SSID; otherwise the device network
				// is added below.
				return wifiManager.enableNetwork(existingConfigs.get(0).networkId, true);
			} else {
				WifiConfiguration conf = new WifiConfiguration();
				conf.allowedAuthAlgorithms.clear();
				conf.allowedGroupCiphers.clear();
				conf.allowedKeyManagement.clear();
				conf.allowedPairwiseCiphers.clear();
				conf.allowedProtocols.clear();
				// WifiConfiguration expects a quoted SSID; the WEP key and WPA passphrase below
				// are quoted the same way.
				conf.SSID = "\"" + ssid + "\"";
				// Types other than 1, 2 and 3 add the network with empty key management.
				switch (capabilities) {
					case 1: {
						//开放网络
						conf.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
					}
					break;
					case 2: {
						//WEP网络
						conf.hiddenSSID = true;
						conf.wepKeys[0] = "\"" + password + "\"";
						conf.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED);
						conf.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP104);
						conf.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP40);
						conf.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
						conf.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
						conf.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
						conf.wepTxKeyIndex = 0;
					}
					break;
					case 3: {
						//WPA加密网络
						conf.preSharedKey = "\"" + password + "\"";
						conf.hiddenSSID = true;
						conf.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN);
						conf.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
						conf.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
						conf.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP);
						conf.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
						conf.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP);
						conf.status = WifiConfiguration.Status.ENABLED;
					}
					break;
				}
				// addNetwork returns -1 when it fails, and enableNetwork then returns false.
				int i = wifiManager.addNetwork(conf);
				return wifiManager.enableNetwork(i, true);
			}
		}
	}

	/**
	 * 搜索 wifi 选择连接
	 *
	 * @param context       context
	 * @param prefix        Wi-Fi前缀
	 * @param password      密码
	 * @param cap           密码加密类型
	 * @param onConnectCallback 回调
	 */

	public void connect(@NonNull Context context, @NonNull String prefix, @NonNull String password, int cap, @NonNull OnConnectCallback onConnectCallback) {
		// 打开 WiFi
		openWifi();
		// 扫描 WiFi，默认扫描两次，如果还没有就回调未找到Wi-Fi {@link OnConnectCallback#onSuccess(boolean)} false
		List<ScanResult> firstScanList = scanWifi(prefix);
		// A second scan runs only when the first finds nothing; with the 10-second waits this can
		// block for up to about 20 seconds.
		List<ScanResult> scanResultList = firstScanList.isEmpty() ? scanWifi(prefix) : firstScanList;
		if (!scanResultList.isEmpty()) {
			// 列表 > 1 时需要显示供用户选择
			if (scanResultList.size() == 1) {
				// 连接 WiFi
				if (connectWifi(scanResultList.get(0).SSID, password, cap)) {
					Logger.i(TAG, "scanWifi level " + scanResultList.get(0).SSID + " || " + scanResultList.get(0).level);
					onConnectCallback.onSuccess(true);
				} else {
					onConnectCallback.onSuccess(false);
				}
			} else {
				// 按信号强度降序排序
				Collections.sort(scanResultList, (resultFirst, result) -> result.level - resultFirst.level);
				// Dialog work runs on the main thread while this thread returns without reporting
				// a result; the dialog's listeners report it later.
				FenrofenExecutors.runOnMainThread(() -> {
					if (wifiDevicesBottomSheetDialog != null && wifiDevicesBottomSheetDialog.isShowing()) {
						wifiDevicesBottomSheetDialog.dismiss();
					}
					wifiDevicesBottomSheetDialog = new WifiDevicesBottomSheetDialog(context);
					wifiDevicesBottomSheetDialog.setWifis(scanResultList);
					wifiDevicesBottomSheetDialog.setOnItemClickListener((adapter, view, position) -> {
						wifiDevicesBottomSheetDialog.dismiss();
						// connectWifi blocks, so the chosen SSID is joined on a new thread and the
						// callback runs there.
						new Thread(() -> onConnectCallback.onSuccess(connectWifi(((ScanResult) adapter.getItem(position)).SSID, password, cap))).start();
					});
					// Cancelling reports false on the main thread.
					wifiDevicesBottomSheetDialog.setOnCancelListener(dialog -> onConnectCallback.onSuccess(false));
					// With a non-Activity context, or a finishing or destroyed one, the dialog is
					// not shown and no result is reported.
					if (context instanceof Activity) {
						Activity activity = (Activity) context;
						if (!activity.isFinishing() && !activity.isDestroyed()) {
							wifiDevicesBottomSheetDialog.show();
						}
					}
				});
			}
		} else {
			// 没搜索到设备
			onConnectCallback.onSuccess(false);
		}
	}

	/**
	 * 自动搜索 wifi 连接
	 *
	 * @param context           context
	 * @param prefix            Wi-Fi 前缀
	 * @param onConnectCallback 回调
	 */
	public void connect(@NonNull Context context, @NonNull String prefix, @NonNull OnConnectCallback onConnectCallback) {
		// Type 1 means an open network, so the empty password is never used as a key.
		connect(context, prefix, "", 1, onConnectCallback);
	}

	/**
	 * 保证了一定会在主线程运行
	 */
	private void toast(String msg) {
		// The toast is built on the main thread with the application context, so callers on any
		// thread can use it.
		FenrofenExecutors.runOnMainThread(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
			}
		});
	}

	@SuppressLint("MissingPermission")
	private void selectDialog(Context context) {
		// Replaces the shared dialog without showing it or dismissing the previous one.
		wifiDevicesBottomSheetDialog = new WifiDevicesBottomSheetDialog(context);
	}
}
