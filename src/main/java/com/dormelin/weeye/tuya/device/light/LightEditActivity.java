/*
 * Lets the user edit one light scene: a grid of scene colours, a colour or white (temperature)
 * mode with its sliders, a change type and speed, a scene name and a round head image. Taps and
 * slider releases go to an ILightContract.Presenter, which answers through the View methods at the
 * end of the class (showColorfulMode, showWhiteMode, setData, saveSucces and others) to redraw the
 * screen. After a colour value changes, the adapter item at its current position is refreshed so
 * the grid shows the edit. onCreate builds the presenter before the recycler view because the
 * adapter is given it, and calls presenter.init only after the adapter exists, so the presenter's
 * callbacks find it in place.
 */
package com.dormelin.weeye.tuya.device.light;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.view.widget.CustomRenameDialog;
import com.fenrofen.sdk.bean.ScenarioTable;
import com.dormelin.weeye.R;
import com.dormelin.weeye.tuya.device.light.adapter.LightSceneColorAdapter;
import com.dormelin.weeye.tuya.device.light.contract.ILightContract;
import com.dormelin.weeye.tuya.device.light.contract.LightScenePresenter;
import com.dormelin.weeye.tuya.device.light.model.LightSceneData;
import com.dormelin.weeye.tuya.device.light.view.ColorSeekbarView;
import com.dormelin.weeye.tuya.device.setting.TuyaSettingActivity;
import com.dormelin.weeye.util.TuyaDeviceHelper;
import com.dormelin.weeye.view.activity.user.BaseSceneActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Uses openAlbum, openCamera, showLoading, dismissLoading and showToast from its superclass chain,
 * and gets the picked or taken photo's path back through onPhotoCallback.
 */
