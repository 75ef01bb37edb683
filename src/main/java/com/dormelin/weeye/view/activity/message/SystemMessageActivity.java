/*
 * Shows the account's system messages as the view of SystemMessagePresenter. The presenter loads
 * the list, supplies the adapter through setAdapter, and reports back through showLoading,
 * loadSuccess, showEmpty and showError. A pull-to-refresh and a successful delete both ask the
 * presenter for the list again.
 */
package com.dormelin.weeye.view.activity.message;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.CustomUiManager;
import com.dormelin.weeye.R;
import com.dormelin.weeye.presenter.setting.SystemMessageContract;
import com.dormelin.weeye.presenter.setting.SystemMessagePresenter;
import com.dormelin.weeye.view.adapter.SystemMessageAdapter;

/**
 * The system messages the cloud keeps for the account (share cancellations, low power, bad network,
 * frequent alarms); pull down to load them again.
 */
public class SystemMessageActivity extends BaseActivity implements SystemMessageContract.View {

    RecyclerView rvAlarm;
    SwipeRefreshLayout swipeRefreshLayout;
    TextView tvErrorText;
    FrameLayout layoutLoadFailed;

    private SystemMessageContract.Presenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_message);
        initView();
        // Created after initView. The refresh listener reads presenter only when a refresh
        // happens, so it is set by then.
        presenter = new SystemMessagePresenter(this);
        presenter.initData(this);
    }

    @Override
    public void initView() {
        CustomUiManager.initStatusBar(this, toolbarLayout);
        title.setText(R.string.com_system_msg);
        rvAlarm.setLayoutManager(new LinearLayoutManager(this));
        swipeRefreshLayout.setOnRefreshListener(() -> presenter.getSystemMessageList());
    }

    @Override
    public void showEmpty() {
        swipeRefreshLayout.setRefreshing(false);
        layoutLoadFailed.setVisibility(View.VISIBLE);
        tvErrorText.setText(R.string.com_list_no_data);
    }

    @Override
    public void loadSuccess() {
        swipeRefreshLayout.setRefreshing(false);
        layoutLoadFailed.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void setAdapter(SystemMessageAdapter adapter) {
        rvAlarm.setAdapter(adapter);
    }

    @Override
    public void showError(String prompt) {
        swipeRefreshLayout.setRefreshing(false);
        layoutLoadFailed.setVisibility(View.VISIBLE);
        tvErrorText.setText(prompt);
    }

    @Override
    public void deleteSystemMessageSuccess() {
        // After a delete the whole list is fetched again rather than one row being removed.
        presenter.getSystemMessageList();
    }

    @Override
    public void deleteSystemMessageFail() {
        // On failure only a toast is shown, and the list is left unchanged.
        showToast(R.string.toast_fail);
    }
}
