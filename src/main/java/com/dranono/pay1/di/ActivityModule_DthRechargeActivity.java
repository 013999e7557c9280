/*
 * Registers how DTHRechargeActivity instances get their dependencies injected: a subcomponent is
 * declared for the activity, and its builder is bound into the activity-keyed map of injector
 * factories.
 */
package com.dranono.pay1.di;

import com.dranono.pay1.ui.recharge.DTHRechargeActivity;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

@Module(subcomponents = ActivityModule_DthRechargeActivity.DTHRechargeActivitySubcomponent.class)
public abstract class ActivityModule_DthRechargeActivity {
  private ActivityModule_DthRechargeActivity() {}

  /**
   * Adds a map entry keyed by DTHRechargeActivity.class, so a dispatching injector finds this
   * builder when that activity asks to be injected.
   */
  @Binds
  @IntoMap
  @ClassKey(DTHRechargeActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DTHRechargeActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface DTHRechargeActivitySubcomponent extends AndroidInjector<DTHRechargeActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DTHRechargeActivity> {}
  }
}
