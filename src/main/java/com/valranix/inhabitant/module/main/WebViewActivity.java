package com.valranix.inhabitant.module.main;

import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.valranix.inhabitant.R;
import com.valranix.inhabitant.base.BaseActivity;

/**
 * 网页: shows the page of the "url" extra inside the app, under the page's own title.
 */
public class WebViewActivity extends BaseActivity {
    @BindView(R.id.wv_webview)
    WebView wvWebview;

    @Override
    protected int getLayoutId() {
        return R.layout.main_activity_webview;
    }

    @Override
    protected void initView() {
        WebSettings settings = wvWebview.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Links open in this view, not in a browser.
        wvWebview.setWebViewClient(new WebViewClient());
        wvWebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                mTitleBar.titleMiddle.setText(title);
            }
        });
    }

    @Override
    protected void initData() {
        wvWebview.loadUrl(getIntent().getStringExtra("url"));
    }

    /**
     * Back goes back through the pages opened here first.
     */
    @Override
    public void onBackPressed() {
        if (wvWebview.canGoBack()) {
            wvWebview.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        wvWebview.destroy();
        super.onDestroy();
    }
}
