/*
 * Shows a device's stored position on a map and lets the user pick, view and save a new longitude
 * and latitude for it. onCreate calls initData, which loads the CameraInfo, seeds naviLatLng from
 * its coordinates when they pass checks, then checks location permission; a grant leads to
 * initView, which wires the controls and attaches the map fragment obtained from MapManager. When
 * the map reports ready, handler message 200 centres the map and subscribes to map moves.
 * naviLatLng is the shared point shown in the fields and sent on save, while locationNaviLatLng is
 * the point the location button returns to.
 */
package com.dormelin.weeye.view.activity.setting.map;

import android.Manifest;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.PermissionCallBack;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.entity.map_bean.NaviLatLng;
import com.fenrofen.base.route_name.route_interface.MapFragmentInterface;
import com.fenrofen.base.util.AppUtil;
import com.fenrofen.base.util.GsonUtil;
import com.fenrofen.base.util.MapManager;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.util.ToastUtils;
import com.fenrofen.base.view.widget.SnackBarUtil;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.weeye.R;

public class MapLocationActivity extends BaseActivity {

    private FrameLayout mFlMap;
    private ImageView mIvSign;
    private LinearLayout mLlControl;
    private EditText mEtLong;
    private EditText mEtLat;
    private TextView mTvSave;
    private ImageView iv_location;
    private CameraInfo cameraInfo;
    /**
     * Selected point, written by initData, the current-location and map-move callbacks, the
     * location button and both click handlers; initLocationInfo and updateLocation read it.
     */
    private NaviLatLng naviLatLng;
    /**
     * One object used both as a Fragment, to attach it, and as MapFragmentInterface, for camera
     * and listener calls.
     */
    private Object mapFragmentMsg;
    private Fragment mapFragment;
    private TextView tv_see;
    /**
     * Target for iv_location; always built as a separate copy so later changes to naviLatLng leave
     * it unchanged.
     */
    private NaviLatLng locationNaviLatLng;
    /**
     * Set after a permission denial so handleLocationPermission returns at once on later calls.
     */
    private boolean toLocationSet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_location);
        // initView is not called here; it runs through handleLocationPermission once permission is
        // granted.
        initData();
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.com_device_lonlat));
        mFlMap = findViewById(R.id.fl_map);
        mIvSign = findViewById(R.id.iv_sign);
        iv_location = findViewById(R.id.iv_location);
        mLlControl = findViewById(R.id.ll_control);
        mEtLong = findViewById(R.id.et_long);
        mEtLat = findViewById(R.id.et_lat);
        mTvSave = findViewById(R.id.tv_save);
        tv_see = findViewById(R.id.tv_see);
        mTvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeated taps and empty fields return silently without any toast.
                if (NoDoubleClickUtil.isDoubleClick() || TextUtils.isEmpty(mEtLong.getText().toString()) || TextUtils.isEmpty(mEtLat.getText().toString())) {
                    return;
                }
                // Null when no valid stored point existed and the map has not reported a location
                // yet.
                if (naviLatLng == null) {
                    naviLatLng = new NaviLatLng();
                }
                double longitude = AppUtil.toDouble(mEtLong.getText().toString());
                double latitude = AppUtil.toDouble(mEtLat.getText().toString());
                // Bounds are inclusive, so -180 and 90 pass; an input of "190" gives 190 > 180,
                // shows the invalid toast and saves nothing.
                if (longitude < -180 || longitude > 180 || latitude < -90 || latitude > 90) {
                    ToastUtils.getInstance().showToast(getString(R.string.com_invalid_lonlat));
                    return;
                }
                // The values must be stored before updateLocation, which sends naviLatLng rather
                // than the field text.
                naviLatLng.setLongitude(AppUtil.toDouble(mEtLong.getText().toString()));
                naviLatLng.setLatitude(AppUtil.toDouble(mEtLat.getText().toString()));
                updateLocation();
            }
        });
        // Moving focus from one field to the other fires a focus loss here, so the label reverts
        // only when the other field is not focused either.
        mEtLong.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    tv_see.setText(getString(R.string.com_view_location));
                } else {
                    if (!mEtLat.hasFocus()) {
                        tv_see.setText(getString(R.string.com_wifi_input));
                    }
                }
            }
        });
        mEtLat.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    tv_see.setText(getString(R.string.com_view_location));
                } else {
                    if (!mEtLong.hasFocus()) {
                        tv_see.setText(getString(R.string.com_wifi_input));
                    }
                }
            }
        });
        tv_see.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClickUtil.isDoubleClick()) return;
                // The first tap with neither field focused only focuses longitude and opens the
                // keyboard; a later tap moves the map.
                if (!mEtLong.hasFocus() && !mEtLat.hasFocus()) {
                    mEtLong.requestFocus();
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.showSoftInput(mEtLong, InputMethodManager.SHOW_FORCED);
                    return;
                }
                if (TextUtils.isEmpty(mEtLong.getText().toString()) || TextUtils.isEmpty(mEtLat.getText().toString())) {
                    return;
                }
                if (naviLatLng == null) {
                    naviLatLng = new NaviLatLng();
                }
                double longitude = AppUtil.toDouble(mEtLong.getText().toString());
                double latitude = AppUtil.toDouble(mEtLat.getText().toString());

                if (longitude < -180 || longitude > 180 || latitude < -90 || latitude > 90) {
                    ToastUtils.getInstance().showToast(getString(R.string.com_invalid_lonlat));
                    return;
                }
                // Unlike save, this only moves the map camera and never calls updateGeog.
                naviLatLng.setLongitude(longitude);
                naviLatLng.setLatitude(latitude);
                Logger.d("location----2", longitude + "---" + latitude);
                ((MapFragmentInterface) mapFragmentMsg).moveCamera(naviLatLng);
            }
        });
        iv_location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClickUtil.isDoubleClick()) return;
                // Null when initData found no valid point and no current location has arrived yet,
                // so the button does nothing in that case.
                if (locationNaviLatLng != null) {
                    naviLatLng = new NaviLatLng(locationNaviLatLng.getLatitude(), locationNaviLatLng.getLongitude());
                    ((MapFragmentInterface) mapFragmentMsg).moveCamera(naviLatLng);
                    initLocationInfo();
                }
            }
        });
        // A null result fails the instanceof check below, so the else branch finishes and returns
        // before any transaction is started.
        mapFragmentMsg = MapManager.getInstance(this).getHuntMapFragmentMsg();
        if (mapFragmentMsg == null) {
            finish();
        }

        if (mapFragmentMsg instanceof Fragment) {
            mapFragment = (Fragment) mapFragmentMsg;
            ((MapFragmentInterface) mapFragmentMsg).setMapReadyClickListener(new IStringResultCallback() {
                @Override
                public void onSuccess(String resultMsg) {
                    // Ready is handled by posting message 200 after 200 ms, so the centring work
                    // runs through mEventHandler.
                    mEventHandler.sendEmptyMessageDelayed(200, 200);
                }

                @Override
                public void onError(int resultCode, String resultMsg) {

                }
            });
        } else {
            finish();
            return;
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // Adds the shared fragment into the fl_map container and commits it.
        transaction.add(R.id.fl_map, mapFragment);
        transaction.show(mapFragment);
        transaction.commit();
    }

    @Override
    public void initData() {
        super.initData();
        if (getIntent().getExtras() != null) {
            // A CameraInfo passed under the extra "cameraInfo" takes precedence over the one
            // cached in FenrofenUser.
            cameraInfo = (CameraInfo) getIntent().getExtras().getSerializable("cameraInfo");
        }

        if (cameraInfo == null) {
            cameraInfo = FenrofenUser.getInstance().getCameraInfo();
        }
        if (cameraInfo != null) {
            // Zero in either coordinate counts as unset, and only upper bounds are checked; for
            // example latitude 30.5 with longitude 0 is rejected, leaving naviLatLng null so the
            // map later asks for the current location.
            if (cameraInfo.getLatitude() != 0 && cameraInfo.getLongitude() != 0 && cameraInfo.getLatitude() <= 90 && cameraInfo.getLongitude() <= 180) {
                Logger.d("location---", cameraInfo.getLatitude() + "longitude---" + cameraInfo.getLongitude());
                naviLatLng = new NaviLatLng(cameraInfo.getLatitude(), cameraInfo.getLongitude());
                locationNaviLatLng = new NaviLatLng(naviLatLng.getLatitude(), naviLatLng.getLongitude());
            }
        }
        // Runs after naviLatLng is seeded, so the map-ready branch can tell a stored point from
        // none.
        handleLocationPermission();
    }

    /**
     * What codes for the updateGeog result; map-ready uses the literal 200.
     */
    private final int MSG_ADDRESS_SUCCESS = 1001;
    private final int MSG_ADDRESS_FAIL = 1002;

    private Handler mEventHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {

            switch (msg.what) {
                case 200:
                    if (mapFragmentMsg instanceof MapFragmentInterface) {
                        ((MapFragmentInterface) mapFragmentMsg).changeMode(0);
                        mIvSign.setVisibility(View.VISIBLE);
                        // A missing stored point triggers a current-location request; otherwise
                        // the camera moves straight to the stored point.
                        if (naviLatLng == null) {// 当前位置
                            Logger.d("location---", "定位");
                            ((MapFragmentInterface) mapFragmentMsg).getCurrentLocation(new IStringResultCallback() {
                                @Override
                                public void onSuccess(String resultMsg) {
                                    // Drops the result if the activity view has closed in the
                                    // meantime.
                                    if (mEventHandler == null || isViewClose()) return;
                                    if (!AppUtil.isNull(resultMsg)) {
                                        // Parses the JSON result into naviLatLng and also keeps a
                                        // copy as the location-button target.
                                        naviLatLng = GsonUtil.fromJson(resultMsg, NaviLatLng.class);
                                        locationNaviLatLng = new NaviLatLng(naviLatLng.getLatitude(), naviLatLng.getLongitude());
                                        initLocationInfo();
                                    }

                                }

                                @Override
                                public void onError(int resultCode, String resultMsg) {
                                    if (mEventHandler == null || isViewClose()) return;
                                }
                            });
                        } else {//有狩猎点，直接迁移
                            Logger.d("location---", "有狩猎点，直接迁移");
                            ((MapFragmentInterface) mapFragmentMsg).moveCamera(naviLatLng);
                            initLocationInfo();
                        }
                        ((MapFragmentInterface) mapFragmentMsg).addMapMoveListener(new IStringResultCallback() {
                            @Override
                            public void onSuccess(String resultMsg) {
                                Logger.d("location---", "移动的中心点" + resultMsg);
                                if (!AppUtil.isNull(resultMsg)) {
                                    naviLatLng = GsonUtil.fromJson(resultMsg, NaviLatLng.class);
                                    initLocationInfo();
                                }
                            }

                            @Override
                            public void onError(int resultCode, String resultMsg) {
                            }
                        });
                    }
                    break;
                case MSG_ADDRESS_SUCCESS:
                    // Success closes the screen; failure below only dismisses loading and leaves
                    // it open for another try.
                    dismissLoading();
                    showToast(R.string.toast_set_success);
                    finish();
                    break;
                case MSG_ADDRESS_FAIL:
                    dismissLoading();
                    showToast(R.string.toast_setting_fail);
                    break;
            }

            return false;
        }
    });

    /**
     * Makes the location button visible and writes the doubles as text, e.g. 116.4 becomes
     * "116.4".
     */
    private void initLocationInfo() {
        iv_location.setVisibility(View.VISIBLE);
        mEtLong.setText(naviLatLng.getLongitude() + "");
        mEtLat.setText(naviLatLng.getLatitude() + "");
    }

    private void updateLocation() {
        showLoading();
        // Sends latitude and longitude as strings for this CameraInfo's device ID; the result
        // comes back through mEventHandler messages.
        FenrofenUser.getInstance().updateGeog(cameraInfo.getDeviceID(), naviLatLng.getLatitude() + "", naviLatLng.getLongitude() + "", new IStringResultCallback() {
            @Override
            public void onSuccess(String resultMsg) {
                if (mEventHandler == null || isViewClose()) return;
                // Mirrors the saved point into the cached CameraInfo and posts RefreshDevices so
                // device lists can reload.
                CameraInfo tempInfo = FenrofenUser.getInstance().getCameraInfo();
                tempInfo.setLatitude(naviLatLng.getLatitude());
                tempInfo.setLongitude(naviLatLng.getLongitude());
                FenrofenUser.getInstance().setCameraInfo(tempInfo);
                RxBus.getInstance().post(new RxEvent.RefreshDevices(true));
                mEventHandler.sendEmptyMessage(MSG_ADDRESS_SUCCESS);
            }

            @Override
            public void onError(int resultCode, String resultMsg) {
                if (mEventHandler == null || isViewClose()) return;
                // Closed views are ignored here, as in the success branch.
                mEventHandler.sendEmptyMessage(MSG_ADDRESS_FAIL);
            }
        });
    }

    /**
     * 处理权限
     */
    private void handleLocationPermission() {
        // After a denial this returns early, so the request is not repeated.
        if (toLocationSet) return;
        // From Android Q both fine and coarse location must be granted; below Q only coarse is
        // checked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (!rxPermissions.isGranted("android.permission.ACCESS_FINE_LOCATION") ||
                    !rxPermissions.isGranted("android.permission.ACCESS_COARSE_LOCATION")) {
                requestLocationPermission();
            } else {
                permissionGranted();
            }
        } else {
            if (!rxPermissions.isGranted("android.permission.ACCESS_COARSE_LOCATION")) {
                requestLocationPermission();
            } else {
                permissionGranted();
            }
        }
    }

    /**
     * 请求权限
     */
    private void requestLocationPermission() {
        // Requests fine and coarse location together, whatever the API level.
        requestPermission(new PermissionCallBack() {
            @Override
            public void permissionGranted() {
                SnackBarUtil.dismissSnackBar();
                MapLocationActivity.this.permissionGranted();
            }

            @Override
            public void permissionDenied() {
                SnackBarUtil.dismissSnackBar();
                // Waits 200 ms before setting the flag and handing over to the activity's
                // permissionDenied.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        toLocationSet = true;
                        MapLocationActivity.this.permissionDenied();
                    }
                }, 200);
            }
        }, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * Building the views and the map depends on this grant, so without permission no map is
     * attached.
     */
    protected void permissionGranted() {
        initView();
    }
}
