/*
 * Supplies UPITransferRepository instances: get takes a UPITransferAPIInterface from the stored
 * provider and passes it to the repository constructor through newInstance. The factory itself is
 * obtained only through create, and newInstance also builds a repository from an interface the
 * caller supplies.
 */
package com.brinevel.app.UPITransferDetails;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UPITransferRepository_Factory implements Factory<UPITransferRepository> {
  private final Provider<UPITransferAPIInterface> apiInterfaceProvider;

  private UPITransferRepository_Factory(
      Provider<UPITransferAPIInterface> apiInterfaceProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  @Override
  public UPITransferRepository get() {
    // Each call asks the provider again and builds a new repository.
    return newInstance(apiInterfaceProvider.get());
  }

  public static UPITransferRepository_Factory create(
      Provider<UPITransferAPIInterface> apiInterfaceProvider) {
    return new UPITransferRepository_Factory(apiInterfaceProvider);
  }

  public static UPITransferRepository newInstance(UPITransferAPIInterface apiInterface) {
    return new UPITransferRepository(apiInterface);
  }
}
