/*
 * Opens with the grid in fill mode and the cells of the cached alarm area, with the pan-tilt
 * control and sleep text hidden. Fill and erase choose what painting writes into the grid. Refresh
 * reloads the cached cells and drops unsaved strokes. Save packs the grid's rows, columns and
 * cells into a new RoiInfo and sends it; only a success closes the screen, with RESULT_OK.
 */
package com.dormelin.weeye.view.activity.setting;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.view.PTZRoundView;
import com.fenrofen.base.view.RoiGridView;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.RoiInfo;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.dormelin.weeye.R;

/**
 * The detection zone drawn on a grid over the picture: cells painted in fill mode are watched,
 * erased cells are not. Save sends the grid as the device's alarm area; refresh puts back the area
 * the device holds.
 */
public class RoiActivity extends BaseActivity {

    @BindView(R.id.layout_back)
    View layoutBack;
    @BindView(R.id.layout_save)
    View layoutSave;
    @BindView(R.id.layout_fill)
    View layoutFill;
    @BindView(R.id.layout_erase)
    View layoutErase;
    @BindView(R.id.iv_fill)
    ImageView ivFill;
    @BindView(R.id.iv_erase)
    ImageView ivErase;
    @BindView(R.id.roi_grid_view)
    RoiGridView roiGridView;
    @BindView(R.id.rv_cloud)
    PTZRoundView rv_cloud;
    @BindView(R.id.rl_cloud_control)
    RelativeLayout rl_cloud_control;
    @BindView(R.id.btn_refresh)
    ImageView btnRefresh;
    @BindView(R.id.text_sleep)
    TextView tvSleep;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_roi);
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        // The pan-tilt round control and the sleep text are hidden from the start and not shown
        // again here.
        rl_cloud_control.setVisibility(View.GONE);
        tvSleep.setVisibility(View.GONE);
        // Fill is set as the mode before any cells are shown.
        selectMode(true);
        showArea();
    }

    private void showArea() {
        DeviceParams params = FenrofenUser.getInstance().getCachedDeviceParams();
        // A missing cache or roiInfo passes null to setCells.
        RoiInfo roiInfo = params == null ? null : params.roiInfo;
        roiGridView.setCells(roiInfo == null ? null : roiInfo.getCells());
    }

    private void selectMode(boolean fill) {
        ivFill.setSelected(fill);
        // The two icons are always opposite, so exactly one mode shows as chosen.
        ivErase.setSelected(!fill);
        // true is passed for fill and false for erase.
        roiGridView.setPaintValue(fill);
    }

    @OnClick({R.id.layout_back, R.id.layout_save, R.id.layout_fill, R.id.layout_erase, R.id.btn_refresh})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.layout_back) {
            finish();
        } else if (id == R.id.layout_fill) {
            selectMode(true);
        } else if (id == R.id.layout_erase) {
            selectMode(false);
        } else if (id == R.id.btn_refresh) {
            // Refresh reads the cache again, so unsaved strokes are lost.
            showArea();
        } else if (id == R.id.layout_save) {
            // Rows and columns are taken from the grid along with its cells, so the three values
            // always describe the same grid.
            RoiInfo roiInfo = new RoiInfo();
            roiInfo.setRow(roiGridView.getRows());
            roiInfo.setColumn(roiGridView.getColumns());
            roiInfo.setCells(roiGridView.getCells());
            showLoading();
            FenrofenUser.getInstance().setAlarmArea(roiInfo, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    runOnUiThread(() -> {
                        if (isViewClose()) return;
                        dismissLoading();
                        showToast(R.string.toast_set_success);
                        // RESULT_OK tells the caller the area was saved; leaving by layout_back
                        // sets no result.
                        setResult(Activity.RESULT_OK);
                        finish();
                    });
                }

                @Override
                public void onFailed(int errorCode, String errorMsg) {
                    runOnUiThread(() -> {
                        if (isViewClose()) return;
                        dismissLoading();
                        // On failure the screen stays open with the edits, so save can be tried
                        // again.
                        showToast(R.string.toast_setting_fail);
                    });
                }
            });
        }
    }
}
