/*
 * Registers RechargePaymentActivity with dagger.android. The class key maps the activity to this
 * subcomponent's builder, and the subcomponent lists no modules, so it injects only bindings the
 * parent component supplies.
 */
package com.dranono.pay1.di;

import com.dranono.pay1.ui.recharge.RechargePaymentActivity;

import dagger.android.AndroidInjector;

import dagger.multibindings.ClassKey;
import dagger.Module;
import dagger.Subcomponent;
import dagger.Binds;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_ContributeRechargePaymentActivity.RechargePaymentActivitySubcomponent.class
)
public abstract class ActivityModule_ContributeRechargePaymentActivity {
  /**
   * Private constructor: Dagger reads the annotations, and nothing creates an instance.
   */
  private ActivityModule_ContributeRechargePaymentActivity() {}

  @Binds
  @IntoMap
  @ClassKey(RechargePaymentActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RechargePaymentActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface RechargePaymentActivitySubcomponent extends AndroidInjector<RechargePaymentActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RechargePaymentActivity> {}
  }
}
