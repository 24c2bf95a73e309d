/*
 * Keeps the ids of purchased SKUs as a JSON list in a private SharedPreferences file, and keeps an
 * in-memory map of SKU details built from BaseFragment product records. addPurchase reads the
 * stored list through loadPurchases, skips ids already present, and writes the whole list back
 * through savePurchases, so both methods must use the same key and JSON shape. The Context is
 * resolved lazily on the first preferences access. getSkuDetail returns null for any id until
 * cacheSkuDetails has stored it.
 */
package app.billing.store

import android.content.Context
import android.content.SharedPreferences
import androidx.datastore.preferences.protobuf.k1_2
import app.billing.BillingPrices
import com.android.billingclient.api.ProductDetails as BaseFragment
import com.android.billing.data.PurchaseData
import com.android.billing.data.SkuDetail
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONArray
import org.json.JSONObject

object PurchaseStore {

    // 延迟获取 Context
    @JvmField
    val contextLazy: Lazy<Context> = lazy { k1_2.t() }
    /**
     * The preferences getter asks the Context for the SharedPreferences file again on each access;
     * nothing holds the instance here.
     */
    private val context by contextLazy

    // 本地缓存 SharedPreferences 实例
    val preferences: SharedPreferences
        get() = context.getSharedPreferences("iap_sp", Context.MODE_PRIVATE)

    // 缓存最新的 SKU 详情，key 为 SKU ID
    private val skuDetailCache = ConcurrentHashMap<String, SkuDetail>()

    // =========================
    // 从 SP 中加载历史购买数据
    // =========================
    @JvmStatic
    fun loadPurchases(): PurchaseData {

        // A missing key falls back to the default, so a first run takes the early empty return.
        val jsonString = preferences.getString("purchase_data", "").orEmpty()

        // 如果没有历史数据，返回空的 PurchaseData
        if (jsonString.isEmpty()) return PurchaseData()

        return try {

            // 解析本地的 JSON 数据
            val jsonObject = JSONObject(jsonString)
            // A stored object without "purchaseList" makes getJSONArray throw, which the catch
            // turns into empty data.
            val jsonArray = jsonObject.getJSONArray("purchaseList")

            // 将 JSON 中的购买列表转换成 ArrayList<String>
            val purchaseList = ArrayList<String>()
            for (index in 0 until jsonArray.length()) {
                purchaseList.add(jsonArray.getString(index))
            }

            PurchaseData(purchaseList)

        } catch (exception: Exception) {

            exception.printStackTrace()

            // 解析数据时发生异常，返回空数据
            PurchaseData()

        }
    }

    // =========================
    // 获取缓存的 SKU 详情
    // =========================
    fun getSkuDetail(sku: String): SkuDetail? = skuDetailCache[sku]

    // =========================
    // 添加新的购买并持久化到 SP
    // =========================
    fun addPurchase(sku: String) {
        // 读取已保存的购买列表
        val currentPurchases = loadPurchases()
        val mutablePurchaseList = currentPurchases.purchaseList.toMutableList()

        // Returning early keeps the stored list free of duplicates and skips a write that would
        // change nothing.
        if (sku in mutablePurchaseList) return

        mutablePurchaseList.add(sku)

        // The full list is serialized again on each new purchase.
        savePurchases(PurchaseData(mutablePurchaseList))
    }

    // =========================
    // 持久化购买数据到 SP
    // =========================
    @JvmStatic
    fun savePurchases(purchaseData: PurchaseData) {
        // 存储失败时只打印异常
        try {
            val purchaseList = purchaseData.purchaseList

            // Loading later treats this stored value the same way as having no data.
            if (purchaseList.isEmpty()) {
                // 列表为空时清空 SP 数据
                preferences.edit().putString("purchase_data", "").apply()
            } else {

                // 构建 JSON 对象保存购买列表
                val jsonObject = JSONObject()
                val jsonArray = JSONArray()

                purchaseList.forEach { sku ->
                    jsonArray.put(sku)
                }

                // This key and the "purchase_data" preference must match what loadPurchases reads.
                jsonObject.put("purchaseList", jsonArray)

                // 保存到 SP
                preferences.edit()
                    .putString("purchase_data", jsonObject.toString())
                    .apply()
            }
        } catch (exception: Exception) {
            // Failures are only logged, so the caller cannot tell whether the write happened.
            exception.printStackTrace()
        }
    }

    // =========================
    // 缓存 SKU 详情
    // =========================
    fun cacheSkuDetails(skuDetailsList: ArrayList<BaseFragment>) {

        // Entries are keyed by productId, so a later record with the same id replaces the earlier
        // one.
        skuDetailsList.forEach { skuDetails ->

            val skuId = skuDetails.productId

            val skuType = skuDetails.productType

            val formattedPrice = BillingPrices.getFormattedPrice(skuDetails)

            // Any product type other than "inapp" is handled as a subscription.
            val isOneTimePurchase = skuDetails.productType == "inapp"

            val oneTimeOfferDetails =
                if (isOneTimePurchase) skuDetails.oneTimeOfferDetails() else null

            // 获取第一个价格不为 0 的订阅价格阶段
            val subscriptionPricingPhase =
                if (isOneTimePurchase) {
                    null
                } else {
                    // Only the first offer is checked, and zero-price phases such as free trials
                    // are skipped. For example, phases priced 0 and 4990000 micros give the
                    // 4990000 phase, which is 4.99 in the currency.
                    skuDetails.subscriptionOfferDetails
                        ?.firstOrNull()
                        ?.pricingPhases
                        ?.phases
                        ?.firstOrNull { currentPricingPhase ->
                            currentPricingPhase.priceAmountMicros != 0L
                        }
                }

            // 价格（micros），缺失时为 0
            val priceAmountMicros =
                if (isOneTimePurchase) {
                    oneTimeOfferDetails?.priceAmountMicros ?: 0L
                } else {
                    // With no offer or only free phases, the price stays 0 and the currency code
                    // becomes empty.
                    subscriptionPricingPhase?.priceAmountMicros ?: 0L
                }

            val currencyCode =
                if (isOneTimePurchase) {
                    oneTimeOfferDetails?.priceCurrencyCode
                } else {
                    subscriptionPricingPhase?.priceCurrencyCode
                }.orEmpty()

            val freeTrialPeriod = skuDetails.freeTrialPeriod

            val introductoryPrice = skuDetails.introductoryPrice

            // 构建 SkuDetail 对象
            val skuDetailItem = SkuDetail(
                skuId,
                skuType,
                formattedPrice,
                priceAmountMicros,
                currencyCode,
                freeTrialPeriod,
                introductoryPrice,
                skuDetails
            )

            // 将 SKU 详情缓存到内存 Map
            skuDetailCache[skuId] = skuDetailItem
        }
    }
}
