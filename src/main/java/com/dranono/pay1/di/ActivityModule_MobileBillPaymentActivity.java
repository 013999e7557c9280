/*
 * Declares a subcomponent for MobileBillPaymentActivity and binds its builder, keyed by that
 * activity class, into the injector-factory map that activity injection dispatches through.
 */
package com.dranono.pay1.di;

import com.dranono.pay1.ui.recharge.MobileBillPaymentActivity;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

@Module(subcomponents = ActivityModule_MobileBillPaymentActivity.MobileBillPaymentActivitySubcomponent.class)
public abstract class ActivityModule_MobileBillPaymentActivity {
  /**
   * The private constructor stops instantiation; the class only carries abstract binding
   * declarations that Dagger reads at compile time.
   */
  private ActivityModule_MobileBillPaymentActivity() {}

  @Binds
  @IntoMap
  @ClassKey(MobileBillPaymentActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MobileBillPaymentActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface MobileBillPaymentActivitySubcomponent extends AndroidInjector<MobileBillPaymentActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MobileBillPaymentActivity> {}
  }
}
