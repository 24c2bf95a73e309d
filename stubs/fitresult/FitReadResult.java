// Stand-in for Google Fit's read result (scrambled as fitresult): the data sets that a history read returned,
// by data type. An empty data set answers a type that the read returned nothing for.
package fitresult;

import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import java.util.ArrayList;
import java.util.List;

public class FitReadResult {
    public final List<DataSet> dataSets = new ArrayList<>();

    public DataSet getDataSet(DataType type) {
        for (DataSet set : dataSets) {
            if (set.b != null && set.b.a == type) {
                return set;
            }
        }
        return DataSet.builder(new DataSource(type, "")).build();
    }
}
