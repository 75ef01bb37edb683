package com.fenrofen.family;

import android.app.Application;

import com.fenrofen.sdk.CloudTestSupport;
import com.fenrofen.sdk.FenrofenSdk;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.UserRequestManager;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.UserInfo;
import com.fenrofen.sdk.mqtt.MqttMessageCallback;
import com.fenrofen.standin.cloud.CloudLauncher;

import java.lang.reflect.Proxy;
import java.util.function.BooleanSupplier;

/** The SDK pointed at the cloud stand-in; accounts and devices made through FenrofenUser. */
public final class FamilyCloud {
    public static CloudLauncher cloud;

    public static void start() throws Exception {
        Application app = CloudTestSupport.startApp();
        cloud = CloudTestSupport.cloud;
        if (FenrofenSdk.getInstance().getCallback() == null) {
            FenrofenSdk.init(app, 39, (MqttMessageCallback) Proxy.newProxyInstance(FamilyCloud.class.getClassLoader(),
                    new Class<?>[]{MqttMessageCallback.class}, (p, m, a) -> null));
            FenrofenSdk.getInstance().setPrivateCloudUrl(cloud.cloud.getBaseUrl());
        }
    }

    /** Leaves no signed-in account behind for the tests that follow. */
    public static void stop() {
        UserRequestManager.getInstance().removeUser();
    }

    /** Registers (and so logs in) an account. */
    public static UserInfo register(String email) {
        return CloudTestSupport.register(email, "pw-139");
    }

    public static void login(String email) {
        CloudTestSupport.login(email, "pw-139");
    }

    public static void addDevice(String sn) {
        CameraInfo camera = new CameraInfo();
        camera.setSnNum(sn);
        addDevice(camera);
    }

    /** Adds a device that reports the fields the camera holds (its kind, what it supports). */
    public static void addDevice(CameraInfo camera) {
        CloudTestSupport.addDevice(camera);
    }

    /** The account's first camera as the device list gives it. */
    public static CameraInfo firstCamera() {
        return CloudTestSupport.currentCamera();
    }

    /** Runs the main looper (answers arrive there) until the condition holds. */
    public static void await(BooleanSupplier done) {
        CloudTestSupport.await(done);
    }
}
