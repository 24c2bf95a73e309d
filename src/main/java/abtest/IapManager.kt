/*
 * Drives in-app purchases and the prices shown for them. init requests product details for the
 * one-time and subscription sku lists and starts a background purchase query on a worker thread.
 * It then either takes subscriptionEnabled from a debug preference or starts a subscriptions
 * purchase query. The price and label helpers read details cached in PurchaseStore and fall back
 * to given defaults when none are cached. makePurchase checks connectivity and cached details,
 * builds one product params entry with an offer token, and launches the billing flow with a
 * listener that logs results and reports back. subscriptionEnabled is shared state that picks the
 * subscription or one-time path in the pricing, label and purchase methods.
 */
package abtest

import analytics.AnalyticsHelper
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.Log
import androidx.activity.t_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import b9.e_2
import billing.BillingClientManager
import billingcallback.UiCallback
import com.android.billingclient.api.Purchase
import com.google.android.gms.internal.play_billing.zzx
import com.cytevex.widget.pudding.Pudding
import iap.BillingCallback
import app.iap2.OfferTokenResolver
import iap.PaySkuIdManager
import iap.PurchaseListener
import app.iap2.QueryPurchaseTask
import iaperror.BillingError
import app.network.NetworkUtils
import app.billing.store.PurchaseStore
import inapp.InAppSkuListener
import logging.Logger
import app.billing.BillingPrices
import org.json.JSONObject
import app.debug.UserPrefs
import app.activity.DeferredActionRunnable
import subscription.SubscriptionPurchaseListener
import threading.WorkerThread
import app.bridge.FlutterBridge
import ui.TipDialog
import alvinia.weightloss.loseweight.loseweightapp.R

object IapManager {
    init {
        t_2.n("", "")
    }

    /**
     * Starts true; init overwrites it from UserPrefs.soundEnabled when the debug switch is on.
     * When false, prices, labels and purchases use the one-time sku list instead of the
     * subscription list.
     */
    var subscriptionEnabled = true

    object PurchaseFailedAction : (TipDialog) -> Unit {
        override fun invoke(dialog: TipDialog) {
            dialog.hide()
            dialog.setTitle(R.string.purchase_failed_tip)
        }
    }

    object RemoveAdFailedAction : (TipDialog) -> Unit {
        override fun invoke(dialog: TipDialog) {
            dialog.hide()
            dialog.setTitle(R.string.remove_ad_failed)
        }
    }

    class NetworkErrorTitleAction(private val activity: Activity) : (TipDialog) -> Unit {
        override fun invoke(dialog: TipDialog) {
            dialog.hide()
            dialog.setTitle(
                activity.getString(
                    R.string.toast_network_error, ""
                )
            )
        }
    }

    class CallbackNetworkErrorTitleAction(private val activity: Activity) : (TipDialog) -> Unit {
        override fun invoke(dialog: TipDialog) {
            dialog.hide()
            dialog.setTitle(
                activity.getString(
                    R.string.toast_network_error, ""
                )
            )
        }
    }

    /**
     * An sku whose details are not cached, or whose formatted price is null or empty, yields
     * defaultPrice unchanged.
     */
    fun getPriceOrDefault(skuId: String, defaultPrice: String): String {
        val product = PurchaseStore.getSkuDetail(skuId)?.productDetails
        val price = if (product != null) BillingPrices.getFormattedPrice(product) else null
        return if (price.isNullOrEmpty()) defaultPrice else price
    }

    /**
     * Picks one sku id and default price pair by subscriptionEnabled and resolves it through
     * getPriceOrDefault.
     */
    fun getPriceText(): String {
        return if (subscriptionEnabled) {
            t_2.n("", "") to
                t_2.n("", "")
        } else {
            t_2.n("", "") to
                t_2.n("", "")
        }.let { getPriceOrDefault(it.first, it.second) }
    }

    @Composable
    fun formatPriceLabel(isShowTrialText: Boolean): String {
        // The branches are checked in order, so with subscriptions off the lifetime label wins
        // even when isShowTrialText is true; only with subscriptions on does the flag choose
        // between the trial label and the plain yearly label.
        return when {
            !subscriptionEnabled -> stringResource(R.string.ios_step1_lifetime_purchase, getPriceText())
            isShowTrialText -> stringResource(R.string.free_7_days_trial_then_xx_year, getPriceText())
            else -> stringResource(R.string.just_price_per_year, getPriceText())
        }
    }

