// Stand-in for the MSA OAID SDK (com.bun.miitmdid), written from the app's calls. It is not an
// identifier service: this device has no OAID service, so every answer is "not supported", empty ids.
package com.bun.miitmdid.interfaces;

/** The device identifiers the SDK found, and whether the device supports them. */
public interface IdSupplier {
    boolean isSupported();

    boolean isLimited();

    String getOAID();

    String getVAID();

    String getAAID();
}
