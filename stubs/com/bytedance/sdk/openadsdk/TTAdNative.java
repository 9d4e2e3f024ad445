// Stand-in for the ByteDance Pangle ad SDK (com.bytedance.sdk.openadsdk; no registry serves it): called members only.
package com.bytedance.sdk.openadsdk;

/** The SDK's ad request client. */
public interface TTAdNative {
}
