/*
 * Static helpers load device icons and other pictures into image views with Glide, from a URL
 * string or a resource id. The URL overloads with a placeholder funnel into the four-argument
 * showImg. That method shows the error image directly for an empty URL and otherwise hands both
 * pictures to Glide. The two-argument URL form instead does nothing for an empty URL.
 */
package com.fenrofen.base.util;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.fenrofen.base.R;

/**
 * Loads device icons and banners into image views.
 */
public class ImageUtil {

    // a device's icon; the camera picture until it loads or when the device has none
    public static void showDevIcon(ImageView imageView, String url) {
        showImg(imageView, url, R.drawable.ic_default_ipc);
    }

    public static void showImg(ImageView imageView, String url) {
        if (imageView == null || TextUtils.isEmpty(url)) {
            return;
        }
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }

    public static void showImg(ImageView imageView, String url, int placeholder) {
        // Passing the same id twice makes one picture serve as both the loading and the failure
        // image.
        showImg(imageView, url, placeholder, placeholder);
    }

    public static void showImg(ImageView imageView, String url, int placeholder, int error) {
        if (imageView == null) {
            return;
        }
        // An empty URL goes straight to the error picture, since there is nothing to load.
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(error);
            return;
        }
        Glide.with(imageView.getContext()).load(url).placeholder(placeholder).error(error).into(imageView);
    }

    public static void showImg(ImageView imageView, int resId) {
        if (imageView == null) {
            return;
        }
        Glide.with(imageView.getContext()).load(resId).into(imageView);
    }
}
