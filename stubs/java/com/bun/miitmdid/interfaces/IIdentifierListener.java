// Stand-in for the MSA OAID SDK (com.bun.miitmdid), written from the app's calls. It is not an
// identifier service: this device has no OAID service, so every answer is "not supported", empty ids.
package com.bun.miitmdid.interfaces;

/** Receives the identifiers once the SDK has looked them up. */
public interface IIdentifierListener {
    void onSupport(IdSupplier idSupplier);
}
