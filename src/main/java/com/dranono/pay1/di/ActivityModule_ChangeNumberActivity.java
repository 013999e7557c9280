/*
 * Registers ChangeNumberActivity with dagger.android. Binds places this subcomponent's builder in
 * the injector-factory map under the activity class, and the subcomponent adds no modules.
 */
package com.dranono.pay1.di;

import com.dranono.pay1.ui.settings.ChangeNumberActivity;

import dagger.android.AndroidInjector;

import dagger.multibindings.ClassKey;
import dagger.Module;
import dagger.Subcomponent;
import dagger.Binds;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_ChangeNumberActivity.ChangeNumberActivitySubcomponent.class
)
public abstract class ActivityModule_ChangeNumberActivity {
  private ActivityModule_ChangeNumberActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ChangeNumberActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChangeNumberActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface ChangeNumberActivitySubcomponent extends AndroidInjector<ChangeNumberActivity> {
    /**
     * Extending AndroidInjector.Builder lets Dagger bind the instance being injected and build the
     * subcomponent from it.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ChangeNumberActivity> {}
  }
}
