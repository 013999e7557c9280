/*
 * Contract with a single callback for reacting to a back press.
 */
package com.melletra.pay1.noncore.shop1.fragment

interface OnBackPressedListener {
    fun onBackPressed()
}
