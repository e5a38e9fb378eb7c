/*
 * Fills the viewModelFactory field of a UPITransfer from a Provider of
 * UPITransferViewModelFactory. injectMembers fetches one factory per call and delegates to the
 * static injectViewModelFactory, which writes the field directly. That field must therefore stay
 * non-private and reachable from this package.
 */
package com.brinevel.app.UPITransferDetails;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class UPITransfer_MembersInjector implements MembersInjector<UPITransfer> {
  private final Provider<UPITransferViewModelFactory> viewModelFactoryProvider;

  private UPITransfer_MembersInjector(
      Provider<UPITransferViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(UPITransfer instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static MembersInjector<UPITransfer> create(
      Provider<UPITransferViewModelFactory> viewModelFactoryProvider) {
    return new UPITransfer_MembersInjector(viewModelFactoryProvider);
  }

  public static void injectViewModelFactory(UPITransfer instance,
      UPITransferViewModelFactory viewModelFactory) {
    // Plain field write with no null check, so a null factory passed here is stored as is and
    // replaces any earlier value.
    instance.viewModelFactory = viewModelFactory;
  }
}
