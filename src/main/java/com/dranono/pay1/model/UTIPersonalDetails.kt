/*
 * Defines a flat record of 59 String fields that can be sent through an Android Parcel, for
 * example as an Intent extra or a saved-state value. writeToParcel writes every field as a string
 * in one fixed sequence. The Parcel constructor reads them back in that same sequence. The CREATOR
 * companion is the entry point the framework calls to rebuild an instance. A Parcel holds values
 * by position, not by name, so the read and write sequences must stay identical field for field.
 */
package com.dranono.pay1.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

/**
 * The lint check for a missing CREATOR is silenced; the companion object named CREATOR below
 * provides it as a static field on the class.
 */
@SuppressLint("ParcelCreator")
class UTIPersonalDetails() : Parcelable {
    /**
     * Every field is a non-null lateinit String, so an unknown value must be stored as some string
     * rather than null.
     */
    lateinit var id:String
    lateinit var status:String

    lateinit var user_name:String

    lateinit var shop_txn_id:String

    lateinit var prod_id:String
    lateinit var coupon_no:String
    lateinit var consumer_mobile:String
    lateinit var pic_url:String
    lateinit var signature_url:String
    lateinit var panform_url:String
    lateinit var docfront_url:String
    lateinit var docback_url:String
    lateinit var title:String
    lateinit var first_name:String
    lateinit var middle_name:String
    lateinit var last_name:String
    lateinit var aadhar_number:String
    lateinit var name_on_card:String
    lateinit var consumer_dob:String
    lateinit var consumer_address:String
    lateinit var gender:String
    lateinit var email:String
    lateinit var father_firstname:String
    lateinit var father_middlename:String
    lateinit var father_lastname:String
    lateinit var mother_middlename:String
    lateinit var mother_lastname:String
    lateinit var mother_firstname:String
    lateinit var single_parent:String
    lateinit var  communication_type:String
    lateinit var  communication_address:String
    lateinit var  communication_address_state:String
    lateinit var  house_building_no:String
    lateinit var  Addr2:String
    lateinit var  Addr3:String
    lateinit var  Addr4:String
    lateinit var  pincode:String
    lateinit var district:String
    lateinit var statecode:String
    lateinit var offAddr1:String
    lateinit var offAddr2:String
    lateinit var offAddr3:String
    lateinit var offAddr4:String
    lateinit var offpincode:String
    lateinit var offzip:String
    lateinit var offstate:String
    lateinit var dob_proof_id:String
    lateinit var address_proof_id:String
    lateinit var identity_proof_id:String
    lateinit var communication_addr_type:String
    lateinit var verifierplace:String
    lateinit var verifiername:String
    lateinit var created_date:String
    lateinit var place:String
    lateinit var batch_no:String
    lateinit var no_of_application:String
    lateinit var batch_type:String
    lateinit var batch_date:String
    lateinit var price:String

    /**
     * Rebuilds an instance from a Parcel whose read position is at the start of this object's
     * data. Each readString result goes through !!, so any null string in that slot throws
     * NullPointerException and no object is produced.
     */
    constructor(parcel: Parcel) : this() {
        id =  parcel.readString()!!
        status = parcel.readString()!!
        user_name = parcel.readString()!!
        shop_txn_id = parcel.readString()!!
        prod_id = parcel.readString()!!
        coupon_no = parcel.readString()!!
        consumer_mobile = parcel.readString()!!
        pic_url = parcel.readString()!!
        signature_url = parcel.readString()!!
        panform_url = parcel.readString()!!
        docfront_url = parcel.readString()!!
        docback_url = parcel.readString()!!
        title = parcel.readString()!!
        first_name = parcel.readString()!!
        middle_name = parcel.readString()!!
        last_name = parcel.readString()!!
        aadhar_number = parcel.readString()!!
        name_on_card = parcel.readString()!!
        consumer_dob = parcel.readString()!!
        consumer_address = parcel.readString()!!
        gender = parcel.readString()!!
        email = parcel.readString()!!
        father_firstname = parcel.readString()!!
        father_middlename = parcel.readString()!!
        father_lastname = parcel.readString()!!
        // The mother fields are read in middle, last, first order, unlike the father fields above.
        // writeToParcel uses the same order, so both must be changed together if either is
        // reordered.
        mother_middlename = parcel.readString()!!
        mother_lastname = parcel.readString()!!
        mother_firstname = parcel.readString()!!
        single_parent = parcel.readString()!!
        communication_type = parcel.readString()!!
        communication_address = parcel.readString()!!
        communication_address_state = parcel.readString()!!
        house_building_no = parcel.readString()!!
        Addr2 = parcel.readString()!!
        Addr3 = parcel.readString()!!
        Addr4 = parcel.readString()!!
        pincode = parcel.readString()!!
        district = parcel.readString()!!
        statecode = parcel.readString()!!
        offAddr1 = parcel.readString()!!
        offAddr2 = parcel.readString()!!
        offAddr3 = parcel.readString()!!
        offAddr4 = parcel.readString()!!
        offpincode = parcel.readString()!!
        offzip = parcel.readString()!!
        offstate = parcel.readString()!!
        dob_proof_id = parcel.readString()!!
        address_proof_id = parcel.readString()!!
        identity_proof_id = parcel.readString()!!
        communication_addr_type = parcel.readString()!!
        verifierplace = parcel.readString()!!
        verifiername = parcel.readString()!!
        created_date = parcel.readString()!!
        place = parcel.readString()!!
        batch_no = parcel.readString()!!
        no_of_application = parcel.readString()!!
        batch_type = parcel.readString()!!
        batch_date = parcel.readString()!!
        // price is the last of the 59 reads, so the parcel position ends right after this object's
        // data.
        price = parcel.readString()!!
    }

