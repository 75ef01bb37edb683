/*
 * Loads device icons and user photos into image views, with a placeholder for missing URLs and
 * failed loads. All public methods go through load or the same Glide chain. fullUrl turns a bare
 * picture name into an address on the SDK's apiServer and passes absolute, file, content and
 * http(s) addresses through unchanged. Device icons found by serial number come from the cached
 * device list in Preference.
 */
package com.fenrofen.base.util;

import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import java.io.File;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.R;
import com.fenrofen.base.common.Preference;
import com.fenrofen.sdk.FenrofenSmartSdk;
import com.fenrofen.sdk.bean.CameraInfo;

/**
 * Device icons and user photos. Fresco views load through Fresco, other image views through Glide;
 * a picture name without a host is taken from the app's server.
 */
public class FenrofenGlideImgHelper {

    public static void setDeviceIcon(ImageView imageView, String url) {
        load(imageView, url, R.drawable.ic_default_ipc, false);
    }

    /**
     * The rounded corners apply only to Glide views with a URL; Fresco views and empty URLs take
     * the square path through setDeviceIcon.
     */
    public static void setDeviceIconRound(ImageView imageView, String url) {
        if (imageView == null) {
            return;
        }
        if (imageView instanceof SimpleDraweeView || TextUtils.isEmpty(url)) {
            setDeviceIcon(imageView, url);
            return;
        }
        // 8dp corner radius; at density 2.75 that is 22px.
        int radius = DisplayUtil.dip2px(imageView.getContext(), 8);
        Glide.with(imageView.getContext()).load(fullUrl(url)).transform(new RoundedCorners(radius))
                .placeholder(R.drawable.ic_default_ipc).error(R.drawable.ic_default_ipc).into(imageView);
    }

    // the icon of the account's device with this serial number
    public static void setDeviceIconBySn(ImageView imageView, String sn) {
        // Stays null when sn is null or no cached device matches, and then setDeviceIcon shows the
        // default camera icon.
        String url = null;
        for (CameraInfo info : Preference.getPreference().getCacheDeviceList()) {
            if (sn != null && sn.equals(info.getSnNum())) {
                url = info.getDeviceIcon();
                break;
            }
        }
        setDeviceIcon(imageView, url);
    }

    public static void setHeadshot(ImageView imageView, String url) {
        load(imageView, url, R.drawable.ic_menu_mine_n, true);
    }

    // a user photo kept in the cloud's object storage
    public static void setHeadshotByOSS(ImageView imageView, String url) {
        load(imageView, url, R.drawable.ic_menu_mine_n, true);
    }

    /**
     * An empty URL sets the placeholder at once with no request. Otherwise a Fresco view gets the
     * placeholder in its hierarchy, and other views get a Glide request that also shows the
     * placeholder on error. Circle cropping applies only on the Glide path.
     */
    private static void load(ImageView imageView, String url, int placeholder, boolean circle) {
        if (imageView == null) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(placeholder);
            return;
        }
        if (imageView instanceof SimpleDraweeView) {
            SimpleDraweeView draweeView = (SimpleDraweeView) imageView;
            draweeView.getHierarchy().setPlaceholderImage(placeholder);
            String full = fullUrl(url);
            // A path starting with "/" becomes a file Uri, because parsing it directly would give
            // a Uri with no scheme.
            draweeView.setImageURI(full.startsWith("/") ? Uri.fromFile(new File(full)) : Uri.parse(full));
            return;
        }
        if (circle) {
            Glide.with(imageView.getContext()).load(fullUrl(url)).transform(new CircleCrop())
                    .placeholder(placeholder).error(placeholder).into(imageView);
        } else {
            Glide.with(imageView.getContext()).load(fullUrl(url)).placeholder(placeholder).error(placeholder).into(imageView);
        }
    }

    private static String fullUrl(String url) {
        // The "http" check also matches https. Other values are treated as names relative to the
        // server.
        if (url.startsWith("http") || url.startsWith("/") || url.startsWith("file:") || url.startsWith("content:")) {
            return url;
        }
        // Adds a slash only when the server address lacks one: with a server not ending in "/" and
        // the name "a.jpg", the result is server + "/a.jpg".
        return FenrofenSmartSdk.apiServer + (FenrofenSmartSdk.apiServer.endsWith("/") ? "" : "/") + url;
    }
}
