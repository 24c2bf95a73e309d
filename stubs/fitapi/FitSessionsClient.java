// Stand-in for Google Fit's SessionsClient and Sessions API (scrambled as fitapi.FitSessionsClient). Google Fit
// can't be reached here, so each insert answers with a failed Status (not connected).
package fitapi;

import android.content.Context;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.f_2;
import fitrequest.FitSessionInsert;
import java.util.concurrent.TimeUnit;

public final class FitSessionsClient {
    public static final SessionsApi SESSIONS_API = new SessionsApi();

    private final GoogleApiClient apiClient = new GoogleApiClient();

    public FitSessionsClient(Context context, FitClientOptions options) {
    }

    public GoogleApiClient asGoogleApiClient() {
        return apiClient;
    }

    public static final class SessionsApi {
        public f_2<Status> insertSession(GoogleApiClient client, FitSessionInsert request) {
            return new f_2<Status>() {
                @Override
                public void addStatusListener(StatusListener listener) {
                    listener.onComplete(new Status(17, "Google Fit is not connected"));
                }

                @Override
                public Status await(long time, TimeUnit unit) {
                    return new Status(17, "Google Fit is not connected");
                }
            };
        }
    }
}
