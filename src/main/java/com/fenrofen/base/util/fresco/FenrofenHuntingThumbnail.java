package com.fenrofen.base.util.fresco;

import com.fenrofen.sdk.PrtpDeviceController;

public class FenrofenHuntingThumbnail {

    PrtpDeviceController deviceController;

    /**
     * The hunting camera whose stored pictures the thumbnails are read from.
     */
    public FenrofenHuntingThumbnail(PrtpDeviceController deviceController) {
        this.deviceController = deviceController;
    }

}
