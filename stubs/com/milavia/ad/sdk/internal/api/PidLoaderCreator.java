// Stand-in for the outside mediation ad SDK com.milavia.ad.sdk (no registry serves it): called members only.
package com.milavia.ad.sdk.internal.api;

import com.milavia.ad.sdk.internal.api.config.Ssp;

public interface PidLoaderCreator {
    PidLoader create(Ssp.Pid pid);
}
