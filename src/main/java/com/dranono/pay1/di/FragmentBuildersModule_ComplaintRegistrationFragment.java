/*
 * Sets up injection for ComplaintRegistrationFragment in two parts. A subcomponent's Builder
 * produces an AndroidInjector for that fragment. A binding then adds the Builder to the map of
 * injector factories, keyed by the fragment class, and at injection time the fragment's runtime
 * class is looked up in that map.
 */
package com.dranono.pay1.di;

import com.dranono.pay1.ui.complaint.ComplaintRegistrationFragment;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

@Module(subcomponents = FragmentBuildersModule_ComplaintRegistrationFragment.ComplaintRegistrationFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ComplaintRegistrationFragment {
  /**
   * The private constructor blocks instantiation because the class only carries Dagger
   * declarations.
   */
  private FragmentBuildersModule_ComplaintRegistrationFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ComplaintRegistrationFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ComplaintRegistrationFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface ComplaintRegistrationFragmentSubcomponent extends AndroidInjector<ComplaintRegistrationFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ComplaintRegistrationFragment> {}
  }
}
