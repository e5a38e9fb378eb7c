/*
 * Builds UPITransferViewModelFactory objects from a Provider of UPITransferRepository. Each get
 * call asks the provider for a repository and passes it to newInstance, so whether factories share
 * one repository depends on that provider. newInstance also builds a factory directly from a
 * repository the caller already holds.
 */
package com.brinevel.app.UPITransferDetails;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UPITransferViewModelFactory_Factory implements Factory<UPITransferViewModelFactory> {
  private final Provider<UPITransferRepository> repositoryProvider;

  private UPITransferViewModelFactory_Factory(
      Provider<UPITransferRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UPITransferViewModelFactory get() {
    // A new UPITransferViewModelFactory is created on every call; this class keeps no instance of
    // its own.
    return newInstance(repositoryProvider.get());
  }

  public static UPITransferViewModelFactory_Factory create(
      Provider<UPITransferRepository> repositoryProvider) {
    return new UPITransferViewModelFactory_Factory(repositoryProvider);
  }

  public static UPITransferViewModelFactory newInstance(UPITransferRepository repository) {
    return new UPITransferViewModelFactory(repository);
  }
}
