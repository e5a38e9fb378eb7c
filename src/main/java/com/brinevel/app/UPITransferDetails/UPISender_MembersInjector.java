/*
 * Fills a UPISender's viewModelFactory field from a provider of UPITransferViewModelFactory when
 * injectMembers is called. Instances come only from create, since the constructor is private; the
 * static injectViewModelFactory assigns a given factory directly, without a provider.
 */
package com.brinevel.app.UPITransferDetails;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class UPISender_MembersInjector implements MembersInjector<UPISender> {
  private final Provider<UPITransferViewModelFactory> viewModelFactoryProvider;

  private UPISender_MembersInjector(
      Provider<UPITransferViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(UPISender instance) {
    // get runs on every injection, so whether instances are shared depends on the provider.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static MembersInjector<UPISender> create(
      Provider<UPITransferViewModelFactory> viewModelFactoryProvider) {
    return new UPISender_MembersInjector(viewModelFactoryProvider);
  }

  public static void injectViewModelFactory(UPISender instance, UPITransferViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
