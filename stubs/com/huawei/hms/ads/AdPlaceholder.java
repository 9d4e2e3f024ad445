// Stand-in for Huawei HMS Ads (com.huawei.hms.ads; no registry serves it): called members only, no network; a load answers at once with a plain placeholder.
// (Helper of the stand-in, not an HMS class: the plain placeholder that the stand-in ads show.)
package com.huawei.hms.ads;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public final class AdPlaceholder {
    private AdPlaceholder() {
    }

    public static TextView create(Context context) {
        TextView view = new TextView(context);
        view.setText("AD");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.rgb(0xC6, 0x28, 0x28));
        view.setMinHeight((int) (57 * context.getResources().getDisplayMetrics().density));
        return view;
    }

    /** A full-screen ad: a dialog that the user closes with back; a tap counts as a click. */
    public static Dialog showDialog(Context context, Runnable onClick, Runnable onClose) {
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        TextView view = create(context);
        view.setOnClickListener(v -> onClick.run());
        dialog.setContentView(view);
        dialog.setOnDismissListener(d -> onClose.run());
        dialog.show();
        return dialog;
    }
}
