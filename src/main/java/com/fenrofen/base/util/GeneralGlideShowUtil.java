/*
 * Static helpers load pictures into image views through Glide, from a URL string or an app
 * resource id, and set compound icons on text views. The image methods return without doing
 * anything when the view is null. For an empty URL, the URL-only variant also does nothing and
 * leaves whatever the view showed before, while the placeholder variant sets the placeholder
 * directly. The text-view helpers put one icon at the right or top, or clear all four.
 */
package com.fenrofen.base.util;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;

/**
 * Shows pictures (URLs and app pictures, GIFs too) in image views and icons beside texts.
 */
public class GeneralGlideShowUtil {

    public static void toImgShow(ImageView imageView, String url) {
        if (imageView == null || TextUtils.isEmpty(url)) {
            return;
        }
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }

    // placeholder shows while loading and when the URL is empty or fails
    public static void toImgShow(ImageView imageView, String url, int placeholder) {
        if (imageView == null) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(placeholder);
            return;
        }
        Glide.with(imageView.getContext()).load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }

    public static void toImgShow(ImageView imageView, int resId) {
        if (imageView == null) {
            return;
        }
        // Loading the resource through Glide rather than setImageResource lets Glide decode and
        // cache it on its own schedule.
        Glide.with(imageView.getContext()).load(resId).into(imageView);
    }

    public static void toImgShowGif(ImageView imageView, int resId) {
        if (imageView == null) {
            return;
        }
        // asGif makes Glide decode the resource as an animated GIF, so it plays instead of showing
        // a single frame.
        Glide.with(imageView.getContext()).asGif().load(resId).into(imageView);
    }

    // an icon of size px at the right of the text
    public static void toImgTextViewDrwableRight(TextView textView, int resId, int size) {
        Drawable drawable = ContextCompat.getDrawable(textView.getContext(), resId);
        if (drawable != null) {
            // setCompoundDrawables draws with the drawable's own bounds, so they must be set
            // first; a size of 48 gives a 48 by 48 px square at the origin.
            drawable.setBounds(0, 0, size, size);
        }
        textView.setCompoundDrawables(null, null, drawable, null);
    }

    public static void toImgTextViewDrwabletop(TextView textView, int resId) {
        // The intrinsic-bounds call sizes the icon from its own dimensions; the zeros leave left,
        // right and bottom empty.
        textView.setCompoundDrawablesWithIntrinsicBounds(0, resId, 0, 0);
    }

    public static void toImgTextViewDrwableClear(TextView textView) {
        textView.setCompoundDrawables(null, null, null, null);
    }
}
