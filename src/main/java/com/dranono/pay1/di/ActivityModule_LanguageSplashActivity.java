/*
 * Supplies injection for LanguageSplashActivity: a dedicated subcomponent is declared here, and
 * its builder is entered into the multibound map of injector factories.
 */
package com.dranono.pay1.di;

import com.dranono.pay1.ui.intro.LanguageSplashActivity;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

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
    /**
     * The builder acts as the factory: its create call seeds the activity instance and then builds
     * the subcomponent that injects it.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LanguageSplashActivity> {}
  }
}
