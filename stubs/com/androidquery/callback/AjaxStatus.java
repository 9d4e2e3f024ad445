// Stand-in for the androidquery (AQuery) callbacks (com.androidquery; not served by any registry tried): called members only.
package com.androidquery.callback;

/** The result of one image fetch. */
public class AjaxStatus {
    public final int code;

    public AjaxStatus(int code) {
        this.code = code;
    }
}
