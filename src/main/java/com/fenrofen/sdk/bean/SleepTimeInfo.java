package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class SleepTimeInfo implements Serializable {
}
