/*
 * Shows one lock user's details and acts as the starting point for editing them. initData takes
 * the id and CameraInfo from the saved state or the launch extras, picks the palm-vein or
 * fingerprint row, and fetches the detail. setDetailView fills the labels and stores the bean back
 * into the same bundle, and every child screen is launched with that bundle under request code
 * 101. When any child returns RESULT_OK, hasModify is set and the detail is fetched again, and
 * finish then passes RESULT_OK up so the caller can refresh too.
 */
package com.dormelin.weeye.view.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.util.ToastUtils;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.LockUserDetailBean;
import com.fenrofen.sdk.callback.IGetLockUserDetailCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.weeye.R;
import com.dormelin.weeye.R2;

import java.util.List;

import org.json.JSONException;

public class LockUserDetailActivity extends BaseActivity {

    /**
     * Shared state handed to every child screen. It starts as the saved state or the launch
     * extras, then gains the LockUserDetail bean, the times value and the isUpdateUser and
     * isUpdatePassword flags as the user acts. Those flags are never removed, so they also reach
     * screens opened later.
     */
    private Bundle bundle;
    private CameraInfo cameraInfo;
    /**
     * Lock user id read from the bundle's id key, which is 0 when the key is absent; every request
     * in this screen sends it.
     */
    private int userId;
    /**
     * Set once any child screen returns RESULT_OK; finish reads it to report the change to the
     * caller.
     */
    private boolean hasModify = false;

