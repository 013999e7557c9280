/*
 * Callbacks a list adapter uses to report item clicks, quantity changes and address changes.
 */
package com.melletra.pay1.noncore.shop1.fragment

interface RecyclerViewClickListener {
    fun onRecyclerViewItemClick(id: Int)
    fun onQuantityChange(id: Int, qty: Int)
    fun onAddressChange(position: Int)
}
