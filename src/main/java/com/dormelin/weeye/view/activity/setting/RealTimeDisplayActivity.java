/*
 * Shows a camera's danger-area or safe-fence setting, chosen by the polygonType extra (1 or 2).
 * The setting appears as an on/off switch over the device snapshot, with the saved polygon drawn
 * on top. Camera info and device params come from the intent extras, falling back to the
 * FenrofenUser cache. initView sizes the preview box from the stream's aspect ratio, then onResume
 * loads the snapshot and calls initStatus, which reads the cached params and draws the polygon
 * scaled to that box. Flipping the switch sends the new state through FenrofenUser and reports the
 * outcome with a toast, and tapping the preview opens PolygonRoiActivity.
 */
package com.dormelin.weeye.view.activity.setting;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.base.view.widget.DragPolygonView;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.json.BaseJSONArray;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.weeye.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 实时显示
 */
public class RealTimeDisplayActivity extends BaseActivity {
    private View layout_display;
    private SwitchButton switch_real_time_display;
    private ImageView ivScreenShot;
    private CameraInfo cameraInfo;
    /**
     * Pixel size of the preview box, set in initView; polygon points stored as percentages are
     * scaled by these.
     */
    private int width, height;
    private DeviceParams deviceParams;

    private int polygonType = 1;//默认1-危险区域，2-安全围栏
    private DragPolygonView polygonView;
    /**
     * Stays at this default unless calculateRatio finds newer pixel data for the current stream.
     */
    private float ratio = 9f / 16f;//高宽比
    /**
     * Handed to polygonView; initPolygonList clears it and adds one polygon on each call.
     */
    private List<DragPolygonView.Polygon> polygonList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_real_time_display);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        initData();
        initView();
    }

    @Override
    public void initData() {
        super.initData();
        // Extras are optional; any value missing here is filled from the FenrofenUser cache below.
        if (null != getIntent().getExtras()) {
            cameraInfo = (CameraInfo) getIntent().getExtras().getSerializable("cameraInfo");
            deviceParams = (DeviceParams) getIntent().getExtras().getSerializable("deviceParams");
            polygonType = getIntent().getIntExtra("polygonType", 1);
        }

        if (null == cameraInfo) {
            cameraInfo = FenrofenUser.getInstance().getCameraInfo();
        }

        if (null == deviceParams) {
            deviceParams = FenrofenUser.getInstance().getCachedDeviceParams();
        }
    }

    @Override
    public void initView() {
        super.initView();

        if (polygonType == 1) {
            setTitle(getString(R.string.device_setting_care_area));//危险区域
        } else if (polygonType == 2) {
            setTitle(getString(R.string.com_safe_fence));//安全围栏
        }

        // Without camera info no views are bound and no listeners are set, leaving only the title.
        if (null == cameraInfo) return;

        this.switch_real_time_display = (SwitchButton) findViewById(R.id.switch_real_time_display);
        this.layout_display = findViewById(R.id.layout_display);
        this.ivScreenShot = (ImageView) this.findViewById(R.id.ivScreenShot);
        this.polygonView = (DragPolygonView) this.findViewById(R.id.dpv);


        // Sends 1 for on and 0 for off to the setter matching polygonType; the loading indicator
        // started here is cleared by showSwitchSuccess when the callback returns. Changes made
        // while the switch is disabled send nothing.
        switch_real_time_display.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (buttonView.isEnabled()) {
                showLoading();
                if (1 == polygonType) {
                    setDangerAreaSwitch(isChecked ? 1 : 0);
                } else if (2 == polygonType) {
                    setSafeFenceSwitch(isChecked ? 1 : 0);
                }
            }
        });

        // Must run before the size calculation below, since height is derived from ratio.
        calculateRatio();

        // The box spans the screen less 32dp; for example, a 1080px-wide screen where 32dp is 96px
        // gives a width of 984px, and at the default 9/16 ratio a height of 553px (553.5
        // truncated).
        width = DisplayUtil.getScreenWidth(this) - DisplayUtil.dip2px(this, 32);
        height = (int) (width * ratio);
        ViewGroup.LayoutParams params = layout_display.getLayoutParams();
        params.height = height;
        layout_display.setLayoutParams(params);

        // Passes the camera and polygonType on with request code 1; on return, onResume redraws
        // from the cached params.
        layout_display.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("cameraInfo", cameraInfo);
            bundle.putInt("polygonType", polygonType);
            start2ActivityForResult(PolygonRoiActivity.class, bundle, 1);
        });

        // 画图形
        if (1 == polygonType) {
            // Colours are ARGB: the outline is opaque and the fill uses the same hue at alpha
            // 0x66, about 40%.
            polygonView.setLineColors(new int[]{0xFFFF5757});
            polygonView.setFillColors(new int[]{0x66FF5757});
        } else if (2 == polygonType) {
            polygonView.setLineColors(new int[]{0xFFFFBA00});
            polygonView.setFillColors(new int[]{0x66FFBA00});
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // With no camera info the views were never bound in initView.
        if (null == cameraInfo) return;
        // Runs on every resume, so the snapshot and the switch and polygon state are refreshed
        // each time the screen returns to the front.
        File file = FileUtil.getLocalSnapshotFile(cameraInfo.getSnNum());
        String path = "";
        if (file != null && file.exists()) {
            path = file.getAbsolutePath();
        }
        Logger.i("tag", "glide--name: " + cameraInfo.getDeviceName() + "--sn: " + cameraInfo.getSnNum() + "--path：" + path);

        // With no local snapshot, the bundled preview drawable is shown; the same drawable is also
        // the error fallback when the file fails to load.
        if (null == file || !file.exists()) {
            Glide.with(this).load(R.drawable.ic_bg_camera_preview).dontAnimate()
                    .error(R.drawable.ic_bg_camera_preview).into(new SimpleTarget<Drawable>() {
                @Override public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    ivScreenShot.setImageDrawable(resource);
                }
            });
        } else {
            Glide.with(this).load(path).dontAnimate()
                    .error(R.drawable.ic_bg_camera_preview).into(new SimpleTarget<Drawable>() {
                @Override public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    ivScreenShot.setImageDrawable(resource);
                }
            });
        }

        initStatus();
    }

    /**
     * 打开安全围栏
     */
    public void setSafeFenceSwitch(int status) {
        // The result is handled only while the screen is still open; either outcome ends in
        // showSwitchSuccess.
        FenrofenUser.getInstance().setSafeFenceSwitch(status, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (isViewClose()) return;
                showSwitchSuccess(true);
            }

            @Override
            public void onFailed(int i, String s) {
                if (isViewClose()) return;
                showSwitchSuccess(false);
            }
        });
    }

    /**
     * 打开危险区域
     */
    public void setDangerAreaSwitch(int status) {
        // Same flow as the safe-fence setter: results are dropped once the screen is closing,
        // otherwise showSwitchSuccess reports them.
        FenrofenUser.getInstance().setDangerAreaSwitch(status, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (isViewClose()) return;
                showSwitchSuccess(true);
            }

            @Override
            public void onFailed(int i, String s) {
                if (isViewClose()) return;
                showSwitchSuccess(false);
            }
        });
    }

    /**
     * Shared by both switch setters to end the loading state and show a success or failure toast.
     */
    public void showSwitchSuccess(boolean success) {
        dismissLoading();
        if (success) {
            showToast(R.string.toast_set_success);
        } else {
            showToast(R.string.toast_setting_fail);
        }
    }

    /**
     * 初始化当前状态
     */
    private void initStatus() {
        // Re-reads the cache on every resume rather than keeping the extras, so the state follows
        // the cache; an empty cache changes nothing.
        deviceParams = FenrofenUser.getInstance().getCachedDeviceParams();
        if (null != deviceParams) {
            if (1 == polygonType) {//危险区域
                setSwitch(switch_real_time_display, deviceParams.getDangerAreaSwitch() == 1);
                String polygonRoi = deviceParams.getPolygonRoi();
                // An empty string skips initPolygonList, so any polygon already drawn stays in
                // place.
                if (!TextUtils.isEmpty(polygonRoi)) {
                    initPolygonList(polygonRoi);
                }
            } else if (2 == polygonType) { //安全围栏
                setSwitch(switch_real_time_display, deviceParams.getSafeFenceSwitch() == 1);
                String safeFence = deviceParams.getPolygonStf();
                if (!TextUtils.isEmpty(safeFence)) {
                    initPolygonList(safeFence);
                }
            }
        }
    }


    /**
     * 计算出分辨率比例
     */
    private void calculateRatio() {
        // The stream id comes from the stored video-type preference; when the stream has newer
        // pixel data, ratio becomes the second pixel entry over the first, e.g. entries 1920 and
        // 1080 give 1080 / 1920 = 0.5625.
        int streamId = CommonUtils.getCurrentStreamId(getSharedPreferences("videoType_Preference", Context.MODE_PRIVATE), cameraInfo);
        ArrayList<Integer> pixel = CommonUtils.getPixel(cameraInfo, streamId, 0);
        if (CommonUtils.isNewPixel(cameraInfo, streamId, 0)) {
            ratio = 1.0f * pixel.get(1) / pixel.get(0);
        }
    }

    /**
     * Expects a JSON array of objects, each with a points array of alternating x and y values
     * given as percentages of the preview box.
     */
    private void initPolygonList(String polygonData) {
        // Both the held list and the view are cleared first, so repeated resumes do not stack
        // duplicate polygons.
        polygonList.clear();
        polygonView.clearPolygon();
        Logger.i("tag", "--->initPolygonList: " + polygonData);
        List<PointF> pointFList = new ArrayList<PointF>();
        try {
            BaseJSONArray polygons = new BaseJSONArray(polygonData);
            Logger.i("tag", "--->initPolygonList2: width=" + width + " height=" + height);
            //循环多边形
            for (int i = 0; i < polygons.length(); i++) {
                //循环圆点
                JSONArray points = polygons.getJSONObject(i).getJSONArray("points");

                // Values are read in x,y pairs; an odd trailing value is dropped by the integer
                // division.
                for (int j = 0; j < points.length() / 2; j++) {
                    // Each percentage is scaled to pixels, e.g. x = 50 with width 984 gives 50 *
                    // 984 / 100 = 492.
                    PointF point = new PointF(Float.parseFloat(points.getString(2 * j)) * width / 100, Float.parseFloat(points.getString(2 * j + 1)) * height / 100);
                    pointFList.add(point);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Points from all entries are gathered in one list and added as a single polygon.
        polygonList.add(new DragPolygonView.Polygon(pointFList));
        polygonView.addPolygon(polygonList);
        polygonView.setPolygonSelected(0);
    }
}
