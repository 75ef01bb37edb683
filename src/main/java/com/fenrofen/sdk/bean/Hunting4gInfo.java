package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class Hunting4gInfo implements Serializable {
}
