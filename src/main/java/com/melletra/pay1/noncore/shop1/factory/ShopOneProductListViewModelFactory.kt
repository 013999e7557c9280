/*
 * Lets a ViewModelProvider create ShopOneProduectListViewModel with a repository argument, which
 * the no-argument default factory cannot pass.
 */
package com.melletra.pay1.noncore.shop1.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.melletra.pay1.noncore.shop1.repositories.ShopOneProductRepository
import com.melletra.pay1.noncore.shop1.viewmodel.ShopOneProduectListViewModel

/**
 * Builds ShopOneProduectListViewModel with the given repository.
 */
@Suppress("UNCHECKED_CAST")
class ShopOneProductListViewModelFactory(private val repository: ShopOneProductRepository) : ViewModelProvider.NewInstanceFactory() {
    /**
     * modelClass is ignored, so every request yields a ShopOneProduectListViewModel; the unchecked
     * cast to T explains the suppressed warning.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ShopOneProduectListViewModel(repository) as T
    }
}
