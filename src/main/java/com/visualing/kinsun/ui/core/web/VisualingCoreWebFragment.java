/*
 * Shell fragment for a web page. getUserLayoutId gives the WebView layout. Once the shell has
 * inflated it, setContentViewCreated takes the WebView from the first binding, turns on JavaScript
 * and sets a plain WebViewClient, so links load in the view rather than in a browser.
 */
package com.visualing.kinsun.ui.core.web;

import android.databinding.ViewDataBinding;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.visualing.kinsun.ui.core.VisualingCoreFragment;
import com.visualing.zalrino.ui.core.databinding.CoreWebviewFragmentBinding;
import com.zalrino.synstudy.junior.R;

/**
 * 可视化框架Fragment（Web模式）: the page is a WebView that keeps links inside it.
 */
public abstract class VisualingCoreWebFragment extends VisualingCoreFragment {

    private WebView webView;

    @Override
    public int getUserLayoutId() {
        return R.layout.core_webview_fragment;
    }

    @Override
    public void setContentViewCreated(ViewDataBinding... bindingView) {
        // Relies on bindingView[0] being this layout's binding; getWebView returns null until this
        // runs.
        webView = ((CoreWebviewFragmentBinding) bindingView[0]).coreWebview;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
    }

    public WebView getWebView() {
        return webView;
    }
}
