/*
 * Registers BillPaymentHomeActivity with dagger.android by putting this subcomponent's builder
 * into the injector-factory map under the activity class.
 */
package com.dranono.pay1.di;

import com.dranono.pay1.ui.bbps.BillPaymentHomeActivity;

import dagger.android.AndroidInjector;

import dagger.multibindings.ClassKey;
import dagger.Module;
import dagger.Subcomponent;
import dagger.Binds;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_BillPaymentHomeActivity.BillPaymentHomeActivitySubcomponent.class
)
public abstract class ActivityModule_BillPaymentHomeActivity {
  private ActivityModule_BillPaymentHomeActivity() {}

  /**
   * Binds adds no runtime code: Dagger uses the Builder itself as the factory for this key. A
   * second binding under the same ClassKey makes the map contain a duplicate key, which Dagger
   * rejects.
   */
  @Binds
  @IntoMap
  @ClassKey(BillPaymentHomeActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BillPaymentHomeActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface BillPaymentHomeActivitySubcomponent extends AndroidInjector<BillPaymentHomeActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BillPaymentHomeActivity> {}
  }
}
