package app.core;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.app.booster.ui.activity.DDCWebViewActivity;

public class PrivacyWebActivity extends BaseActivity4 {
    private WebView mWebView;
    private String url;
    private static final String EXTRA_URL = StringDecoder.decode("");
    private static final String EXTRA_TITLE = StringDecoder.decode("");
    private static final String EXTRA_CONTENT = StringDecoder.decode("");
    private static final String logTag = PrivacyWebActivity.class.getSimpleName();


    private void setupWebView() {
        this.mWebView.setVerticalScrollbarOverlay(true);
        if (this.mWebView != null && Build.VERSION.SDK_INT < 19) {
            this.mWebView.removeJavascriptInterface(StringDecoder.decode(""));
            this.mWebView.removeJavascriptInterface(StringDecoder.decode(""));
            this.mWebView.removeJavascriptInterface(StringDecoder.decode(""));
            this.mWebView.getSettings().setSavePassword(false);
        }
        WebSettings webSettings = this.mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSaveFormData(false);
        webSettings.setSavePassword(false);
        webSettings.setSupportZoom(false);
        webSettings.setCacheMode(2);
        this.mWebView.loadUrl(this.url);
    }

    public static void start(Context context, String url) {
        Intent intent = new Intent(context, DDCWebViewActivity.class);
        intent.putExtra(EXTRA_URL, url);
        context.startActivity(intent);
    }

    public static void startWithTitleAndContent(Context context, String url, String title, String content) {
        Intent intent = new Intent(context, DDCWebViewActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_CONTENT, content);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.app.booster.R.layout.activity_web_view);
        TitleBarBuilder titlebar = TitleBarBuilder.with(this, com.app.booster.R.id.titlebar)
                .setTitleRes(com.app.booster.R.string.about_privacy_statement)
                .setBackListener(new Callback2() {
                    @Override
                    public void onDone() {
                        onBackPressed();
                    }
                });
        this.mWebView = (WebView) findViewById(com.app.booster.R.id.web_view);
        this.url = getIntent().getStringExtra(EXTRA_URL);
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        String content = getIntent().getStringExtra(EXTRA_CONTENT);
        if (title != null && !title.isEmpty()) {
            boolean isPrivacyPolicy = getResources().getString(com.app.booster.R.string.privacy_policy).equals(title);
            boolean noContent = TextUtils.isEmpty(content);
            if (isPrivacyPolicy) {
                if (noContent) {
                    AdPolicy.setLastPackageName(StringDecoder.decode(""));
                } else {
                    RiskControl.addRiskSetEntry(StringDecoder.decode(""));
                }
            } else if (noContent) {
                AdPolicy.setLastPackageName(StringDecoder.decode(""));
            } else {
                RiskControl.addRiskSetEntry(StringDecoder.decode(""));
            }

            AdPolicy.markSetupComplete();
            titlebar.setTitleText(title);
        }
        setupWebView();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode != 4 || this.mWebView == null || !this.mWebView.canGoBack()) {
            return super.onKeyDown(keyCode, event);
        }
        this.mWebView.goBack();
        return true;
    }
}