    @BindView(R2.id.tv_nick_name)
    TextView tv_nick_name;
    @BindView(R2.id.tv_fingerprint)
    TextView tv_fingerprint;
    @BindView(R2.id.rl_fingerprint)
    RelativeLayout rl_fingerprint;
    @BindView(R2.id.tv_nfc)
    TextView tv_nfc;
    @BindView(R2.id.tv_time)
    TextView tv_time;
    @BindView(R2.id.tv_delete)
    TextView tv_delete;
    @BindView(R2.id.rl_visit_time)
    RelativeLayout rl_visit_time;
    @BindView(R2.id.tv_palm_vein)
    TextView tv_palm_vein;
    @BindView(R2.id.rl_palm_vein)
    RelativeLayout rl_palm_vein;
    private String password;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lock_user_detail);
        initView();
        initData(savedInstanceState);
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // A non-null saved state replaces the extras entirely, so it must carry the same id and
        // cameraInfo keys.
        if (savedInstanceState != null) {
            bundle = savedInstanceState;
        } else {
            bundle = getIntent().getExtras();
        }
        // With no bundle, or with no cameraInfo, the method returns before any request is made and
        // the screen stays empty.
        if (bundle == null)
            return;
        userId = bundle.getInt("id");

        cameraInfo = (CameraInfo) bundle.getSerializable("cameraInfo");
        if (cameraInfo == null)
            return;
        // A getPvim value of 1 shows only the palm-vein row, and any other value shows only the
        // fingerprint row, so exactly one of the two is visible.
        if (cameraInfo.getPvim()==1){
            rl_palm_vein.setVisibility(View.VISIBLE);
            rl_fingerprint.setVisibility(View.GONE);
        }else {
            rl_palm_vein.setVisibility(View.GONE);
            rl_fingerprint.setVisibility(View.VISIBLE);
        }

        getUserDetail(userId);
    }

    /**
     * Fetches the detail for userId and shows the first bean in the returned list. A null or empty
     * list only dismisses the loading dialog, and an error shows its message as a toast. It runs
     * again after each successful child screen.
     */
    private void getUserDetail(int userId) {
        showLoading();
        BaseJSONObject jsonObject = new BaseJSONObject();
        jsonObject.put("id", userId);
        FenrofenUser.getInstance().getLockUserDetail(jsonObject, new IGetLockUserDetailCallback() {
            @Override
            public void onSuccess(List<LockUserDetailBean> list) {
                dismissLoading();
                if (list != null && list.size() > 0) {
                    LockUserDetailBean lockUserDetailBean = list.get(0);
                    Logger.e("tag", lockUserDetailBean.toString());
                    // The view update goes through runOnUiThread so it runs on the main thread,
                    // whatever thread the callback arrives on.
                    runOnUiThread(() -> {
                        setDetailView(lockUserDetailBean);
                    });
                }
            }

            @Override
            public void onError(int errorCode, String message) {
                dismissLoading();
                showToast(message);
            }
        });
    }

    /**
     * Fills each label from the bean. A non-empty fingerprint, palm or card list shows its size
     * through the com_count2 template; for example, 3 entries formats 3 into it. A null or empty
     * list shows device_not_setting instead.
     */
    private void setDetailView(LockUserDetailBean dataBean) {
        tv_nick_name.setText(dataBean.getAlias());
        if (dataBean.getFingerprint()!=null&&dataBean.getFingerprint().size()>0){
            tv_fingerprint.setText(String.format(getString(R.string.com_count2),dataBean.getFingerprint().size()));
        }else {
            tv_fingerprint.setText(getString(R.string.device_not_setting));
        }

        if (dataBean.getPalm()!=null&&dataBean.getPalm().size()>0){
            tv_palm_vein.setText(String.format(getString(R.string.com_count2),dataBean.getPalm().size()));
        }else {
            tv_palm_vein.setText(getString(R.string.device_not_setting));
        }
        if (dataBean.getIccard()!=null&&dataBean.getIccard().size()>0){
            tv_nfc.setText(String.format(getString(R.string.com_count2),dataBean.getIccard().size()));
        }else {
            tv_nfc.setText(getString(R.string.device_not_setting));
        }

        // Type 1 gets the admin title and hides both the visit-time row and the delete button;
        // every other type shows both.
        setTitle(getString(dataBean.getType()==1?R.string.com_admin:R.string.com_ordinary_user));
        rl_visit_time.setVisibility(dataBean.getType()==1?View.GONE:View.VISIBLE);
        // The Integer authority is unboxed by the comparisons, so it must be non-null. Values 1, 2
        // and 3 each pick a label, and any other value leaves tv_time unchanged.
        Integer authority = dataBean.getUserinfo().getAuthority();
        if (authority==1){
            tv_time.setText(getString(R.string.com_forever));
        }else if (authority==2){
            tv_time.setText(getString(R.string.device_setting_time_period));
        }else if (authority==3){
            tv_time.setText(getString(R.string.com_times3));
            // Only authority 3 asks for the visit count, and the result is stored in the bundle
            // rather than shown on screen.
            getVisitTimes(authority);
        }
        tv_delete.setVisibility(dataBean.getType()==1?View.GONE:View.VISIBLE);
        // Stores the bean under LockUserDetail, the key the nickname edit screen reads, so
        // children launched later receive current data.
        bundle.putSerializable("LockUserDetail",dataBean);
    }
    /**
     * Requests the visit count for this user and authority. When the reply has the 5054 key, its
     * value is parsed as a nested JSON object and its times field (0 if absent) is put in the
     * bundle. A reply that fails to parse is rethrown as an unchecked exception.
     */
    private void getVisitTimes(int authority) {
        showLoading();
        BaseJSONObject jsonObject = new BaseJSONObject();
        jsonObject.put("id", userId);
        jsonObject.put("authority", authority);
        FenrofenUser.getInstance().getVisitTimes(jsonObject, new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                dismissLoading();
                try {
                    BaseJSONObject jsonObject = new BaseJSONObject(s);
                    if (jsonObject.has("5054")){
                        String array = jsonObject.optString("5054");
                        BaseJSONObject jsonObject1 = new BaseJSONObject(array);
                        int times = jsonObject1.optInt("times");
                        bundle.putInt("times",times);
                    }
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }

            }

            @Override
            public void onError(int errorCode, String message) {
                dismissLoading();
                showToast(message);
            }
        });
    }

    /**
     * Routes each tapped row to its screen with the shared bundle and request code 101, so any of
     * them returning RESULT_OK triggers the refresh in onActivityResult.
     */
    @OnClick({R2.id.rl_visit_time, R2.id.rl_nick_name, R2.id.rl_password, R2.id.tv_delete, R2.id.rl_fingerprint, R2.id.rl_palm_vein})
    public void onClick(View view) {
        // Ignores the tap when NoDoubleClickUtil reports a repeat click, in addition to the
        // debouncing listener the binding installs.
        if (NoDoubleClickUtil.isDoubleClick()){
            return;
        }
        int id = view.getId();
        if (id == R.id.rl_visit_time) {
            bundle.putBoolean("isUpdateUser",true);
            ARouterUtil.goActivityForResult("/app/activity/setting/LockVisitTimeActivity", bundle, this, 101);
        } else if (id == R.id.rl_nick_name) {
            ARouterUtil.goActivityForResult("/app/activity/setting/LockUserInfoEditActivity", bundle, this, 101);
        } else if (id == R.id.rl_password) {
            bundle.putBoolean("isUpdatePassword",true);
            ARouterUtil.goActivityForResult("/app/activity/setting/LockUserPasswordActivity", bundle, this, 101);
        } else if (id == R.id.rl_fingerprint) { //指纹
            ARouterUtil.goActivityForResult("/module_add_device/lock/FingerprintListActivity", bundle, this, 101);
        } else if (id == R.id.tv_delete) {
            // The user is deleted only after the confirm button is pressed; cancel just closes the
            // dialog.
            CommonUtils.showDlg(this, getString(R.string.alert_tips), getString(R.string.alert_delete), getString(R.string.com_ok), (dialog, which) -> {
                dialog.dismiss();
                deleteUser();
            }, getString(R.string.com_cancel), (dialog, which) -> {
                dialog.dismiss();
            }, true);
        }else if (id==R.id.rl_palm_vein){
            ARouterUtil.goActivityForResult("/module_add_device/lock/PalmVeinListActivity", bundle, this, 101);
        }
    }

    /**
     * Sends only the user id through setLockUser. On success it returns RESULT_OK and closes the
     * screen; on error it shows a toast and stays open.
     */
    private void deleteUser() {
        showLoading();
        BaseJSONObject jsonObject = new BaseJSONObject();
        jsonObject.put("id", userId);
        FenrofenUser.getInstance().setLockUser(jsonObject, new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                dismissLoading();
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(int errorCode, String message) {
                dismissLoading();
                ToastUtils.getInstance().showToast(message);
            }
        });
    }

    @Override
    public void finish() {
        // Covers every exit path, including back, so the caller learns of edits made in child
        // screens even when this screen itself changed nothing.
        if (hasModify) {
            setResult(RESULT_OK);
        }
        super.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 101 together with RESULT_OK counts as a change; a cancelled child
        // leaves the shown data as it was.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            hasModify = true;
            getUserDetail(userId);
        }
    }

}
