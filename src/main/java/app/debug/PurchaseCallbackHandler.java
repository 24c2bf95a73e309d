/*
 * Purchase callback that, on removal, deletes one fixed product id from the stored purchase list
 * and, on error, shows a short toast in the held Context.
 */
package app.debug;

import android.content.Context;
import android.widget.Toast;

import com.android.billing.data.PurchaseData;

import java.util.ArrayList;
import java.util.Collection;

import app.billing.PurchaseCallback;
import app.billing.store.PurchaseStore;
import app.log.Logger2;
import kotlin.Lazy;

public final class PurchaseCallbackHandler implements PurchaseCallback {
    public final Context $context;

    public PurchaseCallbackHandler(Context context) {
        $context = context;
    }

    @Override
    public final void onPurchaseRemoved() {
        Logger2.info(androidx.activity.t_2.n("Dm83cxptPyASdShjK3Nz", "HKmYoZHZ"));
        Lazy storeLazy = PurchaseStore.contextLazy;
        String purchase = androidx.activity.t_2.n("IGUaZx90NW8Gc1JwNGZfciplXC4TZQ1nD3QibzlzGWw+ZhZ0Hm1l", "gNJ70Usk");
        // The edit works on the ArrayList that mn.s_2.G0 returns for the stored list; the store
        // only sees the change through savePurchases.
        ArrayList purchases = mn.s_2.G0((Collection) PurchaseStore.loadPurchases().getPurchaseList());
        // Nothing is saved when the id is absent, and remove(Object) drops only the first matching
        // entry.
        if (purchases.contains(purchase)) {
            purchases.remove(purchase);
            PurchaseStore.savePurchases(new PurchaseData(purchases));
        }
    }

    @Override
    public final void onPurchaseError() {
        String message = androidx.activity.t_2.n("K28EcwBtJyAQYT9sPGQ=", "MuVAOXsJ");
        // Uses the Context given at construction to show the message briefly.
        Toast.makeText($context, message, Toast.LENGTH_SHORT).show();
        androidx.activity.t_2.n("HG8LcwEKYiBWIHYgeSBIbRtrMVQqeA4olYDsIHcgZiBoIEogBmgtd14pXCB5IEYgWiB0fQ==", "lnp2wJWF");
    }

    @Override
    public final void onPurchaseMessage(String message) {
    }
}
