package com.dranono.pay1.lib.membershipplans.model

import com.google.gson.annotations.SerializedName

/**
 * A membership plan of a service: its price per year (setup amount), what this retailer would
 * pay for it now (amount payable, 0 when free), whether it can be bought ("1") and whether it has
 * been bought already (purchase flag 1).
 */
data class Plans(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("setup_amount") val setupAmount: Int,
    @SerializedName("amount_payable") val amountPayable: Int,
    @SerializedName("available_flag") val availableFlag: String,
    @SerializedName("purchase_flag") val purchaseFlag: Int,
    @SerializedName("membership_image") val membershipImage: String
)
