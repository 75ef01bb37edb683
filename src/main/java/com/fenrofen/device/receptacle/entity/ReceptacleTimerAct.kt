package com.fenrofen.device.receptacle.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * One action of a timer: type 0 switches the plug on, 1 switches it off, at time "HH:mm".
 */
class ReceptacleTimerAct(var isActive: Boolean, val type: Int, var time: String) : Parcelable {

    constructor(parcel: Parcel) : this(parcel.readInt() == 1, parcel.readInt(), parcel.readString() ?: "00:00")

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isActive) 1 else 0)
        dest.writeInt(type)
        dest.writeString(time)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ReceptacleTimerAct> {
        override fun createFromParcel(parcel: Parcel) = ReceptacleTimerAct(parcel)
        override fun newArray(size: Int) = arrayOfNulls<ReceptacleTimerAct>(size)
    }
}
