package com.fenrofen.device.nvr

/**
 * A disk slot of the NVR as the disk picker lists it.
 */
class NvrDisk(var diskName: String, var isCheck: Boolean)
