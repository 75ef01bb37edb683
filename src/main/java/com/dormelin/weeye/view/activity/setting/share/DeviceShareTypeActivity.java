/*
 * Screen that offers two ways to share a device, by typing an account or by scanning a QR code
 * after the camera permission is granted, and lists earlier share contacts in a pull-to-refresh
 * list. The injected presenter loads the data and calls back into loadSuccess, showEmpty,
 * showError, setAdapter and the delete callbacks, while the activity only switches between the
 * list and the error text and drives the refresh spinner. Swiping a list item shows a menu whose
 * click asks to confirm deletion. A successful delete, or a return from the contact screen,
 * reloads the list. The intent extras bundle is forwarded to every child screen this activity
 * opens.
 */
package com.dormelin.weeye.view.activity.setting.share;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.PermissionCallBack;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.statistic.StatInterface;
import com.fenrofen.base.view.widget.SwipeLayout;
import com.fenrofen.sdk.bean.ShareUserInfo;
import com.dormelin.weeye.R;
import com.dormelin.weeye.di.components.setting.DaggerDeviceShareTypeComponent;
import com.dormelin.weeye.di.modules.setting.DeviceShareTypeModule;
import com.dormelin.weeye.presenter.setting.DeviceShareTypeContract;
import com.dormelin.weeye.presenter.setting.DeviceShareTypePresenter;
import com.dormelin.weeye.view.adapter.DeviceShareTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DeviceShareTypeActivity extends BaseActivity implements DeviceShareTypeContract.View {
    /**
     * Set by the Dagger component built in onCreate, so it is null until inject runs and must not
     * be used before then.
     */
    @Inject
    DeviceShareTypePresenter presenter;

    @BindView(R.id.rv_history)
    RecyclerView rvHistory;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tv_error_text)
    TextView tvErrorText;
    /**
     * Intent extras, kept so they can be forwarded to child screens and so deviceID can be saved
     * across recreation; onItemClick also writes entries into it.
     */
    private Bundle bundle;
    /**
     * Reused list that holds only the account chosen for deletion; it is cleared and refilled each
     * time the delete dialog opens.
     */
    List<String> accountList = new ArrayList<>();
    /**
     * A single listener instance, registered on the list and given its menu click handler in
     * initSwipeBehavior.
     */
    private SwipeLayout.OnSwipeItemTouchListener onSwipeItemTouchListener = new SwipeLayout.OnSwipeItemTouchListener();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_share_type);
        // Binding has to come before initView, which uses the bound swipeRefreshLayout and
        // rvHistory.
        ButterKnife.bind(this);
        DaggerDeviceShareTypeComponent
                .builder()
                .deviceShareTypeModule(new DeviceShareTypeModule(this))
                .build()
                .inject(this);

        bundle = getIntent().getExtras();
        // On recreation the saved state is passed instead of the original extras, and that state
        // holds only deviceID (see onSaveInstanceState).
        presenter.initData(this, savedInstanceState == null ? bundle : savedInstanceState);

        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatInterface.getInstance().addData(null, "050201");
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.device_setting_share));
        initRefreshListener();
        initSwipeBehavior();
    }

    private void initSwipeBehavior() {
        rvHistory.addOnItemTouchListener(onSwipeItemTouchListener);
        // The clicked menu view is searched for the contact name and account text views, so the
        // delete dialog and request use the displayed text rather than a model object.
        onSwipeItemTouchListener.setOnMenuClickListener(view ->  showDeleteContactDialog(((TextView)view.findViewById(R.id.tv_contact_name)).getText().toString(),((TextView)view.findViewById(R.id.tv_contact_account)).getText().toString()));
    }

    /**
     * Puts the one account into accountList, vibrates for 50 ms, then shows a cancelable
     * confirmation; only the positive button sends the delete request.
     */
    private void showDeleteContactDialog(String name, String account) {
        accountList.clear();
        accountList.add(account);
        CommonUtils.vibrateStart(DeviceShareTypeActivity.this, 50L);
        CommonUtils.showDlg(DeviceShareTypeActivity.this,
                getString(R.string.alert_tips),
                String.format(getString(R.string.alert_delete_historical_share), name),
                getString(R.string.com_ok),
                (dialog, which) -> {
                    dialog.dismiss();
                    // Uses BaseActivity's loading indicator rather than this class's swipe-spinner
                    // override, which is why both delete callbacks close it with
                    // super.dismissLoading.
                    DeviceShareTypeActivity.super.showLoading();
                    presenter.deleteHistoryContact(accountList);
                },
                getString(R.string.com_cancel),
                (dialog, which) -> dialog.dismiss(),
                true);
    }

    @Override
    public void deleteContactSuccess() {
        DeviceShareTypeActivity.super.dismissLoading();
        showToast(getString(R.string.toast_delete_success));
        // Reloads the list so the removed contact disappears.
        presenter.getShareContactList();
    }

    @Override
    public void deleteContactFail() {
        DeviceShareTypeActivity.super.dismissLoading();
        showToast(getString(R.string.com_delete) + getString(R.string.toast_fail));
    }

    /**
     * Adds the clicked contact and its displayed account to the shared bundle with activityType
     * 69, then opens the contact screen with request code 73 so onActivityResult reloads the list
     * on return.
     */
    @Override
    public void onItemClick(View itemView, ShareUserInfo item) {
        Intent intent = new Intent(this, ContactSearchResultActivity.class);
        bundle.putSerializable("ShareUserInfo", item);
        String account = ((TextView) itemView.findViewById(R.id.tv_contact_account)).getText().toString();
        bundle.putString("userAccount", account);
        bundle.putInt("activityType", 69);
        intent.putExtras(bundle);
        startActivityForResult(intent, 73);
        StatInterface.getInstance().addData(null, "050204");
    }

    private void initRefreshListener() {
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.color_main));
        // A pull has already started the spinner, so showLoading changes nothing here and the work
        // is the presenter reload.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            showLoading();
            presenter.getShareContactList();
        });
    }

    @Override
    public void loadSuccess() {
        dismissLoading();
        tvErrorText.setVisibility(View.GONE);
        rvHistory.setVisibility(View.VISIBLE);
    }

    /**
     * Empty and error states both hide the list and reuse one text view; they differ only in the
     * message.
     */
    @Override
    public void showEmpty() {
        dismissLoading();
        tvErrorText.setVisibility(View.VISIBLE);
        rvHistory.setVisibility(View.GONE);
        tvErrorText.setText(getString(R.string.com_last_record));
    }

    @Override
    public void showError(String text) {
        dismissLoading();
        tvErrorText.setVisibility(View.VISIBLE);
        rvHistory.setVisibility(View.GONE);
        tvErrorText.setText(text);
    }

    /**
     * Gives the list a vertical linear layout and a divider drawn with a custom drawable before
     * attaching the presenter's adapter.
     */
    @Override
    public void setAdapter(DeviceShareTypeAdapter adapter) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvHistory.setLayoutManager(linearLayoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_divider_vertical));
        rvHistory.addItemDecoration(dividerItemDecoration);
        rvHistory.setAdapter(adapter);
    }

    @Override
    public void showLoading() {
        // Only flips the spinner when its state differs; the presenter callbacks and the refresh
        // listener both go through here.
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 70 comes from the QR scan screen: a toast appears only for RESULT_OK with extras
        // whose result_type is 2, and a missing key reads as -1 and is ignored. Code 73 comes from
        // onItemClick and reloads the list whatever the result code.
        switch (requestCode) {
            case 70:
                if (RESULT_OK == resultCode && data != null && data.getExtras() != null
                        && 2 == data.getExtras().getInt("result_type", -1)) {
                    showToast(getString(R.string.com_cant_unrecognized));
                }
                break;
            case 73:
                presenter.getShareContactList();
                break;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        if (bundle != null) {
            // Only deviceID is carried over, stored as -1 when the extras lack it; other entries
            // such as ShareUserInfo are not saved.
            outState.putLong("deviceID", bundle.getLong("deviceID", -1L));
        }
        super.onSaveInstanceState(outState);
    }

    /**
     * The QR path needs the camera permission and starts for result 70, while the account path is
     * a plain start with the same extras.
     */
    @OnClick({R.id.tv_account_share, R.id.tv_qr_code_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_account_share:
                //账号共享
                Intent inputShareAccount = new Intent(DeviceShareTypeActivity.this, InputShareAccountActivity.class);
                inputShareAccount.putExtras(bundle);
                startActivity(inputShareAccount);
                StatInterface.getInstance().addData(null, "050203");
                break;
            case R.id.tv_qr_code_share:
                //二维码共享
                requestPermission(new PermissionCallBack() {
                    @Override
                    public void permissionGranted() {
                        Intent scanQRCodeIntent = new Intent(DeviceShareTypeActivity.this, ScanQRCodeActivity.class);
                        scanQRCodeIntent.putExtras(bundle);
                        startActivityForResult(scanQRCodeIntent, 70);
                        StatInterface.getInstance().addData(null, "050202");
                    }

                    @Override
                    public void permissionDenied() {
                        // On denial nothing opens; only the toast is shown.
                        showToast(R.string.toast_need_permission);
                    }
                }, Manifest.permission.CAMERA);
                break;
            default:
                break;
        }
    }
}
