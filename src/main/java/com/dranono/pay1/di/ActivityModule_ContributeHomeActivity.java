/*
 * Registers HomeActivity with dagger.android by mapping its class to this subcomponent's builder.
 * The subcomponent installs FragmentBuildersModule, so fragments hosted in HomeActivity can be
 * injected.
 */
package com.dranono.pay1.di;

import com.dranono.pay1.ui.dashboard.HomeActivity;

import dagger.android.AndroidInjector;

import dagger.multibindings.ClassKey;
import dagger.Module;
import dagger.Subcomponent;
import dagger.Binds;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_ContributeHomeActivity.HomeActivitySubcomponent.class
)
public abstract class ActivityModule_ContributeHomeActivity {
  /**
   * Private constructor because this annotation-only class is never instantiated.
   */
  private ActivityModule_ContributeHomeActivity() {}

  @Binds
  @IntoMap
  @ClassKey(HomeActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HomeActivitySubcomponent.Builder builder);

  @Subcomponent(modules = FragmentBuildersModule.class)
  public interface HomeActivitySubcomponent extends AndroidInjector<HomeActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HomeActivity> {}
  }
}
