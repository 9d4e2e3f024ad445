// Stand-in for the outside mediation ad SDK com.milavia.ad.sdk (no registry serves it): called members only.
package com.milavia.ad.sdk;

public class FunAdSlot {
    private final String sid;
    private final int expressWidth;
    private final int expressHeight;
    private final boolean smallImgStyle;
    private final int adCount;

    private FunAdSlot(Builder b) {
        sid = b.sid;
        expressWidth = b.expressWidth;
        expressHeight = b.expressHeight;
        smallImgStyle = b.smallImgStyle;
        adCount = b.adCount;
    }

    public String getSid() {
        return sid;
    }

    public static class Builder {
        private String sid;
        private int expressWidth;
        private int expressHeight;
        private boolean smallImgStyle;
        private int adCount = 1;

        public Builder setSid(String sid) {
            this.sid = sid;
            return this;
        }

        public Builder setExpressWidth(int expressWidth) {
            this.expressWidth = expressWidth;
            return this;
        }

        public Builder setExpressHeight(int expressHeight) {
            this.expressHeight = expressHeight;
            return this;
        }

        public Builder setSmallImgStyle(boolean smallImgStyle) {
            this.smallImgStyle = smallImgStyle;
            return this;
        }

        public Builder setAdCount(int adCount) {
            this.adCount = adCount;
            return this;
        }

        public FunAdSlot build() {
            return new FunAdSlot(this);
        }
    }
}
