/*
 * Binds the activity_device_share layout, exposing its TabLayout and ViewPager as final fields
 * next to the LinearLayout root. inflate creates the tree and delegates to bind, which looks up
 * tab_layout and then view_pager and throws a NullPointerException naming the first one missing.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dormelin.weeye.R;

/**
 * <pre>
 *     desc   : 设备的分享，初始界面
 * </pre>
 */

public final class ActivityDeviceShareBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Material TabLayout; this binding only holds the reference and does not link it to viewPager
     * itself.
     */
    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    private ActivityDeviceShareBinding(@NonNull LinearLayout rootView,
                                       @NonNull TabLayout tabLayout,
                                       @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityDeviceShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDeviceShareBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // Inflated without attaching; when attachToParent is true, the root is added by addView,
        // so parent must then be non-null.
        View root = inflater.inflate(R.layout.activity_device_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDeviceShareBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order matters only for the error: if both views are absent, the message names
        // tab_layout because it is checked first.
        missingId: {
            id = R.id.tab_layout;
            TabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast to LinearLayout matches the root type that getRoot declares.
            return new ActivityDeviceShareBinding((LinearLayout) rootView, tabLayout, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
