/*
 * Registers OnlineBalanceActivity for injection: a child subcomponent is declared, and its builder
 * is bound as the factory under the activity's class key.
 */
package com.dranono.pay1.di;

import com.dranono.pay1.ui.topup.OnlineBalanceActivity;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

@Module(subcomponents = ActivityModule_OnlineBalanceActivity.OnlineBalanceActivitySubcomponent.class)
public abstract class ActivityModule_OnlineBalanceActivity {
  private ActivityModule_OnlineBalanceActivity() {}

  @Binds
  @IntoMap
  @ClassKey(OnlineBalanceActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OnlineBalanceActivitySubcomponent.Builder builder);

  /**
   * Each injection builds a fresh subcomponent around the given OnlineBalanceActivity instance,
   * and that subcomponent inherits its parent component's bindings.
   */
  @Subcomponent
  public interface OnlineBalanceActivitySubcomponent extends AndroidInjector<OnlineBalanceActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<OnlineBalanceActivity> {}
  }
}