    @Composable
    fun getActionButtonText(isShowTrialText: Boolean): String {
        // The trial button text needs both subscriptions on and isShowTrialText; any other
        // combination gives the plan button text, and both are upper-cased.
        return if (subscriptionEnabled && isShowTrialText) {
            stringResource(R.string.start_free_trial, t_2.n("", ""))
                .uppercase()
        } else {
            stringResource(R.string.get_my_plan).uppercase()
        }
    }

    fun hasSubscribedSku(): Boolean {
        // Any null along the chain makes the comparison with true fail, so the result is false;
        // subsSkus needs at least one entry when subscriptions are on, because its first id is
        // read directly.
        return subscriptionEnabled && PurchaseStore.getSkuDetail(PaySkuIdManager.subsSkus[0])?.productDetails?.i
            ?.flatMap { it.tags }
            ?.contains(t_2.n("", "")) == true
    }

    @JvmStatic
    fun isPremiumUnlocked(): Boolean {
        // True when the local flag is set, which makePurchase does on its shortcut path, or when
        // the stored purchase list contains either of two ids; each check reloads the purchases,
        // so loadPurchases can run twice.
        return (UserPrefs.weightUnitPref
                || PurchaseStore.loadPurchases()
            .purchaseList.contains(t_2.n("", ""))
                || PurchaseStore.loadPurchases()
            .purchaseList.contains(t_2.n("", "")))
    }

    fun init(activity: Activity) {
        OfferTokenResolver.getInstance()

        // Each query runs only for a non-empty list, with "inapp" or "subs" as the product type
        // and its own listener for the results.
        PaySkuIdManager.oneTimeSkus.takeIf { it.isNotEmpty() }?.let { skus ->
            BillingClientManager.instance().querySkuDetails(activity, skus, "inapp", InAppSkuListener())
        }

        PaySkuIdManager.subsSkus.takeIf { it.isNotEmpty() }?.let { skus ->
            BillingClientManager.instance().querySkuDetails(
                activity, skus, "subs", SubscriptionPurchaseListener()
            )
        }
        // QueryPurchaseTask runs on its own worker thread named queryPurchase, so init does not
        // wait for it.
        QueryPurchaseTask(activity).apply {
            WorkerThread(this).apply { name = "queryPurchase" }.start()
        }
        // This callback does nothing, so init itself takes no action on the subscription query
        // result.
        val callback: (Boolean) -> Unit = { }
        // A debug switch replaces the subscription flag with a locally stored value
        val enabled = try {
            // A missing or failing preference read counts as off, so the subscription query path
            // runs by default.
            activity.getSharedPreferences("debug_sp", Context.MODE_PRIVATE)
                ?.getBoolean("is_app_debug_open", false) ?: false
        } catch (e: Exception) {
            false
        }
        if (enabled) {
            subscriptionEnabled = UserPrefs.soundEnabled
        } else {
            BillingClientManager.instance().queryPurchases(activity, "subscriptions", SubscriptionCallback(callback))
        }
    }

