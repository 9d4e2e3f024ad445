// Stand-in for the internals of the self-served ad source that AdLoader2 belongs to (part of an outside ad SDK,
// which no registry serves): called members only; no ad server is reached.
package app.core;

import android.content.Context;

import org.json.JSONObject;

/** One served ad: the advertised app, its link, its id and its creative type. */
public class AdItem {
    public final String packageName;
    public final String url;
    public final String adId;
    public final int creativeType;
    public long receivedAt;

    public AdItem(JSONObject json) {
        packageName = json.optString("package");
        url = json.optString("url");
        adId = json.optString("id");
        creativeType = json.optInt("type");
    }

    /** Stamps the time the ad was received; an ad stays valid for a while after. */
    public void initialize(Context context) {
        receivedAt = System.currentTimeMillis();
    }
}
