/*
 * Bridges the shared AppInterface to this app's play and vlog screens. Most methods act on
 * whichever SingleVideoPlayActivity its static getInstance() currently returns, and do nothing,
 * return false or return an empty string when none is alive. The Activity-taking methods instead
 * cast the passed activity to one concrete screen, so callers must pass an instance of that
 * screen. Customer service goes either to a web page opened by ARouter route path or to
 * CustomerServiceActivity, chosen by a build-wide constant. init keeps no state.
 */
package com.dormelin.weeye.arouter_skip;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.fenrofen.base.common.Constant;
import com.fenrofen.base.route_name.route_interface.AppInterface;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.base.util.AppUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.customer.CustomerServiceActivity;
import com.dormelin.weeye.view.activity.device.CameraPlayActivity;
import com.dormelin.weeye.view.activity.device.SingleVideoPlayActivity;
import com.dormelin.weeye.view.activity.setting.PetVlogActivity;

public class AppInterfaceImpl implements AppInterface {
    @Override
    public void init(Context context) {
    }

    @Override
    public boolean isNotNullSingleVideoPlayActivity() {
        return SingleVideoPlayActivity.getInstance() != null;
    }

    /**
     * True only when the live instance exists and its presenter holds camera info; callers can
     * check this before asking for the device ID.
     */
    @Override
    public boolean isNotNullSingleVideoPlayActivityCameraInfo() {
        if (SingleVideoPlayActivity.getInstance() == null)
            return false;
        else
            return SingleVideoPlayActivity.getInstance().getPresenter().getCameraInfo() != null;
    }

    /**
     * Returns an empty string with no live instance; otherwise it reads the presenter's camera
     * info without a null check, so camera info must be present then.
     */
    @Override
    public String getSingleVideoPlayActivityDeviceId() {
        if (SingleVideoPlayActivity.getInstance() == null)
            return "";
        else
            return SingleVideoPlayActivity.getInstance().getPresenter().getCameraInfo().getDeviceID();
    }

    @Override
    public void setSingleVideoPlayActivityNotShowFloat(boolean isShow) {
        if (SingleVideoPlayActivity.getInstance() != null)
            SingleVideoPlayActivity.getInstance().setNotShowFloat(isShow);
    }

    @Override
    public void setSingleVideoPlayActivityFinish() {
        if (SingleVideoPlayActivity.getInstance() != null)
            SingleVideoPlayActivity.getInstance().finish();

    }

    /**
     * Stops playback at the position the activity reports right now, passing that position back
     * into stopPlay.
     */
    @Override
    public void setSingleVideoPlayActivityStopPlay() {
        if (SingleVideoPlayActivity.getInstance() != null)
            SingleVideoPlayActivity.getInstance().stopPlay(SingleVideoPlayActivity.getInstance().getCurrentPosition());
    }

    /**
     * With SUPPORT_WEB_CUSTOMER on, brand, sn and tp are ignored; only woNo, clientId and
     * cloudType reach the web view bundle.
     */
    @Override
    public void startCustomerService(Context context, String clientId, String woNo, int cloudType, String brand, String sn, String tp) {
        if (Constant.SUPPORT_WEB_CUSTOMER) {
            Bundle bundle = new Bundle();
            bundle.putString("WEBVIEW_FILENAME", AppUtil.getCustomerWebUr(context, woNo, clientId, false));
            bundle.putString("WEBVIEW_TITLE", context.getString(R.string.com_customer_service));
            bundle.putInt("WEBVIEW_TYPE", 1);
            bundle.putInt("WEBVIEW_SHOW_TYPE", 100);
            bundle.putInt("KEY_CUS_CLOUDTYPE", cloudType);
            // Opens the screen by route path rather than by class, so ARouter resolves the target
            // at runtime and runs any interceptors.
            ARouterUtil.goActivity("/app/activity/webview", bundle);
        } else {
            CustomerServiceActivity.start(context, clientId, woNo, cloudType, brand, sn, tp);
        }
    }

    /**
     * Throws ClassCastException unless activity is a SingleVideoPlayActivity; showPreviewGuide2
     * below does the same for CameraPlayActivity.
     */
    @Override
    public void showPreviewGuide(boolean isSliding, Activity activity) {
        ((SingleVideoPlayActivity) activity).showPreviewGuide(isSliding);
    }

    @Override
    public void showPreviewGuide2(boolean isSliding, Activity activity) {
        ((CameraPlayActivity) activity).showPreviewGuide(isSliding);
    }

    @Override
    public TextView getModeView(Activity activity) {
        return ((SingleVideoPlayActivity) activity).getModeView();
    }

    @Override
    public void setPetFeedCopies(int copies, Activity activity) {
        ((SingleVideoPlayActivity) activity).setPetFeedCopies(copies);
    }

    @Override
    public void setLinNtvPet(int position, Activity activity) {
        ((SingleVideoPlayActivity) activity).setLinNtvPet(position);
    }

    /**
     * Acts on PetVlogActivity's current instance, not on the play screen, and does nothing when
     * that screen is not alive.
     */
    @Override
    public void setLoginOut() {
        if (PetVlogActivity.getInstance() != null)
            PetVlogActivity.getInstance().loginOut();
    }

    @Override
    public void setLaserAndTeaseMode(int las, int mode, Activity activity) {
        ((SingleVideoPlayActivity) activity).setLaserAndTeaseMode(las, mode);
    }
}
