package com.dranono.pay1.di;

import com.dranono.pay1.ui.intro.LanguageSplashActivity;

import dagger.android.AndroidInjector;

import unnamed.Binds;
import unnamed.ClassKey;
import unnamed.IntoMap;
import unnamed.Module;
import unnamed.Subcomponent;

/**
 * Declares the subcomponent that injects LanguageSplashActivity; dropping it removes the map entry
 * and injection for that activity fails.
 */
@Module(subcomponents = ActivityModule_LanguageSplashActivity.LanguageSplashActivitySubcomponent.class)
public abstract class ActivityModule_LanguageSplashActivity {
  private ActivityModule_LanguageSplashActivity() {}

  @Binds
  @IntoMap
  @ClassKey(LanguageSplashActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LanguageSplashActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface LanguageSplashActivitySubcomponent extends AndroidInjector<LanguageSplashActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LanguageSplashActivity> {}
  }
}
