/*
 * Dagger support class that fills TokenPrimaryActivity's injected NavigationController from a
 * Provider. create wraps a provider. injectMembers asks that provider for an instance on every
 * call and passes it to the static setter, which writes the package-visible field directly.
 */
package com.dranono.pay1.lib.token.activity;

import com.dranono.pay1.ui.dashboard.NavigationController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TokenPrimaryActivity_MembersInjector implements MembersInjector<TokenPrimaryActivity> {
  private final Provider<NavigationController> navigationControllerProvider;

  public TokenPrimaryActivity_MembersInjector(Provider<NavigationController> navigationControllerProvider) {
    this.navigationControllerProvider = navigationControllerProvider;
  }

  public static MembersInjector<TokenPrimaryActivity> create(Provider<NavigationController> navigationControllerProvider) {
    return new TokenPrimaryActivity_MembersInjector(navigationControllerProvider);
  }

  public static void injectNavigationController(TokenPrimaryActivity instance,
      NavigationController navigationController) {
    instance.navigationController = navigationController;
  }

  @Override
  public void injectMembers(TokenPrimaryActivity instance) {
    // Calls get for each injection, so whether instances are shared is up to the provider.
    injectNavigationController(instance, navigationControllerProvider.get());
  }
}
