/*
 * Builds the event-recording settings screen for the current camera. The capability values in the
 * SDK's CameraInfo (arm, pno, osd bitmasks and the pwh resolution map) decide which mode rows,
 * photo options and watermark switches appear, and the cached DeviceParams supply their current
 * values. Each user change goes to the matching FenrofenUser setter, and its callback posts a
 * message to mHandler, which hides the loading indicator, shows a toast and redraws every control
 * through initStatus. The option lists are filled in initData before any listener is attached, and
 * the two bottom list dialogs that show them are built only on first use.
 */
package com.fenrofen.device.hunting.view;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.entity.app_bean.SettingItemInfo;
import com.fenrofen.base.util.AppUtil;
import com.fenrofen.base.util.DialogUtils;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.base.view.adapter.ItemSelectSecondAdapter;
import com.fenrofen.base.view.dialog.BottomDialogView;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.recyclerview.BaseViewHolder;
import com.fenrofen.device.R;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.SDCardInfo;
import com.fenrofen.sdk.callback.ISDCardInfoCallback;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

//事件录制配置
public class InncidentRecordActivity extends BaseActivity {

    private RelativeLayout mRlModeVideoPic, mRlModeVideo, mRlModePic;
    private TextView mTvModeVideoPic, mTvModeVideo, mTvModePic;
    private ImageView mIvModeVideoPic, mIvModeVideo, mIvModePic;
    private LinearLayout mLlPicManager;
    private RelativeLayout mLayoutPicResolution, mLayoutPicNum;
    private TextView mTvPicResolution, mTvPicNum;
    private ImageView mIvPicResolution, mIvPicNum;
    private LinearLayout mLlPicInfo;
    private RelativeLayout mLayoutPicTime, mLayoutPicTemperature, mLayoutPicMoon;
    private SwitchButton mSwitchPicTime, mSwitchPicTemperature, mSwitchPicMoon;
    /**
     * Capability snapshot taken from the SDK in initData; setAlarmModeUi reads its osd value
     * later, so it must be set before the first redraw.
     */
    private CameraInfo cameraInfo;
    /**
     * Current mode as read from the cache in initStatus (0 photo, 1 video, 2 video plus photo).
     * The mode click handlers compare against it to skip sending the mode that is already active.
     */
    private int alarmMode;
    /**
     * Resolution entry currently shown as selected. initStatus replaces it with the list item
     * whose value matches the cached photoRatio, and a successful setPhotoRatio also replaces it.
     */
    private SettingItemInfo settingItemInfo = new SettingItemInfo();
    /**
     * Resolution choices built from the pwh JSON. Each SettingItemInfo pairs an int value sent to
     * the device with the display text taken from the JSON value.
     */
    private List<SettingItemInfo> settingItemInfoList = new ArrayList<>();
    private BottomDialogView listDialogView;
    private ItemSelectSecondAdapter itemSelectAdapter;

    /**
     * Photo-count entry currently shown as selected, kept in step with settingItemInfoList2 the
     * same way settingItemInfo is kept with the resolution list.
     */
    private SettingItemInfo settingItemInfo2 = new SettingItemInfo();
    private List<SettingItemInfo> settingItemInfoList2 = new ArrayList<>();
    private BottomDialogView listDialogView2;
    private ItemSelectSecondAdapter itemSelectAdapter2;
    /**
     * Written on the SDK callback thread in getSdCardData and read by the handler once
     * MSG_SD_SUCCESS arrives.
     */
    private SDCardInfo sdCardInfo;


