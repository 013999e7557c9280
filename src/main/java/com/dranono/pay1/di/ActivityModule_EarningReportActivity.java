package com.dranono.pay1.di;

import com.dranono.pay1.ui.report.EarningReportActivity;

import dagger.android.AndroidInjector;

import unnamed.Binds;
import unnamed.ClassKey;
import unnamed.IntoMap;
import unnamed.Module;
import unnamed.Subcomponent;

/**
 * Declares the subcomponent that injects EarningReportActivity; dropping it removes the map entry
 * and injection for that activity fails.
 */
@Module(subcomponents = ActivityModule_EarningReportActivity.EarningReportActivitySubcomponent.class)
public abstract class ActivityModule_EarningReportActivity {
  private ActivityModule_EarningReportActivity() {}

  @Binds
  @IntoMap
  @ClassKey(EarningReportActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EarningReportActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface EarningReportActivitySubcomponent extends AndroidInjector<EarningReportActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<EarningReportActivity> {}
  }
}
