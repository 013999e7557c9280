/*
 * Wires EarningReportActivity into activity injection through its own subcomponent, whose builder
 * is exposed as an AndroidInjector.Factory in a class-keyed map.
 */
package com.dranono.pay1.di;

import com.dranono.pay1.ui.report.EarningReportActivity;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

@Module(subcomponents = ActivityModule_EarningReportActivity.EarningReportActivitySubcomponent.class)
public abstract class ActivityModule_EarningReportActivity {
  private ActivityModule_EarningReportActivity() {}

  @Binds
  @IntoMap
  @ClassKey(EarningReportActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EarningReportActivitySubcomponent.Builder builder);

  /**
   * Declares no modules, so this subcomponent only sees bindings inherited from its parent
   * component plus the seeded activity instance.
   */
  @Subcomponent
  public interface EarningReportActivitySubcomponent extends AndroidInjector<EarningReportActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<EarningReportActivity> {}
  }
}
