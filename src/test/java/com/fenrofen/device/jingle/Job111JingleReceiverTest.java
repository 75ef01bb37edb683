package com.fenrofen.device.jingle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dormelin.tools.Views;
import com.dormelin.weeye.view.activity.MainActivity;
import com.dormelin.weeye.view.activity.setting.CameraSettingActivity;
import com.dormelin.weeye.view.activity.setting.CameraSettingNewActivity;
import com.dormelin.weeye.view.activity.setting.GeneralSettingActivity;
import com.dormelin.weeye.view.activity.setting.JingleUnbindChannelActivity;
import com.dormelin.weeye.view.activity.message.MsgCloudSession;
import com.dormelin.weeye.view.activity.pet.PetsStandIn;
import com.dormelin.weeye.view.fragment.HomeTab;
import com.elvifen.module_add_device.view.AddCloud;
import com.fenrofen.device.R;
import com.fenrofen.device.common.IoTAddAndConnectActivity;
import com.fenrofen.device.jingle.db.JingleMsgDbUtils;
import com.fenrofen.device.jingle.ui.JingleBindActivity;
import com.fenrofen.device.jingle.ui.JingleMsgActivity;
import com.fenrofen.sdk.CloudTestSupport;
import com.fenrofen.sdk.FenrofenSdk;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceJingleMsg;
import com.fenrofen.standin.cloud.StandInHost;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Job 111: the jingle receiver's screen shows it offline, refuses its sleep plan while offline,
 * and its ring records are read from the phone once a later day is kept there; opened from the
 * Home tab, it shows no charge warning, opens its settings, and its records of today are the calls
 * of the bell it is bound to, named as the bell was named. A jingle base lists the doorbells on its channels on Home and in its
 * general settings' unbind screen, which unbinds one. A doorbell deleted on the receiver's bind screen is gone, also
 * when the screen is opened again.
 */
@RunWith(RobolectricTestRunner.class)
public class Job111JingleReceiverTest {

    @Test
    public void offlineReceiverRefusesThePlanAndOpensItsRecords() {
        // The receiver is built by hand rather than fetched from the cloud, so the screen starts
        // straight from the CameraInfo extra with no load to wait for.
        CameraInfo jingle = new CameraInfo();
        jingle.setDeviceID("111");
        jingle.setSnNum("SN-JINGLE-111");
        jingle.setDeviceName("Hall chime");
        // The asserts below expect this status to put the screen in its offline state: offline
        // strip shown and online strip gone.
        jingle.setStatus(2);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JingleMainActivity.class).putExtra("cameraInfo", jingle);
        JingleMainActivity main = Robolectric.buildActivity(JingleMainActivity.class, intent).setup().get();

        assertEquals(View.VISIBLE, main.getBoundViewBinding().llStateOffline.getVisibility());
        assertEquals(View.GONE, main.getBoundViewBinding().llStateOn.getVisibility());
        Views.tap(main.getBoundViewBinding().vSleepSchedule);
        // The sleep plan tap starts no screen here; the refusal is read from the latest toast.
        assertEquals(main.getString(R.string.toast_device_offline), ShadowToast.getTextOfLatestToast());

