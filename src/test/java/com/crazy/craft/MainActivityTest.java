/*
 * Drives MainActivity under Robolectric by calling the bridge object as page script would. Each
 * test then checks a visible effect: the loaded URL, the requested orientation, Toast text, the
 * banner's visibility and layout, or the activity finishing.
 */
package com.crazy.craft;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.*;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    MainActivity a = Robolectric.setupActivity(MainActivity.class);
    /**
     * The content frame holds the web view at index 0 and the banner that Ads.init added
     * afterwards at index 1.
     */
    ViewGroup content = a.findViewById(android.R.id.content);
    ShadowWebView web = shadowOf((WebView) content.getChildAt(0));

    Object send(String json) {
        ((MainActivity) web.getJavascriptInterface("bridge")).postMessage(json);
        // The message is handled through the main looper, so it must be idled before any effect
        // shows; the latest Toast text is returned, or null if none was shown.
        ShadowLooper.idleMainLooper();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void launch() {
        assertEquals("file:///android_asset/index.html", web.getLastLoadedUrl());
        send("{cmd:'orientation',data:1}");
        assertEquals(1, a.getRequestedOrientation());
        send("{cmd:'orientation',data:0}");
        assertEquals(0, a.getRequestedOrientation());
    }

    @Test
    public void ads() {
        // Malformed JSON, a missing or unknown cmd, and an interstitial request without data must
        // each leave no Toast at all.
        for (String json : new String[] {"x", "{}", "{cmd:'no'}", "{cmd:'interstitialAd'}"}) assertNull(send(json));
        assertEquals("reward video ad r1", send("{cmd:'rewardVideoAd',data:{id:'r1'}}"));
        assertEquals("interstitial ad i7", send("{cmd:'interstitialAd',data:{id:'i7'}}"));
        assertEquals("native ad", send("{cmd:'nativeAd'}"));
        assertEquals("full screen video ad", send("{cmd:'fullScreenVideoAd'}"));
    }

    @Test
    public void bannerAndExit() {
        View banner = content.getChildAt(1);
        send("{cmd:'bannerAd'}");
        assertEquals(View.VISIBLE, banner.getVisibility());
        send("{cmd:'bannerAdLayout',data:{left:5,height:40}}");
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) banner.getLayoutParams();
        // Only left and height were sent, so top stays 0 and width falls back to MATCH_PARENT,
        // which is -1.
        assertEquals("5 0 -1 40", lp.leftMargin + " " + lp.topMargin + " " + lp.width + " " + lp.height);
        send("{cmd:'hideBanner'}");
        assertEquals(View.GONE, banner.getVisibility());
        send("{cmd:'exitGame'}");
        assertTrue(a.isFinishing());
    }
}
