/*
 * Lets a ViewModelProvider create ShopOneReviewOrderViewModel with a repository argument, which
 * the no-argument default factory cannot pass.
 */
package com.melletra.pay1.noncore.shop1.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.melletra.pay1.noncore.shop1.repositories.ShopOneOrderReviewRepository
import com.melletra.pay1.noncore.shop1.viewmodel.ShopOneReviewOrderViewModel

/**
 * Builds ShopOneReviewOrderViewModel with the given repository.
 */
@Suppress("UNCHECKED_CAST")
class ShopOneReviewOrderViewModelFactory(private val repository: ShopOneOrderReviewRepository) : ViewModelProvider.NewInstanceFactory() {
    /**
     * modelClass is ignored, so every request yields a ShopOneReviewOrderViewModel; the unchecked
     * cast to T explains the suppressed warning.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ShopOneReviewOrderViewModel(repository) as T
    }
}
