/*
 * Drives custom widgets with measured layouts and synthetic touches, then checks what their
 * listeners hear: a switch, a PTZ pad, a calendar, a wheel and a pull-to-refresh list. Touches are
 * given as coordinates inside a view's bounds, so each widget is laid out before the touch helper
 * is used on it.
 */
package com.fenrofen.base.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dormelin.tools.Views;
import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;



import com.fenrofen.base.view.pullToRefresh.PullToRefreshBase;
import com.fenrofen.base.view.pullToRefresh.PullToRefreshRecyclerView;
import com.fenrofen.base.view.wheelview.ArrayWheelAdapter;
import com.fenrofen.base.view.wheelview.WheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WidgetRulesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Exact measure specs force the view to w by h before it is placed at the origin, so touch
     * coordinates land on known positions.
     */
    private static void layout(View v, int w, int h) {
        v.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, w, h);
    }

    /**
     * Builds an event with down time 0 and the given event time, dispatches it through the normal
     * touch path, and recycles it.
     */
    private static void touch(View v, int action, float x, float y, long time) {
        MotionEvent e = MotionEvent.obtain(0, time, action, x, y, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    @Test
    public void switchReportsUserChangesOnly() {
        // on a screen, where a finger taps it
        android.app.Activity screen = org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup().get();
        SwitchButton sb = new SwitchButton(screen);
        screen.setContentView(sb, new android.view.ViewGroup.LayoutParams(100, 60));
        List<String> heard = new ArrayList<>();
        sb.setOnCheckedChangeListener((b, on) -> heard.add("all:" + on + ":" + sb.isUserTouch()));
        sb.setOnCheckedChangeWidgetListener((b, on) -> heard.add("user:" + on));
        // A programmatic setChecked reaches only the general listener, with isUserTouch false.
        sb.setChecked(true);
        Views.tap(sb);
        assertFalse(sb.isChecked());
        // The tap turns the switch off and is reported to both listeners, with the general one
        // seeing isUserTouch true.
        assertEquals(Arrays.asList("all:true:false", "all:false:true", "user:false"), heard);

        List<String> refused = new ArrayList<>();
        sb.setDisableClickListener(() -> refused.add("disabled"));
        sb.setEnabled(false);
        // Laid out at 100 by 60, so the press at (50, 30) lands at its centre.
        layout(sb, 100, 60);
        touch(sb, MotionEvent.ACTION_DOWN, 50, 30, 0);
        touch(sb, MotionEvent.ACTION_UP, 50, 30, 10);
        assertFalse(sb.isChecked());
        // While disabled, the press and release leave the state alone and call the disable
        // listener once.
        assertEquals(Arrays.asList("disabled"), refused);
    }

    @Test
    public void ptzPadReportsTheDirectionUnderTheFinger() {
        PTZRoundView pad = new PTZRoundView(context);
        List<String> heard = new ArrayList<>();
        for (String dir : new String[]{"down", "left", "up", "right"}) {
            PTZRoundView.RoundMenu menu = new PTZRoundView.RoundMenu();
            menu.downListener = () -> heard.add(dir);
            menu.upListener = () -> heard.add("stop");
            menu.onClickListener = v -> heard.add("step " + dir);
            // Menus are added in the order down, left, up, right.
            pad.addRoundMenu(menu);
        }
        layout(pad, 200, 200);
        // On the 200 px pad, (100, 190) near the bottom edge is expected to give down, and (10,
        // 100) near the left edge to give left.
        touch(pad, MotionEvent.ACTION_DOWN, 100, 190, 0);
        touch(pad, MotionEvent.ACTION_UP, 100, 190, 50);
        touch(pad, MotionEvent.ACTION_DOWN, 10, 100, 100);
        touch(pad, MotionEvent.ACTION_UP, 10, 100, 150);
        // After setAngle(true), the expected list shows the release also running the menu's click
        // listener, as step up.
        pad.setAngle(true);
        touch(pad, MotionEvent.ACTION_DOWN, 100, 10, 200);
        touch(pad, MotionEvent.ACTION_UP, 100, 10, 250);
        // A press with no release ends the list on right, with no stop after it.
        touch(pad, MotionEvent.ACTION_DOWN, 190, 100, 300);
        assertEquals(Arrays.asList("down", "stop", "left", "stop", "up", "stop", "step up", "right"), heard);
    }

    @Test
    public void calendarPicksTheTappedDay() {
        CalendarView cal = new CalendarView(context);
        // Month 3 is read as March, as the assertions below show.
        cal.init(2024, 3, 10);
        List<Date> picked = new ArrayList<>();
        cal.setOnItemClickListener(picked::add);
        layout(cal, 700, 700);
        // March 2024 starts on a Friday (column 5); the 1st is in the first week row (row 1 of 7).
        touch(cal, MotionEvent.ACTION_DOWN, 550, 150, 0);
        touch(cal, MotionEvent.ACTION_UP, 550, 150, 10);
        Calendar c = Calendar.getInstance();
        c.setTime(picked.get(0));
        assertEquals(2024, c.get(Calendar.YEAR));
        assertEquals(Calendar.MARCH, c.get(Calendar.MONTH));
        assertEquals(1, c.get(Calendar.DAY_OF_MONTH));
        // Moving one month on returns year and month joined by a dash, with no zero padding.
        assertEquals("2024-4", cal.clickRightMonth());
    }

    @Test
    public void wheelDragMovesTheCurrentItemAsAUserChange() {
        WheelView wheel = new WheelView(context);
        wheel.setAdapter(new ArrayWheelAdapter<>(Arrays.asList("00", "01", "02", "03", "04")));
        List<String> heard = new ArrayList<>();
        wheel.addChangingListener((w, o, n) -> heard.add(o + ">" + n + ":" + w.isChangedFromUser()));
        layout(wheel, 300, 500);
        wheel.setCurrentItem(1);
        // Five items on a 500 px wheel are taken as 100 px each, so moving 200 px up is two items.
        int item = 500 / 5;
        touch(wheel, MotionEvent.ACTION_DOWN, 150, 400, 0);
        touch(wheel, MotionEvent.ACTION_MOVE, 150, 400 - item * 2, 1000);
        touch(wheel, MotionEvent.ACTION_UP, 150, 400 - item * 2, 2000);
        assertEquals(3, wheel.getCurrentItem());
        // setCurrentItem reports 0>1 with isChangedFromUser false; the drag reports each step, 1>2
        // and 2>3, as user changes.
        assertEquals(Arrays.asList("0>1:false", "1>2:true", "2>3:true"), heard);
    }

    @Test
    public void pullDownStartsARefreshUntilComplete() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PullToRefreshRecyclerView view = new PullToRefreshRecyclerView(activity);
        // BOTH allows pulls from the top and from the bottom.
        view.setMode(PullToRefreshBase.Mode.BOTH);
        List<String> heard = new ArrayList<>();
        view.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<androidx.recyclerview.widget.RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<androidx.recyclerview.widget.RecyclerView> v) {
                heard.add("down");
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<androidx.recyclerview.widget.RecyclerView> v) {
                heard.add("up");
            }
        });
        layout(view, 400, 800);
        touch(view, MotionEvent.ACTION_DOWN, 200, 100, 0);
        touch(view, MotionEvent.ACTION_MOVE, 200, 200, 100);
        // Dragging down 400 px starts a pull-down refresh, and the mode in use becomes
        // PULL_FROM_START.
        touch(view, MotionEvent.ACTION_MOVE, 200, 500, 200);
        touch(view, MotionEvent.ACTION_UP, 200, 500, 300);
        assertEquals(Arrays.asList("down"), heard);
        assertEquals(PullToRefreshBase.Mode.PULL_FROM_START, view.getCurrentMode());
        touch(view, MotionEvent.ACTION_DOWN, 200, 100, 400);
        touch(view, MotionEvent.ACTION_MOVE, 200, 500, 500);
        // A second pull while that refresh is running adds no callback.
        assertEquals(1, heard.size());
        // Ending the refresh lets the next gesture, a 400 px upward drag, start a pull-up refresh.
        view.onRefreshComplete();
        touch(view, MotionEvent.ACTION_DOWN, 200, 500, 600);
        touch(view, MotionEvent.ACTION_MOVE, 200, 400, 700);
        touch(view, MotionEvent.ACTION_MOVE, 200, 100, 800);
        touch(view, MotionEvent.ACTION_UP, 200, 100, 900);
        assertTrue(heard.contains("up"));
    }
}