    /**
     * initView has to run before initData, because initData and the methods it calls use the views
     * that initView looks up.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inncident_record);
        initView();
        initData();
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.com_event_record));
        mRlModeVideoPic = findViewById(R.id.rl_mode_video_pic);
        mTvModeVideoPic = findViewById(R.id.tv_mode_video_pic);
        mIvModeVideoPic = findViewById(R.id.iv_mode_video_pic);

        mRlModeVideo = findViewById(R.id.rl_mode_video);
        mTvModeVideo = findViewById(R.id.tv_mode_video);
        mIvModeVideo = findViewById(R.id.iv_mode_video);

        mRlModePic = findViewById(R.id.rl_mode_pic);
        mTvModePic = findViewById(R.id.tv_mode_pic);
        mIvModePic = findViewById(R.id.iv_mode_pic);

        mLlPicManager = findViewById(R.id.ll_pic_manager);
        mLayoutPicResolution = findViewById(R.id.layout_pic_resolution);
        mTvPicResolution = findViewById(R.id.tv_pic_resolution);
        mIvPicResolution = findViewById(R.id.iv_pic_resolution);

        mLayoutPicNum = findViewById(R.id.layout_pic_num);
        mTvPicNum = findViewById(R.id.tv_pic_num);
        mIvPicNum = findViewById(R.id.iv_pic_num);

        mLlPicInfo = findViewById(R.id.ll_pic_info);
        mLayoutPicTime = findViewById(R.id.layout_pic_time);
        mSwitchPicTime = findViewById(R.id.switch_pic_time);

        mLayoutPicTemperature = findViewById(R.id.layout_pic_temperature);
        mSwitchPicTemperature = findViewById(R.id.switch_pic_temperature);

        mLayoutPicMoon = findViewById(R.id.layout_pic_moon);
        mSwitchPicMoon = findViewById(R.id.switch_pic_moon);

    }

    /**
     * Runs in a fixed order: decide visibility from the capability values, build both option
     * lists, then call initStatus (which searches those lists), attach listeners and query the SD
     * card.
     */
    @Override
    public void initData() {
        super.initData();
        cameraInfo = FenrofenUser.getInstance().getCameraInfo();
        //支持的活动模式 bit0 视频加拍照  bit1 视频  bit2 拍照
        int arm = cameraInfo.getArm();
        // A positive arm hides all three mode rows and then shows only those whose bit is set.
        // Example: arm = 5 (binary 101) shows the video-plus-photo row and the photo row and keeps
        // the video row hidden.
        if (arm > 0) {
            mRlModeVideoPic.setVisibility(View.GONE);
            mRlModeVideo.setVisibility(View.GONE);
            mRlModePic.setVisibility(View.GONE);
            // Bit positions do not match the mode numbers sent to the device. Bit 0 is video plus
            // photo (mode 2), bit 1 is video (mode 1) and bit 2 is photo (mode 0).
            if (1 == (arm & 0x01)) {
                mRlModeVideoPic.setVisibility(View.VISIBLE);
            }
            if (2 == (arm & 0x02)) {
                mRlModeVideo.setVisibility(View.VISIBLE);
            }
            if (0x04 == (arm & 0x04)) {
                mRlModePic.setVisibility(View.VISIBLE);
            }
        } else {
            // finish() only schedules the close, so the rest of this method still runs after it.
            finish();
        }

        // These null checks only matter if the fields were cleared elsewhere, since both fields
        // are initialised where they are declared.
        if (settingItemInfoList == null) {
            settingItemInfoList = new ArrayList<>();
        }
        if (settingItemInfo == null) {
            settingItemInfo = new SettingItemInfo();
        }
        //支持拍照分辨率
        if (!AppUtil.isNullJSONObject(cameraInfo.getPwh())) {
            mLayoutPicResolution.setVisibility(View.VISIBLE);
            try {
                // Each key of the pwh object becomes the item's int value and the key's mapped
                // value becomes its label. A key that AppUtil.toInt cannot parse falls back to 0.
                JSONObject resolutionJson = new JSONObject(cameraInfo.getPwh());
                Iterator<String> keys = resolutionJson.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    Object valueObj = resolutionJson.get(key);
                    String value = valueObj.toString();
                    SettingItemInfo settingItemInfo = new SettingItemInfo(AppUtil.toInt(key, 0), value);
                    settingItemInfoList.add(settingItemInfo);
                }
                // The finished list is reversed, so the dialog shows the entries in the opposite
                // order from the one keys() returned.
                Collections.reverse(settingItemInfoList);
            } catch (JSONException e) {
                // A malformed pwh string is rethrown as an unchecked exception, which aborts
                // initData instead of leaving a partly built list.
                throw new RuntimeException(e);
            }
        } else {
            mLayoutPicResolution.setVisibility(View.GONE);
        }

