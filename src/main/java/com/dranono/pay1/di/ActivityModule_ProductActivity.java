/*
 * Registers ProductActivity for injection through a dedicated subcomponent whose builder is bound,
 * keyed by ProductActivity.class, into the injector factory map.
 */
package com.dranono.pay1.di;

import com.dranono.pay1.ui.bbps.ProductActivity;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

@Module(subcomponents = ActivityModule_ProductActivity.ProductActivitySubcomponent.class)
public abstract class ActivityModule_ProductActivity {
  private ActivityModule_ProductActivity() {}

  /**
   * When ProductActivity asks for injection, the dispatcher looks up this key, takes the builder,
   * seeds the activity and injects it.
   */
  @Binds
  @IntoMap
  @ClassKey(ProductActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProductActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface ProductActivitySubcomponent extends AndroidInjector<ProductActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ProductActivity> {}
  }
}
