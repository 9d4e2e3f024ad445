// Stand-in for the umeng push SDK (com.umeng.message; no registry serves it): called members only.
package com.umeng.message.entity;

import org.json.JSONObject;

/** A push message: read from the message JSON's body. */
public class UMessage {
    public final String title;
    public final String url;
    public final String text;

    public UMessage(JSONObject json) {
        JSONObject body = json.optJSONObject("body");
        if (body == null) {
            body = new JSONObject();
        }
        title = body.optString("title");
        url = body.optString("url");
        text = body.optString("text");
    }
}
