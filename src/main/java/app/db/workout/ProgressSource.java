package app.db.workout;

import java.util.ArrayList;

import app.flow.h0_2;
import app.workout2.DayRecord;

/**
 * Separate contract from the DAO: save takes a DayRecord, not a ProgressEntity.
 */
public interface ProgressSource {
    ArrayList getAll();

    h0_2 observeAll();

    void replaceAll(ArrayList arrayList);

    void save(DayRecord dayRecord);
}
