package com.elvifen.module_add_device.view.lock;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.LockUserDetailBean;
import com.google.gson.Gson;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The lock screens as the lock tests open them: through ARouter, and with a lock user's details. */
public final class LockScreens {

    private LockScreens() {
    }

    /** ARouter opens screens from its own threads, through the application. */
    public static Intent nextStarted() {
        Intent next = null;
        for (int i = 0; i < 300 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return next;
    }

    /** A screen of lock user 7, given that user's details, laid out in its window. */
    static <T extends Activity> T openForUser(Class<T> screen, String detailJson) {
        Bundle extras = new Bundle();
        extras.putInt("id", 7);
        extras.putSerializable("LockUserDetail", new Gson().fromJson(detailJson, LockUserDetailBean.class));
        // the user's screen hands on its bundle, which names the lock
        extras.putSerializable("cameraInfo", FenrofenUser.getInstance().getCameraInfo());
        T opened = Robolectric.buildActivity(screen, new Intent().putExtras(extras)).setup().get();
        // laid out in its window, as the phone shows it
        opened.getWindow().getDecorView().requestLayout();
        shadowOf(Looper.getMainLooper()).idle();
        return opened;
    }
}
