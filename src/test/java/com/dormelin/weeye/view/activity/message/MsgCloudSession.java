package com.dormelin.weeye.view.activity.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.dormelin.tools.Views;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.MainActivity;
import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.sdk.CloudTestSupport;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.UserRequestManager;
import com.fenrofen.sdk.bean.UserInfo;
import com.fenrofen.standin.cloud.CloudLauncher;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.VideoTimeRecord;
import com.fenrofen.sdk.callback.ICloudVideoTimeRecordCallback;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The cloud stand-in started and an account signed up and logged in through the SDK, as the app does. */
public final class MsgCloudSession {
    public final CloudLauncher cloud;
    public final UserInfo user;

    private MsgCloudSession(CloudLauncher cloud, UserInfo user) {
        this.cloud = cloud;
        this.user = user;
    }

    public static MsgCloudSession start(String name) throws Exception {
        PreferenceUtils.getInstance().init(RuntimeEnvironment.getApplication());
        CloudTestSupport.start(null);
        String email = name + System.nanoTime() + "@example.com";
        CloudTestSupport.register(email, "Secret123");
        Object user = CloudTestSupport.login(email, "Secret123");
        if (!(user instanceof UserInfo)) {
            fail("login refused: " + user);
        }
        return new MsgCloudSession(CloudTestSupport.cloud, (UserInfo) user);
    }

    /** The session of a stand-in already started (e.g. by FamilyCloud), with the account signed in there. */
    public static MsgCloudSession of(CloudLauncher cloud) {
        return new MsgCloudSession(cloud, UserRequestManager.getInstance().getUserInfo());
    }

    /** A camera of this account, added through the SDK; returns its serial. */
    public String addCamera(String name) {
        CameraInfo camera = new CameraInfo();
        camera.setSnNum("SN" + System.nanoTime());
        camera.setDeviceName(name);
        return CloudTestSupport.addDevice(camera);
    }

    /**
     * A camera reporting the given capabilities, added to this account and made the current
     * camera, with a free trial of the operator's cloud plan taken for it, so that the cloud keeps
     * a clip of each alarm it raises from then on; returns its serial.
     */
    public String addCloudCamera(String capabilities) {
        String sn = CloudTestSupport.addDevice(CloudTestSupport.camera("SN" + System.nanoTime(), capabilities));
        String deviceId = currentCamera().getDeviceID();
        cloud.cloud.getStore().addCatalogEntry("servicePackage",
                "{\"id\":\"P30\",\"packageName\":\"Cloud 30 days\",\"packageType\":0,\"storageType\":1,\"trialDays\":7}");
        CloudTestSupport.trialPlan("P30", deviceId);
        return sn;
    }

    /** The Messages tab's alarm page on the main screen, the device's row (by its name) tapped: the history that opens. */
    public static MessageDeviceActivity deviceHistory(String name) throws Exception {
        CloudTestSupport.routeFromApplication();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Views.tap(main.nv_bottom_tap.getNavigationLayout().getChildAt(1));
        View pages = main.findViewById(R.id.view_pager2);
        await(() -> Views.find(pages, name) != null);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        assertTrue(Views.click(pages, name));
        AtomicReference<Intent> next = new AtomicReference<>();
        await(() -> {
            next.set(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            return next.get() != null;
        });
        assertEquals(MessageDeviceActivity.class.getName(), next.get().getComponent().getClassName());
        return Robolectric.buildActivity(MessageDeviceActivity.class, next.get()).setup().visible().get();
    }

    /** A history row's play area (layout_play), which a finger taps: it shows, at least 40 dp each way. */
    public static View playArea(View row) {
        View play = row.findViewById(R.id.layout_play);
        float finger = 40 * row.getResources().getDisplayMetrics().density;
        assertTrue("the play area is " + play.getWidth() + "x" + play.getHeight() + " px, less than a finger",
                play.isShown() && play.getWidth() >= finger && play.getHeight() >= finger);
        return play;
    }

    /** The account's first camera as the device list gives it, made the SDK's current camera. */
    public static CameraInfo currentCamera() {
        return CloudTestSupport.currentCamera();
    }

    /** The device raises an alarm at the cloud, as the device itself does. */
    public long raiseAlarm(String sn, int alertType) throws Exception {
        return raiseAlarm(sn, alertType, "", "");
    }

    /** An alarm whose picture the device's AI tagged (e.g. "person,car") and described. */
    /** Returns the message's ID. */
    public long raiseAlarm(String sn, int alertType, String aiTags, String aiDescription) throws Exception {
        return alarm("{\"sn\":\"" + sn + "\",\"alertType\":" + alertType + ",\"imageUrl\":\"\",\"aiTags\":\"" + aiTags + "\",\"aiDescription\":\"" + aiDescription + "\"}");
    }

    /** An alarm with the picture the device took, at this address. */
    public long raiseAlarmWithPicture(String sn, int alertType, String imageUrl) throws Exception {
        return alarm("{\"sn\":\"" + sn + "\",\"alertType\":" + alertType + ",\"imageUrl\":\"" + imageUrl + "\"}");
    }

    /** An alarm with the picture the device took (a plain JPEG), sent to the cloud, which keeps it at an address of its own. */
    public long raiseAlarmWithPictureTaken(String sn, int alertType) throws Exception {
        java.awt.image.BufferedImage picture = new java.awt.image.BufferedImage(640, 360, java.awt.image.BufferedImage.TYPE_INT_RGB);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(picture, "jpg", jpeg);
        return alarm("{\"sn\":\"" + sn + "\",\"alertType\":" + alertType + ",\"picture\":\""
                + Base64.getEncoder().encodeToString(jpeg.toByteArray()) + "\"}");
    }

    /** Today's moment (ms) at this time of day (HH:mm or HH:mm:ss), in the machine's zone. */
    public static long todayAt(String time) {
        return java.time.LocalDate.now().atTime(java.time.LocalTime.parse(time)).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /** An alarm the device raised at the given moment (ms), as it reports it with its time. */
    public long raiseAlarmAt(String sn, int alertType, long time) throws Exception {
        return alarm("{\"sn\":\"" + sn + "\",\"alertType\":" + alertType + ",\"imageUrl\":\"\",\"time\":" + time + "}");
    }

    private long alarm(String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(cloud.cloud.getBaseUrl() + "/device/alarm").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        if (c.getResponseCode() != 200) {
            fail("alarm refused: " + c.getResponseCode());
        }
        String answer = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        return JsonParser.parseString(answer).getAsJsonObject().getAsJsonObject("result").get("msgID").getAsLong();
    }

    /** Today's cloud records of the current camera, as the cloud answers them. */
    public static ArrayList<VideoTimeRecord> todaysCloudClips() {
        Calendar now = Calendar.getInstance();
        AtomicReference<Object> out = new AtomicReference<>();
        FenrofenUser.getInstance().getCloudVideoTimeRecordInDay(FenrofenUser.getInstance().getCameraInfo().getDeviceID(),
                now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH), null, new ICloudVideoTimeRecordCallback() {
                    @Override
                    public void onSuccess(String yearMonthDay, ArrayList<VideoTimeRecord> recordList) {
                        out.set(recordList);
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        out.set(errorCode);
                    }
                });
        await(() -> out.get() != null);
        @SuppressWarnings("unchecked")
        ArrayList<VideoTimeRecord> records = (ArrayList<VideoTimeRecord>) out.get();
        return records;
    }

    public static void await(BooleanSupplier done) {
        CloudTestSupport.await(done);
    }
}
