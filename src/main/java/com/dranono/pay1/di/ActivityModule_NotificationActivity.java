/*
 * Gives NotificationActivity an injection path by pairing a child subcomponent with a map binding
 * from the activity's class to that subcomponent's builder.
 */
package com.dranono.pay1.di;

import com.dranono.pay1.ui.settings.NotificationActivity;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

@Module(subcomponents = ActivityModule_NotificationActivity.NotificationActivitySubcomponent.class)
public abstract class ActivityModule_NotificationActivity {
  private ActivityModule_NotificationActivity() {}

  @Binds
  @IntoMap
  @ClassKey(NotificationActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NotificationActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface NotificationActivitySubcomponent extends AndroidInjector<NotificationActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NotificationActivity> {}
  }
}
