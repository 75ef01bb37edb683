/*
 * Provides the same AppInterface bridge for the Arenti UI, acting on
 * ArentiSingleVideoPlayActivity's static current instance instead of the standard play screen.
 * Lookup methods return false or an empty string when no instance is alive. The Activity-taking
 * methods cast the passed activity to ArentiSingleVideoPlayActivity. Customer service always opens
 * CustomerServiceActivity, and showPreviewGuide2 does nothing here.
 */
package com.dormelin.weeye.arouter_skip;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import com.fenrofen.base.route_name.route_interface.AppInterface;
import com.dormelin.weeye.view.activity.customer.CustomerServiceActivity;
import com.dormelin.weeye.view.activity.device.ArentiSingleVideoPlayActivity;
import com.dormelin.weeye.view.activity.setting.PetVlogActivity;

public class ArentiAppInterfaceImpl implements AppInterface {
    @Override
    public void init(Context context) {
    }

    @Override
    public boolean isNotNullSingleVideoPlayActivity() {
        return ArentiSingleVideoPlayActivity.getInstance() != null;
    }

    /**
     * Camera info is read only after the instance is known to exist, so a missing screen gives
     * false rather than an exception.
     */
    @Override
    public boolean isNotNullSingleVideoPlayActivityCameraInfo() {
        if (ArentiSingleVideoPlayActivity.getInstance() == null)
            return false;
        else
            return ArentiSingleVideoPlayActivity.getInstance().getPresenter().getCameraInfo() != null;
    }

    /**
     * Returns an empty string with no live instance; otherwise it reads the device ID straight
     * from the presenter's camera info, which must then be non-null.
     */
    @Override
    public String getSingleVideoPlayActivityDeviceId() {
        if (ArentiSingleVideoPlayActivity.getInstance() == null)
            return "";
        else
            return ArentiSingleVideoPlayActivity.getInstance().getPresenter().getCameraInfo().getDeviceID();
    }

    @Override
    public void setSingleVideoPlayActivityNotShowFloat(boolean isShow) {
        if (ArentiSingleVideoPlayActivity.getInstance() != null)
            ArentiSingleVideoPlayActivity.getInstance().setNotShowFloat(isShow);
    }

    @Override
    public void setSingleVideoPlayActivityFinish() {
        if (ArentiSingleVideoPlayActivity.getInstance() != null)
            ArentiSingleVideoPlayActivity.getInstance().finish();

    }

    @Override
    public void setSingleVideoPlayActivityStopPlay() {
        if (ArentiSingleVideoPlayActivity.getInstance() != null)
            ArentiSingleVideoPlayActivity.getInstance().stopPlay(ArentiSingleVideoPlayActivity.getInstance().getCurrentPosition());
    }

    /**
     * Unlike the standard bridge, this makes no web customer-service check; every argument passes
     * through unchanged to CustomerServiceActivity.
     */
    @Override
    public void startCustomerService(Context context, String clientId, String woNo, int cloudType, String brand, String sn, String tp) {
        CustomerServiceActivity.start(context, clientId, woNo, cloudType, brand, sn, tp);
    }

    @Override
    public void showPreviewGuide(boolean isSliding, Activity activity) {
        ((ArentiSingleVideoPlayActivity) activity).showPreviewGuide(isSliding);
    }

    /**
     * Left empty, so requests for the second preview guide have no effect in this UI.
     */
    @Override
    public void showPreviewGuide2(boolean isSliding, Activity activity) {

    }

    /**
     * Any activity other than ArentiSingleVideoPlayActivity makes this cast throw
     * ClassCastException; the same holds for the other Activity-taking methods here.
     */
    @Override
    public TextView getModeView(Activity activity) {
        return ((ArentiSingleVideoPlayActivity) activity).getModeView();
    }

    @Override
    public void setPetFeedCopies(int copies, Activity activity) {
        ((ArentiSingleVideoPlayActivity) activity).setPetFeedCopies(copies);
    }

    @Override
    public void setLinNtvPet(int position, Activity activity) {
        ((ArentiSingleVideoPlayActivity) activity).setLinNtvPet(position);
    }

    @Override
    public void setLoginOut() {
        if (PetVlogActivity.getInstance() != null)
            PetVlogActivity.getInstance().loginOut();
    }

    @Override
    public void setLaserAndTeaseMode(int las, int mode, Activity activity) {
        ((ArentiSingleVideoPlayActivity) activity).setLaserAndTeaseMode(las, mode);
    }
}