        if (settingItemInfoList2 == null) {
            settingItemInfoList2 = new ArrayList<>();
        }
        if (settingItemInfo2 == null) {
            settingItemInfo2 = new SettingItemInfo();
        }
        //支持拍照个数
        int pno = cameraInfo.getPno();
        // Bit k of pno adds an item with value k and label k + 1, for bits 0 to 7. Example: pno =
        // 0x0B (binary 1011) adds (0, "1"), (1, "2") and (3, "4").
        if (pno > 0) {
            mLayoutPicNum.setVisibility(View.VISIBLE);
            if (1 == (pno & 0x01)) {
                SettingItemInfo item = new SettingItemInfo(0, "1");
                settingItemInfoList2.add(item);
            }
            if (2 == (pno & 0x02)) {
                SettingItemInfo item = new SettingItemInfo(1, "2");
                settingItemInfoList2.add(item);
            }
            if (0x04 == (pno & 0x04)) {
                SettingItemInfo item = new SettingItemInfo(2, "3");
                settingItemInfoList2.add(item);
            }
            if (0x08 == (pno & 0x08)) {
                SettingItemInfo item = new SettingItemInfo(3, "4");
                settingItemInfoList2.add(item);
            }
            if (0x10 == (pno & 0x10)) {
                SettingItemInfo item = new SettingItemInfo(4, "5");
                settingItemInfoList2.add(item);
            }
            if (0x20 == (pno & 0x20)) {
                SettingItemInfo item = new SettingItemInfo(5, "6");
                settingItemInfoList2.add(item);
            }
            if (0x40 == (pno & 0x40)) {
                SettingItemInfo item = new SettingItemInfo(6, "7");
                settingItemInfoList2.add(item);
            }
            if (0x80 == (pno & 0x80)) {
                SettingItemInfo item = new SettingItemInfo(7, "8");
                settingItemInfoList2.add(item);
            }
        } else {
            mLayoutPicNum.setVisibility(View.GONE);
        }
        //水印信息 bit0 时间  bit1 温度  bit2 月相
        int osd = cameraInfo.getOsd();
        // Watermark switches follow the same pattern: bit 0 time, bit 1 temperature, bit 2 moon
        // phase. osd of 0 or less hides the whole watermark block.
        if (osd > 0) {
            mLlPicInfo.setVisibility(View.VISIBLE);
            mLayoutPicTime.setVisibility(View.GONE);
            mLayoutPicTemperature.setVisibility(View.GONE);
            mLayoutPicMoon.setVisibility(View.GONE);
            if (1 == (osd & 0x01)) {
                mLayoutPicTime.setVisibility(View.VISIBLE);
            }
            if (2 == (osd & 0x02)) {
                mLayoutPicTemperature.setVisibility(View.VISIBLE);
            }
            if (0x04 == (osd & 0x04)) {
                mLayoutPicMoon.setVisibility(View.VISIBLE);
            }
        } else {
            mLlPicInfo.setVisibility(View.GONE);
        }
        initStatus();
        initListener();
        getSdCardData();
    }

    /**
     * Clicks that NoDoubleClickUtil reports as repeated are dropped. Every device write shows the
     * loading indicator first; setAlarmMode does this itself, and for the other writes the
     * listener or dialog does it.
     */
    private void initListener() {
        mRlModePic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (NoDoubleClickUtil.isDoubleClick()) {
                    return;
                }
                // Clicking the mode that is already active sends nothing and so shows no loading
                // indicator.
                if (alarmMode != 0) {
                    setAlarmMode(0);
                }
            }
        });
        mRlModeVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (NoDoubleClickUtil.isDoubleClick()) {
                    return;
                }
                if (alarmMode != 1) {
                    setAlarmMode(1);
                }
            }
        });
        mRlModeVideoPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (NoDoubleClickUtil.isDoubleClick()) {
                    return;
                }
                if (alarmMode != 2) {
                    setAlarmMode(2);
                }
            }
        });
        mLayoutPicResolution.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (NoDoubleClickUtil.isDoubleClick()) {
                    return;
                }
                showListDialog();
            }
        });
        mLayoutPicNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (NoDoubleClickUtil.isDoubleClick()) {
                    return;
                }
                showListDialog2();
            }
        });
        // A change is sent only while the switch is enabled; otherwise the checked state changes
        // without a device write.
        mSwitchPicTime.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (buttonView.isEnabled()) {
                showLoading();
                setMarkTime(isChecked ? 1 : 0);
            }
        });
        mSwitchPicTemperature.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (buttonView.isEnabled()) {
                showLoading();
                setMarkTemperature(isChecked ? 1 : 0);
            }
        });
        mSwitchPicMoon.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (buttonView.isEnabled()) {
                showLoading();
                setMarkMoon(isChecked ? 1 : 0);
            }
        });
    }

    /**
     * Redraws every control from the cached DeviceParams. This runs at start-up and again after
     * each write result, so after a failed write the switches and labels return to whatever the
     * cache holds.
     */
    private void initStatus() {
        DeviceParams deviceParams = getCacheDeviceParams();
        alarmMode = deviceParams.getAlarmMode();//活动模式
        setAlarmModeUi(alarmMode);

        //拍照分辨率
        int photoRatio = deviceParams.getPhotoRatio();
        // If several items share the cached value, the last one wins. If none match, the previous
        // selection stays and its name is shown unchanged.
        for (SettingItemInfo item : settingItemInfoList) {
            if (item.getValue() == photoRatio) {
                settingItemInfo = item;
            }
        }
        mTvPicResolution.setText(settingItemInfo.getName());

        //拍照张数
        int photoNum = deviceParams.getPhotoNum();
        for (SettingItemInfo item : settingItemInfoList2) {
            if (item.getValue() == photoNum) {
                settingItemInfo2 = item;
            }
        }
        mTvPicNum.setText(settingItemInfo2.getName());

        //时间
        setSwitch(mSwitchPicTime, deviceParams.getMarkTime() == 1);
        //温度
        setSwitch(mSwitchPicTemperature, deviceParams.getMarkTemperature() == 1);
        //月相
        setSwitch(mSwitchPicMoon, deviceParams.getMarkMoon() == 1);
    }

    /**
     * Updates the three mode indicators and the photo panels. Video mode (1) hides both photo
     * panels. Any value other than 0 or 1 falls into the video-plus-photo branch.
     */
    public void setAlarmModeUi(int mode) {
        if (mode == 0) {// 拍照
            mIvModePic.setImageResource(R.drawable.ic_mode_selected);
            mIvModeVideo.setImageResource(R.drawable.ic_mode_select);
            mIvModeVideoPic.setImageResource(R.drawable.ic_mode_select);
            mLlPicManager.setVisibility(View.VISIBLE);
            // The watermark block is shown again only if the camera reports watermark support, so
            // switching back from video mode does not reveal a block that initData hid.
            if (cameraInfo.getOsd() > 0)
                mLlPicInfo.setVisibility(View.VISIBLE);
        }
        //布防活动模式 0 拍照  1 视频  2 视频加拍照
        else if (mode == 1) {// 视频
            mIvModePic.setImageResource(R.drawable.ic_mode_select);
            mIvModeVideo.setImageResource(R.drawable.ic_mode_selected);
            mIvModeVideoPic.setImageResource(R.drawable.ic_mode_select);
            mLlPicManager.setVisibility(View.GONE);
            mLlPicInfo.setVisibility(View.GONE);
        } else {// 视频加拍照
            mIvModePic.setImageResource(R.drawable.ic_mode_select);
            mIvModeVideo.setImageResource(R.drawable.ic_mode_select);
            mIvModeVideoPic.setImageResource(R.drawable.ic_mode_selected);
            mLlPicManager.setVisibility(View.VISIBLE);
            if (cameraInfo.getOsd() > 0)
                mLlPicInfo.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 列表弹窗
     */
    public void showListDialog() {
        // The dialog, adapter and click handler are created once and kept. Later calls only point
        // the adapter at the current selection and redraw it.
        if (listDialogView == null) {
            View bottomView = LayoutInflater.from(this).inflate(R.layout.bottom_dialog_list, null, false);
            listDialogView = new BottomDialogView(this, bottomView, true);

            RecyclerView rvList = bottomView.findViewById(R.id.rv_list);
            // The adapter gets the selection at construction; the else branch below passes in the
            // latest one with setItem, because settingItemInfo is replaced rather than changed in
            // place.
            itemSelectAdapter = new ItemSelectSecondAdapter(this, settingItemInfo);
            rvList.setLayoutManager(new LinearLayoutManager(this));
            rvList.setAdapter(itemSelectAdapter);
            itemSelectAdapter.setNewData(settingItemInfoList);
            itemSelectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<SettingItemInfo>() {
                @Override
                public void onItemClick(BaseQuickAdapter<SettingItemInfo, ? extends BaseViewHolder> adapter, View view, int position) {
                    showLoading();
                    SettingItemInfo item = adapter.getItem(position);
                    setPhotoRatio(item);
                    // The dialog closes right away while the write is still pending; the outcome
                    // arrives later through mHandler.
                    listDialogView.dismiss();
                }
            });
        } else {
            if (itemSelectAdapter != null) {
                itemSelectAdapter.setItem(settingItemInfo);
                itemSelectAdapter.notifyDataSetChanged();
            }
        }
        listDialogView.show();
    }

    /**
     * Same lazy setup as showListDialog, but for photo count. It writes through setPhotoNum and
     * tracks settingItemInfo2.
     */
    public void showListDialog2() {
        if (listDialogView2 == null) {
            View bottomView = LayoutInflater.from(this).inflate(R.layout.bottom_dialog_list, null, false);
            listDialogView2 = new BottomDialogView(this, bottomView, true);

            RecyclerView rvList = bottomView.findViewById(R.id.rv_list);
            itemSelectAdapter2 = new ItemSelectSecondAdapter(this, settingItemInfo2);
            rvList.setLayoutManager(new LinearLayoutManager(this));
            rvList.setAdapter(itemSelectAdapter2);
            itemSelectAdapter2.setNewData(settingItemInfoList2);
            itemSelectAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<SettingItemInfo>() {
                @Override
                public void onItemClick(BaseQuickAdapter<SettingItemInfo, ? extends BaseViewHolder> adapter, View view, int position) {
                    showLoading();
                    SettingItemInfo item = adapter.getItem(position);
                    setPhotoNum(item);
                    listDialogView2.dismiss();
                }
            });
        } else {
            if (itemSelectAdapter2 != null) {
                itemSelectAdapter2.setItem(settingItemInfo2);
                itemSelectAdapter2.notifyDataSetChanged();
            }
        }
        listDialogView2.show();
    }

    /**
     * Ends every write started on this screen. It hides the loading indicator shown before the
     * call, shows a toast for the outcome and redraws everything from the cache.
     */
    private void showSet(boolean isSuccess) {
        dismissLoading();
        if (isSuccess) {
            showToast(R.string.toast_set_success);
        } else {
            showToast(R.string.toast_setting_fail);
        }
        initStatus();
    }


    /**
     * Message codes posted from SDK callbacks so that the UI work runs on the handler's thread and
     * not on the callback's thread.
     */
    private final int MSG_SET_SUCCESS = 2000;
    private final int MSG_SET_FAILED = 2001;
    private final int MSG_SD_SUCCESS = 1000;

    /**
     * No Looper is passed, so the handler is bound to the thread that creates the activity object.
     * Returning false lets the message continue to the handler's own handleMessage.
     */
    private Handler mHandler = new Handler(message -> {
        // Checked again on delivery, because the screen may close between a callback posting a
        // message and the handler running it.
        if (isViewClose()) {
            return false;
        }
        switch (message.what) {
            case MSG_SET_SUCCESS:
                showSet(true);
                break;
            case MSG_SET_FAILED:
                showSet(false);
                break;
            case MSG_SD_SUCCESS:
                if (sdCardInfo != null) {
                    // Any SD status other than 1 shows a confirm dialog whose OK button dismisses
                    // it and closes this screen. No message is posted on a failed query, so
                    // nothing happens then.
                    if (sdCardInfo.getSdStatus() != 1) {
                        DialogUtils.showConfirmDialog(InncidentRecordActivity.this,
                                getString(R.string.alert_tips),
                                getString(R.string.com_sdcard_check_tip),
                                getString(R.string.com_ok),
                                new DialogUtils.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, String... value) {
                                        dialog.dismiss();
                                        finish();
                                    }
                                }, false);
                    }
                }

                break;
        }
        return false;
    });

    /**
     * The mode is not stored here. alarmMode and the indicators change only when showSet calls
     * initStatus and reads the cache.
     */
    public void setAlarmMode(int mode) {
        showLoading();
        //布防活动模式 0 拍照  1 视频  2 视频加拍照
        FenrofenUser.getInstance().setAlarmMode(mode, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                // Callbacks that arrive after the screen closes are dropped, so no message is
                // queued for a closed activity.
                if (mHandler != null && !isViewClose()) {
                    mHandler.sendEmptyMessage(MSG_SET_SUCCESS);
                }
            }

            @Override
            public void onFailed(int i, String s) {
                if (mHandler != null && !isViewClose()) {
                    mHandler.sendEmptyMessage(MSG_SET_FAILED);
                }
            }
        });
    }

    /**
     * The caller has already shown the loading indicator. On success the chosen item becomes
     * settingItemInfo before the message is posted, so the next dialog opening marks it even if
     * the cache has no matching value.
     */
    public void setPhotoRatio(SettingItemInfo item) {
        FenrofenUser.getInstance().setPhotoRatio(item.getValue(), new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (mHandler != null && !isViewClose()) {
                    settingItemInfo = item;
                    mHandler.sendEmptyMessage(MSG_SET_SUCCESS);
                }
            }

            @Override
            public void onFailed(int i, String s) {
                if (mHandler != null && !isViewClose()) {
                    mHandler.sendEmptyMessage(MSG_SET_FAILED);
                }
            }
        });
    }

    /**
     * Mirrors setPhotoRatio for the photo-count list, updating settingItemInfo2 on success.
     */
    public void setPhotoNum(SettingItemInfo item) {
        FenrofenUser.getInstance().setPhotoNum(item.getValue(), new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (mHandler != null && !isViewClose()) {
                    settingItemInfo2 = item;
                    mHandler.sendEmptyMessage(MSG_SET_SUCCESS);
                }
            }

            @Override
            public void onFailed(int i, String s) {
                if (mHandler != null && !isViewClose()) {
                    mHandler.sendEmptyMessage(MSG_SET_FAILED);
                }
            }
        });
    }

    /**
     * Sends 1 to turn the time watermark on and 0 to turn it off. Either outcome ends in showSet,
     * which resets the switch from the cache.
     */
    public void setMarkTime(int value) {
        FenrofenUser.getInstance().setMarkTime(value, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (mHandler != null && !isViewClose()) {
                    mHandler.sendEmptyMessage(MSG_SET_SUCCESS);
                }
            }

            @Override
            public void onFailed(int i, String s) {
                if (mHandler != null && !isViewClose()) {
                    mHandler.sendEmptyMessage(MSG_SET_FAILED);
                }
            }
        });
    }

    /**
     * Same flow as setMarkTime for the temperature watermark.
     */
    public void setMarkTemperature(int value) {
        FenrofenUser.getInstance().setMarkTemperature(value, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (mHandler != null && !isViewClose()) {
                    mHandler.sendEmptyMessage(MSG_SET_SUCCESS);
                }
            }

            @Override
            public void onFailed(int i, String s) {
                if (mHandler != null && !isViewClose()) {
                    mHandler.sendEmptyMessage(MSG_SET_FAILED);
                }
            }
        });
    }

    /**
     * Same flow as setMarkTime for the moon-phase watermark.
     */
    public void setMarkMoon(int value) {
        FenrofenUser.getInstance().setMarkMoon(value, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (mHandler != null && !isViewClose()) {
                    mHandler.sendEmptyMessage(MSG_SET_SUCCESS);
                }
            }

            @Override
            public void onFailed(int i, String s) {
                if (mHandler != null && !isViewClose()) {
                    mHandler.sendEmptyMessage(MSG_SET_FAILED);
                }
            }
        });
    }

    /**
     * Reads the SDK's cached parameters rather than querying the device, so initStatus shows only
     * what that cache holds.
     */
    public DeviceParams getCacheDeviceParams() {
        return FenrofenUser.getInstance().getCachedDeviceParams();
    }

    //获取sd卡信息
    public void getSdCardData() {
        // Called once at the end of initData. The result is stored in the field and handled on the
        // handler's thread.
        FenrofenUser.getInstance().getSDCardInfo(new ISDCardInfoCallback() {
            @Override
            public void onSuccess(SDCardInfo sdCardInfo) {
                if (mHandler != null && !isViewClose()) {
                    InncidentRecordActivity.this.sdCardInfo = sdCardInfo;
                    mHandler.sendEmptyMessage(MSG_SD_SUCCESS);
                }
            }

            @Override
            public void onFailed(int i, String s) {
            }
        });
    }

}
