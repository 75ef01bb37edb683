/*
 * Lists the frame rates the camera supports and lets the user pick one to send to the device.
 * dealData builds the choices from the fps range in the camera's sbf JSON and marks the one
 * matching the cached frame rate. initView hands these choices to the adapter, and a tap sends the
 * chosen value through FenrofenUser. The result callback posts a message to handler, which updates
 * the selection and shows a toast on the thread that built the activity.
 */
package com.dormelin.weeye.view.activity.setting;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.entity.app_bean.SettingItemInfo;
import com.fenrofen.base.util.AppUtil;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.adapter.ItemSelectAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class RealTimeVideoFrameRateActivity extends BaseActivity {

    @BindView(R.id.rv) RecyclerView recyclerView;
    @BindView(R.id.tv_des) TextView tv_des;
    private ItemSelectAdapter itemSelectAdapter;
    private List<SettingItemInfo> settingItemInfoList = new ArrayList<>();
    /**
     * Position of the selected entry; it moves only when the device accepts a new rate.
     */
    private int index = 0;
    private final int MSG_SET_FRAME_RATE_SUCCESS = 1101;
    private final int MSG_SET_FRAME_RATE_FAILED = 1102;
    /**
     * Created along with the activity, so it runs on that thread's looper; messages arriving after
     * the screen closes are ignored.
     */
    private Handler handler = new Handler(msg -> {
        if (isViewClose()) {
            return false;
        }
        switch (msg.what) {
            case MSG_SET_FRAME_RATE_SUCCESS:
                showFrameRate(true);
                break;
            case MSG_SET_FRAME_RATE_FAILED:
                showFrameRate(false);
                break;
        }
        return false;
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h265);
        initData();
        initView();
    }

    @Override
    public void initData() {
        super.initData();
        dealData();
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.com_real_time_video_frame_rate));
        tv_des.setVisibility(View.VISIBLE);
        tv_des.setText(getString(R.string.com_real_time_video_frame_rate_des));
        // An empty list gives the adapter no selected item.
        itemSelectAdapter = new ItemSelectAdapter(this, settingItemInfoList.isEmpty() ? null : settingItemInfoList.get(index));
        itemSelectAdapter.setItemType(1);
        recyclerView.setAdapter(itemSelectAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        itemSelectAdapter.setNewData(settingItemInfoList);
        itemSelectAdapter.setOnItemClickListener((adapter, view, i) -> {
            // A tap that NoDoubleClickUtil.isDoubleClick flags sends nothing.
            boolean doubleClick = NoDoubleClickUtil.isDoubleClick();
            if (!doubleClick) {
                showLoading();
                setFrameRate(i);
            }
        });
    }

    private void dealData() {
        CameraInfo cameraInfo = FenrofenUser.getInstance().getCameraInfo();
        if (!TextUtils.isEmpty(cameraInfo.getSbf())) {
            try {
                BaseJSONObject fpsObject = new BaseJSONObject(cameraInfo.getSbf()).optBaseJSONObject("fps");
                // A min or max that cannot be parsed falls back to 15, so both missing gives the
                // single choice 15.
                int min = AppUtil.toInt(fpsObject.optString("min"), 15);
                int max = AppUtil.toInt(fpsObject.optString("max"), 15);
                List<Integer> fpsList = new ArrayList<>();
                // Keeps multiples of 5 plus both ends; e.g. min 12 and max 30 give 12, 15, 20, 25,
                // 30. If min exceeds max, the list stays empty.
                for (int i = min; i <= max; i++) {
                    if (i % 5 == 0 || i == min || i == max) {
                        fpsList.add(i);
                    }
                }
                for (int i = 0; i < fpsList.size(); i++) {
                    SettingItemInfo settingItemInfo = new SettingItemInfo();
                    settingItemInfo.setValue(fpsList.get(i));
                    settingItemInfo.setName(fpsList.get(i) + " fps");
                    settingItemInfoList.add(settingItemInfo);
                    // A match with the cached frame rate sets the initial selection; with no
                    // match, index stays 0.
                    if (fpsList.get(i) == getCacheDeviceParams().getFrameRate()) {
                        index = i;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public void setFrameRate(int position) {
        FenrofenUser.getInstance().setFrameRate(settingItemInfoList.get(position).getValue(), new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (null == handler || isViewClose()) return;
                // Updated before posting so that showFrameRate redraws the new choice; on failure
                // it redraws the previous one.
                index = position;
                handler.sendEmptyMessage(MSG_SET_FRAME_RATE_SUCCESS);
            }

            @Override
            public void onFailed(int i, String s) {
                if (null == handler || isViewClose()) return;
                handler.sendEmptyMessage(MSG_SET_FRAME_RATE_FAILED);
            }
        });
    }

    public void showFrameRate(boolean success) {
        dismissLoading();
        itemSelectAdapter.setItem(settingItemInfoList.get(index));
        itemSelectAdapter.notifyDataSetChanged();
        if (success) {
            showToast(getString(R.string.toast_set_success));
        } else {
            showToast(getString(R.string.toast_setting_fail));
        }
    }

    public DeviceParams getCacheDeviceParams() {
        return FenrofenUser.getInstance().getCachedDeviceParams();
    }

    /**
     * Always reports RESULT_OK, whether or not a rate was changed.
     */
    @Override public void finish() {
        setResult(RESULT_OK);
        super.finish();
    }
}
