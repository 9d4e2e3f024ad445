// Stand-in for the Baidu mobads SDK content feed (com.baidu.mobads.sdk.api; no registry serves it): called members only, no network.
package com.baidu.mobads.sdk.api;

public class CPUAdRequest {
    public final int downloadAppConfirmPolicy;

    private CPUAdRequest(int downloadAppConfirmPolicy) {
        this.downloadAppConfirmPolicy = downloadAppConfirmPolicy;
    }

    public static class Builder {
        private int downloadAppConfirmPolicy;

        public Builder setDownloadAppConfirmPolicy(int policy) {
            downloadAppConfirmPolicy = policy;
            return this;
        }

        public CPUAdRequest build() {
            return new CPUAdRequest(downloadAppConfirmPolicy);
        }
    }
}