        Views.tap(main.getBoundViewBinding().vHistory);
        // Idling the main looper lets the posted click handler run before the started activity is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent records = shadowOf(main).getNextStartedActivity();
        assertEquals(JingleMsgActivity.class.getName(), records.getComponent().getClassName());
        assertEquals("111", records.getStringExtra("deviceID"));
    }

    @Test
    public void ringRecordsOfADayComeFromThePhone() throws Exception {
        // Waits up to 200 × 10 ms, about two seconds, for the SDK to get a context from
        // application start-up, so the database below has one to open.
        for (int i = 0; i < 200 && FenrofenSdk.getInstance().getContext() == null; i++) {
            Thread.sleep(10);
        }
        // If no context arrived in that time, the SDK is set up directly so the test does not
        // depend on start-up timing.
        if (FenrofenSdk.getInstance().getContext() == null) {
            FenrofenSdk.init(RuntimeEnvironment.getApplication(), 39, null);
        }
        // The ring is stamped today in the server date format with a time of 08:15:00; the second
        // record is far in the future, so the screen, which shows today, must leave it out.
        String today = JingleDateUtils.toServerDate(new Date());
        DeviceJingleMsg ring = new DeviceJingleMsg();
        ring.setId("r1");
        ring.setDeviceID("112");
        ring.setSnNum("SN-BELL");
        ring.setDevLocalTime(today + " 08:15:00");
        DeviceJingleMsg later = new DeviceJingleMsg();
        later.setId("r2");
        later.setDeviceID("112");
        later.setDevLocalTime("2999-01-01 00:00:00");
        // Both records go to the phone's database only; no cloud is started, so any record the
        // screen shows came from the phone.
        JingleMsgDbUtils.saveMsgList(java.util.Arrays.asList(ring, later));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JingleMsgActivity.class).putExtra("deviceID", "112");
        JingleMsgActivity msgs = Robolectric.buildActivity(JingleMsgActivity.class, intent).setup().get();
        // Polls up to about two seconds, idling the main looper each time so the view model's
        // posted result reaches its LiveData.
        for (int i = 0; i < 200 && msgs.getViewModel().getDataList().getValue() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Exactly one record means the 2999 record was filtered out by day, and the shown time
        // "08:15:00" is the stored "today 08:15:00" with its date removed.
        assertEquals(1, msgs.getViewModel().getDataList().getValue().size());
        assertEquals("08:15:00", msgs.getViewModel().getDataList().getValue().get(0).getDevLocalTime());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void todaysRingsAreTheCallsOfTheBellTheReceiverIsBoundTo() throws Exception {
        // The session's cloud holds the bell and takes its alarms; the receiver is then added to
        // the same account.
        MsgCloudSession session = MsgCloudSession.start("jingle");
        CloudTestSupport.routeFromApplication();
        String bell = session.addCamera("Front bell");
        String sn = CloudTestSupport.addDevice(CloudTestSupport.camera("SNJGL" + System.nanoTime(), "{\"devTypeID\":12,\"deviceName\":\"Hall chime\",\"iotType\":3}"));
        Map<String, String> ids = new HashMap<>();
        // The bind call below takes device IDs, not serial numbers, so each serial number is
        // mapped to the ID the cloud gave it.
        for (CameraInfo d : AddCloud.devices()) {
            ids.put(d.getSnNum(), d.getDeviceID());
        }
        // bound to the bell as its connect screen binds it (job 33)
        PetsStandIn.answer(cb -> FenrofenUser.getInstance().IoTDeviceBindDevice(ids.get(sn), ids.get(bell), cb));
        // Two alarms are raised on the bell, yet the records screen is expected to list exactly
        // one of them.
        session.raiseAlarm(bell, 1);
        session.raiseAlarm(bell, 9);

        HomeTab.switchOn(sn);
        MainActivity home = HomeTab.open();
        // HomeTab.tap returns the Intent the tap started; the receiver screen is then built from
        // that Intent, as the app would build it.
        Intent opened = HomeTab.tap(HomeTab.onlineRow(home, "Hall chime", sn).findViewById(com.dormelin.weeye.R.id.layout_jingle));
        JingleMainActivity main = Robolectric.buildActivity(JingleMainActivity.class, opened).setup().get();
        // a receiver has no battery: no charge warning; its settings are a tap away
        assertFalse(main.getBoundViewBinding().tvChargeWarning.isShown());
        // The settings icon is ivSubmit; only the class of the screen it starts is checked.
        assertEquals(CameraSettingActivity.class.getName(), HomeTab.tap(main.ivSubmit).getComponent().getClassName());
        Views.tap(main.getBoundViewBinding().vHistory);
        shadowOf(Looper.getMainLooper()).idle();
        Intent records = shadowOf(main).getNextStartedActivity();
        JingleMsgActivity msgs = Robolectric.buildActivity(JingleMsgActivity.class, records).setup().get();
        // Records come from the cloud here, so the test waits for the view model's list before
        // reading it.
        CloudTestSupport.await(() -> msgs.getViewModel().getDataList().getValue() != null);
        assertEquals(1, msgs.getViewModel().getDataList().getValue().size());
        // The one record carries the bell's serial number, showing the records are the bound
        // bell's calls and not the receiver's own.
        assertEquals(bell, msgs.getViewModel().getDataList().getValue().get(0).getSnNum());
        // the ring names the bell by the name it was given
        View rows = msgs.findViewById(R.id.recyclerview);
        // The row text is the ring string formatted with the bell's given name, so the screen must
        // have resolved the serial number to "Front bell".
        CloudTestSupport.await(() -> Views.find(rows, msgs.getString(R.string.jingle_msg_ring, "Front bell")) != null);
        Views.assertTitleAndBack(msgs, msgs.getString(R.string.records));
    }

    @Test
    public void baseListsTheDoorbellsOnItsChannelsOnHomeAndToUnbind() throws Exception {
        CloudTestSupport.startAppSignedIn("base" + System.nanoTime() + "@example.com", "pw-111");
        CloudTestSupport.routeFromApplication();
        String sn = CloudTestSupport.addDevice(CloudTestSupport.camera("SNBASE" + System.nanoTime(), "{\"devTypeID\":21,\"deviceName\":\"Bell base\",\"iotType\":3}"));
        // the base reports the two doorbells that joined it, on its channels 1 and 2
        JsonObject report = new JsonObject();
        report.addProperty("snNum", sn);
        report.addProperty("key", "nvrNeutralParams");
        report.add("value", JsonParser.parseString("{\"maxChannelNumber\":4,\"channels\":[{\"id\":1,\"state\":1,\"type\":0,\"sn\":\"SNDB1\"},"
                + "{\"id\":2,\"state\":1,\"type\":0,\"sn\":\"SNDB2\"}],\"caps\":[{},{}]}"));
        // The report is posted as the base itself would post it, under the signed-in user's token,
        // so Home and settings read the channels from the cloud.
        StandInHost.post(CloudTestSupport.cloud, "setIotProperty", FenrofenUser.getInstance().getUserInfo().getUserToken(), report);

        HomeTab.switchOn(sn);
        MainActivity home = HomeTab.open();
        View row = HomeTab.onlineRow(home, "Bell base", sn);
        // The row's parent is the Home list, whose item count shows whether the linked devices are
        // folded in or out.
        RecyclerView list = (RecyclerView) row.getParent();
        // its linked devices, the two doorbells, fold in and out under it
        int rows = list.getAdapter().getItemCount();
        Views.tap(row.findViewById(com.dormelin.weeye.R.id.tvJingleBaseDeviceNum));
        // The count changes by exactly the two doorbells; Math.abs lets the check pass whether the
        // tap unfolds or folds them.
        assertEquals(2, Math.abs(list.getAdapter().getItemCount() - rows));

        Intent settings = HomeTab.tap(HomeTab.row(home, "Bell base").findViewById(com.dormelin.weeye.R.id.ivJingleBaseSetting));
        CameraSettingNewActivity hub = Robolectric.buildActivity(CameraSettingNewActivity.class, settings).setup().get();
        View hubRoot = hub.getWindow().getDecorView();
        String general = hub.getString(com.dormelin.weeye.R.string.com_general_set);
        CloudTestSupport.await(() -> Views.find(hubRoot, general) != null);
        // Earlier taps also queued started activities, so the queue is cleared before the next
        // activity read can refer to the general settings tap.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Views.click(hubRoot, general);
        shadowOf(Looper.getMainLooper()).idle();
        GeneralSettingActivity generalSettings = Robolectric.buildActivity(GeneralSettingActivity.class, shadowOf(hub).getNextStartedActivity()).setup().get();
        Views.tap(generalSettings.findViewById(com.dormelin.weeye.R.id.layout_jingle_unbind));
        JingleUnbindChannelActivity unbind = Robolectric.buildActivity(JingleUnbindChannelActivity.class, shadowOf(generalSettings).getNextStartedActivity()).setup().get();
        RecyclerView channels = unbind.findViewById(com.dormelin.weeye.R.id.recyclerView);
        assertEquals(2, channels.getAdapter().getItemCount());
        // Idling lets the list lay out its rows so a view holder exists for position 1.
        shadowOf(Looper.getMainLooper()).idle();
        // Position 1 is the second doorbell, SNDB2 on channel 2; selecting it is what enables the
        // delete button asserted next.
        Views.tap(channels.findViewHolderForAdapterPosition(1).itemView);
        assertTrue(unbind.findViewById(com.dormelin.weeye.R.id.btn_delete).isEnabled());
        // the second doorbell unbound: the base frees its channel and the list keeps the first
        Views.tap(unbind.findViewById(com.dormelin.weeye.R.id.btn_delete));
        // Deletion waits for the confirm dialog's positive button; without that tap the list stays
        // at two.
        Views.tap(ShadowDialog.getLatestDialog().findViewById(com.fenrofen.base.R.id.positiveButton));
        // One row remaining means the unbind reached the base and the list reloaded with the first
        // doorbell only.
        CloudTestSupport.await(() -> channels.getAdapter().getItemCount() == 1);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void doorbellDeletedOnTheReceiversBindScreenIsGone() throws Exception {
        AddCloud.account();
        CloudTestSupport.routeFromApplication();
        String sn = CloudTestSupport.addDevice(CloudTestSupport.camera("SNJGD" + System.nanoTime(), "{\"devTypeID\":12,\"deviceName\":\"Hall chime\",\"iotType\":3,\"rly\":2}"));
        // two doorbells join through the receiver in add mode (job 34)
        PetsStandIn.answer(cb -> FenrofenUser.getInstance().startJingleAutoAddDeviceMode(sn, cb));
        for (String bell : new String[] {"Gate bell", "Side bell"}) {
            String bellSn = "SNDB" + System.nanoTime();
            // Each bell first comes online as a device, then reports itself bound to the
            // receiver's serial number.
            AddCloud.device("online", "{\"sn\":\"" + bellSn + "\",\"devTypeID\":15,\"model\":\"B3\",\"deviceName\":\"" + bell + "\"}");
            AddCloud.device("jingleBind", "{\"sn\":\"" + bellSn + "\",\"jingleSn\":\"" + sn + "\"}");
        }

        HomeTab.switchOn(sn);
        MainActivity home = HomeTab.open();
        Intent opened = HomeTab.tap(HomeTab.onlineRow(home, "Hall chime", sn).findViewById(com.dormelin.weeye.R.id.layout_jingle));
        JingleMainActivity main = Robolectric.buildActivity(JingleMainActivity.class, opened).setup().get();
        // The receiver's settings icon leads to CameraSettingActivity, whose bind row shows only
        // once the settings have loaded, hence the wait.
        CameraSettingActivity settings = Robolectric.buildActivity(CameraSettingActivity.class, HomeTab.tap(main.ivSubmit)).setup().get();
        View bindRow = settings.findViewById(com.dormelin.weeye.R.id.layout_iot_device_bind);
        CloudTestSupport.await(bindRow::isShown);
        Intent entry = HomeTab.tap(bindRow);
        IoTAddAndConnectActivity add = Robolectric.buildActivity(IoTAddAndConnectActivity.class, entry).setup().get();
        JingleBindActivity bound = Robolectric.buildActivity(JingleBindActivity.class, HomeTab.tap(add.findViewById(R.id.rl_device_jingle_add))).setup().get();
        View screen = bound.getWindow().getDecorView();
        CloudTestSupport.await(() -> Views.find(screen, "Side bell") != null && Views.find(screen, "Gate bell") != null);

        // Edit is tapped before any row checkbox.
        Views.tap(bound.findViewById(R.id.iv_edit));
        View row = Views.find(screen, "Side bell");
        // Views.find returns the text view; walking up to the direct child of the RecyclerView
        // gives the row view that holds the checkbox.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        Views.tap(row.findViewById(R.id.ll_checkbox));
        // rl_bottom is the delete action, confirmed by the dialog's positive button.
        Views.tap(bound.findViewById(R.id.rl_bottom));
        Views.tap(ShadowDialog.getLatestDialog().findViewById(com.fenrofen.base.R.id.positiveButton));
        CloudTestSupport.await(() -> Views.find(screen, "Side bell") == null);
        assertTrue(Views.find(screen, "Gate bell") != null);
        // opened again, only the gate bell is bound
        JingleBindActivity again = Robolectric.buildActivity(JingleBindActivity.class, HomeTab.tap(add.findViewById(R.id.rl_device_jingle_add))).setup().get();
        CloudTestSupport.await(() -> Views.find(again.getWindow().getDecorView(), "Gate bell") != null);
        assertTrue(Views.find(again.getWindow().getDecorView(), "Side bell") == null);
    }
}
