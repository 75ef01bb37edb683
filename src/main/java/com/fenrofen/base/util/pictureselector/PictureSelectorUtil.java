package com.fenrofen.base.util.pictureselector;

import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

/**
 * Taking a picture or a video with PictureSelector's camera; the listener gets what was taken.
 */
public class PictureSelectorUtil {

    // isCrop: the caller's wish to crop the picture; no crop step is set up, so it comes back as taken
    public static void takeCameraPhoto(FragmentActivity activity, int mimeType, boolean isCrop, OnResultCallbackListener<LocalMedia> listener) {
        PictureSelector.create(activity)
                .openCamera(mimeType)
                .forResult(listener);
    }
}
