package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class NativeBridgeData implements Serializable {
}
