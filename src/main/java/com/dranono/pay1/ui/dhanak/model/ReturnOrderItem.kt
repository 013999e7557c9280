package com.dranono.pay1.ui.dhanak.model

/** A return (refund) request of a Dhanak order: its status dates, refund and phones. */
data class ReturnOrderItem(
    val total_refund_amt: String,
    val order_no: String,
    val request_status: String,
    val request_status_updated_date: String,
    val estimated_pick_up_scheduled_date: String,
    val refund_processed_date: String,
    val refund_id: String,
    val return_date: String,
    val shipment_received_date: String,
    val phone_list: ArrayList<ReturnOrderHistoryItem>
)
