package com.dranono.pay1.di;

import com.dranono.pay1.ui.recharge.MobileBillPaymentActivity;

import dagger.android.AndroidInjector;

import unnamed.Binds;
import unnamed.ClassKey;
import unnamed.IntoMap;
import unnamed.Module;
import unnamed.Subcomponent;

/**
 * Declares the subcomponent that injects MobileBillPaymentActivity; dropping it removes the map
 * entry and injection for that activity fails.
 */
@Module(subcomponents = ActivityModule_MobileBillPaymentActivity.MobileBillPaymentActivitySubcomponent.class)
public abstract class ActivityModule_MobileBillPaymentActivity {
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
