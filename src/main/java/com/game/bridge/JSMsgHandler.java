/*
 * Receives Android messages whose code is 1 and whose payload is a JSON string, reads its "cmd"
 * field and forwards the command to static Ads methods or to MainActivity. The exitGame and
 * orientation commands are posted to the UI thread through the stored context, which must be a
 * MainActivity. Unknown commands are ignored, and JSON errors are printed and dropped.
 */
package com.game.bridge;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.crazy.craft.Ads;
import com.crazy.craft.MainActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 处理JS发送过来的消息, 一般是游戏逻辑中调用了相关的方法
 */
public class JSMsgHandler extends Handler {

    /**
     * It is cast to MainActivity for exitGame and orientation, so any other Context type throws
     * ClassCastException there.
     */
    private Context mContext = null;

    public JSMsgHandler(Context context) {
        this.mContext = context;
    }

    // 处理JS调用过来的消息
    @Override
    public void handleMessage(Message msg) {

        // Only code 1 is handled; other codes are ignored.
        switch (msg.what) {
            case 1:
                try{
                    // The payload must be a String holding JSON, e.g.
                    // {"cmd":"rewardVideoAd","data":{"id":"x"}}; a non-String object throws an
                    // uncaught ClassCastException.
                    String params = (String) msg.obj;
                    JSONObject jsonObject = new JSONObject(params);
                    // A missing "cmd" throws JSONException, which the catch below handles.
                    String cmdName = jsonObject.getString("cmd");

                    switch (cmdName) {
                        case "rewardVideoAd":
                            JSONObject data = jsonObject.getJSONObject("data");
                            String id = data.getString("id"); // 广告id
                            Ads.showRewardVideo(id);
                            break;
                        case "interstitialAd":
                            // This reuses the data and id variables declared in the first case,
                            // because all switch cases share one scope.
                            data = jsonObject.getJSONObject("data");
                            id = data.getString("id");
                            Ads.showInterstitial(id);
                            break;
                        case "exitGame":
                            ((MainActivity) mContext).runOnUiThread(() -> Ads.exitGame());
                            break;
                        case "nativeAd":
                            Ads.showNativeAd();
                            break;
                        case "bannerAd":
                            Ads.showBanner();
                            break;
                        case "fullScreenVideoAd":
                            Ads.showFullScreenAd();
                            break;
                        case "hideBanner":
                            Ads.hideBanner();
                            break;
                        case "bannerAdLayout":
                            data = jsonObject.getJSONObject("data");
                            Ads.setBannerLayout(data);
                            break;
                        case "orientation":
                            // Here "data" is a number, not an object; reading it first lets the
                            // UI-thread lambda capture it as an effectively final local.
                            int isVertical = jsonObject.getInt("data");
                            ((MainActivity) mContext).runOnUiThread(() -> ((MainActivity) mContext).changeOrientation(isVertical));
                            break;
                    }
                } catch (JSONException e) {
                    // The command is dropped after the trace prints; nothing is sent back.
                    e.printStackTrace();
                }
                break;
        }
    }
}
