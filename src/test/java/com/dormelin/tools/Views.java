package com.dormelin.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.view.accessibility.AccessibilityEvent;
import android.widget.TextView;

import com.android.internal.policy.DecorView;
import com.binioter.guideview.GuideView;
import com.dormelin.weeye.view.widget.LoadingDialog;
import com.fenrofen.base.view.widget.CustomLoadingDialog;

import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** A screen's views found by the text they show, and tapped as a user taps them. */
public final class Views {

    private Views() {
    }

    /** The first shown text view under root that shows exactly this text, or null. */
    public static TextView find(View root, String text) {
        return walk(root, text, false);
    }

    /** The newest dialog showing this text (its title, message or a button), or null while none shows it. */
    public static Dialog dialog(String text) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog d = shown.get(i);
            if (d.isShowing() && d.getWindow() != null && find(d.getWindow().getDecorView(), text) != null) {
                return d;
            }
        }
        return null;
    }

    /** Whether a loading dialog shows over this window. */
    public static boolean loading(View window) {
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown.isShowing() && (shown instanceof CustomLoadingDialog || shown instanceof LoadingDialog) && shown.getWindow().getDecorView() != window) {
                return true;
            }
        }
        return false;
    }

    /** The newest shown dialog showing a view of this id, or null. */
    private static Dialog dialog(int id) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(id) != null && shown.get(i).findViewById(id).isShown()) {
                return shown.get(i);
            }
        }
        return null;
    }

    /**
     * Taps the first shown text view showing this text that takes taps, itself or through the nearest parent that
     * does (a list row, a menu card); false when there is none.
     */
    public static boolean click(View root, String text) {
        TextView shown = walk(root, text, true);
        // scrolling it into sight may lay a list out anew, binding its rows again: then the text is looked up anew
        for (TextView seen = null; shown != null && shown != seen; shown = walk(root, text, true)) {
            seen = shown;
            assertTappable(shown);
        }
        if (shown == null) {
            return false;
        }
        touch(shown);
        return true;
    }

    /**
     * Taps the view as a finger does: once its page scrolls it into sight (as far as the page scrolls), it must show,
     * have a size and lie at least in part inside the window, or the test fails; then a touch at the centre of what
     * shows of it goes to its window, and the view (or the parent that takes its taps) must be the one clicked.
     */
    public static void tap(View view) {
        assertTappable(view);
        touch(view);
    }

    /**
     * A touch (down, then up) at the centre of what shows of the view, sent to its window as a finger sends it, so
     * what lies on top takes it; the view must be enabled, and when it or a parent takes taps, one of them must be
     * clicked by it (not a view lying over it).
     */
    public static void touch(View view) {
        View target = tapTarget(view);
        String name = name(view);
        assertTrue(name + " is disabled", view.isEnabled() && (target == null || target.isEnabled()));
        Rect seen = new Rect();
        view.getGlobalVisibleRect(seen);
        View window = view.getRootView();
        for (Dialog guide = dialog(com.dormelin.weeye.R.id.layout_guide); guide != null && guide.getWindow().getDecorView() != window;
             guide = dialog(com.dormelin.weeye.R.id.layout_guide)) {
            // the live screen's first-use guide, a dialog over it: a user taps through its pages, then its Got it
            View know = guide.findViewById(com.dormelin.weeye.R.id.btn_know);
            tap(know.isShown() ? know : guide.findViewById(com.dormelin.weeye.R.id.layout_guide));
        }
        // a loading dialog over the screen: a user waits for it to close
        for (long end = System.currentTimeMillis() + 15_000; loading(window) && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        assertUncovered(name, window, seen);
        for (View top = topAt(window, (int) seen.exactCenterX(), (int) seen.exactCenterY()); top instanceof GuideView;
             top = topAt(window, (int) seen.exactCenterX(), (int) seen.exactCenterY())) {
            tapAt(window, seen); // the first-use guide over the screen: a user taps it away first
        }
        boolean[] clicked = {false};
        List<Object[]> watched = new ArrayList<>();
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            View.AccessibilityDelegate before = v.getAccessibilityDelegate();
            View.AccessibilityDelegate watch = new View.AccessibilityDelegate() {
                @Override
                public void sendAccessibilityEvent(View host, int eventType) {
                    clicked[0] |= eventType == AccessibilityEvent.TYPE_VIEW_CLICKED;
                    if (before != null) {
                        before.sendAccessibilityEvent(host, eventType);
                    } else {
                        super.sendAccessibilityEvent(host, eventType);
                    }
                }
            };
            v.setAccessibilityDelegate(watch);
            watched.add(new Object[] {v, before, watch});
        }
        boolean focused = view.isFocused();
        tapAt(window, seen);
        // a text field takes a finger's first touch as focus (to type), not as a click
        focused = !focused && view.isFocused();
        for (Object[] w : watched) {
            if (((View) w[0]).getAccessibilityDelegate() == w[2]) {
                ((View) w[0]).setAccessibilityDelegate((View.AccessibilityDelegate) w[1]);
            }
        }
        if (!clicked[0] && !focused && (target != null || view.isClickable())) {
            View top = topAt(window, (int) seen.exactCenterX(), (int) seen.exactCenterY());
            throw new AssertionError(name + " did not take the touch at its centre: "
                    + (top == null ? "nothing" : name(top) + " lies on top of it and took it"));
        }
    }

    /**
     * No shown window above the view's own (a dialog, a sheet, a popup) takes a touch at this point:
     * a modal one takes every touch, one not touch-modal (or not focusable) those inside it, one not touchable none.
     */
    private static void assertUncovered(String name, View window, Rect seen) {
        List<View> windows = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
        List<WindowManager.LayoutParams> params = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mParams");
        int own = windows.indexOf(window);
        int[] at = new int[2];
        window.getLocationOnScreen(at);
        for (int i = 0; own >= 0 && i < windows.size(); i++) {
            View over = windows.get(i);
            WindowManager.LayoutParams p = params.get(i);
            Activity owner = owner(over);
            Rect bounds = new Rect();
            over.getBoundsOnScreen(bounds);
            if (rank(windows, i) > rank(windows, own) && over.isShown() && p.type != WindowManager.LayoutParams.TYPE_BASE_APPLICATION
                    && p.type != WindowManager.LayoutParams.TYPE_TOAST && (p.flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) == 0
                    && (owner == null || !owner.isFinishing() && !owner.isDestroyed())
                    && ((p.flags & (WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)) == 0
                    || bounds.contains(at[0] + (int) seen.exactCenterX(), at[1] + (int) seen.exactCenterY()))) {
                StringBuilder texts = new StringBuilder();
                texts(over, texts);
                throw new AssertionError(name + " can't be tapped: the " + (p.type >= WindowManager.LayoutParams.FIRST_SUB_WINDOW
                        && p.type <= WindowManager.LayoutParams.LAST_SUB_WINDOW ? "popup " : "dialog ") + (over instanceof DecorView
                        ? ((Window) ReflectionHelpers.getField(over, "mWindow")).getCallback() : over).getClass().getSimpleName()
                        + (owner == null ? "" : " of " + owner.getClass().getSimpleName()) + " (" + texts + " ) lies over it");
            }
        }
    }

    /** Where the window lies among the shown ones: over its screen's window and those before it (a dialog, a popup over its screen). */
    private static long rank(List<View> windows, int i) {
        Activity owner = owner(windows.get(i));
        int base = owner == null ? -1 : windows.indexOf(owner.getWindow().peekDecorView());
        return base < 0 ? (long) i * (windows.size() + 1) : (long) base * (windows.size() + 1) + (base == i ? 0 : i + 1);
    }

    private static Activity owner(View window) {
        Context c = window instanceof DecorView ? ((Window) ReflectionHelpers.getField(window, "mWindow")).getContext() : window.getContext();
        while (c instanceof ContextWrapper && !(c instanceof Activity)) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        return c instanceof Activity ? (Activity) c : null;
    }

    private static void texts(View view, StringBuilder out) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).length() > 0) {
            out.append(" '").append(((TextView) view).getText()).append('\'');
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    private static void tapAt(View window, Rect seen) {
        long t = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, seen.exactCenterX(), seen.exactCenterY(), 0);
        MotionEvent up = MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, seen.exactCenterX(), seen.exactCenterY(), 0);
        window.dispatchTouchEvent(down);
        window.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view that takes a touch at this point of the window: the last drawn clickable view there, deepest first. */
    private static View topAt(View view, int x, int y) {
        Rect shown = new Rect();
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(shown) || !shown.contains(x, y)) {
            return null;
        }
        if (view instanceof ViewGroup) {
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View found = topAt(((ViewGroup) view).getChildAt(i), x, y);
                if (found != null) {
                    return found;
                }
            }
        }
        return view.isClickable() || view.isLongClickable() ? view : null;
    }

    private static String name(View view) {
        return view.getId() == View.NO_ID || view.getId() >>> 24 == 0 ? view.getClass().getSimpleName() : view.getResources().getResourceEntryName(view.getId());
    }

    /** The view, scrolled into sight, shows with a size inside the window, so a finger can reach it; returns it. */
    public static View assertTappable(View view) {
        layOut(view);
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        layOut(view);
        Rect seen = new Rect();
        String name = name(view);
        assertTrue(name + " can't be tapped: not shown, no size or outside the window (" + (view.isShown() ? "" : "hidden, ")
                + view.getWidth() + "x" + view.getHeight() + ")", view.isShown() && view.getWidth() > 0 && view.getHeight() > 0
                && view.getGlobalVisibleRect(seen) && !seen.isEmpty());
        return view;
    }

    /**
     * Runs what the main looper holds, then, while the view shows but waits for its layout (a dialog just shown is
     * laid out on its window's next frame), that frame, a few at most.
     */
    private static void layOut(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 3 && view.isShown() && view.isLayoutRequested(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay());
        }
    }

    /** The first view under root (root included) of this type, or null. */
    public static <T extends View> T first(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = first(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The screen's own bar shows this title and a back that has a size; tapping the back closes the screen.
     */
    public static void assertTitleAndBack(Activity screen, String title) {
        tap(assertTitle(screen, title));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("back left the screen open", screen.isFinishing());
    }

    /** The screen's own bar shows this title and a back that has a size (not tapped); returns the back. */
    public static View assertTitle(Activity screen, String title) {
        shadowOf(Looper.getMainLooper()).idle();
        TextView shown = screen.findViewById(com.dormelin.weeye.R.id.tv_title);
        assertTrue("no title shown", shown != null && shown.isShown() && shown.getHeight() > 0);
        assertEquals(title, shown.getText().toString());
        View back = screen.findViewById(com.dormelin.weeye.R.id.iv_back);
        assertTrue("no back shown", back != null && back.isShown() && back.getWidth() > 0 && back.getHeight() > 0);
        return back;
    }

    /** The view is shown, has a size and lies inside its window (not below or beside the screen); returns it. */
    public static View assertOnScreen(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("not shown", view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        View window = view.getRootView();
        assertTrue("outside the window at " + at[0] + "," + at[1], at[0] >= 0 && at[1] >= 0
                && at[0] + view.getWidth() <= window.getWidth() && at[1] + view.getHeight() <= window.getHeight());
        return view;
    }

    private static TextView walk(View view, String text, boolean tappable) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())
                && (!tappable || tapTarget(view) != null)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = walk(((ViewGroup) view).getChildAt(i), text, tappable);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View tapTarget(View view) {
        View v = view;
        while (v != null && !v.hasOnClickListeners()) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        return v;
    }
}
