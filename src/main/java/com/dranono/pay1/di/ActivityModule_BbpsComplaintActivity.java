/*
 * Registers BbpsComplaintActivity with dagger.android. The Binds method puts this subcomponent's
 * builder into the map of injector factories under the activity class. The subcomponent installs
 * FragmentBuildersModule, so fragments inside this activity get their own injectors.
 */
package com.dranono.pay1.di;

import com.dranono.pay1.ui.complaint.BbpsComplaintActivity;

import dagger.android.AndroidInjector;

import dagger.multibindings.ClassKey;
import dagger.Module;
import dagger.Subcomponent;
import dagger.Binds;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_BbpsComplaintActivity.BbpsComplaintActivitySubcomponent.class
)
public abstract class ActivityModule_BbpsComplaintActivity {
  /**
   * Private constructor because the class exists only to carry annotations for Dagger and is never
   * instantiated.
   */
  private ActivityModule_BbpsComplaintActivity() {}

  @Binds
  @IntoMap
  @ClassKey(BbpsComplaintActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BbpsComplaintActivitySubcomponent.Builder builder);

  @Subcomponent(modules = FragmentBuildersModule.class)
  public interface BbpsComplaintActivitySubcomponent extends AndroidInjector<BbpsComplaintActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BbpsComplaintActivity> {}
  }
}
