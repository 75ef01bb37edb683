/*
 * Screen base whose setContentView binds ButterKnife fields once and whose status bar takes the
 * main toolbar colour in onPostCreate, unless setStatusBarColor cleared isChangeToolbar first. All
 * showLoading overloads end in showLoading(String, boolean), which keeps at most one loading
 * dialog. Permission requests store a single pending callback that onRequestPermissionsResult
 * takes and clears. onDestroy removes pending handler posts and both dialogs before
 * super.onDestroy, then unbinds the views.
 */
package com.fenrofen.base.base.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.fenrofen.base.R;
import com.fenrofen.base.base.BaseView;
import com.fenrofen.base.common.PermissionCallBack;
import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.base.view.widget.CustomLoadingDialog;
import com.fenrofen.base.view.widget.RoundProgressDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of every screen without the common title bar: ButterKnife binding of the content view,
 * the loading and progress dialogs, toasts, runtime permissions and fragment switching.
 */
public abstract class BaseNoActionBarActivity extends BaseAppCompatActivity implements BaseView {
    /**
     * Results arriving with another code are passed over in onRequestPermissionsResult.
     */
    private static final int REQUEST_CODE_PERMISSION = 0x51;

    /**
     * Runs on the main thread. Posts to it, such as BaseActivity's delayed navigation, are removed
     * in onDestroy so they never run on a dead screen.
     */
    protected Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Created in onCreate, so it is null before that.
     */
    protected RxPermissions rxPermissions;
    /**
     * The orientation of the last configuration; screens switch their layout on it.
     */
    public int currentOrientation;
    /**
     * While set, the status bar takes the main toolbar colour once the content view is laid out.
     */
    public boolean isChangeToolbar = true;

    /**
     * Set by the first bindToButterKnife only, then released after super.onDestroy.
     */
    private Unbinder unbinder;
    /**
     * At most one at a time: each showLoading dismisses and replaces it.
     */
    private Dialog loadingDialog;
    private RoundProgressDialog roundProgressDialog;
    /**
     * The callback of the one pending request. A second request before the answer replaces it, and
     * the answer then goes to the newer one.
     */
    private PermissionCallBack permissionCallBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rxPermissions = new RxPermissions(this);
        // Read here and refreshed by onConfigurationChanged.
        currentOrientation = getResources().getConfiguration().orientation;
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        // Runs after onCreate, so a setStatusBarColor call made in onCreate has already cleared
        // isChangeToolbar and its colour stays.
        super.onPostCreate(savedInstanceState);
        if (isChangeToolbar) {
            setStatusBar();
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        // Android calls this only for changes the activity handles itself; otherwise the screen is
        // recreated and onCreate reads the orientation again.
        super.onConfigurationChanged(newConfig);
        currentOrientation = newConfig.orientation;
    }

    /**
     * Hides the status and navigation bars for a full-screen picture, or shows them again.
     */
    public void fullscreen(boolean enable) {
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        if (enable) {
            // While hidden, a swipe shows the bars briefly and they hide again.
            controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            controller.hide(WindowInsetsCompat.Type.systemBars());
        } else {
            controller.show(WindowInsetsCompat.Type.systemBars());
        }
    }

    public void setAppearanceLightStatusBars(boolean light) {
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setAppearanceLightStatusBars(light);
    }

    public void setContentViewBackgroundColor(int colorRes) {
        getWindow().getDecorView().setBackgroundColor(ContextCompat.getColor(this, colorRes));
    }

    /**
     * Sets a switch without its change listener acting on it: listeners skip a disabled switch.
     */
    public void setSwitch(SwitchButton switchButton, boolean on) {
        switchButton.setEnabled(false);
        switchButton.setChecked(on);
        switchButton.setEnabled(true);
    }

    /**
     * Puts a switch the user just toggled back where it was, without its listener acting.
     */
    public void setSwitchBack(SwitchButton switchButton) {
        // Example: the user just turned the switch on, so isChecked() is true and it is set back
        // to false, with no listener acting.
        setSwitch(switchButton, !switchButton.isChecked());
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Binds after the views exist. Only the first call binds, because of the unbinder check.
        bindToButterKnife();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        bindToButterKnife();
    }

