/*
 * Lets a ViewModelProvider create ShopOneProductDetailsViewModel with a repository argument, which
 * the no-argument default factory cannot pass.
 */
package com.melletra.pay1.noncore.shop1.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.melletra.pay1.noncore.shop1.repositories.ShopOneProductDetailsRepository
import com.melletra.pay1.noncore.shop1.viewmodel.ShopOneProductDetailsViewModel

/**
 * Builds ShopOneProductDetailsViewModel with the given repository.
 */
@Suppress("UNCHECKED_CAST")
class ShopOneProductDetailsViewModelFactory(private val repository: ShopOneProductDetailsRepository) : ViewModelProvider.NewInstanceFactory() {
    /**
     * modelClass is ignored, so every request yields a ShopOneProductDetailsViewModel; the
     * unchecked cast to T explains the suppressed warning.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ShopOneProductDetailsViewModel(repository) as T
    }
}
