package com.garmetor.wristband.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.widget.FrameLayout;

/**
 * Holds a WebView made in code, so that a device whose WebView cannot be created (missing or being
 * updated) shows an empty page instead of crashing: getWebView is then null.
 */
public class WebViewWrapper extends FrameLayout {

    private WebView mWebView;

    public WebViewWrapper(Context context) {
        this(context, null);
    }

    public WebViewWrapper(Context context, AttributeSet attrs) {
        super(context, attrs);
        try {
            mWebView = new WebView(context);
            addView(mWebView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } catch (Exception e) {
            e.printStackTrace();
            mWebView = null;
        }
    }

    public WebView getWebView() {
        return mWebView;
    }
}
