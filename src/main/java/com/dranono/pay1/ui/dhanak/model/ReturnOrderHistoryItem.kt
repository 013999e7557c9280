package com.dranono.pay1.ui.dhanak.model

/** A phone of a return request, with the request's status dates. */
data class ReturnOrderHistoryItem(
    val return_date: String,
    val buyer_contact: String,
    val order_no: String,
    val imei: String,
    val return_issue: String,
    val description: String,
    val image: String,
    val video: String,
    val request_status: String,
    val request_status_updated_date: String,
    val estimated_pick_up_scheduled_date: String,
    val refund_processed_date: String,
    val model: String,
    val ram_rom: String,
    val price: String,
    val category: String,
    val comment: String,
    val return_request_status: String,
    val defects: String,
    val categoryDescription: String
)
