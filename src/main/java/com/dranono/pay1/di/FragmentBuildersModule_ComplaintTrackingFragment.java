/*
 * Lets ComplaintTrackingFragment be injected. The nested subcomponent's Builder creates an
 * injector for that fragment, and the @Binds method contributes the Builder to the class-keyed map
 * of injector factories. The lookup keys on the fragment's exact class, so @ClassKey must name
 * ComplaintTrackingFragment itself.
 */
package com.dranono.pay1.di;

import com.dranono.pay1.ui.complaint.ComplaintTrackingFragment;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

@Module(subcomponents = FragmentBuildersModule_ComplaintTrackingFragment.ComplaintTrackingFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ComplaintTrackingFragment {
  private FragmentBuildersModule_ComplaintTrackingFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ComplaintTrackingFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ComplaintTrackingFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface ComplaintTrackingFragmentSubcomponent extends AndroidInjector<ComplaintTrackingFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ComplaintTrackingFragment> {}
  }
}
