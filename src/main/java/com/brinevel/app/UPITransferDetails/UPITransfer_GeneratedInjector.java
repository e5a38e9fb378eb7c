/*
 * Declares the one hook through which an injector fills the dependencies of a UPITransfer.
 */
package com.brinevel.app.UPITransferDetails;

public interface UPITransfer_GeneratedInjector {
  void injectUPITransfer(UPITransfer uPITransfer);
}
