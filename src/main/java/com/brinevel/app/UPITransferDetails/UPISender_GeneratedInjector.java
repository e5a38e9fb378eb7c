/*
 * Declares the single method through which an injector fills the fields of a given UPISender.
 */
package com.brinevel.app.UPITransferDetails;

public interface UPISender_GeneratedInjector {
  void injectUPISender(UPISender uPISender);
}
