/*
 * Keeps one activity and one banner view in static fields shared by every method. init attaches
 * the banner hidden at the bottom of the content area, and it must run before any other call,
 * since each one reads those fields. The ad methods each show a short Toast naming the ad. The
 * banner methods toggle or reposition that same view.
 */
package com.crazy.craft;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout.LayoutParams;
import android.widget.Toast;

import org.json.JSONObject;

/** Stand-in ad network (there is no ad SDK): Toasts and a solid banner. */
public class Ads {

    private static Activity sActivity;
    private static View sBanner;

    public static void init(Activity activity) {
        sActivity = activity;
        sBanner = new View(activity);
        sBanner.setBackgroundColor(0xFFC87800);
        sBanner.setVisibility(View.GONE);
        // The view is layered over the content view that is already set, so the caller must call
        // setContentView first; the height of 150 is in pixels.
        activity.addContentView(sBanner, new LayoutParams(LayoutParams.MATCH_PARENT, 150, Gravity.BOTTOM));
    }

    private static void show(String ad) { Toast.makeText(sActivity, ad, Toast.LENGTH_SHORT).show(); }

    public static void showRewardVideo(String id) { show("reward video ad " + id); }

    public static void showInterstitial(String id) { show("interstitial ad " + id); }

    public static void showNativeAd() { show("native ad"); }

    public static void showFullScreenAd() { show("full screen video ad"); }

    public static void showBanner() { sBanner.setVisibility(View.VISIBLE); }

    public static void hideBanner() { sBanner.setVisibility(View.GONE); }

    public static void setBannerLayout(JSONObject data) {
        LayoutParams lp = (LayoutParams) sBanner.getLayoutParams();
        // Clearing gravity makes the margins count from the top-left corner instead of pinning the
        // banner to the bottom.
        lp.gravity = Gravity.NO_GRAVITY;
        lp.leftMargin = data.optInt("left");
        lp.topMargin = data.optInt("top");
        // Missing keys leave left and top at 0, width at MATCH_PARENT (-1) and height unchanged;
        // {left:5,height:40} gives margins 5 and 0 and a size of -1 by 40.
        lp.width = data.optInt("width", LayoutParams.MATCH_PARENT);
        lp.height = data.optInt("height", lp.height);
        sBanner.setLayoutParams(lp);
    }

    public static void exitGame() { sActivity.finish(); }
}
