/*
 * Registers DiscountStructureActivity with dagger.android by placing this subcomponent's builder
 * in the injector-factory map under the activity class.
 */
package com.dranono.pay1.di;

import com.dranono.pay1.ui.report.DiscountStructureActivity;

import dagger.android.AndroidInjector;

import dagger.multibindings.ClassKey;
import dagger.Module;
import dagger.Subcomponent;
import dagger.Binds;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_DiscountStructureActivity.DiscountStructureActivitySubcomponent.class
)
public abstract class ActivityModule_DiscountStructureActivity {
  private ActivityModule_DiscountStructureActivity() {}

  @Binds
  @IntoMap
  @ClassKey(DiscountStructureActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DiscountStructureActivitySubcomponent.Builder builder);

  /**
   * Installing FragmentBuildersModule here lets fragments hosted in this activity obtain
   * injectors. Without it, injecting those fragments finds no factory.
   */
  @Subcomponent(modules = FragmentBuildersModule.class)
  public interface DiscountStructureActivitySubcomponent extends AndroidInjector<DiscountStructureActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DiscountStructureActivity> {}
  }
}
