package com.fenrofen.device.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dormelin.weeye.view.activity.MainActivity;
import com.dormelin.tools.Views;
import com.dormelin.weeye.view.fragment.HomeTab;
import com.elvifen.module_add_device.view.AddCloud;
import com.fenrofen.base.common.Preference;
import com.fenrofen.device.R;
import com.fenrofen.device.common.entity.DeviceToBind;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.IoTDeviceBindingInfo;
import com.fenrofen.sdk.callback.IBaseModelCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 33: once the home list has shown the account's devices, a jingle receiver's connect entry
 * lists its doorbells by name and place, binds
 * the receiver to the one picked and the cloud keeps it; a camera that is gone by then is refused
 * (after the old binding was undone).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp") // a phone's screen: the home row, the connect entry, the doorbells and Save
public class Job33AccessoryBindTest {

    @Test
    public void receiverIsBoundToThePickedCameraAndAGoneCameraIsRefused() throws Exception {
        AddCloud.account();
        add("SN33CAM", 4, "Front door");
        add("SN33JGL", 12, "Hall chime");
        List<CameraInfo> all = AddCloud.devices();
        // the home list, shown first, keeps the account's families and devices for the bind screen
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        AddCloud.await(() -> Preference.getPreference().getCacheDeviceList().size() == 2);
        // the receiver's Home row: its settings button has its own size beside the name
        HomeTab.row(home, "Hall chime");
        View jingleRow = (View) Views.find(home.getWindow().getDecorView(), "Hall chime").getParent();
        View jingleSetting = jingleRow.findViewById(com.dormelin.weeye.R.id.iv_jingle_setting);
        assertTrue(jingleSetting.isShown() && jingleSetting.getHeight() > 0 && jingleSetting.getWidth() > 0
                && jingleSetting.getWidth() < jingleRow.getWidth() / 2);
        CameraInfo camera = bySn(all, "SN33CAM");
        CameraInfo receiver = bySn(all, "SN33JGL");
        receiver.setRly(2);

        Intent settings = new Intent(RuntimeEnvironment.getApplication(), IoTAddAndConnectActivity.class)
                .putExtra("deviceID", receiver.getDeviceID()).putExtra("snNum", receiver.getSnNum())
                .putExtra("deviceTypeID", 12).putExtra("cameraInfo", receiver);
        IoTAddAndConnectActivity entry = Robolectric.buildActivity(IoTAddAndConnectActivity.class, settings).setup().get();
        Views.assertTitle(entry, entry.getString(R.string.device_setting_bind_device));
        assertEquals(View.VISIBLE, entry.findViewById(R.id.rl_device_jingle_add).getVisibility());
        Views.tap(entry.findViewById(R.id.rl_device_jingle_connect));
        Intent bind = shadowOf(entry).getNextStartedActivity();
        assertEquals(IoTDeviceBindActivity.class.getName(), bind.getComponent().getClassName());

        IoTDeviceBindActivity screen = Robolectric.buildActivity(IoTDeviceBindActivity.class, bind).setup().get();
        AddCloud.await(() -> screen.getViewModel().getDataList().getValue() != null);
        assertEquals(1, screen.getViewModel().getDataList().getValue().size());
        DeviceToBind shown = screen.getViewModel().getDataList().getValue().get(0);
        assertEquals(camera.getDeviceID(), shown.getDeviceId());
        assertEquals("Front door", shown.getName());
        assertEquals(Preference.getPreference().getCacheFamilyList().get(0).getFamilyName() + "    ", shown.getPos());
        pick(screen, 0);
        assertEquals(View.VISIBLE, screen.rightText.getVisibility());
        ShadowToast.reset();
        Views.tap(screen.rightText);
        AddCloud.await(() -> View.GONE == screen.rightText.getVisibility() || ShadowToast.getLatestToast() != null);
        assertEquals("refused: " + ShadowToast.getTextOfLatestToast(), View.GONE, screen.rightText.getVisibility());
        assertEquals(camera.getDeviceID(), boundTo(receiver.getDeviceID()));

        // opened again, the bound camera is the one ticked
        IoTDeviceBindActivity again = Robolectric.buildActivity(IoTDeviceBindActivity.class, bind).setup().get();
        AddCloud.await(() -> again.getViewModel().getDataList().getValue() != null);
        assertTrue(again.getViewModel().getDataList().getValue().get(0).getSelected());

        // the cached list still names a camera the account has deleted: the cloud refuses the bind
        CameraInfo gone = new CameraInfo();
        gone.setSnNum("SN33OLD");
        gone.setDeviceID("9933");
        gone.setDevTypeID(4);
        Preference.getPreference().getCacheDeviceList().add(gone);
        IoTDeviceBindActivity stale = Robolectric.buildActivity(IoTDeviceBindActivity.class, bind).setup().get();
        AddCloud.await(() -> stale.getViewModel().getDataList().getValue() != null);
        pick(stale, 1);
        ShadowToast.reset();
        Views.tap(stale.rightText);
        AddCloud.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals(View.VISIBLE, stale.rightText.getVisibility());
        // the earlier binding is undone before the new one is asked for, so the receiver is left unbound
        assertEquals("", boundTo(receiver.getDeviceID()));
    }

    private static void pick(IoTDeviceBindActivity screen, int row) {
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        shadowOf(Looper.getMainLooper()).idle();
        Views.tap(list.findViewHolderForAdapterPosition(row).itemView);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A device that came on line and was added to the account, as an add flow leaves it. */
    private static void add(String sn, int type, String name) throws Exception {
        AddCloud.device("online", "{\"sn\":\"" + sn + "\",\"devTypeID\":" + type + ",\"model\":\"M33\",\"deviceName\":\"" + name + "\"}");
        AtomicReference<Object> out = new AtomicReference<>();
        FenrofenUser.getInstance().addDeviceServerSendToken(sn, "", new IStringResultCallback() {
            @Override public void onSuccess(String result) { out.set(result); }
            @Override public void onError(int code, String msg) { out.set(code); }
        });
        AddCloud.await(() -> out.get() != null);
    }

    private static CameraInfo bySn(List<CameraInfo> list, String sn) {
        for (CameraInfo c : list) {
            if (sn.equals(c.getSnNum())) {
                return c;
            }
        }
        throw new AssertionError("no device " + sn);
    }

    private static String boundTo(String accessoryId) {
        AtomicReference<Object> out = new AtomicReference<>();
        FenrofenUser.getInstance().getIoTDeviceBindingInfo(accessoryId, new IBaseModelCallback<IoTDeviceBindingInfo>() {
            @Override public void onSuccess(IoTDeviceBindingInfo info) { out.set(info.getBindDeviceID() == null ? "" : info.getBindDeviceID()); }
            @Override public void onFailed(int code, String msg) { out.set(code); }
        });
        AddCloud.await(() -> out.get() != null);
        return String.valueOf(out.get());
    }
}
