/*
 * Registers CashPaymentActivity with dagger.android. The ClassKey ties the activity class to this
 * subcomponent's builder, and the subcomponent installs no modules of its own.
 */
package com.dranono.pay1.di;

import com.dranono.pay1.ui.recharge.CashPaymentActivity;

import dagger.android.AndroidInjector;

import dagger.multibindings.ClassKey;
import dagger.Module;
import dagger.Subcomponent;
import dagger.Binds;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_CashPaymentActivity.CashPaymentActivitySubcomponent.class
)
public abstract class ActivityModule_CashPaymentActivity {
  /**
   * Private constructor: the class only holds annotations and is never created.
   */
  private ActivityModule_CashPaymentActivity() {}

  @Binds
  @IntoMap
  @ClassKey(CashPaymentActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CashPaymentActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface CashPaymentActivitySubcomponent extends AndroidInjector<CashPaymentActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CashPaymentActivity> {}
  }
}
