// Stand-in for the explosionfield view effect (tyrantgit.explosionfield; not served by any registry tried): called members only.
// An overlay on the activity's window; an exploded view shrinks and fades out, then the end action runs.
package tyrantgit.explosionfield;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class ExplosionField extends View {
    private static final long DURATION = 1024;

    public ExplosionField(Context context) {
        super(context);
    }

    public static ExplosionField attach2Window(Activity activity) {
        ViewGroup root = activity.findViewById(android.R.id.content);
        ExplosionField field = new ExplosionField(activity);
        root.addView(field, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return field;
    }

    /** The same as attach2Window. */
    public static ExplosionField b(Activity activity) {
        return attach2Window(activity);
    }

    /** Explodes the view: it shrinks and fades out, then endAction runs. */
    public void h(final View view, final Runnable endAction) {
        view.animate().cancel();
        view.animate().alpha(0f).scaleX(0f).scaleY(0f).setDuration(DURATION).withEndAction(() -> {
            if (endAction != null) {
                endAction.run();
            }
        }).start();
    }
}
