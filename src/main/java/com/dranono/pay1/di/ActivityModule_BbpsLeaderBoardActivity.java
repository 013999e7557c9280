/*
 * Registers BBPSLeaderBoardActivity with dagger.android. The Binds method maps the activity class
 * to this subcomponent's builder, which serves as the injector factory. The subcomponent lists no
 * modules, so it can inject only what its parent component already supplies.
 */
package com.dranono.pay1.di;

import com.dranono.pay1.ui.bbps.BBPSLeaderBoardActivity;

import dagger.android.AndroidInjector;

import dagger.multibindings.ClassKey;
import dagger.Module;
import dagger.Subcomponent;
import dagger.Binds;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_BbpsLeaderBoardActivity.BBPSLeaderBoardActivitySubcomponent.class
)
public abstract class ActivityModule_BbpsLeaderBoardActivity {
  private ActivityModule_BbpsLeaderBoardActivity() {}

  @Binds
  @IntoMap
  @ClassKey(BBPSLeaderBoardActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BBPSLeaderBoardActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface BBPSLeaderBoardActivitySubcomponent extends AndroidInjector<BBPSLeaderBoardActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BBPSLeaderBoardActivity> {}
  }
}
