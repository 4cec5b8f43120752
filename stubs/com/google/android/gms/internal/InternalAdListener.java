// Stand-in for the ad SDK's InternalAdListener, which can't be had here; it has no callbacks.
package com.google.android.gms.internal;

public interface InternalAdListener {
}
