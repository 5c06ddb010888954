// Stand-in for the MSA OAID SDK (com.bun.miitmdid), written from the app's calls. It is not an
// identifier service: this device has no OAID service, so every answer is "not supported", empty ids.
package com.bun.miitmdid.core;

/** Result codes of MdidSdkHelper.InitSdk (the ones this stand-in returns). */
public class InfoCode {
    public static final int INIT_INFO_RESULT_OK = 1008610;
    public static final int INIT_ERROR_DEVICE_NOSUPPORT = 1008612;
}
