// Stand-in for Huawei HMS Ads (com.huawei.hms.ads; no registry serves it): called members only, no network; a load answers at once with a plain placeholder.
package com.huawei.hms.ads.reward;

public class RewardVerifyConfig {
    public final String data;
    public final String userId;

    private RewardVerifyConfig(String data, String userId) {
        this.data = data;
        this.userId = userId;
    }

    public static class Builder {
        private String data;
        private String userId;

        public Builder setData(String data) {
            this.data = data;
            return this;
        }

        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public RewardVerifyConfig build() {
            return new RewardVerifyConfig(data, userId);
        }
    }
}
