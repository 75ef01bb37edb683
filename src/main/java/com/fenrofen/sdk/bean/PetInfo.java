package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class PetInfo implements Serializable {
}
