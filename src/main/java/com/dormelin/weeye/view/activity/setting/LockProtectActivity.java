/*
 * Shows and edits a device's lock protection: whether it is on, how many attempts are allowed, and
 * how many minutes the lock lasts. initData restores the config bean from saved state or intent
 * extras, builds the fixed option lists and picks the current entry of each. initView then draws
 * those values and wires the switch and the two rows. Every change, from the switch or from a
 * bottom list, goes through setProtectConfig, which sends all three values together and commits
 * the chosen items to the fields and the bean only when the call succeeds. On error the view is
 * redrawn from the bean, and finish reports RESULT_OK if any save succeeded.
 */
package com.dormelin.weeye.view.activity.setting;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.entity.app_bean.SettingItemInfo;
import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.base.view.adapter.ItemSelectSecondAdapter;
import com.fenrofen.base.view.dialog.BottomDialogView;
import com.fenrofen.base.view.pop.TimeSetPop;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.LockSetConfigBean;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.dormelin.weeye.R;

import java.util.ArrayList;
import java.util.List;

public class LockProtectActivity extends BaseActivity {

    @BindView(R.id.switch_open_lock_protect)
    SwitchButton switchButton;
    @BindView(R.id.layout_retry)
    RelativeLayout layout_retry;
    @BindView(R.id.layout_lock_duration)
    RelativeLayout layout_lock_duration;
    @BindView(R.id.tv_retry_times)
    TextView tv_retry_times;
    @BindView(R.id.tv_desc_lock_retry)
    TextView tv_desc_lock_retry;
    @BindView(R.id.tv_lock_duration)
    TextView tv_lock_duration;

    /**
     * Last config the server accepted; changed only in setProtectConfig's success path and used to
     * roll the view back on error.
     */
    private LockSetConfigBean.LockControlProtect lockControlProtect;

    /**
     * 1 means on and 0 off; it is sent as the enable value with every change, including edits to
     * attempts or duration.
     */
    private int mEnable;

    private Bundle bundle;
    /**
     * Set once any save succeeds; finish reads it to decide the result.
     */
    private boolean reset = false;

    /**
     * The currently committed retry and duration options; each is one of the list entries except
     * where initData's matching below finds none.
     */
    private SettingItemInfo settingRetryItemInfo;
    private SettingItemInfo settingLockDownTimeItemInfo;
    private List<SettingItemInfo> settingRetryItemInfoList;
    private List<SettingItemInfo> settingLockDownTimeItemInfoList;


    /**
     * Built on the first open of each dialog and reused afterwards.
     */
    private BottomDialogView retryDialogView;
    private ItemSelectSecondAdapter itemSelectSecondRetryAdapter;
    private BottomDialogView LockDownTimeDialogView;
    private ItemSelectSecondAdapter itemSelectSecondLockDownTimeAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initView, which reads the selected items and mEnable that initData fills
        // in.
        initData(savedInstanceState);
        setContentView(R.layout.activity_lock_protect);
        initView();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Saved state comes first, so a recreated activity shows the values stored after the last
        // successful save rather than the launch extras.
        if (savedInstanceState != null){
            bundle = savedInstanceState;
        }else {
            bundle = getIntent().getExtras();
        }
        if(bundle == null) return;
        // "5004" is the lock protection config key
        lockControlProtect = (LockSetConfigBean.LockControlProtect) bundle.getSerializable("5004");
        if (null != lockControlProtect) {
            mEnable = lockControlProtect.getEnable();
        }
        settingRetryItemInfo  = new SettingItemInfo();
        settingRetryItemInfoList = new ArrayList<>();
        // retry options: 3 to 10 attempts
        for(int i = 3; i <= 10 ; i ++){
            SettingItemInfo settingItemInfo  = new SettingItemInfo();
            settingItemInfo.setValue(i);
            settingItemInfo.setName(String.format(getString(R.string.com_time3),i));
            settingRetryItemInfoList.add(settingItemInfo);
        }
        // The list starts at 3, so the index is attempts minus 3: a stored 7 gives index 4, value
        // 7; a missing bean, 0 or anything below 3 falls back to index 2, value 5.
        if(lockControlProtect == null || lockControlProtect.getAttempts()==0 || lockControlProtect.getAttempts() <3)
            settingRetryItemInfo = settingRetryItemInfoList.get(2);
        else
            settingRetryItemInfo = settingRetryItemInfoList.get(lockControlProtect.getAttempts()-3);

