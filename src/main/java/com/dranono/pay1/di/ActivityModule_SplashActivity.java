/*
 * Makes SplashActivity injectable by declaring a subcomponent for it and mapping
 * SplashActivity.class to that subcomponent's builder.
 */
package com.dranono.pay1.di;

import com.dranono.pay1.ui.intro.SplashActivity;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

@Module(subcomponents = ActivityModule_SplashActivity.SplashActivitySubcomponent.class)
public abstract class ActivityModule_SplashActivity {
  private ActivityModule_SplashActivity() {}

  @Binds
  @IntoMap
  @ClassKey(SplashActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SplashActivitySubcomponent.Builder builder);

  /**
   * With no modules listed, every dependency of SplashActivity must come from the parent component
   * or from the seeded activity itself.
   */
  @Subcomponent
  public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SplashActivity> {}
  }
}
