// Stand-in for Google Fit's SessionInsertRequest (scrambled as fitrequest.FitSessionInsert): a session with
// the data sets recorded during it.
package fitrequest;

import com.google.android.gms.fitness.data.DataSet;
import fitdata.FitSession;
import java.util.ArrayList;
import java.util.List;

public final class FitSessionInsert {
    public final FitSession session;
    public final List<DataSet> dataSets;

    private FitSessionInsert(Builder builder) {
        session = builder.session;
        dataSets = new ArrayList<>(builder.dataSets);
    }

    public static final class Builder {
        public FitSession session;
        final List<DataSet> dataSets = new ArrayList<>();

        public Builder addDataSet(DataSet dataSet) {
            dataSets.add(dataSet);
            return this;
        }

        public FitSessionInsert build() {
            return new FitSessionInsert(this);
        }
    }
}
