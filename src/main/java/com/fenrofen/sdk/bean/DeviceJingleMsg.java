package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class DeviceJingleMsg implements Serializable {
}
