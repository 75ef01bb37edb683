/*
 * Lets the user pick how many days the SD card keeps recordings and sends the choice to the
 * device. initView builds a 31-entry list (unlimited as 0, then 30 down to 1), preselects the
 * entry matching the cached device parameters, and wires a row that opens a bottom-sheet picker
 * plus a save button. The picker edits a draft that becomes the committed choice only on confirm.
 * Save sends the committed value through the SDK, whose callback posts a message to a main-thread
 * handler; the handler ends the loading state and either finishes the screen or shows a failure
 * toast.
 */
package com.dormelin.weeye.view.activity.setting;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.entity.app_bean.SettingItemInfo;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.view.adapter.ItemSelectSecondAdapter;
import com.fenrofen.base.view.dialog.BottomDialogView;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.recyclerview.BaseViewHolder;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.dormelin.weeye.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 录制天数设置
 */
public class SdDaysActivity extends BaseActivity {

    /**
     * Message codes for the handler; the SDK callback maps success and failure onto these.
     */
    private final int MSG_SET_DAY_SUCCESS = 1000;
    private final int MSG_SET_DAY_FAILED = 1001;

    private RelativeLayout mLayoutDays;

    private TextView mTvWarning;
    private TextView mTvDays;
    private TextView mTvSave;

    private ItemSelectSecondAdapter itemSelectSecondDayAdapter;
    private BottomDialogView listDayDialogView;

    private List<SettingItemInfo> settingDayItemInfoList;

    /**
     * The committed choice, shown in the row and sent on save; settingDayItemInfo2 is the draft
     * edited inside the picker.
     */
    private SettingItemInfo settingDayItemInfo;
    private SettingItemInfo settingDayItemInfo2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sd_days);
        // The layout must be set before initView, which looks its views up by id.
        initData();
        initView();
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.com_sd_days));

        mLayoutDays = (RelativeLayout) findViewById(R.id.layout_days);
        mTvDays = (TextView) findViewById(R.id.tv_days);
        mTvWarning = (TextView) findViewById(R.id.tv_warning);
        mTvSave = (TextView) findViewById(R.id.tv_save);
        mTvWarning.setText("TIPS:"+getString(R.string.com_sd_days_2));

        DeviceParams deviceParams = getCacheDeviceParams();
        // Without cached parameters there is nothing to preselect, so the screen closes before any
        // listener is attached.
        if (deviceParams == null) {
            finish();
            return;
        }
        settingDayItemInfo = new SettingItemInfo();
        settingDayItemInfoList = new ArrayList<>();

        // Index 0 holds value 0 for unlimited; the loop below fills indices 1 to 30 with values 30
        // down to 1, so value d sits at index 31 - d, for example 7 at index 24.
        settingDayItemInfoList.add(new SettingItemInfo(0, getString(R.string.com_sd_unlimited)));
        if (deviceParams.getSdMaxDays() == 0) {
            // For a stored 0 this is a new item, not the list's first entry, since the loop below
            // never matches 0.
            settingDayItemInfo = new SettingItemInfo(0, getString(R.string.com_sd_unlimited));
        }

        // 最大天数设置到30
        for (int i = 30; i > 0; i--) {
            SettingItemInfo tempData = new SettingItemInfo();
            tempData.setValue(i);
            tempData.setName(i + "");
            settingDayItemInfoList.add(tempData);

            // A stored value outside 0 to 30 matches nothing and leaves the default item created
            // before the list as the committed choice.
            if (deviceParams.getSdMaxDays() == tempData.getValue()) {
                settingDayItemInfo = tempData;
            }
        }

        /**
         * 录制天数
         */
        mLayoutDays.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClickUtil.isDoubleClick()) {
                    return;
                }

                showDayListDialog();
            }
        });

        mTvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (NoDoubleClickUtil.isDoubleClick()) {
                    return;
                }

                showLoading();
                // Sends whatever is committed now; a pick left unconfirmed in the picker is not
                // included.
                setSdMaxDays(settingDayItemInfo.getValue());
            }
        });
        initStatus();
    }

    private void initStatus() {
        mTvDays.setText(settingDayItemInfo.getName());
    }

    /**
     * 录制天数列表
     */
    public void showDayListDialog() {
        // The draft starts from the committed choice each time the picker opens, so a cancel
        // leaves the committed one unchanged.
        settingDayItemInfo2 = settingDayItemInfo;
        // The dialog and adapter are built once and reused; later openings only reset the
        // highlighted item.
        if (listDayDialogView == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.bottom_dialog_list2, null, false);
            listDayDialogView = new BottomDialogView(this, view, true);

            RecyclerView rvList = view.findViewById(R.id.rv_list);
            TextView tvCancel = view.findViewById(R.id.tv_cancel);
            TextView tvSure = view.findViewById(R.id.tv_sure);
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listDayDialogView.dismiss();
                }
            });

            tvSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (NoDoubleClickUtil.isDoubleClick()) {
                        return;
                    }

                    // Confirm copies the draft into the committed choice and refreshes the row
                    // text.
                    settingDayItemInfo = settingDayItemInfo2;
                    initStatus();

                    listDayDialogView.dismiss();
                }
            });

            itemSelectSecondDayAdapter = new ItemSelectSecondAdapter(this, settingDayItemInfo);
            rvList.setLayoutManager(new LinearLayoutManager(this));
            rvList.setAdapter(itemSelectSecondDayAdapter);
            itemSelectSecondDayAdapter.setNewData(settingDayItemInfoList);
            itemSelectSecondDayAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<SettingItemInfo>() {
                @Override
                public void onItemClick(BaseQuickAdapter<SettingItemInfo, ? extends BaseViewHolder> adapter, View view, int position) {
                    // Tapping an item only moves the draft and the highlight; nothing is sent
                    // until save.
                    settingDayItemInfo2 = adapter.getItem(position);
                    itemSelectSecondDayAdapter.setItem(settingDayItemInfo2);
                    itemSelectSecondDayAdapter.notifyDataSetChanged();
                }
            });

        } else {
            if (itemSelectSecondDayAdapter != null) {
                itemSelectSecondDayAdapter.setItem(settingDayItemInfo);
                itemSelectSecondDayAdapter.notifyDataSetChanged();
            }
        }

        listDayDialogView.show();
    }

    public DeviceParams getCacheDeviceParams() {
        return FenrofenUser.getInstance().getCachedDeviceParams();
    }

    // 设置天数
    public void showSetDays(boolean isSuccess) {
        dismissLoading();

        if (isSuccess) {
            showToast(R.string.toast_set_success);
            finish();
        } else {
            showToast(R.string.toast_setting_fail);
        }
    }

    // 设置天数
    public void setSdMaxDays(int day) {
        FenrofenUser.getInstance().setSdMaxDays(day, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                // The callback may arrive after the screen has closed, so the message is posted
                // only while the view is open; the handler then runs it on the main thread that
                // created it.
                if (handler != null && !isViewClose()) {
                    handler.sendEmptyMessage(MSG_SET_DAY_SUCCESS);
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                if (handler != null && !isViewClose()) {
                    handler.sendEmptyMessage(MSG_SET_DAY_FAILED);
                }
            }
        });
    }

    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Checked again here because the screen can close between posting and handling.
            if(isViewClose()) return false;
            switch (msg.what) {
                case MSG_SET_DAY_SUCCESS:
                    showSetDays(true);
                    break;
                case MSG_SET_DAY_FAILED:
                    showSetDays(false);
                    break;
            }
            // Returning false lets the handler's own handleMessage run as well, which does nothing
            // here.
            return false;
        }
    });
}
