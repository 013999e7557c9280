/*
 * Contract notifying a listener that a new address has been added.
 */
package com.melletra.pay1.noncore.shop1.fragment

interface OnNewAddressAdded {
    fun onAddressAdded()
}
