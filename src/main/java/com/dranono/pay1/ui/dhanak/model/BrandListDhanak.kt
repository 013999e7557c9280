package com.dranono.pay1.ui.dhanak.model

/** A phone brand of the brand filter, and whether it is ticked. */
data class BrandListDhanak(val name: String, var isChecked: Boolean)
