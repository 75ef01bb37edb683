package com.dormelin.weeye.tuya.home.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dormelin.tools.Views;
import com.dormelin.weeye.R;
import com.dormelin.weeye.tuya.home.adapter.HomeDeviceSortAdapter;
import com.dormelin.weeye.tuya.view.ArentiMainActivity;
import com.fenrofen.base.view.widget.RippleView;
import com.fenrofen.family.FamilyCloud;
import com.fenrofen.sdk.CloudTestSupport;
import com.tuya.smart.home.sdk.TuyaHomeStore;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * Job 40: the alternate home opens on its devices page, which shows the account's cameras from the
 * cloud, each row with its name on the screen; its list menu's Sort row opens the sort screen with them; its
 * second page is the scenes page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class Job40ArentiHomeTest {

    @After
    public void tearDown() {
        FamilyCloud.stop();
    }

    private static <T extends Fragment> T find(androidx.fragment.app.FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    /** A new account holding two cameras, "Porch camera" and "Garage camera", and the alternate home opened on it. */
    private static ArentiMainActivity mainWithTwoCameras(String account) throws Exception {
        FamilyCloud.start();
        FamilyCloud.register(account + System.nanoTime() + "@example.com");
        for (String name : new String[]{"Porch camera", "Garage camera"}) {
            FamilyCloud.addDevice(CloudTestSupport.camera("SN-40-" + System.nanoTime(), "{\"deviceName\":\"" + name + "\"}"));
        }
        CloudTestSupport.routeFromApplication();

        ArentiMainActivity main = Robolectric.buildActivity(ArentiMainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return main;
    }

    /** The list menu's Sort row, tapped on the home, and the sort screen it starts. */
    private static HomeDeviceSortActivity openSort(ArentiMainActivity main, ArentiHomeFragment home) {
        Views.tap(home.requireView().findViewById(R.id.iv_list_operation));
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(main.getApplication()).clearNextStartedActivities();
        assertTrue(Views.click(shadowOf(main.getApplication()).getLatestPopupWindow().getContentView(), main.getString(R.string.device_home_sort)));
        HomeDeviceSortActivity sort = Robolectric.buildActivity(HomeDeviceSortActivity.class,
                shadowOf(main.getApplication()).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return sort;
    }

    /** A new account's devices page says it has no devices and keeps its add button on the screen, which opens the add page. */
    @Test
    public void newAccountsDevicesPageAddsADevice() throws Exception {
        FamilyCloud.start();
        FamilyCloud.register("arentinew" + System.nanoTime() + "@example.com");
        CloudTestSupport.routeFromApplication();

        ArentiMainActivity main = Robolectric.buildActivity(ArentiMainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        ArentiHomeFragment home = find(main.getSupportFragmentManager(), ArentiHomeFragment.class);
        HomeDeviceFragment devices = find(home.getChildFragmentManager(), HomeDeviceFragment.class);
        View empty = devices.requireView().findViewById(R.id.layout_empty);
        FamilyCloud.await(() -> empty.getVisibility() == View.VISIBLE);
        Views.assertOnScreen(Views.find(empty, main.getString(R.string.device_null)));
        shadowOf(main.getApplication()).clearNextStartedActivities();
        Views.tap(devices.requireView().findViewById(R.id.tv_add_device));
        assertEquals(com.dormelin.weeye.tuya.add.ArentiAddDeviceActivity.class.getName(),
                shadowOf(main.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void devicesPageListsTheCameraAndTheScenesPageFollows() throws Exception {
        ArentiMainActivity main = mainWithTwoCameras("arentihome");
        ArentiHomeFragment home = find(main.getSupportFragmentManager(), ArentiHomeFragment.class);
        HomeDeviceFragment devices = find(home.getChildFragmentManager(), HomeDeviceFragment.class);
        RecyclerView list = devices.requireView().findViewById(R.id.recyclerView);
        FamilyCloud.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertEquals(View.GONE, devices.requireView().findViewById(R.id.layout_empty).getVisibility());
        // both rows on the phone's screen, each with its name
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        for (String name : new String[]{"Porch camera", "Garage camera"}) {
            View label = Views.find(list, name);
            Rect onScreen = new Rect();
            assertTrue(name + " on the screen", label != null && label.getGlobalVisibleRect(onScreen) && onScreen.width() > 0 && onScreen.height() > 0);
        }

        // the list menu's Sort row opens the sort screen with the two cameras under its title
        HomeDeviceSortActivity sort = openSort(main, home);
        Views.assertOnScreen(Views.find(sort.getWindow().getDecorView(), main.getString(R.string.device_home_sort)));
        Views.assertOnScreen(Views.find(sort.getWindow().getDecorView(), main.getString(R.string.com_done)));
        RecyclerView sorted = sort.findViewById(R.id.recyclerView);
        assertEquals(2, sorted.getAdapter().getItemCount());
        assertEquals(View.GONE, sort.findViewById(R.id.layout_empty).getVisibility());

        androidx.viewpager.widget.ViewPager pages = home.requireView().findViewById(R.id.view_pager);
        assertEquals(2, pages.getAdapter().getCount());
        pages.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(find(home.getChildFragmentManager(), HomeSceneFragment.class) != null);
    }

    /** On the sort screen a camera is deleted, and the rows are dragged before the cloud answers: the other camera's row is left. */
    @Test
    public void deleteThenDragOnTheSortScreenLeavesTheOtherCamera() throws Exception {
        ArentiMainActivity main = mainWithTwoCameras("arentisort");
        ArentiHomeFragment home = find(main.getSupportFragmentManager(), ArentiHomeFragment.class);
        RecyclerView list = find(home.getChildFragmentManager(), HomeDeviceFragment.class).requireView().findViewById(R.id.recyclerView);
        FamilyCloud.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        HomeDeviceSortActivity sort = openSort(main, home);
        RecyclerView sorted = sort.findViewById(R.id.recyclerView);
        String other = ((TextView) sorted.getLayoutManager().findViewByPosition(1).findViewById(R.id.device_name)).getText().toString();

        Views.tap(sorted.getLayoutManager().findViewByPosition(0).findViewById(R.id.icon_delete));
        // confirmed, and the rows dragged at once, while the cloud's answer waits on the main looper
        Views.assertTappable(Views.dialog(main.getString(R.string.alert_delete)).findViewById(com.fenrofen.base.R.id.positiveButton)).performClick();
        ((HomeDeviceSortAdapter) sorted.getAdapter()).onMove(0, 1);
        FamilyCloud.await(() -> sorted.getAdapter().getItemCount() == 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(other, ((TextView) sorted.getLayoutManager().findViewByPosition(0).findViewById(R.id.device_name)).getText().toString());
    }

    /** The scenes page pulled while the smart-home cloud no longer knows the home: it says the scenes could not be got and shows its empty page. */
    @Test
    public void scenesPageShowsAFailedFetch() throws Exception {
        ArentiMainActivity main = mainWithTwoCameras("arentiscenes");
        ArentiHomeFragment home = find(main.getSupportFragmentManager(), ArentiHomeFragment.class);
        ((androidx.viewpager.widget.ViewPager) home.requireView().findViewById(R.id.view_pager)).setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        HomeSceneFragment scenes = find(home.getChildFragmentManager(), HomeSceneFragment.class);
        FamilyCloud.await(() -> com.fenrofen.base.util.PreferenceUtils.getInstance().getTuyaHomeId() != 0);
        TuyaHomeStore.get().clear();
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout pull = scenes.requireView().findViewById(R.id.swipe_refresh_layout);
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(pull, "mListener")).onRefresh();
        View empty = scenes.requireView().findViewById(R.id.layout_empty);
        FamilyCloud.await(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(main.getString(R.string.device_get_data_failed), ShadowToast.getTextOfLatestToast());
    }

    /** A Tuya row's ripple started again while one still spreads ends once, so the switch's end action runs once. */
    @Test
    public void aRippleStartedAgainWhileSpreadingEndsOnce() {
        android.app.Activity row = Robolectric.buildActivity(android.app.Activity.class).setup().visible().get();
        RippleView ripple = new RippleView(row);
        row.setContentView(ripple, new android.view.ViewGroup.LayoutParams(300, 80));
        shadowOf(Looper.getMainLooper()).idle();
        int[] ended = {0};
        ripple.setOnRippleCompleteListener(view -> ended[0]++);
        ripple.animateRipple(300, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        ripple.animateRipple(300, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(1, ended[0]);
    }
}
