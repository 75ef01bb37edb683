package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class NewDeviceBindingInfo implements Serializable {
}