    /**
     * Binds the ButterKnife fields of this screen (the title bar of a layout set as a view, too).
     */
    public void bindToButterKnife() {
        // Guarded so that a second setContentView doesn't bind again.
        if (unbinder == null) {
            unbinder = ButterKnife.bind(this);
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        findView();
    }

    /**
     * Looks up the screen's views; initView runs it first.
     */
    public void findView() {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public boolean isViewClose() {
        // isDestroyed covers the time after onDestroy, when isFinishing alone may not.
        return isFinishing() || isDestroyed();
    }

    @Override
    public void showToast(String toast) {
        // Empty or null text shows nothing. The application context lets the toast outlive this
        // screen.
        if (!TextUtils.isEmpty(toast)) {
            Toast.makeText(getApplicationContext(), toast, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showToast(int resId) {
        showToast(getString(resId));
    }

    @Override
    public void showLoading() {
        // Chain: showLoading() → showLoading(true) → showLoading(loading text, true) →
        // showLoading(String, boolean).
        showLoading(true);
    }

    @Override
    public void showLoading(boolean cancel) {
        showLoading(getString(R.string.loading), cancel);
    }

    @Override
    public void showLoading(String message) {
        showLoading(message, true);
    }

    public void showLoading(String message, boolean cancel) {
        // A finishing or destroyed screen gets no dialog, since showing one there would fail.
        if (isViewClose()) {
            return;
        }
        // An older dialog is dismissed first, so repeated calls never stack dialogs.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = new CustomLoadingDialog.Builder(this).setMessage(message).create();
        // cancel decides whether the back key may close it. Touches outside never do.
        loadingDialog.setCancelable(cancel);
        loadingDialog.setCanceledOnTouchOutside(false);
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // Cleared even when nothing was showing, so the next showLoading starts fresh.
        loadingDialog = null;
    }

    public RoundProgressDialog getRoundProgressDialog() {
        // Created on first use and cached until stopProgressDialog or onDestroy drops it.
        if (roundProgressDialog == null) {
            roundProgressDialog = RoundProgressDialog.createDialog(this);
        }
        return roundProgressDialog;
    }

    @Override
    public void stopProgressDialog() {
        // Stops and drops the round progress dialog, then also closes the loading dialog. The
        // BaseView callers use this to end either kind.
        if (roundProgressDialog != null) {
            roundProgressDialog.stopProgress();
            roundProgressDialog.dismiss();
            roundProgressDialog = null;
        }
        dismissLoading();
    }

    @Override
    public void showRequestErrorDesc(int code) {
        // Example: code 500 gives the toast_fail text followed by "(500)".
        showToast(getString(R.string.toast_fail) + "(" + code + ")");
    }

    public void showCommonFailed() {
        showToast(R.string.toast_fail);
    }

    public void startActivity(Class cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        // A null bundle starts the screen with no extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void start2Activity(Class cls, Bundle bundle) {
        startActivity(cls, bundle);
    }

    public void start2ActivityForResult(Class cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // The started screen's result comes back to onActivityResult with this requestCode.
        startActivityForResult(intent, requestCode);
    }

    public Context getContext() {
        return this;
    }

    protected void startAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // Opens this app's own details page in the system settings, where permissions can be
        // granted by hand.
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }

    public void startActivityAnimIn(int anim) {
    }

    public void startActivityAnimOut(int anim) {
    }

    protected void changeFragment(int container, Fragment fragment) {
        changeFragment(container, fragment, null);
    }

    protected void changeFragment(int container, Fragment fragment, Bundle bundle) {
        if (bundle != null) {
            // Without a bundle the fragment keeps whatever arguments it already had.
            fragment.setArguments(bundle);
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Replace removes the fragments already in the container before adding this one.
        transaction.replace(container, fragment);
        // Unlike commit, this doesn't throw after the state has been saved, but the change can
        // then be lost when the screen is restored.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Asks for the permissions not yet granted; the callback hears granted at once when all are.
     */
    public void requestPermission(PermissionCallBack callBack, String... permissions) {
        // Only ungranted permissions are asked for. Example: CAMERA granted and RECORD_AUDIO not,
        // so the request holds RECORD_AUDIO alone.
        List<String> needed = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                needed.add(permission);
            }
        }
        // Also reached with no permissions given, so an empty request is granted at once.
        if (needed.isEmpty()) {
            callBack.permissionGranted();
            return;
        }
        permissionCallBack = callBack;
        ActivityCompat.requestPermissions(this, needed.toArray(new String[0]), REQUEST_CODE_PERMISSION);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Other request codes, and answers with no pending callback, are left to super.
        if (requestCode != REQUEST_CODE_PERMISSION || permissionCallBack == null) {
            return;
        }
        PermissionCallBack callBack = permissionCallBack;
        // Cleared before the callback runs, so a callback that asks again can store its new
        // callback.
        permissionCallBack = null;
        // Empty results, as with an interrupted request, count as a denial.
        if (grantResults.length == 0) {
            callBack.permissionDenied();
            return;
        }
        // One refusal is enough for a denial; only all granted counts as granted.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                callBack.permissionDenied();
                return;
            }
        }
        callBack.permissionGranted();
    }

    @Override
    protected void onDestroy() {
        // Removed first so no delayed post runs during teardown.
        handler.removeCallbacksAndMessages(null);
        // Dialogs are closed before super.onDestroy so their windows don't outlive the activity.
        dismissLoading();
        if (roundProgressDialog != null) {
            roundProgressDialog.dismiss();
            roundProgressDialog = null;
        }
        super.onDestroy();
        // Unbound last, after super.onDestroy, so the views stay bound while it runs.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    public void start2Activity(Class cls) {
        startActivity(cls, null);
    }

    public void jumpTo(Class cls) {
        startActivity(cls, null);
    }

    public void jumpTo(Class cls, Bundle bundle) {
        startActivity(cls, bundle);
    }

    public void start2ActivityForResult(Class cls, int requestCode) {
        start2ActivityForResult(cls, null, requestCode);
    }

    /**
     * Gives the status bar this colour; the main toolbar colour no longer replaces it.
     */
    public void setStatusBarColor(int colorRes) {
        // Called before onPostCreate, this also stops the main toolbar colour from replacing it.
        // Afterwards it just sets the colour.
        isChangeToolbar = false;
        getWindow().setStatusBarColor(ContextCompat.getColor(this, colorRes));
    }

    protected void setStatusBar() {
        // The default, applied from onPostCreate while isChangeToolbar is set.
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.color_main_toolbar));
    }

