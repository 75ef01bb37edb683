// Stands in for the Tuya BizBundle micro-service layer: the family (home) service the app implements: which home is current.
package com.tuya.smart.commonbiz.bizbundle.family.api;

import com.tuya.smart.api.service.MicroService;

public abstract class AbsBizBundleFamilyService extends MicroService {
  public abstract long getCurrentHomeId();

  public abstract void setCurrentHomeId(long homeId);

  public abstract void shiftCurrentFamily(long homeId, String name);
}
