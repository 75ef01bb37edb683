package com.fenrofen.sdk.scene.bean.condition.rule;

import java.io.Serializable;

public class TimerRule implements Serializable {
}