    fun makePurchase(activity: Activity, purchaseCallback: (List<Purchase>?) -> Unit) {
        t_2.n("", "")
        val callback = purchaseCallback

        // When UserPrefs.defaultKey is set, the flag read by isPremiumUnlocked is set and the
        // callback receives null, with no network check or billing call.
        if (UserPrefs.defaultKey) {
            UserPrefs.weightUnitPref = true
            callback(null)
            return
        }

        val skusToQuery = if (subscriptionEnabled) {
            PaySkuIdManager.subsSkus
        } else {
            PaySkuIdManager.oneTimeSkus
        }
        // Only the first id of the chosen list is bought, so the list must not be empty.
        val skuId = skusToQuery[0]
        OfferTokenResolver.getInstance()
        val listener = object : PurchaseListener {
            override fun onPurchasesUpdated(purchases: List<Purchase>?) {
                // For the three listed ids the caller's callback runs and the latest purchase is
                // logged and tracked; any other sku only logs a separate analytics event, and the
                // callback is not called.
                if (arrayOf(
                        t_2.n("", ""),
                        t_2.n("", ""),
                        t_2.n("", "")
                    ).contains(skuId)
                ) {
                    AnalyticsHelper.logEvent(activity, t_2.n("", ""), skuId)
                    callback(purchases)
                    var latestPurchase: Purchase? = null

                    // Keep the most recent purchase of this sku
                    purchases
                        ?.filter { it.a().contains(skuId) }
                        ?.forEach {
                            // The comparison is strict, so of two purchases with equal
                            // purchaseTime the earlier one in the list is kept; for times 1000 and
                            // 2000, the 2000 one wins. A null or unmatched list leaves it null,
                            // and nothing is sent.
                            if (latestPurchase == null ||
                                it.c.optLong("purchaseTime") > latestPurchase!!.c.optLong("purchaseTime")
                            ) latestPurchase = it
                        }
                    latestPurchase?.let { purchase ->
                        val params = JSONObject()
                        params.put(t_2.n("", ""), t_2.n("", ""))
                        params.put(t_2.n("", ""), t_2.n("", ""))
                        // An empty orderId is mapped to null by takeUnless and then back to an
                        // empty string, so the key is always present.
                        params.put(
                            t_2.n("", ""),
                            purchase.c.optString("orderId").takeUnless { TextUtils.isEmpty(it) } ?: ""
                        )
                        params.put(t_2.n("", ""), purchase.b())
                        params.put(t_2.n("", ""), purchase.c.optLong("purchaseTime"))
                        Logger.tag(t_2.n("", "")).info(params.toString())
                        t_2.n("", "")
                        // The current time is added after the params are logged, so only the
                        // tracker copy carries it; with no tracker the event is not sent.
                        params.put(t_2.n("", ""), System.currentTimeMillis())
                        FlutterBridge.tracker?.sendLogEvent(t_2.n("", ""), params.toString())
                    }
                } else {
                    AnalyticsHelper.logEvent(activity, t_2.n("", ""), skuId)
                }
            }

            override fun onError(error: BillingError) {
                t_2.n("", "")
                // Code 1 is the network error raised below and shows the network-error dialog;
                // codes 2 and 4 fall through to a fresh purchase query whose outcome is shown on
                // the UI thread.
                if (error.code == 1) {
                    Pudding.a(Pudding.b(activity, action = NetworkErrorTitleAction(activity)))
                } else {
                    BillingClientManager.instance().queryPurchases(activity, t_2.n("", ""), object : UiCallback {
                        override fun onStateChanged(removeAd: Boolean) {
                            activity.runOnUiThread(ToastRunnable(removeAd, activity))
                        }

                        override fun onError(unused: String) {
                            activity.runOnUiThread(DeferredActionRunnable(activity, 5))
                        }
                    })
                }
            }

            override fun onCancel() {
            }
        }
        // Each early exit reports through the listener's onError, so purchaseCallback never runs
        // on these failure paths.
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            Log.d("IapManager", "net error")
            listener.onError(
                BillingError(
                    1,
                    "iap network error"
                )
            )
            return
        }

        val skuDetail = PurchaseStore.getSkuDetail(skuId)
        if (skuDetail == null) {
            Log.d("IapManager", "makePurchase stop, skuDetails is null, try again later")
            listener.onError(
                BillingError(
                    2,
                    "makePurchase stop, skuDetails is null, try again later"
                )
            )
            return
        }

        try {
            val token = OfferTokenResolver.getInstance().getOfferToken(skuDetail.productDetails, null, false)
            val paramsList =
                java.util.ArrayList<e_2.a_2>()

            // The one-time offer token is used unless a resolved offer token is present
            val builder = e_2.a_2.a_3()
            val productDetails = skuDetail.productDetails
            builder.a = productDetails
            // If the product details expose no offer, builder.b stays unset unless the resolved
            // token is non-empty.
            productDetails.a()?.let { offer -> builder.b = offer.d }
            if (token.isNotEmpty()) {
                builder.b = token
            }
            // Both builder fields are checked with required-field messages before the params entry
            // is created; any exception from here through launchBillingFlow is reported as error
            // code 4.
            zzx.zzc(builder.a, "ProductDetails is required for constructing ProductDetailsParams.")
            zzx.zzc(builder.b, "offerToken is required for constructing ProductDetailsParams.")
            paramsList.add(e_2.a_2(builder))


            BillingClientManager.instance().launchBillingFlow(
                activity, paramsList, BillingCallback(
                    skuDetail, listener
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
            Log.d("IapManager", "makePurchase startBilling exception")
            listener.onError(
                BillingError(
                    4,
                    "makePurchase startBilling exception"
                )
            )
        }
    }
}