    /**
     * How the screen comes in and goes out; set before super.onCreate. 2 rises from the bottom and
     * drops back on finish, anything else keeps the system's transition.
     */
    private int animType;

    public void setAnimType(int animType) {
        this.animType = animType;
        // Example: 2 brings the new screen up from the bottom while the previous one stays. Any
        // other value keeps the system's transition.
        if (animType == 2) {
            overridePendingTransition(R.anim.anim_bottom_in, R.anim.anim_stay);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Set after super.finish, so it applies to this screen's exit: it drops out downward while
        // the one below stays.
        if (animType == 2) {
            overridePendingTransition(R.anim.anim_stay, R.anim.anim_bottom_out);
        }
    }

    /**
     * Asks for getRequestPermissions(); the answer arrives in permissionGranted or permissionDenied.
     */
    protected void requestPermission() {
        // With needRequest false nothing is asked and permissionGranted runs directly.
        if (!needRequest) {
            permissionGranted();
            return;
        }
        requestPermission(new PermissionCallBack() {
            @Override
            public void permissionGranted() {
                BaseNoActionBarActivity.this.permissionGranted();
            }

            @Override
            public void permissionDenied() {
                BaseNoActionBarActivity.this.permissionDenied();
            }
        }, getRequestPermissions());
    }

    protected String[] getRequestPermissions() {
        // By default nothing is needed, so requestPermission() ends in permissionGranted at once.
        return new String[0];
    }

    protected void permissionGranted() {
    }

    protected void permissionDenied() {
        // The default only shows a toast; showNeedPermission offers the settings page instead.
        showToast(R.string.alert_guide_grant_permissions);
    }

    /**
     * The simple name of the runtime class, so each subclass logs under its own name.
     */
    public final String TAG = getClass().getSimpleName();

    /**
     * Tells the user the screen can't work without the permissions and offers the app's settings.
     */
    protected void showNeedPermission() {
        new androidx.appcompat.app.AlertDialog.Builder(this)
                .setTitle(R.string.alert_tips)
                .setMessage(R.string.alert_guide_grant_permissions)
                .setNegativeButton(R.string.com_cancel, (dialog, which) -> dialog.dismiss())
                .setPositiveButton(R.string.com_setting, (dialog, which) -> startAppSettings())
                .show();
    }

    /**
     * A refused request shown as the toast of its error code.
     */
    public void showErrorToast(int errorCode) {
        // Example: errorCode 404 shows the toast_fail text followed by "(404)".
        showRequestErrorDesc(errorCode);
    }

    /** The bar of a view-binding layout that includes activity_actionbar: its back button goes back. */
    public void setToolbarLayout(com.fenrofen.base.databinding.ActivityActionbarBinding actionbar) {
        // Back goes through onBackPressed here. BaseActivity's version of this method also stores
        // the bar's views and finishes through onBackClick.
        actionbar.ivBack.setOnClickListener(v -> onBackPressed());
    }

    /**
     * false: requestPermission() asks for nothing and counts the permissions as granted.
     */
    private boolean needRequest = true;

    public void setNeedRequest(boolean needRequest) {
        // Takes effect on the next requestPermission(), so set it before calling that.
        this.needRequest = needRequest;
    }
}
