/*
 * Holds a data string and a msg string that Gson fills from the JSON keys "data" and "msg", and
 * that can be passed between Android components as a Parcelable.
 */
package com.melletra.pay1.noncore.cashcollection.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmField

@Keep
class Description() : Parcelable {

    @SerializedName("data")
    var data: String? = null

    @SerializedName("msg")
    var msg: String? = null

    /**
     * Reads the fields in the same order writeToParcel writes them, data then msg; swapping either
     * side would put each value in the other field.
     */
    constructor(parcel: Parcel) : this() {
        data = parcel.readString()
        msg = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(data)
        parcel.writeString(msg)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * Android looks up this static CREATOR field by name when it rebuilds a Description from a
         * Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Description> = object : Parcelable.Creator<Description> {
            override fun createFromParcel(parcel: Parcel): Description {
                return Description(parcel)
            }

            override fun newArray(size: Int): Array<Description?> {
                return arrayOfNulls(size)
            }
        }
    }
}
