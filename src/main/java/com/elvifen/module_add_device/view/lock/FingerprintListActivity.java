/*
 * Shows the fingerprints stored for one lock user in a pull-to-refresh list, and lets the user
 * open one for editing or start adding a new one. The launching bundle, or the saved state after
 * recreation, supplies the user id and a detail object. That object's fingerprint list fills the
 * first display, and later refreshes fetch the detail again from the SDK by id. The same bundle is
 * handed on to the add and edit screens with extra keys added. An OK result from the edit screen,
 * or a new intent, reloads the list and makes finish report RESULT_OK to the caller.
 */
package com.elvifen.module_add_device.view.lock;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elvifen.module_add_device.R;
import com.elvifen.module_add_device.adapter.FingerprintAdapter;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.LockUserDetailBean;
import com.fenrofen.sdk.callback.IGetLockUserDetailCallback;
import com.fenrofen.sdk.json.BaseJSONObject;

import java.util.List;

public class FingerprintListActivity extends BaseActivity {

    private RecyclerView recyclerView;
    private FingerprintAdapter adapter;
    private TextView tvAdd, tvEmpty;
    private CameraInfo cameraInfo;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Detail passed in at launch: its type is forwarded to the next screens, and its fingerprint
     * list seeds the first display.
     */
    private LockUserDetailBean lockUserDetail;
    /**
     * Shared bundle taken from the intent or saved state; keys written by the click handlers stay
     * in it and are saved again in onSaveInstanceState.
     */
    private Bundle bundle;
    private int  lockUserId;
    /**
     * Set when a reload follows a change, so that finish reports RESULT_OK.
     */
    private boolean hasModify=false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fingerprint_list);
        // initData must run before initView, because setAdapter reads lockUserDetail and the click
        // handlers write into bundle.
        initData(savedInstanceState);
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.device_lock_finger));
        swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
        recyclerView = findViewById(R.id.recycler_view);
        tvAdd = findViewById(R.id.tv_add);
        tvEmpty = findViewById(R.id.tv_empty);

        initRefreshListener();
        setAdapter();
        tvAdd.setOnClickListener(v -> {
            // These keys go into the shared bundle, so they also reach later screens and the saved
            // state.
            bundle.putInt("type", lockUserDetail.getType());
            bundle.putBoolean("isFromFingerList",true);
            ARouterUtil.goActivity("/module_add_device/lock/FingerprintCollectTipActivity", bundle);
        });

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // After recreation the saved state holds the original extras, because onSaveInstanceState
        // copied them there.
        if (savedInstanceState != null) {
            this.bundle=savedInstanceState;
        }else {
            this.bundle = getIntent().getExtras();
        }
        if(this.bundle==null){
            return;
        }
        cameraInfo= FenrofenUser.getInstance().getCameraInfo();
        lockUserId = this.bundle.getInt("id");
        lockUserDetail = (LockUserDetailBean) this.bundle.getSerializable("LockUserDetail");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (bundle != null) {
            outState.putAll(bundle);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Arriving here through a new intent counts as a change, so the list is reloaded and the
        // caller will be told.
        hasModify=true;
        getFingerprintList();
    }

    @Override
    public void finish() {
        // Without a change, the result stays at whatever was set before, which by default is
        // RESULT_CANCELED.
        if(hasModify){
            setResult(RESULT_OK);
        }
        super.finish();
    }

    private void getFingerprintList(){
        // Posting to the view runs the block from its message queue on the UI thread, where the
        // spinner can be switched on.
        swipeRefreshLayout.post(() -> {
            swipeRefreshLayout.setRefreshing(true);
            getUserDetail(lockUserId);
        });
    }

    private void getUserDetail(int id) {
        showLoading();
        BaseJSONObject jsonObject = new BaseJSONObject();
        jsonObject.put("id", id);
        // The list update is wrapped in runOnUiThread, so it runs on the UI thread whichever
        // thread delivers the callback.
        FenrofenUser.getInstance().getLockUserDetail(jsonObject, new IGetLockUserDetailCallback() {

            @Override
            public void onSuccess(List<LockUserDetailBean> lockUserDetailBeans) {
                dismissLoading();

                // A null or empty response leaves the current list untouched, and only the first
                // detail entry is used.
                if (lockUserDetailBeans != null && lockUserDetailBeans.size() > 0) {
                    List<LockUserDetailBean.FingerprintDTO> fingerprint = lockUserDetailBeans.get(0).getFingerprint();
                    runOnUiThread(() -> setAdapterList(fingerprint));
                }
            }

            @Override
            public void onError(int i, String s) {
                dismissLoading();
                // On an error the server message is shown as a toast and the old list stays.
                showToast(s);
            }
        });
    }

    public void setAdapter() {
        adapter = new FingerprintAdapter(R.layout.item_fingerprint_list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);

        // The first content comes from the detail in the bundle, not from a request.
        setAdapterList(lockUserDetail.getFingerprint());
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            LockUserDetailBean.FingerprintDTO fingerprintDTO= adapter1.getData().get(position);
            // The chosen fingerprint goes into the shared bundle for the edit screen; request code
            // 101 is matched in onActivityResult.
            bundle.putSerializable("Fingerprint", fingerprintDTO);
            bundle.putInt("type", lockUserDetail.getType());
            ARouterUtil.goActivityForResult("/module_add_device/lock/FingerprintEditActivity", bundle, this, 101);
        });
    }

    private void setAdapterList(List<LockUserDetailBean.FingerprintDTO> fingerprint) {
        if (fingerprint != null && fingerprint.size() > 0) {
            tvEmpty.setVisibility(View.GONE);
            swipeRefreshLayout.setVisibility(View.VISIBLE);
            // background style by position: 0 single, 1 first, 2 last, 3 middle
            if (fingerprint.size() == 1) {
                fingerprint.get(0).setBg(0);
            } else {
                // For three items the loop assigns 1, 3, 2, meaning first, middle, last.
                for (int i = 0; i < fingerprint.size(); i++) {
                    LockUserDetailBean.FingerprintDTO data = fingerprint.get(i);
                    if (i == 0)
                        data.setBg(1);
                    else if (i == fingerprint.size() - 1)
                        data.setBg(2);
                    else
                        data.setBg(3);
                }
            }
            adapter.setNewData(fingerprint);
            // Adding stays enabled only while the count is below cameraInfo.getLufn(): with a
            // limit of 5 and 5 fingerprints, the button is disabled.
            tvAdd.setEnabled(fingerprint.size() < cameraInfo.getLufn());

        } else {
            // An empty list shows the empty text, and the add button keeps its previous enabled
            // state.
            tvEmpty.setVisibility(View.VISIBLE);
            swipeRefreshLayout.setVisibility(View.GONE);
        }
    }

    private void initRefreshListener(){
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.color_main));
        swipeRefreshLayout.setOnRefreshListener(() -> {
            showLoading();
            getFingerprintList();
        });
    }

    @Override
    public void showLoading() {
        // The loading state is shown by the swipe spinner, and the isRefreshing checks make
        // repeated calls harmless.
        if(!swipeRefreshLayout.isRefreshing()){
            swipeRefreshLayout.setRefreshing(true);
        }
    }

    @Override
    public void dismissLoading() {
        if(swipeRefreshLayout.isRefreshing()){
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the edit screen's request code with RESULT_OK triggers a reload.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            getFingerprintList();
            hasModify=true;
        }
    }
}
