/*
 * A fragment base that passes toasts, loading dialogs and permission requests on to its hosting
 * activity. It keeps the activity and context it was attached to. Each forwarding method first
 * checks the host's type: BaseView for toasts and loading, BaseNoActionBarActivity for
 * permissions. When the host is not of that type, the call does nothing, so the same fragment can
 * sit in any activity.
 */
package com.fenrofen.base.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.fenrofen.base.R;
import com.fenrofen.base.base.activity.BaseNoActionBarActivity;
import com.fenrofen.base.common.PermissionCallBack;
import com.fenrofen.base.view.SwitchButton;

/**
 * Base of the fragments shown in the base screens: loading, toasts and permissions go through the
 * hosting activity.
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener {
    /**
     * The simple name of the runtime class, so each subclass logs under its own name.
     */
    public final String TAG = getClass().getSimpleName();

    /**
     * Set in onAttach and never cleared here, so it still points at the old activity after detach.
     */
    protected Activity mActivity;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity = getActivity();
        this.context = context;
    }

    @Override
    public void onClick(View v) {
    }

    protected void initData() {
    }

    protected void initView() {
    }

    /**
     * True once the fragment is detached, has no activity, or its activity is finishing. Async
     * callbacks can check it before they touch views.
     */
    public boolean isViewClose() {
        return !isAdded() || getActivity() == null || getActivity().isFinishing();
    }

    /**
     * When the host is a BaseNoActionBarActivity, an empty or null text shows nothing.
     */
    public void showToast(String toast) {
        if (getActivity() instanceof BaseView) {
            ((BaseView) getActivity()).showToast(toast);
        }
    }

    public void showToast(int resId) {
        // getString needs an attached fragment and throws without one, so a detached fragment
        // skips the toast instead.
        if (isAdded()) {
            showToast(getString(resId));
        }
    }

    public void showCommonFailed() {
        showToast(R.string.toast_fail);
    }

    public void showLoading() {
        if (getActivity() instanceof BaseView) {
            ((BaseView) getActivity()).showLoading();
        }
    }

    public void dismissLoading() {
        if (getActivity() instanceof BaseView) {
            ((BaseView) getActivity()).dismissLoading();
        }
    }

    /**
     * Sets a switch without its change listener acting on it: listeners skip a disabled switch.
     */
    public void setSwitch(SwitchButton switchButton, boolean on) {
        // Re-enabled afterwards, so the switch always ends up enabled, even if it was disabled
        // before.
        switchButton.setEnabled(false);
        switchButton.setChecked(on);
        switchButton.setEnabled(true);
    }

    /**
     * The answer comes through the activity's onRequestPermissionsResult, not this fragment's.
     * When the host is another type of activity, callBack is never called.
     */
    public void requestPermission(PermissionCallBack callBack, String... permissions) {
        if (getActivity() instanceof BaseNoActionBarActivity) {
            ((BaseNoActionBarActivity) getActivity()).requestPermission(callBack, permissions);
        }
    }

    public void startActivity(Class cls, Bundle bundle) {
        Intent intent = new Intent(getActivity(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void startActivity(Class cls) {
        startActivity(cls, null);
    }

    /**
     * False while detached (no context), whatever the system state.
     */
    public boolean permissionIsGranted(String permission) {
        return getContext() != null
                && ContextCompat.checkSelfPermission(getContext(), permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** The activity's progress dialog, even where a subclass gives showLoading() a meaning of its own. */
    public void startProgressDialog() {
        if (getActivity() instanceof BaseView) {
            ((BaseView) getActivity()).showLoading();
        }
    }

    public void stopProgressDialog() {
        if (getActivity() instanceof BaseView) {
            ((BaseView) getActivity()).dismissLoading();
        }
    }

    /**
     * The same context passed to onAttach; null before the first attach.
     */
    protected Context context;
}
