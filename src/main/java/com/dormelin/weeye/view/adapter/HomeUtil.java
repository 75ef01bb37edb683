package com.dormelin.weeye.view.adapter;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.TranslateAnimation;

import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.CloudInfoBean;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.Get4GStatusBean;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Helpers of the home device lists: NVR channel rows, the per-device parameters and 4G status out
 * of the polled lists, and the card animations.
 */
public class HomeUtil {
    private static final int FLIP_DURATION = 300;

    /**
     * Keeps only channels with a positive channel id and a positive channel status. Null or empty
     * input gives an empty list.
     */
    public static List<CameraInfo> filterHasDeviceChannel(List<CameraInfo> source) {
        List<CameraInfo> list = new ArrayList<>();
        if (source != null && source.size() > 0) {
            for (CameraInfo cameraInfo : source) {
                if (cameraInfo.getNvrChannelId() > 0 && cameraInfo.getNvrChannelStatus() > 0) {
                    list.add(cameraInfo);
                }
            }
        }
        return list;
    }

    /**
     * Gives each NVR or base station in devices the expand state stored for its serial, and puts the
     * channel rows of an expanded one right after it (once: rows already there are kept).
     */
    public static void dealNvrChannel(List<CameraInfo> devices, Context context) {
        if (devices == null || context == null) {
            return;
        }
        for (int i = 0; i < devices.size(); i++) {
            CameraInfo info = devices.get(i);
            if (info.getNvrChannelId() > 0 || !FenrofenDeviceUtil.isNvrOrBase(info)) {
                continue;
            }
            boolean expand = PreferenceUtils.getInstance().init(context).getNvrExpand(info.getSnNum());
            info.setNvrExpand(expand);
            List<CameraInfo> channels = filterHasDeviceChannel(info.getNvrChannelList());
            if (!expand || channels.isEmpty()) {
                continue;
            }
            if (i + 1 < devices.size() && devices.get(i + 1) == channels.get(0)) {
                i += channels.size();
                continue;
            }
            devices.addAll(i + 1, channels);
            i += channels.size();
        }
    }

    /**
     * The polled parameters of cameraInfo, matched by serial number; null when none came.
     */
    public static DeviceParams getDeviceParams(CameraInfo cameraInfo, List<DeviceParams> paramsList) {
        if (cameraInfo == null || paramsList == null) {
            return null;
        }
        for (DeviceParams params : paramsList) {
            if (params != null && !TextUtils.isEmpty(params.getSnNum()) && params.getSnNum().equals(cameraInfo.getSnNum())) {
                return params;
            }
        }
        return null;
    }

    /**
     * The 4G card status of cameraInfo, matched by device id; null when none came.
     */
    public static Get4GStatusBean.StatusListDTO getStatusList(CameraInfo cameraInfo, List<Get4GStatusBean.StatusListDTO> statusList) {
        if (cameraInfo == null || statusList == null) {
            return null;
        }
        for (Get4GStatusBean.StatusListDTO status : statusList) {
            if (status != null && !TextUtils.isEmpty(status.getDeviceID()) && status.getDeviceID().equals(cameraInfo.getDeviceID())) {
                return status;
            }
        }
        return null;
    }

    /**
     * A cloud-storage experience is offered for the device when the promotion list has an entry
     * for its product (tp).
     */
    public static boolean isSupportCloudExperience(CameraInfo cameraInfo, List<CloudInfoBean> cloudInfoList) {
        if (cameraInfo == null || cloudInfoList == null || TextUtils.isEmpty(cameraInfo.getTp())) {
            return false;
        }
        for (CloudInfoBean bean : cloudInfoList) {
            if (bean != null && cameraInfo.getTp().equals(bean.getTp())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Turns the card over: from rotates away, then to rotates in where it was.
     */
    public static void startFlipAnimation(View from, View to, Context context) {
        float distance = 8000 * context.getResources().getDisplayMetrics().density;
        from.setCameraDistance(distance);
        to.setCameraDistance(distance);
        ObjectAnimator out = ObjectAnimator.ofFloat(from, "rotationY", 0f, 90f);
        out.setDuration(FLIP_DURATION / 2);
        ObjectAnimator in = ObjectAnimator.ofFloat(to, "rotationY", -90f, 0f);
        in.setDuration(FLIP_DURATION / 2);
        out.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                from.setVisibility(View.GONE);
                from.setRotationY(0f);
                to.setVisibility(View.VISIBLE);
            }
        });
        AnimatorSet set = new AnimatorSet();
        set.playSequentially(out, in);
        set.start();
    }

    /**
     * Slides view in from its right edge (show) or out to it.
     */
    public static void startTranslateAnimation(View view, boolean show) {
        TranslateAnimation animation = show
                ? new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 1f, TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, 0f)
                : new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, 1f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, 0f);
        animation.setDuration(FLIP_DURATION);
        view.startAnimation(animation);
    }
}
