/*
 * Bridges one activity to the Play Billing library. The constructor builds the client with itself
 * as the purchase listener and starts connecting, and every later answer arrives on callbacks. New
 * purchases and queryPurchases results both pass through onPurchasesUpdated, which filters them
 * before the BillingListener sees them. Consume results go to the listener unfiltered, and SKU
 * detail results go to whatever listener the caller passes. setupResponseCode is the only state,
 * written once setup finishes.
 */
package com.dravelin.slot.billing;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.List;

/**
 * Wraps one BillingClient for an activity. It connects when it is made and hands the store's
 * answers to its BillingListener.
 */
public class BillingHelper implements PurchasesUpdatedListener {
    private final Activity activity;
    private final BillingListener listener;
    private final BillingClient billingClient;
    private int setupResponseCode = -1;

    public interface BillingListener {
        /** New purchases, and the unconsumed ones that queryPurchases finds. */
        void onPurchasesUpdated(List<Purchase> purchases);

        void onConsumeFinished(String token, BillingResult result);

        default void onBillingReady() {
        }

        default void onBillingDisconnected() {
        }
    }

    public BillingHelper(Activity activity, BillingListener listener) {
        this.activity = activity;
        this.listener = listener;
        // enablePendingPurchases lets purchases arrive in a pending state. They are passed on like
        // any other purchase, so the listener must check each purchase's state before treating it
        // as paid.
        billingClient = BillingClient.newBuilder(activity).setListener(this).enablePendingPurchases().build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // Stored for any result, so a failed setup leaves its error code here and
                // onBillingReady is not called.
                setupResponseCode = billingResult.getResponseCode();
                if (setupResponseCode == BillingClient.BillingResponseCode.OK) {
                    BillingHelper.this.listener.onBillingReady();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                // The helper does not reconnect by itself: startConnection is called only in the
                // constructor.
                BillingHelper.this.listener.onBillingDisconnected();
            }
        });
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // Errors, user cancels and a null list stop here, so the listener hears only successful
        // results and never a failure.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            listener.onPurchasesUpdated(purchases);
        }
    }

    public void queryPurchases() {
        billingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP, new PurchasesResponseListener() {
            @Override
            public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
                // Sent through the same filter as new purchases, so a failed query is dropped
                // without notice.
                onPurchasesUpdated(billingResult, purchases);
            }
        });
    }

    public void consumePurchase(String purchaseToken) {
        ConsumeParams params = ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build();
        billingClient.consumeAsync(params, new ConsumeResponseListener() {
            @Override
            public void onConsumeResponse(BillingResult billingResult, String token) {
                // Called on success and failure alike, so the listener must read the result code.
                listener.onConsumeFinished(token, billingResult);
            }
        });
    }

    public void querySkuDetailsAsync(String type, List<String> skus, SkuDetailsResponseListener responseListener) {
        SkuDetailsParams params = SkuDetailsParams.newBuilder().setSkusList(skus).setType(type).build();
        // The answer goes to responseListener, not to the BillingListener.
        billingClient.querySkuDetailsAsync(params, responseListener);
    }

    /**
     * The coin packs are one-time products: there is no old SKU to replace, and the type is the
     * SKU's own.
     */
    public void initiatePurchaseFlow(SkuDetails skuDetails, String oldSku, String type) {
        billingClient.launchBillingFlow(activity, BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build());
    }

    /**
     * The setup result: 0 once connected, -1 before setup has finished.
     */
    public int getBillingClientResponseCode() {
        return setupResponseCode;
    }

    public void destroy() {
        // After this the helper cannot connect again; make a new helper to use billing once more.
        billingClient.endConnection();
    }
}
