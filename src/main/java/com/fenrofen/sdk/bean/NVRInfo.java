package com.fenrofen.sdk.bean;

/**
 * A network video recorder as the device list holds it.
 */
public class NVRInfo extends BaseDeviceInfo {
}
