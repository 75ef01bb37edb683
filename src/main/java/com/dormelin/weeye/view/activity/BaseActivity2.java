/*
 * Base activity for screens that share one toolbar: a title, back, submit and switch-list icons,
 * and right-hand text, bound by ButterKnife. On each resume it tints those toolbar views white
 * when the main toolbar colour is not white, unless a subclass turns this off. A single Handler
 * does two jobs. It clears the hasClickNext guard 200 ms after resume, and it runs the delayed
 * launch in intoNextStep. onDestroy empties and drops that Handler. The class also overrides base
 * helpers for starting activities, transition animations, opening the app settings page and
 * replacing fragments.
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
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrofen.base.app.FenrofenApplication;
import com.fenrofen.base.base.activity.BaseNoActionBarActivity;
import com.fenrofen.base.util.CommonUtils;
import com.dormelin.weeye.R;
import com.dormelin.weeye.util.TuyaDeviceHelper;

public abstract class BaseActivity2 extends BaseNoActionBarActivity {

    @BindView(R.id.toolbar)
    public RelativeLayout toolbarLayout;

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

    public final String TAG = getClass().getSimpleName();

    /**
     * Starts true, so intoNextStep is ignored until 200 ms after onResume clears it. Each accepted
     * intoNextStep sets it true again, which allows at most one launch per resume.
     */
    boolean hasClickNext = true;
    /**
     * When false, initToolBarColor leaves every toolbar view untinted.
     */
    private boolean isNeedSetBarColor = true;
    /**
     * When false, the title keeps its own colour while the icons and right text are still tinted.
     */
    private boolean titleIsNeedAutoChange = true;

    Handler handler = new Handler();

    public boolean isNeedSetBarColor() {
        return isNeedSetBarColor;
    }

    public void setNeedSetBarColor(boolean needSetBarColor) {
        isNeedSetBarColor = needSetBarColor;
    }

    public boolean isTitleIsNeedAutoChange() {
        return titleIsNeedAutoChange;
    }

    public void setTitleIsNeedAutoChange(boolean titleIsNeedAutoChange) {
        this.titleIsNeedAutoChange = titleIsNeedAutoChange;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The delay keeps taps that arrive right after the screen returns from starting a second
        // intoNextStep.
        handler.postDelayed(() -> hasClickNext = false, 200);
        // Runs on every resume, so changes made to the two flags before a resume take effect then.
        initToolBarColor();
    }

    protected void initToolBarColor() {
        int colorMainToolbar = getResources().getColor(R.color.color_main_toolbar);
        int colorWhite = getResources().getColor(R.color.white);
        // If the toolbar is itself white, white icons and text would be invisible, so tinting is
        // skipped in that case.
        if (colorMainToolbar != colorWhite) {
            if(isNeedSetBarColor){
                if (titleIsNeedAutoChange) {
                    title.setTextColor(colorWhite);
                }
                ivBack.setColorFilter(colorWhite);
                ivSubmit.setColorFilter(colorWhite);
                ivSwitchList.setColorFilter(colorWhite);
                rightText.setTextColor(colorWhite);
            }
        }
    }

    public void setToolBarColor(){
        // Changes only the background; the icon and text tint from initToolBarColor is not
        // touched.
        toolbarLayout.setBackground(getResources().getDrawable(R.color.color_main_toolbar));
    }
    public void reSetToolBarColor(){
        toolbarLayout.setBackground(getResources().getDrawable(R.color.white));
    }

    protected void setTitle(String tit) {
        // Passing null applies bold to the default typeface.
        title.setTypeface(null, Typeface.BOLD);
        title.setText(tit);
    }

    @OnClick(R.id.iv_back)
    public void onBackClick(View view) {
        TuyaDeviceHelper.currentIndex();
        finish();
    }

    /**
     * The type argument is used as the request code, so the result comes back to onActivityResult
     * with that value. Calls made while hasClickNext is true are silently dropped.
     */
    public void intoNextStep(final Class clazz, final Bundle bundle, final int type) {
        if (hasClickNext) {
            return;
        }
        hasClickNext = true;
        // The launch runs 200 ms later on the main thread. If the activity is destroyed first,
        // onDestroy removes it.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent();
                intent.setClass(getApplicationContext(), clazz);
                intent.putExtras(bundle);
                startActivityForResult(intent, type);
            }
        }, 200);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing pending posts stops a queued launch or flag reset from running after
        // destruction; the handler is then nulled.
        handler.removeCallbacksAndMessages(null);
        handler = null;
    }

    /**
     * 显示缺少权限提示框
     */
    private void showMissingPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.alert_tips));
        builder.setMessage(getString(R.string.alert_guide_grant_permissions));
        builder.setNegativeButton(getString(R.string.com_cancel),
                (dialog, which) -> FenrofenApplication.getInstance().exitApp(0));
        // The dialog cannot be dismissed, so the user must either exit the app or open its
        // settings page.
        builder.setPositiveButton(getString(R.string.com_ok),
                (dialog, which) -> startAppSettings());
        builder.setCancelable(false);
        builder.show();
    }

    @Override
    public void showCommonFailed() {
        CommonUtils.showToast(R.string.toast_fail);
    }

    @Override
    public void startActivity(Class clazz, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, clazz);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    protected void startAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package: URI points the details settings page at this app.
        intent.setData(Uri.parse("package:" + this.getPackageName()));
        startActivity(intent);
    }

    @Override
    public void startActivityAnimIn(int type) {
        // Type 1 slides in from the right and type 2 from the bottom; any other value keeps the
        // default transition.
        switch (type) {
            case 1:
                overridePendingTransition(R.anim.anim_right_in, R.anim.anim_stay);
                break;
            case 2:
                overridePendingTransition(R.anim.anim_bottom_in, R.anim.anim_stay);
                break;
        }
    }

    @Override
    public void startActivityAnimOut(int type) {
        switch (type) {
            case 1:
                overridePendingTransition(R.anim.anim_stay, R.anim.anim_right_out);
                break;
            case 2:
                overridePendingTransition(R.anim.anim_stay, R.anim.anim_bottom_out);
                break;
        }
    }

    @Override
    protected void changeFragment(int viewId, Fragment fragment){
        // A null bundle is stored as the fragment's arguments.
        changeFragment(viewId, fragment, null);
    }

    @Override
    protected void changeFragment(int viewId, Fragment fragment, Bundle bundle){
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Arguments are set before the transaction is committed, so the fragment can read them
        // once it is attached. commit() applies the change asynchronously.
        fragment.setArguments(bundle);
        transaction.replace(viewId, fragment);
        transaction.commit();
    }
}
