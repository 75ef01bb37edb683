/*
 * Holds a FenrofenDeviceController passed in at construction; the class defines no other behavior.
 */
package com.fenrofen.base.util.fresco;

import com.fenrofen.sdk.FenrofenDeviceController;

public class FenrofenRecordThumbnail {

    FenrofenDeviceController deviceController;

    public FenrofenRecordThumbnail(FenrofenDeviceController deviceController) {
        this.deviceController = deviceController;
    }

}
