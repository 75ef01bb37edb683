package com.fenrofen.base.base.activity;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.os.Bundle;
import android.view.View;

import androidx.camera.core.ImageProxy;
import androidx.camera.view.PreviewView;

import com.fenrofen.sdk.utils.Logger;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.king.camera.scan.AnalyzeResult;
import com.king.camera.scan.BaseCameraScan;
import com.king.camera.scan.CameraScan;
import com.king.camera.scan.FrameMetadata;
import com.king.camera.scan.analyze.Analyzer;
import com.king.mlkit.vision.barcode.BarcodeDecoder;

import java.util.List;

/**
 * A screen with the app's action bar over a camera preview that reads bar and QR codes. The
 * screen's layout holds the preview (id previewView) and may hold a torch button; each code found
 * goes to {@link #onScanResultCallback}.
 */
public abstract class BarcodeCameraScanActivity extends BaseActivity implements CameraScan.OnScanResultCallback<List<Barcode>> {

    protected PreviewView previewView;
    protected View ivFlashlight;
    protected CameraScan<List<Barcode>> mCameraScan;
    /**
     * Set before onCreate by a scan screen that draws its own back button over the whole screen:
     * the app's action bar (the one holding iv_back) is then hidden; a top of the screen's own,
     * holding its own back, stays.
     */
    protected boolean isFullScreen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        if (isFullScreen && toolbarLayout != null && ivBack != null) {
            toolbarLayout.setVisibility(View.GONE);
        }
        initUI();
    }

    public void initUI() {
        previewView = findViewById(getPreviewViewId());
        int flashlightId = getFlashlightId();
        if (flashlightId != View.NO_ID && flashlightId != 0) {
            ivFlashlight = findViewById(flashlightId);
            if (ivFlashlight != null) {
                ivFlashlight.setOnClickListener(v -> toggleTorchState());
            }
        }
        if (previewView != null) {
            mCameraScan = createCameraScan(previewView);
            mCameraScan.setAnalyzer(createAnalyzer());
            mCameraScan.setOnScanResultCallback(this);
            if (ivFlashlight != null) {
                mCameraScan.bindFlashlightView(ivFlashlight);
            }
        }
        startCamera();
    }

    protected void toggleTorchState() {
        if (mCameraScan != null) {
            boolean isTorch = mCameraScan.isTorchEnabled();
            mCameraScan.enableTorch(!isTorch);
            if (ivFlashlight != null) {
                ivFlashlight.setSelected(!isTorch);
            }
        }
    }

    /**
     * Subclasses ask for the camera permission here before the preview starts.
     */
    public void startCamera() {
        if (mCameraScan != null) {
            mCameraScan.startCamera();
        }
    }

    public abstract int getLayoutId();

    public int getPreviewViewId() {
        return com.king.camera.scan.R.id.previewView;
    }

    public int getFlashlightId() {
        return View.NO_ID;
    }

    public CameraScan<List<Barcode>> getCameraScan() {
        return mCameraScan;
    }

    public CameraScan<List<Barcode>> createCameraScan(PreviewView previewView) {
        return new BaseCameraScan<>(this, previewView);
    }

    /**
     * Each frame is read for codes of every format; a frame with none counts as a failure and
     * the next frame is read.
     */
    public Analyzer<List<Barcode>> createAnalyzer() {
        return (ImageProxy imageProxy, Analyzer.OnAnalyzeListener<List<Barcode>> listener) -> {
            try {
                Bitmap bitmap = imageProxy.toBitmap();
                List<Barcode> barcodes = Tasks.await(BarcodeDecoder.process(bitmap, Barcode.FORMAT_ALL_FORMATS));
                if (barcodes != null && !barcodes.isEmpty()) {
                    listener.onSuccess(new AnalyzeResult<>(new byte[0], ImageFormat.UNKNOWN,
                            new FrameMetadata(bitmap.getWidth(), bitmap.getHeight(), imageProxy.getImageInfo().getRotationDegrees()),
                            barcodes));
                } else {
                    listener.onFailure(null);
                }
            } catch (Exception e) {
                Logger.i(TAG, "analyze failed " + e.getMessage());
                listener.onFailure(e);
            }
        };
    }

    @Override
    protected void onDestroy() {
        if (mCameraScan != null) {
            mCameraScan.release();
        }
        super.onDestroy();
    }
}
