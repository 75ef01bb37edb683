/*
 * Robolectric tests that build the play-core screen and look up its basic-controls fragment by
 * container id. The first test checks how many controls are listed and how many indicator dots
 * there are, then taps a control and advances only main-looper time to see when the view model's
 * state changes. The second test recreates the activity and checks that the controls come back and
 * share the activity's view model.
 */
package com.dormelin.weeye.view.activity.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.dormelin.tools.Views;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.fragment.BasicControlsFragment;
import com.fenrofen.device.common.PlayCoreViewModel;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Job 48: the play-core screen lays its controls out in pages of five with a dot per page; a
 * control clicked runs through the view model, whose state changes once the action has succeeded.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class Job48PlayCoreControlsTest {

    @Test
    public void controlsArePagedAndAClickReachesTheState() {
        PlayCoreActivity screen = Robolectric.buildActivity(PlayCoreActivity.class).setup().visible().get();
        // Runs pending main-thread work so the fragment is attached and laid out before it is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        BasicControlsFragment controls = (BasicControlsFragment) screen.getSupportFragmentManager()
                .findFragmentById(R.id.layout_basic_control);
        View root = controls.requireView();
        RecyclerView list = root.findViewById(R.id.recycler_view);
        assertEquals(20, list.getAdapter().getItemCount());
        // Twenty controls at five a page give four dots.
        assertEquals(4, ((ViewGroup) root.findViewById(R.id.ll_indicator)).getChildCount());

        assertNull(controls.getViewModel().getState().getValue());
        // The tap reaches the first row's view, which exists only because the list was laid out
        // after idling.
        Views.tap(list.getChildAt(0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        // After 1000 ms of looper time the action has not yet set the state, so it lands between
        // 1000 and 1600 ms; shortening the later idle would fail the final assert.
        assertNull(controls.getViewModel().getState().getValue());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(Integer.valueOf(1), controls.getViewModel().getState().getValue());
    }

    /** Turned or rebuilt by the system, the screen gets its controls back, working on its view model. */
    @Test
    public void controlsComeBackWhenTheScreenIsRecreated() {
        ActivityController<PlayCoreActivity> controller = Robolectric.buildActivity(PlayCoreActivity.class).setup();
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // Taken after recreate because the controller then holds the new activity instance, not
        // the one setup built.
        PlayCoreActivity screen = controller.get();
        BasicControlsFragment controls = (BasicControlsFragment) screen.getSupportFragmentManager()
                .findFragmentById(R.id.layout_basic_control);
        RecyclerView list = controls.requireView().findViewById(R.id.recycler_view);
        assertEquals(20, list.getAdapter().getItemCount());
        // Same instance proves the fragment uses the activity-scoped view model that survived
        // recreation, rather than a fresh one of its own.
        assertSame(new ViewModelProvider(screen).get(PlayCoreViewModel.class), controls.getViewModel());
    }
}
