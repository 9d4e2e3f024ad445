// Stand-in for the Baidu mobads SDK content feed (com.baidu.mobads.sdk.api; no registry serves it): called members only, no network.
package com.baidu.mobads.sdk.api;

public interface CpuNativeStatusCB {
}
