package oaid;

import util.OaidHelper;

/**
 * The OAID helper's default listener. The helper itself stores the OAID it receives, so this
 * listener adds nothing to that.
 */
public final class DefaultOaidCallback implements OaidHelper.OaidCallback {
    public static final DefaultOaidCallback INSTANCE = new DefaultOaidCallback();

    private DefaultOaidCallback() {
    }
}
