/*
 * Supplies the injector for StatusFragment. The @Binds method adds the subcomponent Builder to the
 * injector-factory map under StatusFragment.class, and the subcomponent's only job is to inject
 * that fragment's @Inject members.
 */
package com.dranono.pay1.di;

import com.dranono.pay1.ui.complaint.StatusFragment;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

@Module(subcomponents = FragmentBuildersModule_StatusFragment.StatusFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_StatusFragment {
  private FragmentBuildersModule_StatusFragment() {}

  /**
   * Without this map entry, injecting a StatusFragment would find no factory for its class.
   */
  @Binds
  @IntoMap
  @ClassKey(StatusFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      StatusFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface StatusFragmentSubcomponent extends AndroidInjector<StatusFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<StatusFragment> {}
  }
}
