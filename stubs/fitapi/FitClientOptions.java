// Stand-in for Google Fit's client options (scrambled as fitapi.FitClientOptions): the signed-in account that a
// Fit client works for.
package fitapi;

import android.content.Context;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class FitClientOptions {
    public final Context context;
    public final GoogleSignInAccount account;

    public FitClientOptions(Context context, GoogleSignInAccount account) {
        this.context = context;
        this.account = account;
    }
}