        settingLockDownTimeItemInfo  = new SettingItemInfo();
        settingLockDownTimeItemInfoList = new ArrayList<>();
        // Four fixed durations of 1, 3, 5 and 10 minutes; only 1 uses the singular string.
        int min = 1;
        SettingItemInfo settingItemInfo1  = new SettingItemInfo();
        settingItemInfo1.setValue(min);
        settingItemInfo1.setName(String.format(getString(R.string.cloud_service_minute),min));
        settingLockDownTimeItemInfoList.add(settingItemInfo1);
        min = 3;
        SettingItemInfo settingItemInfo2  = new SettingItemInfo();
        settingItemInfo2.setValue(min);
        settingItemInfo2.setName(String.format(getString(R.string.cloud_service_minutes),min));
        settingLockDownTimeItemInfoList.add(settingItemInfo2);
        min = 5;
        SettingItemInfo settingItemInfo3  = new SettingItemInfo();
        settingItemInfo3.setValue(min);
        settingItemInfo3.setName(String.format(getString(R.string.cloud_service_minutes),min));
        settingLockDownTimeItemInfoList.add(settingItemInfo3);
        min = 10;
        SettingItemInfo settingItemInfo4  = new SettingItemInfo();
        settingItemInfo4.setValue(min);
        settingItemInfo4.setName(String.format(getString(R.string.cloud_service_minutes),min));
        settingLockDownTimeItemInfoList.add(settingItemInfo4);
        // A missing bean or 0 selects index 1, 3 minutes; otherwise the stored value is matched
        // exactly, so 5 selects the third item, and a value not in the list keeps the blank item
        // created above.
        if(lockControlProtect == null || lockControlProtect.getLockdowntime()==0)
            settingLockDownTimeItemInfo = settingLockDownTimeItemInfoList.get(1);
        else
            for(int i = 0;i < settingLockDownTimeItemInfoList.size() ; i ++){
                SettingItemInfo itemInfo = settingLockDownTimeItemInfoList.get(i);
                if(itemInfo.getValue()==lockControlProtect.getLockdowntime())
                    settingLockDownTimeItemInfo = itemInfo;
            }

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored under the same key initData reads, so the restore path finds it.
        if (lockControlProtect != null) {
            outState.putSerializable("5004", lockControlProtect);
        }
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.device_setting_lock_protection));

        // Draws the committed values before the listeners are attached.
        setProtectView(mEnable,settingRetryItemInfo.getValue(),settingLockDownTimeItemInfo.getValue());
        switchButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Toggles while the switch is disabled are ignored and send nothing.
            if (!buttonView.isEnabled()) {
                return;
            }
            showLoading();
            // Only the enable flag changes here; attempts and duration reuse the committed items.
            mEnable = isChecked ? 1 : 0;
            setProtectConfig(mEnable,settingRetryItemInfo,settingLockDownTimeItemInfo);
        });

        layout_retry.setOnClickListener(v -> showRetryDialog());

        layout_lock_duration.setOnClickListener(v -> showLockDownTimeDialog());

    }
    /**
     * Dismisses the popup if it is open; otherwise shows it at the bottom, anchored to timeTv, and
     * preselects the entry whose text equals defValue, where indexOf gives -1 if none matches.
     */
    private void showTimesPop(TimeSetPop timeSetPop, ArrayList<String> times, int defValue, TextView timeTv){
        if (timeSetPop.isShowing()) {
            timeSetPop.dismiss();
        } else {
            int index = times.indexOf(String.valueOf(defValue));
            timeSetPop.setFocusable(true);
            timeSetPop.showAtLocation(timeTv, Gravity.BOTTOM, 0, 0);
            timeSetPop.setSelectOptions(index);
        }
    }
    private void showRetryDialog() {
        // On the first open the list and adapter are built with the current item marked.
        if (retryDialogView == null){
            View contentView = LayoutInflater.from(this).inflate(R.layout.bottom_dialog_list, null,false);
            retryDialogView = new BottomDialogView(this,contentView,true);
            RecyclerView rv_list = contentView.findViewById(R.id.rv_list);
            itemSelectSecondRetryAdapter = new ItemSelectSecondAdapter(this, settingRetryItemInfo);
            rv_list.setLayoutManager(new LinearLayoutManager(this));
            rv_list.setAdapter(itemSelectSecondRetryAdapter);
            itemSelectSecondRetryAdapter.setNewData(settingRetryItemInfoList);

            // The picked item is only sent; the field is replaced in setProtectConfig's success
            // path, so a failed save keeps the old selection.
            itemSelectSecondRetryAdapter.setOnItemClickListener((adapter, view, position) -> {
                showLoading();
                setProtectConfig(mEnable,adapter.getItem(position),settingLockDownTimeItemInfo);
                retryDialogView.dismiss();
            });
        }else {
            // On reopening, the current committed item is marked again, since a save may have
            // changed it after the last open.
            if (itemSelectSecondRetryAdapter!=null){
                itemSelectSecondRetryAdapter.setItem(settingRetryItemInfo);
                itemSelectSecondRetryAdapter.notifyDataSetChanged();
            }
        }
        retryDialogView.show();
    }

    /**
     * Same pattern as showRetryDialog, for the duration list, keeping the committed attempts.
     */
    private void showLockDownTimeDialog() {
        if (LockDownTimeDialogView == null){
            View contentView = LayoutInflater.from(this).inflate(R.layout.bottom_dialog_list, null,false);
            LockDownTimeDialogView = new BottomDialogView(this,contentView,true);
            RecyclerView rv_list = contentView.findViewById(R.id.rv_list);
            itemSelectSecondLockDownTimeAdapter = new ItemSelectSecondAdapter(this, settingLockDownTimeItemInfo);
            rv_list.setLayoutManager(new LinearLayoutManager(this));
            rv_list.setAdapter(itemSelectSecondLockDownTimeAdapter);
            itemSelectSecondLockDownTimeAdapter.setNewData(settingLockDownTimeItemInfoList);

            itemSelectSecondLockDownTimeAdapter.setOnItemClickListener((adapter, view, position) -> {
                showLoading();
                setProtectConfig(mEnable,settingRetryItemInfo,adapter.getItem(position));
                LockDownTimeDialogView.dismiss();
            });
        }else {
            if (itemSelectSecondLockDownTimeAdapter!=null){
                itemSelectSecondLockDownTimeAdapter.setItem(settingLockDownTimeItemInfo);
                itemSelectSecondLockDownTimeAdapter.notifyDataSetChanged();
            }
        }
        LockDownTimeDialogView.show();
    }

    /**
     * The values come from the caller rather than the fields, so the same method serves the first
     * draw, success and rollback.
     */
    private void setProtectView(int mEnable, int mAttempts, int mLockDownTime) {
        setSwitch(switchButton,mEnable == 1);
        if (mEnable == 1) {
            //开启则显示锁保护
            layout_retry.setVisibility(View.VISIBLE);
            tv_desc_lock_retry.setVisibility(View.VISIBLE);
            tv_retry_times.setText(String.format(getString(R.string.com_count2),mAttempts));
            layout_lock_duration.setVisibility(View.VISIBLE);
            // Values above 1 use the plural string, so 1 minute reads in the singular.
            if(mLockDownTime > 1)
                tv_lock_duration.setText(String.format(getString(R.string.cloud_service_minutes),mLockDownTime));
            else
                tv_lock_duration.setText(String.format(getString(R.string.cloud_service_minute),mLockDownTime));
        } else {
            layout_retry.setVisibility(View.GONE);
            tv_desc_lock_retry.setVisibility(View.GONE);
            layout_lock_duration.setVisibility(View.GONE);
        }
    }

    /**
     * The parameters shadow the fields of the same name; the fields take the new items only on
     * success.
     */
    private void setProtectConfig(int enable,SettingItemInfo settingRetryItemInfo, SettingItemInfo settingLockDownTimeItemInfo) {

        BaseJSONObject containerObject = new BaseJSONObject();
        containerObject.put("enable",enable);
        containerObject.put("attempts",settingRetryItemInfo.getValue());
        containerObject.put("lockdowntime",settingLockDownTimeItemInfo.getValue());
        // The payload nests the three values under the config key, as {"5004": {enable, attempts,
        // lockdowntime}}, and the key is also passed on its own.
        BaseJSONObject object = new BaseJSONObject();
        object.put("5004",containerObject);
        FenrofenUser.getInstance().setLockCommonConfig(object, "5004", new IStringResultCallback() {
            @Override
            public void onSuccess(String jsonString) {
                reset = true;
                dismissLoading();
                showToast(getString(R.string.toast_set_success));

                // LockProtectActivity.this is needed to reach the fields past the shadowing
                // parameters.
                LockProtectActivity.this.settingRetryItemInfo = settingRetryItemInfo;
                LockProtectActivity.this.settingLockDownTimeItemInfo = settingLockDownTimeItemInfo;
                setProtectView(enable,settingRetryItemInfo.getValue(),settingLockDownTimeItemInfo.getValue());
                // Mirrors the new values into the bean so that onSaveInstanceState and later
                // rollbacks see them.
                if (lockControlProtect != null) {
                    lockControlProtect.setEnable(enable);
                    lockControlProtect.setAttempts(settingRetryItemInfo.getValue());
                    lockControlProtect.setLockdowntime(settingLockDownTimeItemInfo.getValue());
                }
            }

            @Override
            public void onError(int code, String msg) {
                dismissLoading();
                // Redraws from the last accepted bean, turning the switch and labels back; without
                // a bean the view is left as it is.
                if (lockControlProtect != null)
                    setProtectView(lockControlProtect.getEnable(),lockControlProtect.getAttempts(),lockControlProtect.getLockdowntime());
                showToast(msg);
            }
        });
    }

    @Override
    public void finish() {
        // The result is set to RESULT_OK only if at least one save succeeded; otherwise it is left
        // unset.
        if (reset) {
            setResult(Activity.RESULT_OK);
        }
        super.finish();
    }

}
