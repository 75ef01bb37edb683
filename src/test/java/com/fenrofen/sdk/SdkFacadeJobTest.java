package com.fenrofen.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.FenrofenDevice;
import com.fenrofen.sdk.bean.UserInfo;
import com.fenrofen.sdk.callback.IAddDeviceCallback;
import com.fenrofen.sdk.callback.IDevListCallback;
import com.fenrofen.sdk.callback.IGetDeviceParamsCallback;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.callback.IStringPropertyCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.standin.cloud.StandInHost;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job x7: the SDK facade (FenrofenUser) over UserRequestManager against the cloud stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SdkFacadeJobTest {

    @Before
    public void setUp() throws Exception {
        CloudTestSupport.start(null);
    }

    @Test
    public void registerAndLogInThroughFenrofenUser() {
        // nanoTime makes the address unique, so registration never meets an account left by an
        // earlier test or run.
        String email = "ann" + System.nanoTime() + "@example.com";
        UserInfo registered = CloudTestSupport.register(email, "secret-1");
        assertTrue(registered.getUserID() > 0);
        // Registering alone leaves the facade logged in, with no separate login call.
        assertTrue(FenrofenUser.getInstance().isLogin());

        // A wrong password yields 1017, while an unknown address yields 1018. login returns the
        // code on failure and a UserInfo on success, hence the cast two lines down.
        assertEquals(1017, CloudTestSupport.login(email, "wrong"));
        assertEquals(1018, CloudTestSupport.login("nobody" + System.nanoTime() + "@example.com", "secret-1"));
        UserInfo again = (UserInfo) CloudTestSupport.login(email, "secret-1");
        assertEquals(registered.getUserID(), again.getUserID());
        // The second login replaces the user held by the singleton, and it is the same account
        // that was registered.
        assertEquals(again.getUserID(), FenrofenUser.getInstance().getUserInfo().getUserID());
    }

    @Test
    public void devicePropertySetAndReadBack() {
        CloudTestSupport.register("bob" + System.nanoTime() + "@example.com", "secret-2");
        CameraInfo camera = new CameraInfo();
        camera.setSnNum("SN" + System.nanoTime());
        AtomicReference<String> added = new AtomicReference<>();
        FenrofenUser.getInstance().addDevice(camera, 0, new IAddDeviceCallback() {
            @Override
            public void onSuccess(int deviceType, String sn, String shareSecret) {
                added.set(sn);
            }

            @Override
            public void onError(int errorCode, String errorContent) {
                // The error path also fills the reference, so the wait ends and the next assertion
                // fails with the code in its message.
                added.set("error " + errorCode);
            }
        });
        CloudTestSupport.await(() -> added.get() != null);
        assertEquals(camera.getSnNum(), added.get());

        AtomicReference<FenrofenDevice> list = new AtomicReference<>();
        FenrofenUser.getInstance().getDeviceList(new IDevListCallback() {
            @Override
            public void onSuccess(FenrofenDevice devices) {
                list.set(devices);
            }

            @Override
            public void onError(int errCode, String errMsg) {
                // An empty result on error ends the wait, so the lookup below fails instead of
                // hanging.
                list.set(new FenrofenDevice());
            }
        });
        CloudTestSupport.await(() -> list.get() != null);
        // The camera returned by the list replaces the local one because it carries fields the
        // cloud filled in. Its awsThingName must equal the serial the add reported.
        camera = list.get().getIpcs().get(0);
        assertEquals(added.get(), camera.getAwsThingName());
        // setRecordSwitch works on the camera the facade holds as current, so that camera is set
        // first.
        FenrofenUser.getInstance().setCameraInfo(camera);
        assertEquals("ok", setRecordSwitch(camera.getSnNum()));

        AtomicReference<String> value = new AtomicReference<>();
        // After recording is switched on, property 140 read back for this camera is expected to be
        // "1".
        FenrofenUser.getInstance().refreshSingleProperty(camera, "140", new IStringPropertyCallback() {
            @Override
            public void onSuccess(String v) {
                value.set(v);
            }

            @Override
            public void onError(int code, String error) {
                value.set("error " + code);
            }
        });
        CloudTestSupport.await(() -> value.get() != null);
        assertEquals("1", value.get());

        // Built from JSON with a serial the cloud never saw. Switching recording on for it must
        // fail with 1007.
        CameraInfo unknown = new Gson().fromJson("{\"snNum\":\"NOT-ADDED\",\"awsThingName\":\"NOT-ADDED\"}", CameraInfo.class);
        FenrofenUser.getInstance().setCameraInfo(unknown);
        assertEquals("1007", setRecordSwitch("NOT-ADDED"));
    }

    /**
     * Returns "ok" or the failure's code as a string, once the callback has filled the reference.
     */
    private static String setRecordSwitch(String identifier) {
        AtomicReference<String> out = new AtomicReference<>();
        FenrofenUser.getInstance().setRecordSwitch(identifier, true, new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                out.set("ok");
            }

            @Override
            public void onError(int errorCode, String error) {
                out.set(String.valueOf(errorCode));
            }
        });
        CloudTestSupport.await(() -> out.get() != null);
        return out.get();
    }

    @Test
    public void deviceParams2GivesTheParamsItFetched() {
        CloudTestSupport.register("cy" + System.nanoTime() + "@example.com", "secret-3");
        CloudTestSupport.addDevice(CloudTestSupport.camera("SN" + System.nanoTime(), "{}"));
        CameraInfo camera = CloudTestSupport.currentCamera();
        // The params held before the fetch; the assertNotSame below checks that the callback gets
        // a different object, not this one.
        DeviceParams cached = CloudTestSupport.readParams();
        AtomicReference<Object> out = new AtomicReference<>();
        FenrofenUser.getInstance().getDeviceParams2(camera, new IGetDeviceParamsCallback() {
            @Override
            public void onSuccess(DeviceParams deviceParams) {
                // A null result becomes the string "null" so the wait still ends and the assertion
                // message names what arrived.
                out.set(deviceParams == null ? "null" : deviceParams);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                out.set(errorCode);
            }
        });
        CloudTestSupport.await(() -> out.get() != null);
        assertTrue(String.valueOf(out.get()), out.get() instanceof DeviceParams);
        assertNotSame(cached, out.get());
    }

    @Test
    public void onvif2FailureWithAnUnreadableErrorIsReportedAsAFailure() throws Exception {
        CloudTestSupport.register("dee" + System.nanoTime() + "@example.com", "secret-5");
        String sn = CloudTestSupport.addDevice(CloudTestSupport.camera("SN" + System.nanoTime(), "{}"));
        CloudTestSupport.currentCamera();
        // the device's answer under 865 is no JSON
        JsonObject report = new JsonObject();
        report.addProperty("snNum", sn);
        report.addProperty("key", "iot");
        report.add("value", JsonParser.parseString("{\"865\":\"failed\"}"));
        StandInHost.post(CloudTestSupport.cloud, "setIotProperty", FenrofenUser.getInstance().getUserInfo().getUserToken(), report);
        // The unreadable answer must come back as failure code 101, not as success.
        assertEquals("101", set(cb -> FenrofenUser.getInstance().setOnvif2(1, "old-pw", "new-pw", cb)));
    }

    @Test
    public void relayStatusInCallOfABellOnTheHubIsAnswered() {
        CloudTestSupport.register("gus" + System.nanoTime() + "@example.com", "secret-8");
        CloudTestSupport.addDevice(CloudTestSupport.camera("SN" + System.nanoTime(), "{}"));
        CameraInfo bell = CloudTestSupport.currentCamera();
        // The newly added camera counts as an IoT-hub device, which is the case
        // setRelayStatusInCall is tested for.
        assertTrue(FenrofenUser.getInstance().isIothub(bell));
        FenrofenUser.getInstance().setBellController(new FenrofenDeviceController(bell));
        try {
            assertEquals("ok", set(cb -> FenrofenUser.getInstance().setRelayStatusInCall(1, cb)));
        } finally {
            // Cleared in finally so the singleton does not carry this controller into later tests,
            // even when the assertion fails.
            FenrofenUser.getInstance().setBellController(null);
        }
    }

    /** "ok", or the failure's code. */
    private static String set(Consumer<ISetDeviceParamsCallback> call) {
        // Same pattern as setRecordSwitch, for calls that report through ISetDeviceParamsCallback.
        AtomicReference<String> out = new AtomicReference<>();
        call.accept(new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                out.set("ok");
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                out.set(String.valueOf(errorCode));
            }
        });
        CloudTestSupport.await(() -> out.get() != null);
        return out.get();
    }
}
