/*
 * Registers TransactionHistoryActivity for injection through a subcomponent whose builder is
 * stored under the activity's class key in the injector factory map.
 */
package com.dranono.pay1.di;

import com.dranono.pay1.ui.report.TransactionHistoryActivity;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

@Module(subcomponents = ActivityModule_TransactionHistoryActivity.TransactionHistoryActivitySubcomponent.class)
public abstract class ActivityModule_TransactionHistoryActivity {
  private ActivityModule_TransactionHistoryActivity() {}

  @Binds
  @IntoMap
  @ClassKey(TransactionHistoryActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TransactionHistoryActivitySubcomponent.Builder builder);

  /**
   * Installs FragmentBuildersModule, so the bindings it declares are available inside this
   * activity's subcomponent; subcomponents that don't list it, like most in this package, lack
   * them.
   */
  @Subcomponent(
      modules = FragmentBuildersModule.class
  )
  public interface TransactionHistoryActivitySubcomponent extends AndroidInjector<TransactionHistoryActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TransactionHistoryActivity> {}
  }
}
