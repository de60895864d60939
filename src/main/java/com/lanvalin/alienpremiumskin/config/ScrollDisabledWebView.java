/*
 * Keeps a WebView at its scroll position: scrollTo has an empty body, so calls to it, including
 * those from scrollBy, move nothing.
 */
package com.lanvalin.alienpremiumskin.config;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * A WebView that does not scroll.
 */
public class ScrollDisabledWebView extends WebView {
    public ScrollDisabledWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void scrollTo(int x, int y) {
    }
}
