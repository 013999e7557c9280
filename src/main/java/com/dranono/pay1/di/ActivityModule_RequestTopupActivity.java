/*
 * Provides RequestTopupActivity's injection route: a subcomponent for it, plus a binding that
 * places its builder in the class-keyed map of injector factories.
 */
package com.dranono.pay1.di;

import com.dranono.pay1.ui.topup.RequestTopupActivity;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

@Module(subcomponents = ActivityModule_RequestTopupActivity.RequestTopupActivitySubcomponent.class)
public abstract class ActivityModule_RequestTopupActivity {
  private ActivityModule_RequestTopupActivity() {}

  /**
   * Removing this binding leaves no map entry for RequestTopupActivity, so asking to inject it
   * fails at run time because no injector factory is found.
   */
  @Binds
  @IntoMap
  @ClassKey(RequestTopupActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RequestTopupActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface RequestTopupActivitySubcomponent extends AndroidInjector<RequestTopupActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RequestTopupActivity> {}
  }
}
