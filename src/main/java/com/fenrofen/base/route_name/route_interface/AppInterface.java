/*
 * Declares the calls other modules can make into the app through the router. These cover the
 * live-view screen, preview guides, pet device controls, customer service and logout. Because it
 * extends IProvider, callers look up the implementation by its route path instead of by class.
 */
package com.fenrofen.base.route_name.route_interface;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * What the modules may ask of the app's live-view screens and services (route
 * "/app/app/activity/take").
 */
public interface AppInterface extends IProvider {

    boolean isNotNullSingleVideoPlayActivity();

    boolean isNotNullSingleVideoPlayActivityCameraInfo();

    String getSingleVideoPlayActivityDeviceId();

    void setSingleVideoPlayActivityNotShowFloat(boolean isShow);

    void setSingleVideoPlayActivityFinish();

    void setSingleVideoPlayActivityStopPlay();

    /**
     * Takes seven values in a fixed order. Several of them are plain strings, so the compiler
     * cannot catch arguments that are swapped.
     */
    void startCustomerService(Context context, String clientId, String woNo, int cloudType, String brand, String sn, String tp);

    void showPreviewGuide(boolean isSliding, Activity activity);

    void showPreviewGuide2(boolean isSliding, Activity activity);

    TextView getModeView(Activity activity);

    void setPetFeedCopies(int copies, Activity activity);

    void setLinNtvPet(int position, Activity activity);

    void setLoginOut();

    void setLaserAndTeaseMode(int las, int mode, Activity activity);
}
