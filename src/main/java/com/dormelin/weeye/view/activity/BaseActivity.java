/*
 * An abstract activity base for screens that share one toolbar: toolbar views bound by
 * ButterKnife, toolbar tinting, navigation helpers, slide animations, fragment swapping and a
 * permission-settings dialog. onResume clears the hasClickNext guard after 200 ms and then tints
 * the toolbar. intoNextStep sets the same guard and launches its activity 200 ms later, so the
 * shared handler and flag together drop repeated taps. onDestroy clears that handler and sets it
 * to null, so intoNextStep must not be called after destruction.
 */
package com.dormelin.weeye.view.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.arenti.smartlife.R;
import com.fenrofen.base.app.FenrofenApplication;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.base.activity.BaseNoActionBarActivity;

/**
 * application base Activity
 */
public abstract class BaseActivity extends BaseNoActionBarActivity {
    /**
     * Set from the runtime class, so each subclass logs under its own simple name.
     */
    public final String TAG = getClass().getSimpleName();

    /**
     * The bound fields are left non-private because ButterKnife's binding class assigns them
     * directly.
     */
    @BindView(R.id.tv_title)
    public TextView title;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.iv_submit)
    public ImageView ivSubmit;
    @BindView(R.id.iv_switch_list)
    public ImageView ivSwitchList;
    @BindView(R.id.tv_right_text)
    public TextView rightText;
    @BindView(R.id.toolbar)
    public RelativeLayout toolbarLayout;
    /**
     * While this is true, intoNextStep does nothing. It starts true, so navigation stays blocked
     * until 200 ms after the first onResume.
     */
    boolean hasClickNext = true;

    /**
     * Built during instance creation with that thread's looper, so delayed runnables run on the
     * main thread.
     */
    Handler handler = new Handler();

    /**
     * When false, initToolBarColor leaves the toolbar title and icons untinted.
     */
    private boolean isNeedSetBarColor = true;
    public boolean isNeedSetBarColor() {
        return isNeedSetBarColor;
    }
    public void setNeedSetBarColor(boolean needSetBarColor) {
        isNeedSetBarColor = needSetBarColor;
    }

    /**
     * When false, the icons are still tinted but the title keeps its own text color.
     */
    private boolean titleIsNeedAutoChange = true;
    public boolean isTitleIsNeedAutoChange() {
        return titleIsNeedAutoChange;
    }
    public void setTitleIsNeedAutoChange(boolean titleIsNeedAutoChange) {
        this.titleIsNeedAutoChange = titleIsNeedAutoChange;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume re-arms navigation after 200 ms. intoNextStep calls made before that, or
        // while a launch is still pending, are ignored.
        handler.postDelayed(() -> hasClickNext = false, 200);
        initToolBarColor();
    }

    protected void initToolBarColor() {
        int toolBarColorCtrl = getResources().getColor(R.color.color_main_toolbar);
        int toolBarColor = getResources().getColor(R.color.white);
        // Tinting to white happens only when the main toolbar color is not white. If
        // color_main_toolbar also resolves to white, the two ints are equal and nothing changes.
        if (toolBarColorCtrl != toolBarColor && isNeedSetBarColor) {
            if (titleIsNeedAutoChange) {
                title.setTextColor(toolBarColor);
            }
            ivBack.setColorFilter(toolBarColor);
            ivSubmit.setColorFilter(toolBarColor);
            ivSwitchList.setColorFilter(toolBarColor);
            rightText.setTextColor(toolBarColor);
        }
    }

    public void setToolBarColor() {
        toolbarLayout.setBackground(getResources().getDrawable(R.color.color_main_toolbar));
    }

    public void reSetToolBarColor() {
        toolbarLayout.setBackground(getResources().getDrawable(R.color.white));
    }

    /**
     * For a String argument, Java picks this overload over Activity.setTitle(CharSequence). It
     * changes the toolbar TextView, not the window title, and makes the text bold.
     */
    protected void setTitle(String text) {
        title.setTypeface(null, Typeface.BOLD);
        title.setText(text);
    }

    /**
     * Example: two taps 50 ms apart. The first tap sets the guard and schedules the launch 200 ms
     * later; the second tap returns at once. The guard stays set until 200 ms after the next
     * onResume.
     */
    public void intoNextStep(final Class c, final Bundle bundle, final int code) {
        if (hasClickNext) {
            return;
        }
        hasClickNext = true;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent();
                intent.setClass(getApplicationContext(), c);
                intent.putExtras(bundle);
                // The result comes back to onActivityResult with the request code given here.
                startActivityForResult(intent, code);
            }
        }, 200);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a pending delayed launch so no activity is started after this one is destroyed.
        handler.removeCallbacksAndMessages(null);
        handler = null;
    }

    /**
     * 显示缺失权限提示
     */
    private void showMissingPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(BaseActivity.this);
        builder.setTitle(getString(R.string.alert_tips));
        builder.setMessage(getString(R.string.alert_guide_grant_permissions));
        // 拒绝， 退出应用
        builder.setNegativeButton(getString(R.string.com_cancel),
                (dialog, which) -> {
                    FenrofenApplication.getInstance().exitApp(0);
                });
        builder.setPositiveButton(getString(R.string.com_ok),
                (dialog, which) -> {
                    startAppSettings();
                });
        // With no cancel, the user must pick one of the two buttons. Cancel exits the app with
        // status 0; OK opens the app's system settings.
        builder.setCancelable(false);
        builder.show();
    }

    @Override
    public void showCommonFailed() {
        CommonUtils.showToast(R.string.toast_fail);
    }

    @Override
    public void startActivity(Class cls, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, cls);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    protected void startAppSettings() {
        // Opens the system details page for this package, where the user can grant permissions.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }

    @Override
    public void startActivityAnimIn(int anim) {
        // Code 1 slides the new screen in from the right and code 2 from the bottom; any other
        // code keeps the default transition. The call must come right after a startActivity call
        // to take effect.
        switch (anim) {
            case 1:
                overridePendingTransition(R.anim.anim_right_in, R.anim.anim_stay);
                break;
            case 2:
                overridePendingTransition(R.anim.anim_bottom_in, R.anim.anim_stay);
                break;
        }
    }

    @Override
    public void startActivityAnimOut(int anim) {
        // The same codes as startActivityAnimIn, for slide-out, to be called right after finish.
        switch (anim) {
            case 1:
                overridePendingTransition(R.anim.anim_stay, R.anim.anim_right_out);
                break;
            case 2:
                overridePendingTransition(R.anim.anim_stay, R.anim.anim_bottom_out);
                break;
        }
    }

    @Override
    protected void changeFragment(int container, Fragment fragment) {
        // A null bundle replaces the fragment's arguments with null.
        changeFragment(container, fragment, null);
    }

    @Override
    protected void changeFragment(int container, Fragment fragment, Bundle bundle) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Arguments are set before the transaction, while the fragment has not been added yet.
        fragment.setArguments(bundle);
        transaction.replace(container, fragment);
        // The commit runs asynchronously. Committing after the activity has saved its state throws
        // IllegalStateException.
        transaction.commit();
    }

    @OnClick(R.id.iv_back)
    public void onBackClick(View view) {
        finish();
    }
}
