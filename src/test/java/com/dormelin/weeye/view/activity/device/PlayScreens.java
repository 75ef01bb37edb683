package com.dormelin.weeye.view.activity.device;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.family.FamilyCloud;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** The play screens' control buttons, found by their feature tag as the screen shows them. */
public final class PlayScreens {

    /** Waits until the screen shows the control and the condition holds; returns the control. */
    public static BasePlayControlView awaitControl(Activity screen, String tag, BooleanSupplier playing) {
        BasePlayControlView[] found = new BasePlayControlView[1];
        FamilyCloud.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            found[0] = find(screen.getWindow().getDecorView(), tag);
            return found[0] != null && playing.getAsBoolean();
        });
        return found[0];
    }

    private static BasePlayControlView find(View view, String tag) {
        if (view instanceof BasePlayControlView && tag.equals(((BasePlayControlView) view).getFeaturesTag()) && view.isShown()) {
            return (BasePlayControlView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                BasePlayControlView found = find(((ViewGroup) view).getChildAt(i), tag);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
