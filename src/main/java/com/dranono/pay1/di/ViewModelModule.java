/*
 * Binds ViewModelFactory as the app's ViewModelProvider.Factory and adds each ViewModel to the
 * creator map that factory reads.
 */
package com.dranono.pay1.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dranono.pay1.ui.dashboard.DashboardViewModel;
import com.dranono.pay1.ui.recharge.RechargePlansViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.Module;

@Module
abstract class ViewModelModule {

    public ViewModelModule() {}

    /**
     * Requests for ViewModelProvider.Factory receive the ViewModelFactory instance.
     */
    @Binds
    public abstract ViewModelProvider.Factory bindViewModelFactory(ViewModelFactory factory);

    /**
     * A ViewModel is only creatable by the factory once it has an entry like this.
     */
    @Binds
    @IntoMap
    @ViewModelKey(DashboardViewModel.class)
    public abstract ViewModel bindDashboardViewModel(DashboardViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(RechargePlansViewModel.class)
    public abstract ViewModel bindRechargePlansViewModel(RechargePlansViewModel viewModel);

}
