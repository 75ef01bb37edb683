/*
 * Lists the palm vein entries of one lock user and lets the user open an entry for editing or
 * start adding a new one. The starting data comes from the launch extras, or from saved state, as
 * a LockUserDetailBean, and setAdapter uses it to fill the list once. Later refreshes fetch the
 * user again by id through FenrofenUser and pass the first returned bean's palm list to
 * setAdapterList. The swipe-to-refresh spinner doubles as the loading indicator. A successful edit
 * result or a new intent marks the list as modified, so finish reports RESULT_OK to the caller.
 */
package com.elvifen.module_add_device.view.lock;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elvifen.module_add_device.R;
import com.elvifen.module_add_device.adapter.PalmVeinAdapter;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.LockUserDetailBean;
import com.fenrofen.sdk.callback.IGetLockUserDetailCallback;
import com.fenrofen.sdk.json.BaseJSONObject;

import java.util.List;

public class PalmVeinListActivity extends BaseActivity {
    private PalmVeinAdapter adapter;
    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView recyclerView;
    private TextView tvAdd,tvEmpty;

    /**
     * Holds the launch extras or the restored state, and is reused and extended as the extras for
     * the collect and edit screens, so any key put here also ends up in saved state.
     */
    private Bundle bundle;
    private int id;
    private LockUserDetailBean lockUserDetail;
    /**
     * Set once the list may have changed, either from an edit result or a new intent; only finish
     * reads it, to decide whether to report RESULT_OK.
     */
    private boolean hasModify = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_palm_vein_list);
        initData(savedInstanceState);
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.device_palm_vein));
        swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
        recyclerView = findViewById(R.id.recycler_view);
        tvAdd = findViewById(R.id.tv_add);
        tvEmpty = findViewById(R.id.tv_empty);
        initRefreshListener();
        setAdapter();

        tvAdd.setOnClickListener(v->{
            // Passes the user type and a flag that tells the add flow it started from this list;
            // the id and user detail already in bundle are passed along too.
            bundle.putInt("type",lockUserDetail.getType());
            bundle.putBoolean("isFromPalmVeinList",true);
            ARouterUtil.goActivity("/module_add_device/lock/PalmVeinCollectTipActivity", bundle);
        });
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Restored state takes priority over the intent extras; this relies on onSaveInstanceState
        // having copied the whole bundle.
        if (savedInstanceState != null) {
            bundle = savedInstanceState;
        } else {
            bundle = getIntent().getExtras();
        }
        if (bundle == null) {
            // Without extras, id stays 0 and lockUserDetail stays null.
            return;
        }
        id = bundle.getInt("id");
        LockUserDetailBean serializable = (LockUserDetailBean) bundle.getSerializable("LockUserDetail");
        lockUserDetail = serializable;
        if(lockUserDetail != null){
            List<LockUserDetailBean.PalmDTO> palm = lockUserDetail.getPalm();
        }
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
        // When a new intent reaches this running instance, for example through the route used by
        // the add-result screen, the entries are fetched again and the list is marked as changed.
        hasModify = true;
        getPalmVeinList();
    }

    @Override
    public void finish() {
        // The result is set only when something changed; otherwise the caller gets the default
        // result.
        if(hasModify){
            setResult(Activity.RESULT_OK);
        }
        super.finish();
    }

    private void getPalmVeinList(){
        // Posting puts the spinner start and the request on the view's message queue, so they run
        // on the UI thread after the current work instead of inside the calling callback.
        swipeRefreshLayout.post(()->{
            swipeRefreshLayout.setRefreshing(true);
            getUserDetail(id);
        });

    }

    private void getUserDetail(int userId) {
        showLoading();
        BaseJSONObject object = new BaseJSONObject();
        object.put("id",userId);
        FenrofenUser.getInstance().getLockUserDetail(object, new IGetLockUserDetailCallback() {
            @Override
            public void onSuccess(List<LockUserDetailBean> bean) {
                dismissLoading();
                // A null or empty response leaves the current list and views as they are, though
                // the spinner has already been stopped above.
                if(bean != null && bean.size() > 0){
                    List<LockUserDetailBean.PalmDTO> palm = bean.get(0).getPalm();
                    // The SDK callback thread is not assumed to be the UI thread, so the view
                    // update is posted to it.
                    runOnUiThread(() -> setAdapterList(palm));
                }
            }
            @Override
            public void onError(int errorCode, String errorMsg) {
                dismissLoading();
                showToast(errorMsg);
            }
        });
    }

    public void setAdapter() {
        adapter = new PalmVeinAdapter(R.layout.item_fingerprint_list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        // The first fill uses the palm list from the passed-in detail, without a network call.
        List<LockUserDetailBean.PalmDTO> palm = lockUserDetail.getPalm();
        setAdapterList(palm);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            LockUserDetailBean.PalmDTO palmDTO = adapter.getData().get(position);
            // The chosen entry and the user type are written into the shared bundle, so they also
            // reach later screens and saved state.
            bundle.putSerializable("palm",palmDTO);
            bundle.putInt("type",lockUserDetail.getType());
            // onActivityResult matches request code 101 to fetch the list again after an edit.
            ARouterUtil.goActivityForResult("/module_add_device/lock/PalmVeinEditActivity", bundle,PalmVeinListActivity.this,101);
        });
    }
    private void setAdapterList(List<LockUserDetailBean.PalmDTO> palmList){
        // A non-empty list shows the refreshable list; a null or empty one shows only the
        // empty-state text.
        if(palmList != null && palmList.size() > 0){
            tvEmpty.setVisibility(View.GONE);
            swipeRefreshLayout.setVisibility(View.VISIBLE);
        }else {
            tvEmpty.setVisibility(View.VISIBLE);
            swipeRefreshLayout.setVisibility(View.GONE);
        }

        if (palmList != null && palmList.size() > 0){
            // Bg tags each entry's position for row styling: 0 for a lone entry, otherwise 1 for
            // the first, 2 for the last and 3 for any middle one; for example, three entries get
            // 1, 3, 2 and two entries get 1, 2.
            if (palmList.size() == 1){
                palmList.get(0).setBg(0);
            } else {
                for (int i = 0; i < palmList.size(); i++) {
                    LockUserDetailBean.PalmDTO bean = palmList.get(i);
                    if (i == 0 ){
                        bean.setBg(1);
                    } else if (i == palmList.size()-1){
                        bean.setBg(2);
                    } else {
                        bean.setBg(3);
                    }
                }
            }

            // Adding is allowed only while fewer than two entries exist: one entry enables the
            // button and two disable it. An empty list never reaches this line, so the button
            // keeps its previous state.
            tvAdd.setEnabled(palmList.size() < 2);

            adapter.setNewData(palmList);
        }
    }

    private void initRefreshListener(){
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.color_main));
        // Pull-to-refresh takes the same path as the other reloads, and the guard in showLoading
        // stops repeated calls from restarting the spinner.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            showLoading();
            //获取掌静脉列表
            getPalmVeinList();
        });
    }


    @Override
    public void showLoading() {
        // The swipe spinner serves as the loading indicator, and the check avoids toggling it when
        // it is already in the wanted state.
        if (!swipeRefreshLayout.isRefreshing())
            swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void dismissLoading() {
        if (swipeRefreshLayout.isRefreshing())
            swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the edit screen under request 101 reloads the list; a
        // cancelled edit changes nothing.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            getPalmVeinList();
            hasModify = true;
        }
    }
}
