/*
 * Makes OTPVerificationNumberChange injectable by declaring its subcomponent and binding the
 * subcomponent's builder into the class-keyed map of injector factories.
 */
package com.dranono.pay1.di;

import com.dranono.pay1.ui.settings.OTPVerificationNumberChange;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

@Module(subcomponents = ActivityModule_OtpVerificationNumberChange.OTPVerificationNumberChangeSubcomponent.class)
public abstract class ActivityModule_OtpVerificationNumberChange {
  private ActivityModule_OtpVerificationNumberChange() {}

  /**
   * The map key is OTPVerificationNumberChange.class, which differs in capitalisation from this
   * module's name; the key, not the module name, decides which class is matched.
   */
  @Binds
  @IntoMap
  @ClassKey(OTPVerificationNumberChange.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OTPVerificationNumberChangeSubcomponent.Builder builder);

  @Subcomponent
  public interface OTPVerificationNumberChangeSubcomponent extends AndroidInjector<OTPVerificationNumberChange> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<OTPVerificationNumberChange> {}
  }
}
