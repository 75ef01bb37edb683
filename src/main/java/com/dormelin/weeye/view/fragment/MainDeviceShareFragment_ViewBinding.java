/*
 * Puts the tab indicator and the ViewPager2 of a MainDeviceShareFragment's layout into its fields
 * and sets both back to null on unbind. Each lookup throws IllegalStateException if its id is
 * missing or has the wrong view class.
 */
package com.dormelin.weeye.view.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormelin.weeye.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MainDeviceShareFragment_ViewBinding implements Unbinder {
    private MainDeviceShareFragment target;

    @UiThread
    public MainDeviceShareFragment_ViewBinding(MainDeviceShareFragment target, View source) {
        this.target = target;

        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'magicIndicator'", MagicIndicator.class);
        // The layout id is viewPage2, spelled differently from the viewPager2 field.
        target.viewPager2 = Utils.findRequiredViewAsType(source, R.id.viewPage2, "field 'viewPager2'", ViewPager2.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainDeviceShareFragment target = this.target;
        // The first unbind nulls target, so any later call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.magicIndicator = null;
        target.viewPager2 = null;
    }
}
