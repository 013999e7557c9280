package com.dranono.pay1.ui.dhanak.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A Dhanak order: amounts, shipping and delivery, refundability and its phones. */
@Parcelize
data class OrderData(
    val order_no: String,
    val order_date: String,
    val order_type: String,
    val buyer_contact: String,
    val buyer_name: String,
    val quantity: String,
    val courier_cost: String,
    val total_order_amount: String,
    val invoice_discount: String,
    val final_invoice_amount: String,
    val note: String,
    val courier_with_insurance: String,
    val dhanak_txn_id: String,
    val total_deducted: String,
    val remaining_amount: String,
    val wallet_deducted_on: String,
    val invoice_number: String,
    val shipping_status: String,
    val shipping_date: String,
    val delivery_partner: String,
    val awb_pod_no: String,
    val delivery_date: String,
    val deliveryTime: String,
    val refundable: String,
    val refund_error_msg: String,
    val order_products: ArrayList<OrderItemList>
) : Parcelable
