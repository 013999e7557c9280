/*
 * Registers BBPSOnBoardingActivity with dagger.android by mapping its class to this subcomponent's
 * builder, which is used as the injector factory.
 */
package com.dranono.pay1.di;

import com.dranono.pay1.ui.bbps.BBPSOnBoardingActivity;

import dagger.android.AndroidInjector;

import dagger.multibindings.ClassKey;
import dagger.Module;
import dagger.Subcomponent;
import dagger.Binds;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_BbpsOnBoardingActivity.BBPSOnBoardingActivitySubcomponent.class
)
public abstract class ActivityModule_BbpsOnBoardingActivity {
  private ActivityModule_BbpsOnBoardingActivity() {}

  @Binds
  @IntoMap
  @ClassKey(BBPSOnBoardingActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BBPSOnBoardingActivitySubcomponent.Builder builder);

  /**
   * An empty Subcomponent annotation means no fragment injectors exist here. A screen that hosts
   * injected fragments needs modules = FragmentBuildersModule.class, as the HomeActivity entry
   * has.
   */
  @Subcomponent
  public interface BBPSOnBoardingActivitySubcomponent extends AndroidInjector<BBPSOnBoardingActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BBPSOnBoardingActivity> {}
  }
}
