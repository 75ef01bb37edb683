package com.fenrofen.sdk.bean;

import java.io.Serializable;
import java.util.List;

public class CustomerPubMsg implements Serializable {
    public List params;
}
