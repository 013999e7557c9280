/*
 * Lets a ViewModelProvider create ShopOneAddToCartViewModel with a repository argument, which the
 * no-argument default factory cannot pass.
 */
package com.melletra.pay1.noncore.shop1.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.melletra.pay1.noncore.shop1.repositories.AddToCartRepository
import com.melletra.pay1.noncore.shop1.viewmodel.ShopOneAddToCartViewModel

/**
 * Builds ShopOneAddToCartViewModel with the given repository.
 */
@Suppress("UNCHECKED_CAST")
class ShopOneAddToCartViewModelFactory(private val repository: AddToCartRepository) : ViewModelProvider.NewInstanceFactory() {
    /**
     * modelClass is ignored, so every request gets a ShopOneAddToCartViewModel; the unchecked cast
     * to T explains the suppressed warning.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ShopOneAddToCartViewModel(repository) as T
    }
}
