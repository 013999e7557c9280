package com.dranono.pay1.di;

import androidx.lifecycle.ViewModel;

import java.util.Map;

import unnamed.Factory;
import unnamed.ValueSource2;

/**
 * Supplies ViewModelFactory from a provider of the creator map, so the map is fetched when get
 * runs and not at construction.
 */
public final class ViewModelFactory_Factory
    implements ValueSource2<ViewModelFactory> {
  private final Factory<Map<Class<? extends ViewModel>, Factory<ViewModel>>>
      creatorsProvider;

  public ViewModelFactory_Factory(
      Factory<Map<Class<? extends ViewModel>, Factory<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public ViewModelFactory get() {
    // Every call builds a new factory. Any single-instance behaviour has to come from the
    // component that holds this source.
    return new ViewModelFactory(creatorsProvider.get());
  }

  public static ViewModelFactory_Factory create(
      Factory<Map<Class<? extends ViewModel>, Factory<ViewModel>>> creatorsProvider) {
    return new ViewModelFactory_Factory(creatorsProvider);
  }

  /**
   * Builds a factory straight from a finished map, with no provider in between.
   */
  public static ViewModelFactory newViewModelFactory(
      Map<Class<? extends ViewModel>, Factory<ViewModel>> creators) {
    return new ViewModelFactory(creators);
  }
}
