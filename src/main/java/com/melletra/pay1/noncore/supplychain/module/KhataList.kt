/*
 * Carries one khata row (id, type, name and balance) between Android components as a Parcelable,
 * pairing a Parcel constructor with writeToParcel.
 */
package com.melletra.pay1.noncore.supplychain.module

import android.os.Parcel
import android.os.Parcelable

data class KhataList(
    var khata_id: Int,
    var type: String,
    var name: String,
    var khata_balance: Int
) : Parcelable {
    /**
     * The read order must mirror writeToParcel: int, string, string, int. A null type or name
     * string in the parcel throws at the !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(khata_id)
        parcel.writeString(type)
        parcel.writeString(name)
        parcel.writeInt(khata_balance)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<KhataList> {
        override fun createFromParcel(parcel: Parcel): KhataList {
            return KhataList(parcel)
        }

        override fun newArray(size: Int): Array<KhataList?> {
            return arrayOfNulls(size)
        }
    }

}
