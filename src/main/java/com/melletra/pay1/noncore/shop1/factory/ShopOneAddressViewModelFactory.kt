/*
 * Lets a ViewModelProvider create ShopOneAddressViewModel with a repository argument, which the
 * no-argument default factory cannot pass.
 */
package com.melletra.pay1.noncore.shop1.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.melletra.pay1.noncore.shop1.repositories.ShopOneAddressRepository
import com.melletra.pay1.noncore.shop1.viewmodel.ShopOneAddressViewModel

/**
 * Builds ShopOneAddressViewModel with the given repository.
 */
@Suppress("UNCHECKED_CAST")
class ShopOneAddressViewModelFactory(private val repository: ShopOneAddressRepository) : ViewModelProvider.NewInstanceFactory() {
    /**
     * modelClass is ignored, so every request gets a ShopOneAddressViewModel; the unchecked cast
     * to T explains the suppressed warning.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ShopOneAddressViewModel(repository) as T
    }
}
