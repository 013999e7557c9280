/*
 * Provides the injector for ComplaintTabFragment, even though the class name says otherwise. The
 * key and the subcomponent both use ComplaintTabFragment, so that is the fragment type resolved.
 * Its Builder is bound into the class-keyed injector-factory map.
 */
package com.dranono.pay1.di;

import com.dranono.pay1.ui.complaint.ComplaintTabFragment;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

@Module(subcomponents = FragmentBuildersModule_TransactionStatusFragment.ComplaintTabFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_TransactionStatusFragment {
  private FragmentBuildersModule_TransactionStatusFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ComplaintTabFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ComplaintTabFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface ComplaintTabFragmentSubcomponent extends AndroidInjector<ComplaintTabFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ComplaintTabFragment> {}
  }
}
