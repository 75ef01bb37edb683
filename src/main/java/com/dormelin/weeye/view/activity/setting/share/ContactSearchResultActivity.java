/*
 * Shows a user found by a contact search and lets the current user act on them in one of three
 * modes, chosen by the presenter's share type: share a device (0), invite them into a family (1),
 * or ask to join their family (2). onCreate binds views, injects the presenter, hands it the
 * intent extras or saved state, and sets the title. The presenter then calls loadSuccess with the
 * same type code and a payload, which dispatches to one of three setup methods. Each one fills the
 * shared header (avatar, nickname, account, description, action button) and inflates a
 * mode-specific ViewStub. Permission choices made on screen are pushed back into presenter state:
 * setDeviceSharePermission, setShareCustomerAccess and the access map keyed by device serial
 * number. The action button calls presenter.share(), and the outcome returns through
 * shareRequestSuccess, shareRequestFail or showError.
 */
package com.dormelin.weeye.view.activity.setting.share;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.Preference;
import com.fenrofen.base.entity.app_bean.DevicePermissionBean;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.FenrofenGlideImgHelper;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.util.statistic.StatInterface;
import com.fenrofen.base.view.dialog.PermissionEditDialog;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.recyclerview.BaseViewHolder;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.FamilyMemberToAdd;
import com.fenrofen.sdk.bean.FenrofenFamily;
import com.fenrofen.sdk.bean.FenrofenFamilyToJoin;
import com.fenrofen.sdk.bean.ShareUserInfo;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.R2;
import com.dormelin.weeye.bean.HomeForJoin;
import com.dormelin.weeye.di.components.setting.DaggerContactSearchResultComponent;
import com.dormelin.weeye.di.modules.setting.ContactSearchResultModule;
import com.dormelin.weeye.presenter.setting.ContactSearchResultContract;
import com.dormelin.weeye.presenter.setting.ContactSearchResultPresenter;
import com.dormelin.weeye.view.DevicePermissionSettingDialog;
import com.dormelin.weeye.view.adapter.DeviceListPermissionAdapter;
import com.dormelin.weeye.view.adapter.HomeListJoinHomeAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ContactSearchResultActivity extends BaseActivity implements ContactSearchResultContract.View {

    @BindView(R2.id.sdv_headIcon)
    SimpleDraweeView sdvHeadIcon;
    @BindView(R2.id.tv_nickname)
    TextView tvNickname;
    @BindView(R2.id.tv_account)
    TextView tvAccount;
    @BindView(R2.id.tv_share_desc)
    TextView tvShareDesc;
    @BindView(R2.id.tv_share)
    TextView tvShare;
    /**
     * Injected by Dagger in onCreate and null until then, so nothing may call the presenter before
     * the inject step.
     */
    @Inject
    ContactSearchResultPresenter presenter;
    /**
     * The launching intent's extras. They are kept so onSaveInstanceState can copy them into the
     * saved state.
     */
    private Bundle bundle;
    /**
     * Permission entries for the device being shared. It is filled in initDeviceShareUI and handed
     * to PermissionEditDialog as the list it edits. It stays empty when the device is not in the
     * cache.
     */
    private List<DevicePermissionBean> selectPermissionList = new ArrayList<>();
    /**
     * Created on the first device-row tap in showSelectWindow and reused for every later row. It
     * is dismissed in onDestroy.
     */
    private DevicePermissionSettingDialog permissionSettingDialog;


    /**
     * Position of the device row most recently opened. The reused dialog's range-change callback
     * reads this field rather than a captured position, so it always refers to the current row.
     */
    private int selectDeviceIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_contact);
        // Binding must come before any use of the @BindView fields, for example tvShare in
        // initView.
        ButterKnife.bind(this);

        CustomUiManager.initStatusBar(this, toolbarLayout);

        // Injection has to run before initData below, since that call is the first use of the
        // presenter.
        DaggerContactSearchResultComponent.builder().contactSearchResultModule(
                new ContactSearchResultModule(this)).build().inject(this);

        bundle = this.getIntent().getExtras();

        // On a fresh start the intent extras go to the presenter. After recreation the saved state
        // is used instead, and onSaveInstanceState copies all the extras into it.
        presenter.initData(this, savedInstanceState == null ? bundle : savedInstanceState);

        // Sets only the title and, for type 2, the button label. The rest of the screen waits for
        // loadSuccess.
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Records a statistic on every resume, not only on first creation.
        StatInterface.getInstance().addData(null, "050301");
    }

    @Override
    public void initView() {
        // Uses the same 0/1/2 codes as loadSuccess. Any other type leaves the base title
        // unchanged.
        switch (presenter.getShareType()) {
            case 0:
                setTitleResId(R.string.device_setting_share);
                break;
            case 1:
                setTitleResId(R.string.device_family_add_member);
                break;
            case 2:
                setTitleResId(R.string.device_family_join_family);
                tvShare.setText(R.string.device_family_request_join);
                break;
            default:
                break;
        }
    }

    @Override
    public void showError(String s) {
        dismissLoading();
        showToast(s);
    }

    @Override
    public void showError(int code, String msg) {
        showError(msg);
        // Only this code also closes the screen. Any other error just shows the message and leaves
        // the screen open.
        if (code == 1018) {
            finish();
        }
    }

    @Override
    public void loadSuccess(int type, Object... data) {
        dismissLoading();
        switch (type) {
            case 0:
                ShareUserInfo shareUserInfo = (ShareUserInfo) data[0];
                String deviceName = (String) data[1];
                setDeviceShareContactInfo(shareUserInfo, deviceName);
                break;
            case 1:
                FamilyMemberToAdd familyMemberToAdd = (FamilyMemberToAdd) data[0];
                String name = (String) data[1];
                setAddHomeMemberUI(familyMemberToAdd, name);
                break;
            case 2:
                FenrofenFamilyToJoin fenrofenFamilyToJoin = (FenrofenFamilyToJoin) data[0];
                List<HomeForJoin> homeForJoins = (List<HomeForJoin>) data[1];
                setJoinHomeUI(fenrofenFamilyToJoin, homeForJoins);
                break;
            default:
                break;
        }
    }

    @Override
    public void shareRequestSuccess() {
        dismissLoading();
        showToast(getString(R.string.toast_friend_wait_deal));
        tvShare.setText(getString(R.string.device_share_waiting_acceptance));
        // The button is disabled before finish so it cannot trigger a second request while the
        // activity closes.
        tvShare.setEnabled(false);
        finish();
    }

    @Override
    public void shareRequestFail(String no) {
        dismissLoading();
        showToast(no);
        // The failure message serves both as the toast and as the disabled button's label.
        tvShare.setText(no);
        tvShare.setEnabled(false);
        finish();
    }

    // 分享设备选择权限的UI初始化
    private void initDeviceShareUI(ShareUserInfo shareUserInfo) {
        String shareStatus = shareUserInfo.getShareStatus();
        int shareAccessSign = shareUserInfo.getShareAccessSign();
        //显示控制权限的布局
        ViewStub viewStubDeviceShare = findViewById(R.id.view_stub_device_share);
        // A ViewStub loses its parent once inflated, and inflating it again throws
        // IllegalStateException. The check lets this method run again when data is reloaded.
        if (viewStubDeviceShare.getParent() != null) {
            viewStubDeviceShare.inflate();
        }

        View chooseView0 = findViewById(R.id.iv_choose_0);
        View chooseView1 = findViewById(R.id.iv_choose_1);
        View chooseViewCustom = findViewById(R.id.iv_choose_custom);

        // The tick starts on option 0. A sign of 1 moves it to option 1 and a sign of 3 moves it
        // to custom. Any other sign keeps option 0.
        chooseView0.setVisibility(View.VISIBLE);
        chooseView1.setVisibility(View.INVISIBLE);
        chooseViewCustom.setVisibility(View.INVISIBLE);

        switch (shareAccessSign) {
            case 1:
                chooseView0.setVisibility(View.INVISIBLE);
                chooseView1.setVisibility(View.VISIBLE);
                chooseViewCustom.setVisibility(View.INVISIBLE);
                break;
            case 3:
                chooseView0.setVisibility(View.INVISIBLE);
                chooseView1.setVisibility(View.INVISIBLE);
                chooseViewCustom.setVisibility(View.VISIBLE);
                break;
        }

        presenter.setDeviceSharePermission(0);

        View.OnClickListener permissionClickListener = new View.OnClickListener() {
            // Starts on option 0 to match the default tick. Tapping the option already chosen
            // returns early, so tapping custom again does not reopen the dialog; tvSetCustom does
            // that.
            int curChosen = R.id.v_permission_0;

            @Override
            public void onClick(View v) {
                int id = v.getId();
                if (curChosen == id) return;

                if (id == R.id.v_permission_0) {
                    chooseView0.setVisibility(View.VISIBLE);
                    chooseView1.setVisibility(View.INVISIBLE);
                    chooseViewCustom.setVisibility(View.INVISIBLE);
                    presenter.setDeviceSharePermission(0);
                } else if (id == R.id.v_permission_1) {
                    chooseView0.setVisibility(View.INVISIBLE);
                    chooseView1.setVisibility(View.VISIBLE);
                    chooseViewCustom.setVisibility(View.INVISIBLE);
                    presenter.setDeviceSharePermission(1);
                } else if (id == R.id.v_permission_custom) {
                    chooseView0.setVisibility(View.INVISIBLE);
                    chooseView1.setVisibility(View.INVISIBLE);
                    chooseViewCustom.setVisibility(View.VISIBLE);
                    // Custom maps to permission value 3, not 2, matching the sign values handled
                    // in the switch above.
                    presenter.setDeviceSharePermission(3);
                    showPermissionEditDialog();
                }
                this.curChosen = id;
            }
        };

        // Listeners are attached only when the status is neither 1 nor 2, so an existing or
        // pending share shows its rows but cannot be changed.
        if (!TextUtils.equals("1", shareStatus) && !TextUtils.equals("2", shareStatus)) {
            this.findViewById(R.id.v_permission_0).setOnClickListener(permissionClickListener);
            this.findViewById(R.id.v_permission_1).setOnClickListener(permissionClickListener);
            this.findViewById(R.id.v_permission_custom).setOnClickListener(permissionClickListener);
        }

        List<CameraInfo> cacheDeviceList = Preference.getPreference().getCacheDeviceList();
        for (CameraInfo cache : cacheDeviceList) {
            // Long.parseLong throws NumberFormatException if a cached device ID is not numeric. No
            // match leaves the three options untouched.
            long deviceId = Long.parseLong(cache.getDeviceID());
            if (presenter.getDeviceID() == deviceId) {
                if (FenrofenDeviceUtil.isSupportPetNewUI(cache)) {
                    this.findViewById(R.id.v_permission_0).setVisibility(View.GONE);
                    this.findViewById(R.id.v_permission_1).setVisibility(View.VISIBLE);
                    this.findViewById(R.id.v_permission_custom).setVisibility(View.GONE);
                    // callOnClick runs the listener, so the tick and
                    // presenter.setDeviceSharePermission(1) change together. When status 1 or 2
                    // left the row without a listener, it has no effect.
                    this.findViewById(R.id.v_permission_1).callOnClick();
                }
            }
        }

        //设置自定义权限
        TextView tvSetCustom = findViewById(R.id.tv_set_custom);
        // Locked statuses get grey text and a grey arrow, with no click listener, so the custom
        // dialog cannot be opened.
        if (TextUtils.equals("1", shareStatus) || TextUtils.equals("2", shareStatus)) {
            tvSetCustom.setTextColor(ResourcesCompat.getColor(getResources(), R.color.font_gray_trans_30, null));
            tvSetCustom.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourcesCompat.getDrawable(getResources(), R.drawable.ic_account_more_info_arrow, null), null);
        } else {
            // The loop does not break, so if the cache held the same ID twice the last match would
            // win. No match leaves selectPermissionList empty, and the JSON below becomes an empty
            // object.
            for (int i = 0; i < cacheDeviceList.size(); i++) {
                CameraInfo cameraInfo = cacheDeviceList.get(i);
                long deviceId = Long.parseLong(cameraInfo.getDeviceID());
                if (presenter.getDeviceID() == deviceId) {
                    selectPermissionList.clear();
                    selectPermissionList.addAll(getPermissionList(cameraInfo));
                }
            }
            // Maps each permission name to its enable flag. For example, a camera with PTZ and no
            // light support gives the keys videoCall, ptzControl and setting, each mapped to 1.
            BaseJSONObject jsonObject = new BaseJSONObject();
            for (int i = 0; i < selectPermissionList.size(); i++) {
                DevicePermissionBean devicePermissionBean = selectPermissionList.get(i);
                jsonObject.put(devicePermissionBean.getPermission(), devicePermissionBean.getEnable());
            }
            String s = jsonObject.toString();
            // Sent before the custom option is chosen, so the presenter already holds a full
            // custom access string if the user picks custom without saving the dialog.
            presenter.setShareCustomerAccess(s);

            tvSetCustom.setOnClickListener(v -> {
                showPermissionEditDialog();
            });
            tvSetCustom.setTextColor(ResourcesCompat.getColor(getResources(), R.color.color_main, null));
            tvSetCustom.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourcesCompat.getDrawable(getResources(), R.drawable.ic_arrow_right_main_color, null), null);
        }
    }

    /**
     * Edits the shared selectPermissionList. Saving rebuilds the access JSON from the returned
     * list the same way initDeviceShareUI does.
     */
    private void showPermissionEditDialog() {
        PermissionEditDialog dialog = new PermissionEditDialog(this, selectPermissionList);
        dialog.setOnSaveClickListener(list -> {

            BaseJSONObject jsonObject = new BaseJSONObject();
            for (int i = 0; i < list.size(); i++) {
                DevicePermissionBean devicePermissionBean = list.get(i);
                jsonObject.put(devicePermissionBean.getPermission(), devicePermissionBean.getEnable());
            }
            String s = jsonObject.toString();
            presenter.setShareCustomerAccess(s);

            // Saving from the set-custom link also switches the tick and the presenter permission
            // to custom, as if the custom row had been tapped.
            findViewById(R.id.iv_choose_0).setVisibility(View.INVISIBLE);
            findViewById(R.id.iv_choose_1).setVisibility(View.INVISIBLE);
            findViewById(R.id.iv_choose_custom).setVisibility(View.VISIBLE);
            presenter.setDeviceSharePermission(3);
        });
        dialog.show();
    }

    /**
     * Builds two to four entries in fixed order: videoCall always, ptzControl when either PTZ
     * value is positive, switchLight when any of the three light checks passes, and setting
     * always. Every entry is checked and enabled with 1.
     */
    private List<DevicePermissionBean> getPermissionList(CameraInfo cameraInfo) {
        List<DevicePermissionBean> list = new ArrayList<>();
        DevicePermissionBean devicePermissionBean = new DevicePermissionBean();
        devicePermissionBean.setPermission("videoCall");
        devicePermissionBean.setCheck(true);
        devicePermissionBean.setEnable(1);
        list.add(devicePermissionBean);
        if (cameraInfo.getPtz() > 0 || cameraInfo.getPtz2() > 0) {
            devicePermissionBean = new DevicePermissionBean();
            devicePermissionBean.setPermission("ptzControl");
            devicePermissionBean.setCheck(true);
            devicePermissionBean.setEnable(1);
            list.add(devicePermissionBean);
        }
        if (FenrofenDeviceUtil.isSupportRGB(cameraInfo) || FenrofenDeviceUtil.isSupportOnOffWarmLight(cameraInfo) || FenrofenDeviceUtil.isSupportOnOffUnWarmLight(cameraInfo)) {
            devicePermissionBean = new DevicePermissionBean();
            devicePermissionBean.setPermission("switchLight");
            devicePermissionBean.setCheck(true);
            devicePermissionBean.setEnable(1);
            list.add(devicePermissionBean);
        }
        devicePermissionBean = new DevicePermissionBean();
        devicePermissionBean.setPermission("setting");
        devicePermissionBean.setCheck(true);
        devicePermissionBean.setEnable(1);
        list.add(devicePermissionBean);
        return list;
    }


    /**
     * The status switch needs a non-null status, because switching on a null String throws
     * NullPointerException. Any status other than 0, 1 or 2 is treated like 0.
     */
    public synchronized void setDeviceShareContactInfo(ShareUserInfo shareUserInfo, String deviceName) {
        String shareStatus = shareUserInfo.getShareStatus();
        switch (shareStatus) {
            //0，可以发送分享请求；1，已添加过分享；2，已发送分享请求，请等待对方同意
            case "1":
                tvShare.setText(getString(R.string.add_shared));
                tvShare.setEnabled(false);
                break;
            case "0":
                tvShare.setText(getString(R.string.toast_request_share));
                tvShare.setEnabled(true);
                break;
            case "2":
                tvShare.setText(getString(R.string.device_share_waiting_acceptance));
                tvShare.setEnabled(false);
                break;
            default:
                tvShare.setText(getString(R.string.toast_request_share));
                tvShare.setEnabled(true);
                break;
        }

        setHeadshot(shareUserInfo.getUserIcon());
        String string = getString(R.string.device_setting_share_confirm_des);
        // The device name fills the placeholder in the localized confirmation text.
        tvShareDesc.setText(String.format(string, deviceName));
        String nickName = shareUserInfo.getUserName();
        String userAccount = shareUserInfo.getUserAccount();
        tvNickname.setText(nickName);
        tvAccount.setText(userAccount);

        // Runs after the button label is set. The statistic below reads the button text, so it
        // records the label chosen in the switch.
        initDeviceShareUI(shareUserInfo);

        Map<String, String> map = new HashMap<>();
        map.put("account", userAccount);
        map.put("deviceid", deviceName); //设备名称
        map.put("sharestatus", tvShare.getText().toString()); //分享状态
        StatInterface.getInstance().addData(map, "050302");
    }

    private void setHeadshot(String userIcon) {
        // Skips the image load when the result arrives after the user has left the screen.
        if (!ContactSearchResultActivity.this.isFinishing() && !ContactSearchResultActivity.this.isDestroyed()) {
            FenrofenGlideImgHelper.setHeadshot(sdvHeadIcon, userIcon);
        }
    }

    private void setJoinHomeUI(FenrofenFamilyToJoin fenrofenFamilyToJoin, List<HomeForJoin> list) {
        // The button always reads "request join" and is enabled only when at least one family can
        // still be joined.
        int joinHomeState = getJoinHomeState(fenrofenFamilyToJoin);
        setJoinHomeBtn(joinHomeState);

        setHeadshot(fenrofenFamilyToJoin.getImageUrl());
        tvShareDesc.setText(R.string.device_family_share_request_join_family);
        String nickName = fenrofenFamilyToJoin.getUserName();
        String userAccount = fenrofenFamilyToJoin.getUserAccount();
        tvNickname.setText(nickName);
        tvAccount.setText(userAccount);

        ViewStub joinFamilyMember = findViewById(R.id.view_stub_home_list_join_member);
        if (joinFamilyMember.getParent() != null) {
            joinFamilyMember.inflate();
        }

        // 设置RecyclerView
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        HomeListJoinHomeAdapter homeListJoinHomeAdapter = new HomeListJoinHomeAdapter(list);
        homeListJoinHomeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<HomeForJoin>() {
            @Override
            public void onItemClick(BaseQuickAdapter<HomeForJoin, ? extends BaseViewHolder> adapter, View view, int position) {
                HomeForJoin homeForJoin = adapter.getItem(position);
                // Only families with join status 0 respond to taps. Rows already joined or pending
                // ignore clicks.
                if (homeForJoin.data.getJoinStatus() == 0) {
                    ((HomeListJoinHomeAdapter) adapter).selectOrUnselect(homeForJoin, view);
                }
            }
        });
        homeListJoinHomeAdapter.bindToRecyclerView(recyclerView);

    }

    // 有可加入的家庭时返回0，否则返回1
    private int getJoinHomeState(FenrofenFamilyToJoin fenrofenFamilyToJoin) {
        // The flag is 1 when any family has status 0, and XOR with 1 flips it. For statuses [1, 0]
        // the flag becomes 1 and the method returns 0. A null or empty list returns 1.
        List<FenrofenFamily> familyList = fenrofenFamilyToJoin.getFamilyList();
        int joinable = 0;
        if (familyList != null) {
            for (FenrofenFamily fenrofenFamily : familyList) {
                if (fenrofenFamily.getJoinStatus() == 0) {
                    joinable = 1;
                    break;
                }
            }
        }
        return joinable ^ 1;
    }

    private void setAddHomeMemberUI(FamilyMemberToAdd familyMemberToAdd, String name) {
        // An already-invited member gets a disabled "added" button. The adapter is built in mode
        // 1, and its rows ignore taps.
        int addMemberState = getAddMemberState(familyMemberToAdd);
        setAddMemberBtn(addMemberState);

        setHeadshot(familyMemberToAdd.getImageUrl());
        String nickName = familyMemberToAdd.getUserName();
        String userAccount = familyMemberToAdd.getUserAccount();
        tvNickname.setText(nickName);
        tvAccount.setText(userAccount);

        String string = getString(R.string.device_family_invite_join_family_android);
        String format = String.format(string, nickName, name);
        tvShareDesc.setText(format);

        ViewStub deviceListAddMember = findViewById(R.id.view_stub_device_list_add_member);
        if (deviceListAddMember.getParent() != null) {
            deviceListAddMember.inflate();
        }

        // 设置RecyclerView
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_list_divider));
        recyclerView.addItemDecoration(itemDecoration);
        DeviceListPermissionAdapter deviceListPermissionAdapter =
                new DeviceListPermissionAdapter(familyMemberToAdd.getFamilyDevices(),
                        familyMemberToAdd.isHasInvited() ? 1 : 0);


        deviceListPermissionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<CameraInfo>() {
            @Override
            public void onItemClick(BaseQuickAdapter<CameraInfo, ? extends BaseViewHolder> adapter, View view, int position) {
                if (!familyMemberToAdd.isHasInvited()) {
                    showSelectWindow(position, adapter);
                }

            }
        });
        deviceListPermissionAdapter.bindToRecyclerView(recyclerView);

        // 所有设备默认全选
        for (int i = 0; i < deviceListPermissionAdapter.getData().size(); i++) {
            CameraInfo cameraInfo = deviceListPermissionAdapter.getData().get(i);
            List<DevicePermissionBean> permissionList = getPermissionList(cameraInfo);
            BaseJSONObject jsonObject = new BaseJSONObject();
            for (int j = 0; j < permissionList.size(); j++) {
                DevicePermissionBean devicePermissionBean = permissionList.get(j);
                jsonObject.put(devicePermissionBean.getPermission(), devicePermissionBean.getEnable());
            }
            String s = jsonObject.toString();
            presenter.getShareAccessSignAccessMap().put(cameraInfo.getSnNum(), s);
        }

    }

    private int getAddMemberState(FamilyMemberToAdd familyMemberToAdd) {
        return familyMemberToAdd.isHasInvited() ? 1 : 0;
    }

    private void setAddMemberBtn(int state) {
        if (state == 0) {
            tvShare.setText(getString(R.string.com_add));
            tvShare.setEnabled(true);
        } else if (state == 1) {
            tvShare.setText(getString(R.string.com_added));
            tvShare.setEnabled(false);
        }
    }

    /**
     * The label is set regardless of state. A state other than 0 or 1 leaves enablement as it was.
     */
    private void setJoinHomeBtn(int state) {
        tvShare.setText(R.string.device_family_request_join);
        if (state == 0) {
            tvShare.setEnabled(true);
        } else if (state == 1) {
            tvShare.setEnabled(false);
        }
    }


    private void showSelectWindow(int position, BaseQuickAdapter<CameraInfo, ? extends BaseViewHolder> adapter) {
        selectDeviceIndex = position;
        if (permissionSettingDialog == null) {
            // The listener is created once and keeps the adapter from the first call.
            // onPermissionSelected gets the row from the position passed through setData as data.
            permissionSettingDialog = new DevicePermissionSettingDialog(this, 1, new DevicePermissionSettingDialog.onPermissionSelectedListener() {
                @Override
                public void onPermissionSelected(int selectPermission, Object data, String access) {
                    int position = (Integer) data;
                    adapter.getItem(position).setPermission(selectPermission);
                    adapter.notifyItemChanged(position);
                    // Only permission 3 closes the dialog from here. Other choices leave it open.
                    if (selectPermission == 3) {
                        permissionSettingDialog.dismiss();
                    }
                }

                @Override
                public void onPermissionRangeChange(String access) {
                    // Runs the interface's default handling first, then stores the new access
                    // string for the row at selectDeviceIndex.
                    DevicePermissionSettingDialog.onPermissionSelectedListener.super.onPermissionRangeChange(access);
                    presenter.getShareAccessSignAccessMap().put(adapter.getItem(selectDeviceIndex).getSnNum(), access);
                }
            });
        }
        int permission = adapter.getItem(position).getPermission();
        // Normally set by the default-fill loop in setAddHomeMemberUI. It is null for a serial
        // number with no entry.
        String preAccess = presenter.getShareAccessSignAccessMap().get(adapter.getItem(position).getSnNum());
        // Logs every cached access entry each time the dialog opens.
        presenter.getShareAccessSignAccessMap().forEach((key, value) -> {
            Logger.e("wwk", "获取缓存权限：Key: " + key + ", Value: " + value);
        });
        permissionSettingDialog.setData(permission, adapter.getItem(position), position, preAccess);
        permissionSettingDialog.show();
    }

    @Override
    protected void onDestroy() {
        // Dismissing a dialog that is still showing before the activity is destroyed prevents
        // Android from reporting a leaked window.
        if (permissionSettingDialog != null && permissionSettingDialog.isShowing()) {
            permissionSettingDialog.dismiss();
        }
        super.onDestroy();
    }

    @OnClick(R2.id.tv_share)
    public void onViewClicked() {
        // Drops rapid repeat taps, so one tap sends at most one share request.
        if (NoDoubleClickUtil.isDoubleClick()) {
            return;
        }
        // The presenter performs the share and returns a code. Only 2 produces a toast here, and
        // any other code needs no action from the view.
        int shareType = presenter.share();
        switch (shareType) {
            case 2:
                showToast(R.string.toast_choose_family);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Copies all the original extras, then writes these two keys with defaults of -1 and "".
        outState.putAll(this.bundle);
        long deviceId = this.bundle.getLong("deviceID", -1);
        String account = this.bundle.getString("userAccount", "");
        outState.putLong("deviceID", deviceId);
        outState.putString("userAccount", account);
        // Called after the keys are written, so the base class saves its own state on top of the
        // copied extras.
        super.onSaveInstanceState(outState);
    }
}
