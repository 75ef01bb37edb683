package com.fenrofen.device.common.entity

import java.io.Serializable

/**
 * A device of the account that an IoT accessory (a jingle chime, a charging base) can be bound
 * to: its serial, id, icon, where it is (family and room) and name, and whether it is chosen.
 */
data class DeviceToBind(
    val sn: String?,
    val deviceId: String?,
    val icon: String?,
    val pos: String?,
    val name: String?,
    var selected: Boolean
) : Serializable {
    var isSelected: Boolean
        get() = selected
        @JvmName("setChosen") set(value) {
            selected = value
        }
}
