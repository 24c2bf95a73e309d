// Stand-in for Google Fit's client factory (scrambled as xd.a_2): the history client of a signed-in account.
package xd;

import android.content.Context;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.HistoryClient;

public final class a_2 {
    private a_2() {
    }

    public static HistoryClient a(Context context, GoogleSignInAccount account) {
        return Fitness.getHistoryClient(context, account);
    }
}
