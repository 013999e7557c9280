/*
 * Registers BaseActivity with dagger.android under its own class key. The lookup uses the exact
 * runtime class, so this entry applies only to an instance whose class is BaseActivity, not to its
 * subclasses.
 */
package com.dranono.pay1.di;

import com.dranono.pay1.ui.base.BaseActivity;

import dagger.android.AndroidInjector;

import dagger.multibindings.ClassKey;
import dagger.Module;
import dagger.Subcomponent;
import dagger.Binds;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_ContributeBaseActivity.BaseActivitySubcomponent.class
)
public abstract class ActivityModule_ContributeBaseActivity {
  private ActivityModule_ContributeBaseActivity() {}

  @Binds
  @IntoMap
  @ClassKey(BaseActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BaseActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface BaseActivitySubcomponent extends AndroidInjector<BaseActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BaseActivity> {}
  }
}
