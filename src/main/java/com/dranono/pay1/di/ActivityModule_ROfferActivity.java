/*
 * Enables injection of ROfferActivity through a child subcomponent and a map binding from
 * ROfferActivity.class to that subcomponent's builder.
 */
package com.dranono.pay1.di;

import com.dranono.pay1.ui.recharge.ROfferActivity;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

@Module(subcomponents = ActivityModule_ROfferActivity.ROfferActivitySubcomponent.class)
public abstract class ActivityModule_ROfferActivity {
  private ActivityModule_ROfferActivity() {}

  /**
   * Exposing the builder as AndroidInjector.Factory<?> lets one map hold factories for different
   * activity types, whatever their type argument.
   */
  @Binds
  @IntoMap
  @ClassKey(ROfferActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ROfferActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface ROfferActivitySubcomponent extends AndroidInjector<ROfferActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ROfferActivity> {}
  }
}
