/*
 * Holds one plug timer and writes it to a Parcel and reads it back in a fixed field order.
 */
package com.fenrofen.device.receptacle.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * A timer of the smart plug: act[0] opens, act[1] closes; activeDayInWeek null or empty runs once.
 */
class ReceptacleTimer(
    var isEnable: Boolean,
    var name: String?,
    val act: ArrayList<ReceptacleTimerAct>,
    var activeDayInWeek: List<Int>?
) : Parcelable {

    /**
     * Reads the fields in the order writeToParcel writes them: flag as 1/0, name, act list, day
     * array; any change to one must be matched in the other.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() == 1,
        parcel.readString(),
        ArrayList<ReceptacleTimerAct>().apply { parcel.readTypedList(this, ReceptacleTimerAct.CREATOR) },
        parcel.createIntArray()?.toList()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isEnable) 1 else 0)
        dest.writeString(name)
        dest.writeTypedList(act)
        // A null day list is written as a null array and reads back as null, while an empty list
        // comes back empty.
        dest.writeIntArray(activeDayInWeek?.toIntArray())
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ReceptacleTimer> {
        override fun createFromParcel(parcel: Parcel) = ReceptacleTimer(parcel)
        override fun newArray(size: Int) = arrayOfNulls<ReceptacleTimer>(size)
    }
}
