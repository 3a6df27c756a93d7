/*
 * Stand-in for the vivo ad SDK (an ad service, not part of this project): banner ad.
 * loadAd answers on the main looper: a failure for an empty position id, else a plain banner view
 * (a blue bar with the word "AD" and a grey "Close" button) and onAdShow. A tap on the bar calls
 * onAdClick, on the button onAdClose. After destroy() nothing more is called.
 */
package com.vivo.mobilead.unified.banner;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.util.VOpenLog;

public class UnifiedVivoBannerAd {
    private final Activity activity;
    private final AdParams params;
    private final UnifiedVivoBannerAdListener listener;
    private boolean destroyed;

    public UnifiedVivoBannerAd(Activity activity, AdParams params, UnifiedVivoBannerAdListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (destroyed) {
                    return;
                }
                String positionId = params.getPositionId();
                VOpenLog.d("banner loadAd " + positionId);
                if (positionId == null || positionId.isEmpty()) {
                    listener.onAdFailed(new VivoAdError(402116, "position id is empty"));
                    return;
                }
                listener.onAdReady(createView());
                if (!destroyed) {
                    listener.onAdShow();
                }
            }
        });
    }

    public void destroy() {
        destroyed = true;
    }

    private View createView() {
        LinearLayout bar = new LinearLayout(activity);
        bar.setBackgroundColor(Color.rgb(33, 99, 201));
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView word = new TextView(activity);
        word.setText("AD");
        word.setTextColor(Color.WHITE);
        word.setPadding(24, 24, 24, 24);
        bar.addView(word, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        Button close = new Button(activity);
        close.setText("Close");
        close.setTextColor(Color.BLACK);
        close.setBackgroundColor(Color.LTGRAY);
        bar.addView(close);
        bar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!destroyed) {
                    listener.onAdClick();
                }
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!destroyed) {
                    listener.onAdClose();
                }
            }
        });
        return bar;
    }
}
