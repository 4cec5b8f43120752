// Stand-in for the ad SDK's AdManagerDelegate: it shows and loads no ad, and keeps what it is handed.
package com.google.android.gms.internal;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.reward.RewardListener;

import java.util.List;

public class AdManagerDelegate {
    public final Context context;
    public int shown = 0;
    public AdListener adListener;
    public InternalAdListener internalAdListener;
    public List<String> request;
    public RewardListener rewardListener;
    public String adUnitId;
    public boolean immersiveMode;
    public boolean autoPlay;

    public AdManagerDelegate(Context context) {
        this.context = context;
    }

    public void show() {
        shown++;
    }

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }

    public void setInternalAdListener(InternalAdListener listener) {
        internalAdListener = listener;
    }

    public void loadAd(List<String> request) {
        this.request = request;
    }

    public void setRewardListener(RewardListener listener) {
        rewardListener = listener;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setImmersiveMode(boolean immersiveMode) {
        this.immersiveMode = immersiveMode;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }
}
