package app.core;

import android.app.Activity;

/** Sets up a screen's header bar (the shared header layout) found under the given id. */
public class TitleBarBuilder {

    private final HeaderBarBinding header;

    private TitleBarBuilder(Activity activity, int id) {
        this.header = HeaderBarBinding.bind(activity.findViewById(id));
    }

    public static TitleBarBuilder with(Activity activity, int id) {
        return new TitleBarBuilder(activity, id);
    }

    public TitleBarBuilder setTitleRes(int resId) {
        header.titleText.setText(resId);
        return this;
    }

    public TitleBarBuilder setTitleText(String title) {
        header.titleText.setText(title);
        return this;
    }

    /** The back button runs the callback. */
    public TitleBarBuilder setBackListener(Callback2 callback) {
        header.backBtn.setOnClickListener(v -> callback.onDone());
        return this;
    }
}
