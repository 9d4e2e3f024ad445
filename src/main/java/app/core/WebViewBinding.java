package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.booster.R;

public final class WebViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final HeaderBarBinding titlebar;

    @NonNull
    public final WebView webView;

    private WebViewBinding(@NonNull LinearLayout rootView, @NonNull HeaderBarBinding titlebar,
                           @NonNull WebView webView) {
        this.rootView = rootView;
        this.titlebar = titlebar;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WebViewBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_web_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WebViewBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the first missing one can be reported
        int id;
        missingId: {
            id = R.id.titlebar;
            View titlebar = rootView.findViewById(id);
            if (titlebar == null) {
                break missingId;
            }
            HeaderBarBinding binding_titlebar = HeaderBarBinding.bind(titlebar);

            id = R.id.web_view;
            WebView webView = rootView.findViewById(id);
            if (webView == null) {
                break missingId;
            }

            return new WebViewBinding((LinearLayout) rootView, binding_titlebar, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
