package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class PetNewFeedPlanList implements Serializable {
}
