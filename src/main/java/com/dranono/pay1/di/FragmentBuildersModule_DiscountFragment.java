/*
 * Registers an injector for DiscountFragment. The subcomponent Builder is bound into the factory
 * map under DiscountFragment.class. A DiscountFragment injected later finds that entry by its
 * class and gets its dependencies from a new subcomponent.
 */
package com.dranono.pay1.di;

import com.dranono.pay1.ui.report.DiscountFragment;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

@Module(subcomponents = FragmentBuildersModule_DiscountFragment.DiscountFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_DiscountFragment {
  private FragmentBuildersModule_DiscountFragment() {}

  @Binds
  @IntoMap
  @ClassKey(DiscountFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DiscountFragmentSubcomponent.Builder builder);

  /**
   * The subcomponent shares its parent component's bindings, so fragment dependencies must be
   * resolvable there.
   */
  @Subcomponent
  public interface DiscountFragmentSubcomponent extends AndroidInjector<DiscountFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DiscountFragment> {}
  }
}
