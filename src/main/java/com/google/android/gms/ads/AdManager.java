/*
 * Wraps one AdManagerDelegate built from a Context and forwards every call to it: loading and
 * showing ads, and setting listeners, the ad unit id, immersive mode and autoplay. AdManager keeps
 * no state of its own beyond that delegate.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardListener;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.AdManagerDelegate;
import com.google.android.gms.internal.InternalAdListener;

public final class AdManager {

    private final AdManagerDelegate delegate;

    public AdManager (Context context) {
        delegate = new AdManagerDelegate (context);
        Preconditions.checkNotNull (context, "Context cannot be null");
    }

    public final void show () {
        delegate.show ();
    }

    /**
     * A null listener also clears the internal registration, while a plain AdListener leaves the
     * internal one as it was.
     */
    public final void setAdListener (AdListener listener) {
        delegate.setAdListener (listener);
        // Listeners that also implement the internal interface are registered there too
        if (listener != null && listener instanceof InternalAdListener) {
            delegate.setInternalAdListener ((InternalAdListener) listener);
        } else if (listener == null) {
            delegate.setInternalAdListener (null);
        }
    }

    public final void loadAd (AdRequest request) {
        // The request is converted with toInternal, so a null request throws NullPointerException
        // here.
        delegate.loadAd (request.toInternal ());
    }

    public final void setRewardListener (RewardListener rewardListener) {
        delegate.setRewardListener (rewardListener);
    }

    public final void setAdUnitId (String adUnitId) {
        delegate.setAdUnitId (adUnitId);
    }

    public final void setImmersiveMode (boolean immersiveMode) {
        delegate.setImmersiveMode (immersiveMode);
    }

    public final void setAutoPlay (boolean autoPlay) {
        delegate.setAutoPlay (autoPlay);
    }
}
