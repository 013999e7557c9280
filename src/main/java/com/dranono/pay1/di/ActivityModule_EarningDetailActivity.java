/*
 * Lets EarningDetailActivity be injected by declaring a child subcomponent for it and binding that
 * subcomponent's builder as the activity's injector factory.
 */
package com.dranono.pay1.di;

import com.dranono.pay1.ui.report.EarningDetailActivity;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

@Module(subcomponents = ActivityModule_EarningDetailActivity.EarningDetailActivitySubcomponent.class)
public abstract class ActivityModule_EarningDetailActivity {
  private ActivityModule_EarningDetailActivity() {}

  /**
   * The ClassKey makes EarningDetailActivity.class the map key; a second binding with the same key
   * would be a duplicate-key error when Dagger compiles the graph.
   */
  @Binds
  @IntoMap
  @ClassKey(EarningDetailActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EarningDetailActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface EarningDetailActivitySubcomponent extends AndroidInjector<EarningDetailActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<EarningDetailActivity> {}
  }
}
