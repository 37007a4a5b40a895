/*
 * Sells coin packs through the Google Play Billing library via BillingHelper. onCreate binds
 * eleven price buttons and starts the helper. Once it reports ready, loadPrices fills the buttons
 * with store prices and queryPurchases looks for owned items. Each purchase reported to
 * ShopBillingListener has its token saved under its SKU and is then consumed. A successful consume
 * adds the pack's amount to the coin balance kept in default SharedPreferences under aukAat, which
 * onResume also reloads.
 */
package com.dravelin.slot;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.dravelin.slot.billing.BillingHelper;
import com.dravelin.slot.billing.CoinValues;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.ArrayList;
import java.util.List;

public class shop extends Activity implements View.OnClickListener {
    /**
     * Static, so it is shared by every shop instance; onCreate fills slots 0 to 10 only, and
     * loadPrices writes to them from the billing callback.
     */
    private static TextView[] priceViews = new TextView[15];
    /**
     * Empty until a price query succeeds; onClick searches it for the tapped item, so taps before
     * then start nothing.
     */
    private List<SkuDetails> skuDetails = new ArrayList<>();
    /**
     * Cached copy of the aukAat balance, also used as the default when that preference is absent.
     */
    private long coins;
    private BillingHelper billing;
    private AudioManager audioManager;
    /**
     * Item n sits at index n-1, which is also its index into CoinValues.skuIds.
     */
    private int[] itemIds = {R.id.item1, R.id.item2, R.id.item3, R.id.item4, R.id.item5, R.id.item6, R.id.item7, R.id.item8, R.id.item9, R.id.item10, R.id.item11};

