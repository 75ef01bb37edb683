/*
 * Shows the lock's user list with pull-to-refresh and opens the add-user screen. onCreate inflates
 * the layout, has Dagger inject the presenter, binds the views, then reads the bundle and starts
 * the first load. The presenter answers through the view callbacks setAdapter, onEmptyView,
 * onUserInfoSuccess and dismissLoading. One bundle object serves both the presenter setup and the
 * add button. The list reloads on a swipe, on a new intent and on a successful result.
 */
package com.dormelin.weeye.view.activity.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.ARouterUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.di.components.setting.DaggerLockUserManageComponent;
import com.dormelin.weeye.di.modules.setting.LockUserManageModule;
import com.dormelin.weeye.presenter.setting.LockUserManageContract;
import com.dormelin.weeye.presenter.setting.LockUserManagePresenter;
import com.dormelin.weeye.view.adapter.LockUserManageAdapter;

import javax.inject.Inject;

public class LockUserManageActivity extends BaseActivity implements LockUserManageContract.View {

    @Inject
    LockUserManagePresenter presenter;

    private TextView tvAdd;
    private Bundle bundle;

    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView recyclerView;
    private TextView emptyTip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lock_user_manager);
        // Injection must come before initData, because initData calls the presenter; the module
        // receives this activity as the contract view.
        DaggerLockUserManageComponent.builder()
                .lockUserManageModule(new LockUserManageModule(this))
                .build().inject(this);
        initView();
        initData(savedInstanceState);
    }


    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.device_setting_user_management));
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        emptyTip = (TextView) findViewById(R.id.iv_empty_tip);
        tvAdd = (TextView) findViewById(R.id.tv_add);

        initRefreshListener();
        // 添加
        tvAdd.setOnClickListener(view -> {
            if (bundle == null) {
                return;
            }
            bundle.putInt("type", 2);
            ARouterUtil.goActivity("/app/activity/setting/LockAddUserActivity", bundle);
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Restored state wins over the launching intent's extras; with neither, the method returns
        // before the presenter is set up, so no list is ever requested.
        if (savedInstanceState != null) {
            this.bundle = savedInstanceState;
        } else {
            this.bundle = getIntent().getExtras();
        }
        if (bundle == null) {
            return;
        }
        presenter.initData(this, bundle);
        getUserList();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only reloads; the new intent's extras are not read and the stored bundle stays as it
        // was.
        getUserList();
    }

    private void getUserList() {
        // post queues the work on the UI thread, so the spinner is switched on after the current
        // onCreate pass rather than inside it.
        swipeRefreshLayout.post(() -> {
            swipeRefreshLayout.setRefreshing(true);
            presenter.getUserList(presenter.getCameraInfo());
        });
    }

    @Override
    public void setAdapter(LockUserManageAdapter adapter) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    private void initRefreshListener() {
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.color_main));
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // A swipe has already started the spinner, so showLoading's guard makes this call a
            // no-op in the usual case.
            showLoading();
            presenter.getUserList(presenter.getCameraInfo());
        });
    }

    @Override
    public void onEmptyView(int total) {
        // A total of 0 or below shows the empty tip; any positive count hides it.
        emptyTip.setVisibility(total > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onUserInfoSuccess(boolean enable) {
        tvAdd.setEnabled(enable);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only for request code 101 with RESULT_OK; cancelled or other results leave the
        // list unchanged.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            getUserList();
        }
    }

    @Override
    public void showLoading() {
        // Both loading methods check the current state first, so repeated calls do not re-set the
        // spinner.
        if (!swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(true);
        }
    }

    @Override
    public void dismissLoading() {
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }
}
