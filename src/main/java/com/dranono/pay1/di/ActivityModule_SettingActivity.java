/*
 * Registers SettingsActivity for injection through a child subcomponent whose builder is bound as
 * an injector factory under SettingsActivity.class.
 */
package com.dranono.pay1.di;

import com.dranono.pay1.ui.settings.SettingsActivity;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

@Module(subcomponents = ActivityModule_SettingActivity.SettingsActivitySubcomponent.class)
public abstract class ActivityModule_SettingActivity {
  private ActivityModule_SettingActivity() {}

  @Binds
  @IntoMap
  @ClassKey(SettingsActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SettingsActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface SettingsActivitySubcomponent extends AndroidInjector<SettingsActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SettingsActivity> {}
  }
}
