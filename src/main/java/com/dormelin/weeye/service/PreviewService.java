/*
 * Shows a camera's live video in an overlay window. onStartCommand takes the CameraInfo sent by
 * startFloatWindow, tears down any earlier window and connection, adds a new window and connects
 * through a new device controller, then starts preview on its surface once the connection
 * succeeds. The running instance sits in a static field so other code can ask which camera is
 * floating. The controller field marks the current session, and callbacks from a replaced
 * controller compare against it and do nothing. Tapping close, opening the live screen and a
 * failed connection all call stopSelf, which leads to onDestroy and closePreview.
 */
package com.dormelin.weeye.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dormelin.ppsplayer.PPSGLSurfaceView;
import com.dormelin.weeye.R;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;
import com.fenrofen.sdk.utils.Logger;

/**
 * The floating preview: after the user leaves the live screen with the floating window setting on,
 * the camera's live picture keeps playing in a small window over other apps. Tapping it opens the
 * live screen again, the close mark ends it; coming back to a play screen stops it.
 */
public class PreviewService extends Service {
    private static final String TAG = "PreviewService";
    private static final String EXTRA_CAMERA = "cameraInfo";

    /**
     * Set in onCreate and cleared in onDestroy; null means no service object is alive.
     */
    private static PreviewService instance;

    private CameraInfo cameraInfo;
    private FenrofenDeviceController controller;
    private WindowManager windowManager;
    private FrameLayout floatView;
    private PPSGLSurfaceView surfaceView;

    public static PreviewService getInstance() {
        return instance;
    }

    public static void startFloatWindow(Context context, CameraInfo cameraInfo) {
        Intent intent = new Intent(context, PreviewService.class);
        intent.putExtra(EXTRA_CAMERA, cameraInfo);
        context.startService(intent);
    }

    public static void stopFloatWindow(Context context) {
        if (instance != null) {
            context.stopService(new Intent(context, PreviewService.class));
        }
    }

    public CameraInfo getCameraInfo() {
        return cameraInfo;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent or a missing camera stops the service at once instead of showing an empty
        // window.
        CameraInfo info = intent == null ? null : (CameraInfo) intent.getSerializableExtra(EXTRA_CAMERA);
        if (info == null) {
            stopSelf();
            return START_NOT_STICKY;
        }
        // A second start for another camera replaces the first: the old controller and window go
        // before new ones are made, so there is only one overlay at a time.
        closePreview();
        cameraInfo = info;
        showWindow();
        startPreview();
        return START_NOT_STICKY;
    }

    private void showWindow() {
        // Width is half the screen width and height 9/16 of that; a 1080-pixel-wide screen gives
        // 540 by 303, since 4860 / 16 rounds down.
        int size = getResources().getDisplayMetrics().widthPixels / 2;
        floatView = new FrameLayout(this);
        floatView.setBackgroundColor(Color.BLACK);
        surfaceView = new PPSGLSurfaceView(this);
        floatView.addView(surfaceView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        TextView close = new TextView(this);
        close.setText(R.string.preview_float_close);
        close.setTextColor(Color.WHITE);
        close.setPadding(16, 8, 16, 8);
        // The label handles its own tap, so touching it closes the overlay instead of reaching the
        // frame's listener that opens the live screen.
        close.setOnClickListener(v -> stopSelf());
        floatView.addView(close, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.TOP));
        floatView.setOnClickListener(v -> openLive());
        // TYPE_APPLICATION_OVERLAY is required from Android 8, and TYPE_PHONE is used before that;
        // both need the permission to draw over other apps.
        int type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
        // FLAG_NOT_FOCUSABLE leaves key input to the app underneath; the window sits in the
        // bottom-right corner.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams(size, size * 9 / 16, type,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        lp.gravity = Gravity.END | Gravity.BOTTOM;
        windowManager.addView(floatView, lp);
    }

    private void startPreview() {
        final String deviceId = cameraInfo.getDeviceID();
        final FenrofenDeviceController deviceController = new FenrofenDeviceController(cameraInfo);
        // Set before connecting so this controller counts as current; closePreview clears the
        // field, and late callbacks from this connection then see a mismatch.
        controller = deviceController;
        deviceController.startConnect(new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String successMsg) {
                // A connection that finishes after the window was closed or replaced does not
                // start preview on a surface that may be gone.
                if (controller != deviceController) {
                    return;
                }
                deviceController.startPreview(surfaceView, 0, new FenrofenDeviceListener() {
                    @Override
                    public void onSuccess(String msg) {
                        Logger.i(TAG, "float preview playing " + deviceId);
                    }

                    @Override
                    public void onFailed(String errorMsg) {
                        Logger.i(TAG, "float preview failed " + errorMsg);
                    }
                });
            }

            @Override
            public void onFailed(String errorMsg) {
                Logger.i(TAG, "float connect failed " + errorMsg);
                // Only the current session's failure ends the service, so a failure from a
                // replaced controller cannot close the newer window.
                if (controller == deviceController) {
                    stopSelf();
                }
            }
        });
    }

    private void openLive() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("cameraInfo", cameraInfo);
        // Opens the live screen for the same camera, then stops the overlay.
        ARouterUtil.goActivityWithFalgs("/app/device/single/video/activity", bundle);
        stopSelf();
    }

    private void closePreview() {
        if (controller != null) {
            // The field is cleared before stopPreview and release, so callbacks arriving during
            // teardown already find no current controller.
            FenrofenDeviceController old = controller;
            controller = null;
            old.stopPreview(null);
            old.release();
        }
        if (floatView != null) {
            // Removes the window only when one was added, since removing a view that is not
            // attached throws.
            windowManager.removeView(floatView);
            floatView = null;
            surfaceView = null;
        }
    }

    @Override
    public void onDestroy() {
        closePreview();
        cameraInfo = null;
        // Cleared last, so getInstance returns null once the window and connection are gone.
        instance = null;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
