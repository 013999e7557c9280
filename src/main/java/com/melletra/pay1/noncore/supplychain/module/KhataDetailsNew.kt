/*
 * Holds one khata entry (time, amount, type, slip URL, running balance and date) and passes it
 * between Android components as a Parcelable. The Parcel constructor and writeToParcel must read
 * and write the six fields in the same order.
 */
package com.melletra.pay1.noncore.supplychain.module

import android.os.Parcel
import android.os.Parcelable

data class KhataDetailsNew(
    var time: String,
    var amount: Int,
    var khata_type: Int,
    var slip_url: String,
    var khata_balance: Int,
    var date: String
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them. A null string in the parcel
     * makes the !! throw a NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(time)
        parcel.writeInt(amount)
        parcel.writeInt(khata_type)
        parcel.writeString(slip_url)
        parcel.writeInt(khata_balance)
        parcel.writeString(date)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<KhataDetailsNew> {
        override fun createFromParcel(parcel: Parcel): KhataDetailsNew {
            return KhataDetailsNew(parcel)
        }

        override fun newArray(size: Int): Array<KhataDetailsNew?> {
            return arrayOfNulls(size)
        }
    }
}
