// Stand-in for the Pangle ads SDK (com.bytedance.sdk.openadsdk), written from the app's calls.
// It is not an ad service: no network, no ads; a "shown" ad finishes at once on the main looper.
package com.bytedance.sdk.openadsdk;

/** The request for one ad: which ad code id, and how it is loaded. */
public class AdSlot {
    private final String codeId;
    private final TTAdLoadType adLoadType;

    private AdSlot(Builder builder) {
        this.codeId = builder.codeId;
        this.adLoadType = builder.adLoadType;
    }

    public String getCodeId() {
        return codeId;
    }

    public TTAdLoadType getAdLoadType() {
        return adLoadType;
    }

    public static class Builder {
        private String codeId;
        private TTAdLoadType adLoadType = TTAdLoadType.UNKNOWN;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        public Builder setAdLoadType(TTAdLoadType adLoadType) {
            this.adLoadType = adLoadType;
            return this;
        }

        public AdSlot build() {
            return new AdSlot(this);
        }
    }
}
