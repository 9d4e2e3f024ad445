package app.core;

/** The network types of {@link NetUtils#getNetworkType}, as the ad invoker names them. */
public enum NetworkType {
    NETWORK_WIFI(NetUtils.NETWORK_WIFI),
    NETWORK_4G(NetUtils.NETWORK_4G);

    private final int value;

    NetworkType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
