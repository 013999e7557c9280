/*
 * Lets a ViewModelProvider create MyOrderViewModel with a repository argument, which the
 * no-argument default factory cannot pass.
 */
package com.melletra.pay1.noncore.shop1.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.melletra.pay1.noncore.shop1.repositories.MyOrderRepository
import com.melletra.pay1.noncore.shop1.viewmodel.MyOrderViewModel

/**
 * Builds MyOrderViewModel with the given repository.
 */
@Suppress("UNCHECKED_CAST")
class MyOrderViewModelFactory(private val repository: MyOrderRepository) : ViewModelProvider.NewInstanceFactory() {
    /**
     * modelClass is not read, so this factory serves only MyOrderViewModel; the cast to T is
     * unchecked, hence the suppressed warning.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return MyOrderViewModel(repository) as T
    }
}
