/*
 * Hosts the game page from the app's assets in a WebView with JavaScript on, exposes this activity
 * to page scripts as bridge, and hands every posted string to a JSMsgHandler. Ads.init runs after
 * setContentView so that the banner sits over the web view.
 */
package com.crazy.craft;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.game.bridge.JSMsgHandler;

public class MainActivity extends Activity {

    private JSMsgHandler mHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mHandler = new JSMsgHandler(this);
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(this, "bridge");
        setContentView(webView);
        Ads.init(this);
        webView.loadUrl("file:///android_asset/index.html");
    }

    @JavascriptInterface
    public void postMessage(String json) {
        // JavaScript interface calls arrive on a WebView thread, so the string is queued as
        // message 1 on the handler instead of being acted on here.
        mHandler.obtainMessage(1, json).sendToTarget();
    }

    public void changeOrientation(int isVertical) {
        // Only 1 requests portrait (constant 1); any other value requests landscape (constant 0).
        setRequestedOrientation(isVertical == 1 ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }
}
