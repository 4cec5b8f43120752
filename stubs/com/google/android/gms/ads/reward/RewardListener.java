// Stand-in for the ad SDK's RewardListener, which can't be had here; it has no callbacks.
package com.google.android.gms.ads.reward;

public interface RewardListener {
}