    /**
     * flags is not used; the write order here defines the layout that the Parcel constructor
     * expects. Suppose a new field were written right after id but not read. Then status would
     * receive that new value, each later field would get its neighbour's value, and price would
     * end up holding batch_date.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(status)
        parcel.writeString(user_name)
        parcel.writeString(shop_txn_id)
        parcel.writeString(prod_id)
        parcel.writeString(coupon_no)
        parcel.writeString(consumer_mobile)
        parcel.writeString(pic_url)
        parcel.writeString(signature_url)
        parcel.writeString(panform_url)
        parcel.writeString(docfront_url)
        parcel.writeString(docback_url)
        parcel.writeString(title)
        parcel.writeString(first_name)
        parcel.writeString(middle_name)
        parcel.writeString(last_name)
        parcel.writeString(aadhar_number)
        parcel.writeString(name_on_card)
        parcel.writeString(consumer_dob)
        parcel.writeString(consumer_address)
        // The fields are written without checks, so whatever text a field holds is sent through
        // the parcel as it is.
        parcel.writeString(gender)
        parcel.writeString(email)
        parcel.writeString(father_firstname)
        parcel.writeString(father_middlename)
        parcel.writeString(father_lastname)
        parcel.writeString(mother_middlename)
        parcel.writeString(mother_lastname)
        parcel.writeString(mother_firstname)
        parcel.writeString(single_parent)
        parcel.writeString(communication_type)
        parcel.writeString(communication_address)
        parcel.writeString(communication_address_state)
        parcel.writeString(house_building_no)
        parcel.writeString(Addr2)
        parcel.writeString(Addr3)
        parcel.writeString(Addr4)
        parcel.writeString(pincode)
        parcel.writeString(district)
        parcel.writeString(statecode)
        parcel.writeString(offAddr1)
        parcel.writeString(offAddr2)
        parcel.writeString(offAddr3)
        parcel.writeString(offAddr4)
        parcel.writeString(offpincode)
        parcel.writeString(offzip)
        parcel.writeString(offstate)
        parcel.writeString(dob_proof_id)
        parcel.writeString(address_proof_id)
        parcel.writeString(identity_proof_id)
        parcel.writeString(communication_addr_type)
        parcel.writeString(verifierplace)
        parcel.writeString(verifiername)
        parcel.writeString(created_date)
        parcel.writeString(place)
        parcel.writeString(batch_no)
        parcel.writeString(no_of_application)
        parcel.writeString(batch_type)
        parcel.writeString(batch_date)
        parcel.writeString(price)
    }

    /**
     * Returning 0 reports that the parcel holds no file descriptors, which fits because only
     * strings are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Because the companion object is named CREATOR, Kotlin exposes it as the static CREATOR field
     * that Parcelable readers look up on the class.
     */
    companion object CREATOR : Parcelable.Creator<UTIPersonalDetails> {
        /**
         * This delegates to the Parcel constructor, so it shares that constructor's order rule and
         * its NullPointerException behaviour on null strings.
         */
        override fun createFromParcel(parcel: Parcel): UTIPersonalDetails {
            return UTIPersonalDetails(parcel)
        }

        /**
         * This returns an array of the requested size with every slot null. The caller fills the
         * slots, and a size of zero gives an empty array.
         */
        override fun newArray(size: Int): Array<UTIPersonalDetails?> {
            return arrayOfNulls(size)
        }
    }

}
