/*
 * Checks that AdManager hands each call on to the AdManagerDelegate held in its private delegate
 * field, which the setup reads by reflection so the tests can inspect what the delegate recorded.
 * A request reaches the delegate as its list of test device ids. Listeners are routed by their
 * type. A null request or a null context throws before anything is stored.
 */
package com.google.android.gms.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.ads.reward.RewardListener;
import com.google.android.gms.internal.AdManagerDelegate;
import com.google.android.gms.internal.InternalAdListener;

import java.lang.reflect.Field;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    static class PlainListener extends AdListener {
    }

    static class InternalListener extends AdListener implements InternalAdListener {
    }

    private AdManager manager;
    private AdManagerDelegate delegate;

    @Before
    public void create() throws Exception {
        manager = new AdManager(RuntimeEnvironment.getApplication());
        // If AdManager's field is renamed, getDeclaredField throws NoSuchFieldException and every
        // test here fails in setup.
        Field field = AdManager.class.getDeclaredField("delegate");
        field.setAccessible(true);
        delegate = (AdManagerDelegate) field.get(manager);
    }

    @Test
    public void forwardsEachCallToItsDelegate() {
        RewardListener reward = new RewardListener() {
        };
        manager.show();
        manager.setRewardListener(reward);
        manager.setAdUnitId("unit");
        manager.setAutoPlay(true);
        manager.setImmersiveMode(false);
        manager.loadAd(new AdRequest.Builder().addTestDevice("device").build());

        // The delegate gets the very context object given to the AdManager constructor.
        assertSame(RuntimeEnvironment.getApplication(), delegate.context);
        assertEquals(1, delegate.shown);
        assertSame(reward, delegate.rewardListener);
        assertEquals("unit", delegate.adUnitId);
        assertTrue(delegate.autoPlay);
        assertFalse(delegate.immersiveMode);
        // loadAd passes the delegate only the request's list of test device ids, so one
        // addTestDevice call gives a one-element list.
        assertEquals(Arrays.asList("device"), delegate.request);
    }

    @Test
    public void internalListenerIsSetOnlyByOneThatImplementsItAndClearedByNull() {
        InternalListener internal = new InternalListener();
        PlainListener plain = new PlainListener();

        manager.setAdListener(internal);
        // A listener that also implements InternalAdListener fills both delegate slots.
        assertSame(internal, delegate.internalAdListener);
        manager.setAdListener(plain);
        assertSame(plain, delegate.adListener);
        // A plain listener replaces only adListener; the earlier internal listener stays in place.
        assertSame(internal, delegate.internalAdListener);
        manager.setAdListener(null);
        // Null clears both slots, not only adListener.
        assertNull(delegate.adListener);
        assertNull(delegate.internalAdListener);
    }

    @Test
    public void nullRequestAndNullContextThrow() {
        assertThrows(NullPointerException.class, () -> manager.loadAd(null));
        // The throw comes before anything reaches the delegate, so its request stays null.
        assertNull(delegate.request);
        NullPointerException e = assertThrows(NullPointerException.class, () -> new AdManager(null));
        // The message is compared exactly, so the constructor's null check must use this text.
        assertEquals("Context cannot be null", e.getMessage());
    }
}
