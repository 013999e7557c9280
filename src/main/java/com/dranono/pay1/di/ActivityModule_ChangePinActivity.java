/*
 * Registers ChangePinActivity with dagger.android by keying this subcomponent's builder by the
 * activity class in the injector-factory map. The subcomponent carries no modules of its own.
 */
package com.dranono.pay1.di;

import com.dranono.pay1.ui.settings.ChangePinActivity;

import dagger.android.AndroidInjector;

import dagger.multibindings.ClassKey;
import dagger.Module;
import dagger.Subcomponent;
import dagger.Binds;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_ChangePinActivity.ChangePinActivitySubcomponent.class
)
public abstract class ActivityModule_ChangePinActivity {
  /**
   * The constructor is private because only Dagger reads this class.
   */
  private ActivityModule_ChangePinActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ChangePinActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChangePinActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface ChangePinActivitySubcomponent extends AndroidInjector<ChangePinActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ChangePinActivity> {}
  }
}
