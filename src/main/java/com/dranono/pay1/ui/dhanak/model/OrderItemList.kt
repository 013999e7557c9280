package com.dranono.pay1.ui.dhanak.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A phone of a Dhanak order, and what the return form collects for it: the picture of the
 * phone, the issue, the IMEI or serial number, a comment and the quantity to return; the flags
 * mark which of these have been given.
 */
@Parcelize
data class OrderItemList(
    var model: String,
    var quantity: String,
    var price: String,
    var deliveryDate: String,
    var ram: String,
    var rom: String,
    var category: String,
    var all_imei: String,
    var imgPath: String,
    var strIssue: String,
    var imei: String,
    var comment: String,
    var returnQty: String,
    var pay1_mobile_sr_no: String,
    var all_serials: String,
    var serialNo: String,
    var isImageAdded: Boolean,
    var isIssueSelected: Boolean,
    var isImeiEntered: Boolean,
    var isCommentEntered: Boolean,
    var defects: String,
    var categoryDescription: String
) : Parcelable