public class LightEditActivity extends BaseSceneActivity implements ILightContract.View {
    @BindView(R.id.rl_back)
    ImageView backImg;
    @BindView(R.id.rl_tv_title)
    TextView titleText;
    @BindView(R.id.iv_setting)
    ImageView settingImg;
    @BindView(R.id.scene_name)
    TextView sceneName;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.mode_colorful)
    View colorfulModeView;
    @BindView(R.id.mode_temperture)
    View tempertureModeView;
    @BindView(R.id.colorbar_colorful)
    ColorSeekbarView colorfulSeekbar;
    @BindView(R.id.colorbar_temperature)
    ColorSeekbarView temperatureSeekbar;
    @BindView(R.id.layout_saturability)
    View saturabilityView;
    @BindView(R.id.layout_brightness)
    View brightnessView;
    @BindView(R.id.layout_value)
    View valueView;
    @BindView(R.id.tv_brightness)
    TextView brightnessTv;
    @BindView(R.id.sb_brightness)
    SeekBar brightnessSeekbar;
    @BindView(R.id.tv_saturability)
    TextView saturabilityTv;
    @BindView(R.id.sb_saturability)
    SeekBar saturabilitySeekBar;
    @BindView(R.id.tv_value)
    TextView valueTv;
    @BindView(R.id.sb_value)
    SeekBar valueSeekbar;
    @BindView(R.id.change_type)
    TextView changeTypeTv;
    @BindView(R.id.sb_change_speed)
    SeekBar changeSpeedSeekbar;
    @BindView(R.id.head_img)
    SimpleDraweeView headImg;
    @BindView(R.id.layout_modify)
    View modifyLayout;
    private LightSceneColorAdapter adapter;
    /**
     * Built on first use and reused for each later show; popupWindow and customEditDialog follow
     * the same pattern.
     */
    private PopupWindow headViewPopWindow;
    private PopupWindow popupWindow;
    private CustomRenameDialog customEditDialog;
    private ILightContract.Presenter presenter;

    public static void start(Context context, ScenarioTable scenarioTable) {
        // The scenario is not put in the Intent; it is handed over by setting this static field
        // before the activity starts.
        TuyaDeviceHelper.scenarioTable = scenarioTable;
        Intent intent = new Intent(context, LightEditActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_light_edit);
        DisplayUtil.fullScreen(this);
        presenter = new LightScenePresenter(this, this);
        initTitleBar();
        initRecyclerView();
        initData();
        initSeekbar();
        initCenterHeadView();
    }

    private void initTitleBar() {
        int color = getResources().getColor(R.color.white);
        backImg.setColorFilter(color);
        titleText.setTextColor(color);
        settingImg.setColorFilter(color);
    }

    private void initRecyclerView() {
        // Six columns, so the scene colours wrap into rows of six swatches.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 6);
        recyclerView.setLayoutManager(gridLayoutManager);
        // Starts empty; the presenter fills it later through setData.
        adapter = new LightSceneColorAdapter(new ArrayList<>(), this, presenter);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        super.initData();
        presenter.init();
    }

    private void initSeekbar() {
        valueSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Runs for both user and programmatic changes because fromUser is ignored, so the
                // posted setProgress calls in showColorfulMode also update this label.
                valueTv.setText(progress + "%");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Sent only when the finger lifts, so one drag produces one presenter call; the
                // percentage is scaled by ten, so 50% is sent as 500.
                presenter.setVColor(seekBar.getProgress() * 10);
                adapter.notifyItemChanged(adapter.getCurrentPosition());
            }
        });
        saturabilitySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                saturabilityTv.setText(progress + "%");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Same scaling as the value bar: 30% on the slider reaches the presenter as 300.
                presenter.setSColor(seekBar.getProgress() * 10);
                adapter.notifyItemChanged(adapter.getCurrentPosition());
            }
        });
        brightnessSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                brightnessTv.setText(progress + "%");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Brightness is scaled the same way, 100% becoming 1000.
                presenter.setBrightnessColor(seekBar.getProgress() * 10);
                adapter.notifyItemChanged(adapter.getCurrentPosition());
            }
        });
        changeSpeedSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Speed goes to the presenter unscaled and has no text label.
                presenter.setChangeSpeed(seekBar.getProgress());
            }
        });
        colorfulSeekbar.setColorListener(color -> {
            // Unlike the SeekBars, the colour bar reports through its own listener, and each
            // report is forwarded and refreshes the current grid item.
            presenter.setHColor(color);
            adapter.notifyItemChanged(adapter.getCurrentPosition());
        });
        temperatureSeekbar.setTempertureListener(progress -> {
            presenter.setTemperatureColor(progress);
            adapter.notifyItemChanged(adapter.getCurrentPosition());
        });
    }

    private void initCenterHeadView() {
        RoundingParams roundingParams = new RoundingParams();
        // Rounds the head image into a circle by changing the drawee hierarchy, leaving the image
        // source untouched.
        roundingParams.setRoundAsCircle(true);
        headImg.getHierarchy().setRoundingParams(roundingParams);
    }

    @OnClick({R.id.rl_back, R.id.iv_setting, R.id.layout_scene_name, R.id.mode_colorful, R.id.mode_temperture, R.id.reset, R.id.change_img, R.id.head_img, R.id.layout_color_change, R.id.delete, R.id.layout_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                backClick();
                break;
            case R.id.iv_setting:
                TuyaSettingActivity.start(this, TuyaDeviceHelper.homeDevice);
                break;
            case R.id.layout_scene_name:
                changeSceneName();
                break;
            case R.id.mode_colorful:
            case R.id.mode_temperture:
                // Both mode views call the same changeMode; the presenter decides the resulting
                // mode and answers with showColorfulMode or showWhiteMode.
                presenter.changeMode();
                break;
            case R.id.reset:
                presenter.reset();
                break;
            case R.id.change_img:
            case R.id.head_img:
                showChangeHeadView();
                break;
            case R.id.layout_color_change:
                showModePopWindow();
                break;
            case R.id.delete:
                adapter.removeCurrentColor();
                break;
            case R.id.layout_commit:
                // The loading indicator stays up until the presenter calls saveSucces or
                // saveFailed, both of which dismiss it.
                showLoading();
                presenter.saveColors();
                break;
        }
    }

    private void backClick() {
        // Lets the presenter discard pending edits before the screen closes.
        presenter.cancelChange();
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Routes the back key through backClick as well, so it also reaches cancelChange.
        backClick();
    }

    private void showChangeHeadView() {
        if (null == headViewPopWindow) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_popwindow_select_headview, null, false);
            view.findViewById(R.id.user_photo).setOnClickListener(view1 -> {
                // Each option closes the popup first, which also restores the window alpha through
                // the dismiss listener.
                headViewPopWindow.dismiss();
                openAlbum();
            });
            view.findViewById(R.id.take_photo).setOnClickListener(view12 -> {
                headViewPopWindow.dismiss();
                openCamera();
            });
            view.findViewById(R.id.cancel).setOnClickListener(view13 -> headViewPopWindow.dismiss());
            headViewPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            // Focusable popup, so it can also be closed by touching outside; this listener undoes
            // the dimming on every kind of dismissal.
            headViewPopWindow.setOnDismissListener(() -> {
                WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
                layoutParams.alpha = 1f;
                getWindow().setAttributes(layoutParams);
            });
        }
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // Dims the activity window to 70% while the popup is open.
        layoutParams.alpha = 0.7f;
        getWindow().setAttributes(layoutParams);
        headViewPopWindow.showAtLocation((View) findViewById(R.id.parent_layout), Gravity.BOTTOM, 0, 0);
    }

    private void changeSceneName() {
        if (null == customEditDialog) {
            // Created once with the name shown at that moment; later calls reuse it with show()
            // without passing the current sceneName text again.
            customEditDialog = CommonUtils.showRenameDlg(
                    this,
                    getString(R.string.device_tuya_setting_device_name),
                    sceneName.getText().toString(),
                    getString(R.string.com_ok),
                    (dialog, which) -> {
                        // Reads the text typed into the dialog, then updates the label and the
                        // presenter with the same string.
                        String message = customEditDialog.getMessage();
                        sceneName.setText(message);
                        presenter.setSceneName(message);
                        dialog.dismiss();
                    },
                    getString(R.string.com_cancel),
                    (dialog, which) -> dialog.dismiss(), false);
        } else {
            customEditDialog.show();
        }
    }

    /**
     * Mirror of setTempertureMode: the chosen mode view is drawn at 0.4 alpha and the other at
     * 0.1; colour mode shows the hue bar with saturation and value, and hides brightness.
     */
    private void setColorfulMode() {
        modifyLayout.setVisibility(View.VISIBLE);
        colorfulModeView.setAlpha(0.4f);
        tempertureModeView.setAlpha(0.1f);
        colorfulSeekbar.setVisibility(View.VISIBLE);
        temperatureSeekbar.setVisibility(View.GONE);
        saturabilityView.setVisibility(View.VISIBLE);
        valueView.setVisibility(View.VISIBLE);
        brightnessView.setVisibility(View.GONE);
    }

    /**
     * Temperature mode shows the temperature bar and brightness, and hides saturation and value.
     */
    private void setTempertureMode() {
        modifyLayout.setVisibility(View.VISIBLE);
        colorfulModeView.setAlpha(0.1f);
        tempertureModeView.setAlpha(0.4f);
        colorfulSeekbar.setVisibility(View.GONE);
        temperatureSeekbar.setVisibility(View.VISIBLE);
        saturabilityView.setVisibility(View.GONE);
        valueView.setVisibility(View.GONE);
        brightnessView.setVisibility(View.VISIBLE);
    }

    public void showModePopWindow() {
        if (null == popupWindow) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_popwindow_scene_mode, null, false);
            // change types: 0 static, 1 jump, 2 breathe
            view.findViewById(R.id.mode_static).setOnClickListener(view14 -> {
                popupWindow.dismiss();
                // Only the static type puts the adapter into static mode; jump and breathe both
                // turn it off.
                adapter.setStaticMode(true);
                presenter.setChangeType(0);
            });
            view.findViewById(R.id.mode_jump).setOnClickListener(view1 -> {
                popupWindow.dismiss();
                adapter.setStaticMode(false);
                presenter.setChangeType(1);
            });
            view.findViewById(R.id.mode_breathe).setOnClickListener(view1 -> {
                popupWindow.dismiss();
                adapter.setStaticMode(false);
                presenter.setChangeType(2);
            });
            view.findViewById(R.id.cancel).setOnClickListener(view12 -> {
                popupWindow.dismiss();
            });
            popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOnDismissListener(() -> {
                android.view.WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            });
        }
        android.view.WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
        popupWindow.showAtLocation((View) findViewById(R.id.parent_layout), Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void showColorfulMode(int progress, int saturability, int value) {
        setColorfulMode();
        // The slider updates are queued with post and run on a later turn of the UI thread, so the
        // adapter refresh below happens before the sliders move; setProgress does not fire
        // onStopTrackingTouch, so these values are not sent back to the presenter.
        colorfulSeekbar.post(() -> colorfulSeekbar.sethColor(progress));
        valueSeekbar.post(() -> valueSeekbar.setProgress(value));
        saturabilitySeekBar.post(() -> saturabilitySeekBar.setProgress(saturability));
        adapter.notifyItemChanged(adapter.getCurrentPosition());
    }

    @Override
    public void showWhiteMode(int temperture, int brightness) {
        setTempertureMode();
        brightnessSeekbar.post(() -> brightnessSeekbar.setProgress(brightness));
        // Same queued pattern as showColorfulMode, for the temperature bar and the brightness
        // slider.
        temperatureSeekbar.post(() -> temperatureSeekbar.setTempperatureColor(temperture));
        adapter.notifyItemChanged(adapter.getCurrentPosition());
    }

    @Override
    public void setData(List<LightSceneData.ColorData> colorDatas) {
        adapter.setList(colorDatas);
    }

    @Override
    public void updateAdapter(boolean isStatic) {
        adapter.setStaticMode(isStatic);
    }

    @Override
    public void showCanNotDelete() {
        showToast(R.string.light_scene_cannnot_delete);
    }

    @Override
    public void showChangeSpped(int speed) {
        // Set directly, not posted; this change does not reach the presenter either, since only
        // onStopTrackingTouch sends speed.
        changeSpeedSeekbar.setProgress(speed);
    }

    @Override
    public void showChangeType(String typeStr) {
        changeTypeTv.setText(typeStr);
    }

    @Override
    public void saveSucces() {
        dismissLoading();
        showToast(R.string.toast_set_success);
        // A successful save closes the screen, while resetSucces below leaves it open.
        finish();
    }

    @Override
    public void resetSucces() {
        dismissLoading();
        showToast(R.string.toast_set_success);
    }

    @Override
    public void saveFailed() {
        dismissLoading();
        showToast(R.string.toast_setting_fail);
    }

    @Override
    public void setHeadView(String headViewUrl) {
        headImg.setImageURI(headViewUrl);
    }

    @Override
    public void setSceneName(String sceneNameString) {
        sceneName.setText(sceneNameString);
    }

    @Override
    protected void onPhotoCallback(String path) {
        ImagePipeline imagePipeline = Fresco.getImagePipeline();
        // Evicts any image cached in memory for this file URI first, so a new photo written to a
        // path loaded before is decoded again instead of showing the old one; the path is then
        // passed to the presenter.
        imagePipeline.evictFromMemoryCache(Uri.parse("file://" + path));
        headImg.setImageURI(Uri.parse("file://" + path));
        presenter.changeHeadView(path);
    }

}
