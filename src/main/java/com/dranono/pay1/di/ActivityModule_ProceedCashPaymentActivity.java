/*
 * Connects ProceedCashPaymentActivity to activity injection by defining a child subcomponent and
 * mapping the activity class to that subcomponent's builder as its injector factory.
 */
package com.dranono.pay1.di;

import com.dranono.pay1.ui.recharge.ProceedCashPaymentActivity;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

@Module(subcomponents = ActivityModule_ProceedCashPaymentActivity.ProceedCashPaymentActivitySubcomponent.class)
public abstract class ActivityModule_ProceedCashPaymentActivity {
  private ActivityModule_ProceedCashPaymentActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ProceedCashPaymentActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProceedCashPaymentActivitySubcomponent.Builder builder);

  /**
   * With no modules listed, this subcomponent injects ProceedCashPaymentActivity only from
   * bindings inherited from its parent, plus the activity instance that the builder seeds.
   */
  @Subcomponent
  public interface ProceedCashPaymentActivitySubcomponent extends AndroidInjector<ProceedCashPaymentActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ProceedCashPaymentActivity> {}
  }
}
