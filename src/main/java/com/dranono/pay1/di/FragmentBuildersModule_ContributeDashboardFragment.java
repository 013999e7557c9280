/*
 * Gives DashboardFragment its injector. The method registers the subcomponent Builder as the
 * injector factory for DashboardFragment.class in the multibound factory map. When the fragment is
 * injected, its class is looked up in that map, and the Builder creates a fresh subcomponent that
 * fills its @Inject members.
 */
package com.dranono.pay1.di;

import com.dranono.pay1.ui.dashboard.DashboardFragment;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

@Module(subcomponents = FragmentBuildersModule_ContributeDashboardFragment.DashboardFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeDashboardFragment {
  private FragmentBuildersModule_ContributeDashboardFragment() {}

  @Binds
  @IntoMap
  @ClassKey(DashboardFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DashboardFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface DashboardFragmentSubcomponent extends AndroidInjector<DashboardFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DashboardFragment> {}
  }
}
