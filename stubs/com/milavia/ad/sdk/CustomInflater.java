// Stand-in for the outside mediation ad SDK com.milavia.ad.sdk (no registry serves it): called members only.
package com.milavia.ad.sdk;

import android.view.ViewGroup;

/** Inflates the app's own layout for a native ad; the SDK binds the ad to it. */
public interface CustomInflater {
    ViewGroup inflate();
}
