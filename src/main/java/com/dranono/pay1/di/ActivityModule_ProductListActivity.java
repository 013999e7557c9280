/*
 * Declares the injection subcomponent for ProductListActivity and publishes its builder in the
 * class-keyed map that activity injection reads.
 */
package com.dranono.pay1.di;

import com.dranono.pay1.ui.bbps.ProductListActivity;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

@Module(subcomponents = ActivityModule_ProductListActivity.ProductListActivitySubcomponent.class)
public abstract class ActivityModule_ProductListActivity {
  private ActivityModule_ProductListActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ProductListActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProductListActivitySubcomponent.Builder builder);

  /**
   * Each injection call builds one of these; it lists no modules, so it adds no bindings beyond
   * the seeded ProductListActivity.
   */
  @Subcomponent
  public interface ProductListActivitySubcomponent extends AndroidInjector<ProductListActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ProductListActivity> {}
  }
}
