/*
 * An AppCompat base activity that implements BaseView. It wraps the base context for Philology and
 * ViewPump, binds views after setContentView, and shows a single loading dialog. Each showLoading
 * call dismisses and replaces mmLoading, and dismissLoading, stopProgressDialog and onDestroy
 * close it. On every resume it checks the global isOffsiteLogin flag and may show a login-expired
 * dialog. Any button in that dialog clears the saved login data and ends the session through the
 * application singleton.
 */
package com.dormelin.weeye.view.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.jcminarro.philology.Philology;
import com.fenrofen.sdk.FenrofenSmartSdk;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.weeye.R;
import com.fenrofen.base.app.FenrofenApplication;
import com.fenrofen.base.base.BaseView;
import com.fenrofen.base.receiver.ExitAppReceiver;
import com.dormelin.weeye.service.PreviewService;
import com.dormelin.weeye.util.CommonUtils;
import com.fenrofen.base.util.ToastUtils;
import com.dormelin.weeye.view.activity.user.LoginActivity;
import com.dormelin.weeye.view.widget.LoadingDialog;
import com.dormelin.weeye.view.widget.ProgressLoadingDialog;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public abstract class BaseAppCompatActivity extends AppCompatActivity implements BaseView {
    /**
     * Holds at most one dialog reference; each showLoading call swaps in a newly built one.
     */
    private LoadingDialog mmLoading;

    /**
     * 接收异地登录广播
     */
    private ExitAppReceiver tokenChangeReceiver;

    public String TAG = getClass().getSimpleName();

    private boolean isShowLoading = false;

    /**
     * 带提示的ui
     */
    private ProgressLoadingDialog mProgressDialog;

    /**
     * Only this overload binds views, because ButterKnife needs the layout inflated first.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        synchronized (this) {
            mProgressDialog = new ProgressLoadingDialog();
        }
        ButterKnife.bind(this);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Philology wraps the context first, then ViewPump wraps the result, so string lookups and
        // view inflation go through both wrappers from the start.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(Philology.INSTANCE.wrap(newBase)));
    }

    @Override
    public boolean isViewClose() {
        return (isFinishing() || isDestroyed());
    }

    @Override
    public void showToast(final String toast) {
        ToastUtils.getInstance().showToast(toast, 1);
    }

    @Override
    public void showToast(int resId) {
        showToast(getString(resId));
    }

    @Override
    public void showLoading(String message) {
        // Returns early because showing a dialog on a finishing activity can fail with a bad
        // window token.
        if (isFinishing()) {
            return;
        }
        if (mmLoading == null) {
            mmLoading = new LoadingDialog.Builder(this)
                    .setMessage(message)
                    .setCancelable(true)
                    .setCancelOutside(false).create();
        } else {
            // Dismisses the old dialog before replacing it, so no window is left showing once its
            // reference is gone.
            mmLoading.dismiss();
            mmLoading = new LoadingDialog.Builder(this)
                    .setMessage(message)
                    .setCancelable(true)
                    .setCancelOutside(false).create();
        }
        mmLoading.show();
    }

    @Override
    public void dismissLoading() {
        if (mmLoading != null && mmLoading.isShowing()) {
            mmLoading.dismiss();
        }
    }

    @Override
    public void showLoading() {
        // Defaults to a loading dialog that the back key can cancel.
        showLoading(true);
    }

    @Override
    public void showLoading(boolean cancel) {
        if (isFinishing()) {
            return;
        }
        if (mmLoading == null) {
            mmLoading = new LoadingDialog.Builder(this)
                    .setMessage(getString(R.string.toast_wait))
                    .setCancelable(cancel)
                    .setCancelOutside(false).create();
        } else {
            mmLoading.dismiss();
            mmLoading = new LoadingDialog.Builder(this)
                    .setMessage(getString(R.string.toast_wait))
                    .setCancelable(cancel)
                    .setCancelOutside(false).create();
        }
        mmLoading.show();
    }

    public ProgressLoadingDialog getProgressDialog() {
        return mProgressDialog;
    }

    @Override
    public void stopProgressDialog() {
        // Dismisses the same loading dialog as dismissLoading.
        if (mmLoading != null && mmLoading.isShowing()) {
            mmLoading.dismiss();
        }
    }

    public void start2Activity(Class cls) {
        Intent intent = new Intent();
        intent.setClass(this, cls);
        startActivity(intent);
    }


    public void start2Activity(Class cls, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, cls);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public void start2ActivityForResult(Class cls, int code) {
        Intent intent = new Intent();
        intent.setClass(this, cls);
        startActivityForResult(intent, code);
    }

    public void start2ActivityForResult(Class cls, Bundle bundle, int code) {
        Intent intent = new Intent();
        intent.setClass(this, cls);
        intent.putExtras(bundle);
        startActivityForResult(intent, code);
    }

    @Override
    public void showRequestErrorDesc(int code) {
        // Turns a request error code into message text and shows it as a toast.
        String str = CommonUtils.getRequestDesc(this, code);
        showToast(str);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is global, so whichever activity resumes next shows the dialog.
        if (FenrofenSmartSdk.isOffsiteLogin) {
            showTokenChangeDialog();
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    public void updateView() {

    }


    /**
     * 异地登录提示
     */
    public void showTokenChangeDialog() {

        // Stops the float window and clears the current float camera before any early return, so
        // these steps run even when no dialog appears.
        PreviewService.stopFloatWindow(this);
        FenrofenApplication.getInstance().currentFloatCamera = null;

        // Leaves the flag set, so the dialog shows on the next activity that resumes.
        if (FenrofenApplication.getInstance().activityCount == 0) {
            //没有activity存活，直接return
            Logger.i("tag", "不弹异地登录");
            FenrofenSmartSdk.isOffsiteLogin = true;
            return;
        }

        // The login screen returns without clearing the flag, so another activity shows the dialog
        // when it resumes.
        if ((Object) this instanceof LoginActivity) {
            //登录页不处理
            return;
        }
        // Example: dialog exists but is hidden. It is shown again and the method returns with the
        // flag still set. The flag is cleared only after the dialog is first created or when it is
        // already showing.
        if (mTokenChangeDialog == null) {
            mTokenChangeDialog = CommonUtils.showDialog(this, getString(R.string.toast_login_expire),
                    mCancelListener, false);
        } else if (!mTokenChangeDialog.isShowing()) {
            //Dialog不在显示状态
            mTokenChangeDialog.show();
            return;
        }
        FenrofenSmartSdk.isOffsiteLogin = false;
    }

    /**
     * token过期，点击dialog
     */
    public DialogInterface.OnClickListener mCancelListener = (dialog, which) -> {
        //无论用户点击什么，都清除登录数据
        dialog.dismiss();
        //0、清除登录相关数据
        CommonUtils.clearAutoLoginData();
        // Called after the login data is cleared, whichever button was pressed.
        FenrofenApplication.getInstance().tokenChange();
    };

    /**
     * dialog实例
     */
    private Dialog mTokenChangeDialog;

    /**
     * 注册退出广播接收者
     */
    public void registerExitAppReceiver() {
        // Listens for the exit_app action. It must be paired with unRegisterTokenReceiver before
        // the activity is destroyed.
        tokenChangeReceiver = new ExitAppReceiver();
        // 系统异地登录通知
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.fenrofen.test.exit_app");
        registerReceiver(tokenChangeReceiver, filter);
    }

    public void unRegisterTokenReceiver() {
        // Does nothing before registration. The field is never reset to null, so a second call
        // would unregister an already unregistered receiver, which the platform rejects.
        if (tokenChangeReceiver != null) {
            unregisterReceiver(tokenChangeReceiver);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the loading dialog so its window does not outlive the activity.
        if (mmLoading != null && mmLoading.isShowing()) {
            mmLoading.dismiss();
        }
    }
}
