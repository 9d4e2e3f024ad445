// Stand-in for the DXStatService statistics SDK (com.daldato.DXStatService; no registry serves it): called members only.
package com.daldato.DXStatService.stat;

import android.content.Context;
import android.net.Uri;

public class DXStatService {
    /** The SDK's common query parameters for the app's requests: here the package name. */
    public static String getUrlSuffix(Context context) {
        return "pkg=" + Uri.encode(context.getPackageName());
    }
}
