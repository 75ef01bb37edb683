package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class PetCase implements Serializable {
}
