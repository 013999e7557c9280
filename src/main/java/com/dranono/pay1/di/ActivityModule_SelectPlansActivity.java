/*
 * Declares how SelectPlansActivity is injected: its subcomponent, and the binding that stores that
 * subcomponent's builder as the injector factory for SelectPlansActivity.class.
 */
package com.dranono.pay1.di;

import com.dranono.pay1.ui.recharge.SelectPlansActivity;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

@Module(subcomponents = ActivityModule_SelectPlansActivity.SelectPlansActivitySubcomponent.class)
public abstract class ActivityModule_SelectPlansActivity {
  private ActivityModule_SelectPlansActivity() {}

  @Binds
  @IntoMap
  @ClassKey(SelectPlansActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SelectPlansActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface SelectPlansActivitySubcomponent extends AndroidInjector<SelectPlansActivity> {
    /**
     * The abstract builder needs no methods of its own; the inherited seedInstance and build steps
     * are what the factory's create call runs.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SelectPlansActivity> {}
  }
}
