// Stand-in for Google Fit's API entry points (scrambled as xd): the History API. Google Fit can't be reached
// here, so each read and insert answers with a failed Status (not connected).
package xd;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.f_2;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.request.DataReadRequest;
import java.util.concurrent.TimeUnit;

public final class FitnessApis {
    public static final HistoryApi history = new HistoryApi();

    private FitnessApis() {
    }

    public static final class HistoryApi {
        public f_2<Object> readData(GoogleApiClient client, DataReadRequest request) {
            return notConnected();
        }

        public f_2<Object> insertData(GoogleApiClient client, DataSet dataSet) {
            return notConnected();
        }

        private static f_2<Object> notConnected() {
            return new f_2<Object>() {
                @Override
                public void addStatusListener(StatusListener listener) {
                    listener.onComplete(new Status(17, "Google Fit is not connected"));
                }

                @Override
                public Object await(long time, TimeUnit unit) {
                    return null;
                }
            };
        }
    }
}
