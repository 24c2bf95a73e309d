/*
 * Declares a progress store: read all, observe all as a Flow, replace all, and save one DayRecord.
 */
package app.db.workout;

import java.util.ArrayList;

import kotlinx.coroutines.flow.Flow;
import app.workout2.DayRecord;

public interface ProgressSource {
    ArrayList getAll();

    Flow observeAll();

    void replaceAll(ArrayList arrayList);

    void save(DayRecord dayRecord);
}
