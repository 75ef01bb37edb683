package com.dormelin.weeye.utils;

import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * A full-screen fragment inside a pager is attached after the window has handed out its insets,
 * so it would never see them; this asks for them again once the page is attached.
 */
public class FenrofenFragmentFix {

    public static void handleFullScreenFragmentInViewPager(View view) {
        if (view == null) {
            return;
        }
        if (ViewCompat.isAttachedToWindow(view)) {
            ViewCompat.requestApplyInsets(view);
            return;
        }
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                ViewCompat.requestApplyInsets(v);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }
}