    /**
     * Asks for details of every in-app SKU from CoinValues; on an OK response with a list it keeps
     * the list and writes each price into the view at the SKU's position in skuIds, e.g. a SKU
     * equal to skuIds[3] sets priceViews[3].
     */
    public void loadPrices () {
        List<String> skuList = CoinValues.getSkuList(BillingClient.SkuType.INAPP);
        billing.querySkuDetailsAsync(BillingClient.SkuType.INAPP, skuList, new SkuDetailsResponseListener() {
            @Override
            public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                // Process the result.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {
                    // Replaced only on success, so a failed query leaves the previous list and
                    // labels in place.
                    shop.this.skuDetails = skuDetailsList;
                    for (SkuDetails details : skuDetailsList) {
                        String sku = details.getSku();
                        String price = details.getPrice();
                        // A SKU that matches none of the listed IDs is ignored.
                        if (CoinValues.skuIds[0].equals(sku)) priceViews[0].setText(price);
                        else if (CoinValues.skuIds[1].equals(sku)) priceViews[1].setText(price);
                        else if (CoinValues.skuIds[2].equals(sku)) priceViews[2].setText(price);
                        else if (CoinValues.skuIds[3].equals(sku)) priceViews[3].setText(price);
                        else if (CoinValues.skuIds[4].equals(sku)) priceViews[4].setText(price);
                        else if (CoinValues.skuIds[5].equals(sku)) priceViews[5].setText(price);
                        else if (CoinValues.skuIds[6].equals(sku)) priceViews[6].setText(price);
                        else if (CoinValues.skuIds[7].equals(sku)) priceViews[7].setText(price);
                        else if (CoinValues.skuIds[8].equals(sku)) priceViews[8].setText(price);
                        else if (CoinValues.skuIds[9].equals(sku)) priceViews[9].setText(price);
                        else if (CoinValues.skuIds[10].equals(sku)) priceViews[10].setText(price);
                        else if (CoinValues.skuIds[11].equals(sku)) priceViews[11].setText(price);
                    }
                }
            }
        });
    }

    /**
     * Receives BillingHelper events: purchases to record and consume, readiness, and consumption
     * results; it uses the activity's billing and coins fields directly.
     */
    private class ShopBillingListener implements BillingHelper.BillingListener {
        @Override
        public void onPurchasesUpdated(List<Purchase> purchases) {
            // Store purchase token for each sent purchase and try to consume all purchases.
            for (Purchase purchase : purchases) {
                // The token is stored under the purchase's first SKU before consumption is
                // requested, so it is already in preferences when onConsumeFinished passes it to
                // grantCoins.
                PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit().putString(purchase.getSkus().get(0), purchase.getPurchaseToken()).apply();
                billing.consumePurchase(purchase.getPurchaseToken());
            }
        }

        @Override
        public void onBillingReady() {
            loadPrices();
            billing.queryPurchases();// Consume any unconsumed items
        }

        /**
         * Maps the token to an index into CoinValues.amounts through SavedIndexResolver and
         * rereads the stored balance, so a value written elsewhere since onResume is not
         * overwritten; it then adds the pack and writes the total back.
         */
        private void grantCoins(String purchaseToken) {
            byte savedIndex = SavedIndexResolver.resolveSavedIndex(purchaseToken, getApplicationContext());
            coins = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getLong("aukAat", coins);
            // savedIndex must fall inside CoinValues.amounts.
            coins += CoinValues.amounts[savedIndex];
            Log.d("Coins now", String.valueOf(coins));
            // Store the coins
            PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit().putLong("aukAat", coins).apply();
        }

        @Override
        public void onConsumeFinished(String purchaseToken, BillingResult result) {
            Log.d("Las Vegas Slot Shop", "Consumption finished. Purchase token: " + purchaseToken + ", result: " + result);
            // Coins are granted only when consumption returns OK; any other result only logs.
            if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                // Successfully consumed, so we apply the effects of the item in our
                // game world's logic, which in our case means adding coins.
                Log.d("Las Vegas Slot Shop", "Consumption successful. Provisioning.");
                grantCoins(purchaseToken);
            }
            Log.d("Las Vegas Slot Shop", "End consumption flow.");
        }
    }

    @Override
    public void onBackPressed() {
        // Only closes the screen; no result is set.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shop);
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // The listener is handed over at construction, so billing events from here on reach
        // ShopBillingListener.
        billing = new BillingHelper(this, new ShopBillingListener());
        // Binds the eleven item buttons to priceViews and routes their taps to onClick; i never
        // exceeds 10, so a byte counter is enough.
        for (byte i = 0; i < 11; i++) {
            priceViews[i] = findViewById(itemIds[i]);
            priceViews[i].setOnClickListener(this);
        }
    }

    /**
     * Each item case scans skuDetails for the entry whose SKU equals skuIds at the item number
     * minus one and starts the purchase flow for it, e.g. item3 matches skuIds[2]; an empty list
     * makes the tap do nothing.
     */
    @Override
    public void onClick(View v) {
        // This starts the in-app purchase process.
        switch (v.getId()) {
            // The on-screen back button uses the same exit as the hardware back key.
            case R.id.shopbackbutton:
                onBackPressed();
                break;
            case R.id.item1:
                if (!skuDetails.isEmpty()) {
                    for (SkuDetails skuDetail : skuDetails)
                        if (skuDetail.getSku().equals(CoinValues.skuIds[0]))
                            billing.initiatePurchaseFlow(skuDetail,
                                    null,
                                    BillingClient.SkuType.INAPP);
                }
                break;
            case R.id.item2:
                if (!skuDetails.isEmpty()) {
                    for (SkuDetails skuDetail : skuDetails)
                        if (skuDetail.getSku().equals(CoinValues.skuIds[1]))
                            billing.initiatePurchaseFlow(skuDetail,
                                    null,
                                    BillingClient.SkuType.INAPP);
                }
                break;
            case R.id.item3:
                if (!skuDetails.isEmpty()) {
                    for (SkuDetails skuDetail : skuDetails)
                        if (skuDetail.getSku().equals(CoinValues.skuIds[2]))
                            billing.initiatePurchaseFlow(skuDetail,
                                    null,
                                    BillingClient.SkuType.INAPP);
                }
                break;
            case R.id.item4:
                if (!skuDetails.isEmpty()) {
                    for (SkuDetails skuDetail : skuDetails)
                        if (skuDetail.getSku().equals(CoinValues.skuIds[3]))
                            billing.initiatePurchaseFlow(skuDetail,
                                    null,
                                    BillingClient.SkuType.INAPP);
                }
                break;
            case R.id.item5:
                if (!skuDetails.isEmpty()) {
                    for (SkuDetails skuDetail : skuDetails)
                        if (skuDetail.getSku().equals(CoinValues.skuIds[4]))
                            billing.initiatePurchaseFlow(skuDetail,
                                    null,
                                    BillingClient.SkuType.INAPP);
                }
                break;
            case R.id.item6:
                if (!skuDetails.isEmpty()) {
                    for (SkuDetails skuDetail : skuDetails)
                        if (skuDetail.getSku().equals(CoinValues.skuIds[5]))
                            billing.initiatePurchaseFlow(skuDetail,
                                    null,
                                    BillingClient.SkuType.INAPP);
                }
                break;
            case R.id.item7:
                if (!skuDetails.isEmpty()) {
                    for (SkuDetails skuDetail : skuDetails)
                        if (skuDetail.getSku().equals(CoinValues.skuIds[6]))
                            billing.initiatePurchaseFlow(skuDetail,
                                    null,
                                    BillingClient.SkuType.INAPP);
                }
                break;
            case R.id.item8:
                if (!skuDetails.isEmpty()) {
                    for (SkuDetails skuDetail : skuDetails)
                        if (skuDetail.getSku().equals(CoinValues.skuIds[7]))
                            billing.initiatePurchaseFlow(skuDetail,
                                    null,
                                    BillingClient.SkuType.INAPP);
                }
                break;
            case R.id.item9:
                if (!skuDetails.isEmpty()) {
                    for (SkuDetails skuDetail : skuDetails)
                        if (skuDetail.getSku().equals(CoinValues.skuIds[8]))
                            billing.initiatePurchaseFlow(skuDetail,
                                    null,
                                    BillingClient.SkuType.INAPP);
                }
                break;
            case R.id.item10:
                if (!skuDetails.isEmpty()) {
                    for (SkuDetails skuDetail : skuDetails)
                        if (skuDetail.getSku().equals(CoinValues.skuIds[9]))
                            billing.initiatePurchaseFlow(skuDetail,
                                    null,
                                    BillingClient.SkuType.INAPP);
                }
                break;
            case R.id.item11:
                if (!skuDetails.isEmpty()) {
                    for (SkuDetails skuDetail : skuDetails)
                        if (skuDetail.getSku().equals(CoinValues.skuIds[10]))
                            billing.initiatePurchaseFlow(skuDetail,
                            null,
                            BillingClient.SkuType.INAPP);
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keycode, KeyEvent e) {
        // The volume keys change the music stream and show the system volume UI, and back fires
        // onBackPressed once per press; every other key returns false without calling super, so
        // the default key handling never runs for it.
        switch(keycode) {
            case KeyEvent.KEYCODE_VOLUME_UP:
                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
                        AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
                return true;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
                        AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
                return true;
            case KeyEvent.KEYCODE_BACK:
                if (e.getRepeatCount() == 0) {
                    onBackPressed();
                }
                return true;
        }
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the balance on every resume so coins added outside this screen are current, with
        // the field's own value as the fallback; purchases are re-queried only when the helper
        // exists and its client reports OK.
        coins = PreferenceManager.getDefaultSharedPreferences(
                getApplicationContext()).getLong("aukAat", coins);

        // Check for consumption on any unprocessed purchases every time activity resumes.
        if (billing != null && billing.getBillingClientResponseCode() == BillingClient.BillingResponseCode.OK)
            billing.queryPurchases();
    }

    @Override
    public void onDestroy() {
        // Releases the helper only if onCreate got far enough to create it.
        Log.d("Las Vegas Slot Shop", "Destroying helper.");
        if (billing != null) {
            billing.destroy();
        }
        super.onDestroy();
    }
}
