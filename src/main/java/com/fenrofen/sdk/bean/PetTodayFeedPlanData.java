package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class PetTodayFeedPlanData implements Serializable {
}
