/*
 * Wires TopupHistoryActivity into activity injection by declaring its subcomponent and binding the
 * subcomponent's builder into the class-keyed factory map.
 */
package com.dranono.pay1.di;

import com.dranono.pay1.ui.report.TopupHistoryActivity;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

@Module(subcomponents = ActivityModule_TopupHistoryActivity.TopupHistoryActivitySubcomponent.class)
public abstract class ActivityModule_TopupHistoryActivity {
  private ActivityModule_TopupHistoryActivity() {}

  /**
   * The bound builder is a subcomponent builder, so each lookup through this entry yields a new
   * builder, and so a new subcomponent for each activity instance.
   */
  @Binds
  @IntoMap
  @ClassKey(TopupHistoryActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TopupHistoryActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface TopupHistoryActivitySubcomponent extends AndroidInjector<TopupHistoryActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TopupHistoryActivity> {}
  }
}
