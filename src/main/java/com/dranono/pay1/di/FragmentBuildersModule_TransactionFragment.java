/*
 * Wires TransactionFragment into Android injection. Its subcomponent Builder is contributed to the
 * factory map keyed by TransactionFragment.class. Injecting that fragment resolves the Builder
 * through the map and runs the resulting injector on it.
 */
package com.dranono.pay1.di;

import com.dranono.pay1.ui.complaint.TransactionFragment;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

@Module(subcomponents = FragmentBuildersModule_TransactionFragment.TransactionFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_TransactionFragment {
  private FragmentBuildersModule_TransactionFragment() {}

  @Binds
  @IntoMap
  @ClassKey(TransactionFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TransactionFragmentSubcomponent.Builder builder);

  /**
   * Extending AndroidInjector gives the subcomponent an inject method for TransactionFragment.
   */
  @Subcomponent
  public interface TransactionFragmentSubcomponent extends AndroidInjector<TransactionFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TransactionFragment> {}
  }
}
