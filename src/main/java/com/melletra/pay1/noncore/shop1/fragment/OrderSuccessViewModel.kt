package com.melletra.pay1.noncore.shop1.fragment

import androidx.lifecycle.ViewModel

/**
 * View model of the order review and success screen; the screen keeps its state in the address and
 * cart view models, so this one holds nothing yet.
 */
class OrderSuccessViewModel : ViewModel()
