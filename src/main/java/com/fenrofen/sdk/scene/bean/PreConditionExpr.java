package com.fenrofen.sdk.scene.bean;

import java.io.Serializable;

public class PreConditionExpr implements Serializable {
}
