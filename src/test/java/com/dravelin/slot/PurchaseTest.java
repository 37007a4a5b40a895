/*
 * Checks coin buying against the real BillingHelper with no store behind it. The balance lives in
 * the default SharedPreferences under "aukAat", and each purchase token is kept under its SKU id.
 * buyOn reaches a screen's private helper and the helper's listener by reflection and hands a
 * purchase to onPurchasesUpdated. It then plays the store's consume answer through the listener,
 * first an error and then OK. The other tests cover the way from the lobby into the shop and how
 * SavedIndexResolver finds the SKU index that holds a token.
 */
package com.dravelin.slot;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.dravelin.slot.billing.BillingHelper;
import com.dravelin.slot.billing.CoinValues;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Job 7, the shop and coin purchases. There is no Play Store here: billing answers unpaid. */
public class PurchaseTest extends AppTest {
    /**
     * The same preference store the app reads, so the asserts see what the screens wrote.
     */
    private final SharedPreferences prefs =
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

    @Test
    public void shopOpensAndWithoutStoreAnItemTapChangesNothing() {
        MainActivity lobby = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(500);
        lobby.findViewById(R.id.buy).performClick();
        Intent toShop = shadowOf(lobby).getNextStartedActivity();
        assertEquals(shop.class.getName(), toShop.getComponent().getClassName());

        shop screen = Robolectric.buildActivity(shop.class, toShop).setup().get();
        idle(500);
        screen.findViewById(R.id.item1).performClick();
        idle(500);
        // The tap buys nothing. The balance stays at 10000, the value the lobby has stored by
        // then; -1 would mean the key was never written.
        assertEquals(10000, prefs.getLong("aukAat", -1));
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void consumeOkGrantsTheSkuCoinsAndAnErrorNoneOnEachScreen() throws Exception {
        // Each screen keeps its helper under its own field name. The shop passes 0 because it has
        // no balance view to check.
        buyOn(Robolectric.buildActivity(MainActivity.class).setup().get(), "billingManager", 1, R.id.aukatview);
        assertEquals(10000 + CoinValues.amounts[1], prefs.getLong("aukAat", -1));
        buyOn(Robolectric.buildActivity(shop.class).setup().get(), "billing", 2, 0);
        Intent theme0 = new Intent(RuntimeEnvironment.getApplication(), SlotMachineAct.class).putExtra("theme", 0);
        buyOn(Robolectric.buildActivity(SlotMachineAct.class, theme0).setup().get(), "billingHelper", 3, R.id.total_aukat);
    }

    /** Plays the store: reports a purchase of SKU i, then answers its consume with an error, then OK. */
    private void buyOn(Activity screen, String helperField, int i, int balanceView) throws Exception {
        idle(500);
        BillingHelper helper = (BillingHelper) field(screen.getClass(), helperField).get(screen);
        BillingHelper.BillingListener listener =
                (BillingHelper.BillingListener) field(BillingHelper.class, "listener").get(helper);
        // Read before the purchase, so each buy is checked against the balance the previous buy
        // left.
        long before = prefs.getLong("aukAat", 0);
        String sku = CoinValues.skuIds[i], token = "tok-" + i;

        helper.onPurchasesUpdated(result(BillingResponseCode.OK), Collections.singletonList(new Purchase(
                "{\"productId\":\"" + sku + "\",\"purchaseToken\":\"" + token + "\",\"purchaseState\":1}", "sig")));
        idle(500);
        // The token is stored under the SKU key as soon as the purchase arrives, before any
        // consume.
        assertEquals(token, prefs.getString(sku, null));

        // A failed consume must grant nothing. Only the OK answer adds CoinValues.amounts[i], so
        // for i = 1 a balance of 10000 becomes 10000 + amounts[1].
        listener.onConsumeFinished(token, result(BillingResponseCode.ERROR));
        assertEquals(before, prefs.getLong("aukAat", 0));
        listener.onConsumeFinished(token, result(BillingResponseCode.OK));
        assertEquals(before + CoinValues.amounts[i], prefs.getLong("aukAat", 0));
        if (balanceView != 0) {
            assertEquals(String.valueOf(before + CoinValues.amounts[i]),
                    ((TextView) screen.findViewById(balanceView)).getText().toString());
        }
    }

    private static Field field(Class<?> owner, String name) throws NoSuchFieldException {
        // getDeclaredField sees only fields declared on owner itself, not inherited ones, so the
        // helper must be a field of the activity's own class.
        Field f = owner.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    private static BillingResult result(int code) {
        return BillingResult.newBuilder().setResponseCode(code).build();
    }

    @Test
    public void savedIndexIsTheFirstKeyHoldingTheTokenOrMinusOne() {
        SharedPreferences.Editor saved = prefs.edit();
        saved.putString(CoinValues.skuIds[3], "a").putString(CoinValues.skuIds[7], "a");
        saved.putString(CoinValues.skuIds[10], "b").putString(CoinValues.skuIds[11], "b");
        saved.commit();
        // Keys 3 and 7 both hold "a" and 3 is returned, so the lookup gives the lowest matching
        // index. Once key 11 turns to "c", it alone matches.
        assertEquals(3, SavedIndexResolver.resolveSavedIndex("a", RuntimeEnvironment.getApplication()));
        assertEquals(10, SavedIndexResolver.resolveSavedIndex("b", RuntimeEnvironment.getApplication()));
        prefs.edit().putString(CoinValues.skuIds[11], "c").commit();
        assertEquals(11, SavedIndexResolver.resolveSavedIndex("c", RuntimeEnvironment.getApplication()));
        assertEquals(-1, SavedIndexResolver.resolveSavedIndex("none", RuntimeEnvironment.getApplication()));
    }
}
