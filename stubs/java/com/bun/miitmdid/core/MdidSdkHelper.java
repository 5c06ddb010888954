// Stand-in for the MSA OAID SDK (com.bun.miitmdid), written from the app's calls. It is not an
// identifier service: this device has no OAID service, so every answer is "not supported", empty ids.
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

/**
 * Entry point of the SDK. InitCert keeps the app's certificate; InitSdk answers the listener at
 * once with an unsupported, empty supplier and returns INIT_ERROR_DEVICE_NOSUPPORT.
 */
public class MdidSdkHelper {
    public static final int SDK_VERSION_CODE = 20230202;

    private static String cert;

    /** Keeps the certificate text; true when it is not empty. */
    public static boolean InitCert(Context context, String certText) {
        cert = certText;
        return certText != null && !certText.isEmpty();
    }

    public static int InitSdk(Context context, boolean isLogOn, IIdentifierListener listener) {
        if (listener != null) {
            listener.onSupport(UNSUPPORTED);
        }
        return InfoCode.INIT_ERROR_DEVICE_NOSUPPORT;
    }

    private static final IdSupplier UNSUPPORTED = new IdSupplier() {
        @Override
        public boolean isSupported() {
            return false;
        }

        @Override
        public boolean isLimited() {
            return false;
        }

        @Override
        public String getOAID() {
            return "";
        }

        @Override
        public String getVAID() {
            return "";
        }

        @Override
        public String getAAID() {
            return "";
        }
    };
}
