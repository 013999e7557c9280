/*
 * Registers RechargeTabActivity for injection with a subcomponent whose builder is bound under the
 * activity's class key in the injector factory map.
 */
package com.dranono.pay1.di;

import com.dranono.pay1.ui.recharge.RechargeTabActivity;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

@Module(subcomponents = ActivityModule_RechargeTabActivity.RechargeTabActivitySubcomponent.class)
public abstract class ActivityModule_RechargeTabActivity {
  private ActivityModule_RechargeTabActivity() {}

  @Binds
  @IntoMap
  @ClassKey(RechargeTabActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RechargeTabActivitySubcomponent.Builder builder);

  /**
   * Installs FragmentBuildersModule here, so its bindings exist only within this activity's
   * subcomponent and its children, not in activity subcomponents that omit it.
   */
  @Subcomponent(
      modules = FragmentBuildersModule.class
  )
  public interface RechargeTabActivitySubcomponent extends AndroidInjector<RechargeTabActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RechargeTabActivity> {}
  }
}
