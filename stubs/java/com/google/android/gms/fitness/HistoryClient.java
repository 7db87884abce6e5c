// Stands in for Google Fit's HistoryClient: no Fit service here, inserted data sets are kept in memory for tests to read.
package com.google.android.gms.fitness;

import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HistoryClient {

    /** Every data set inserted so far, in order. */
    public static final List<DataSet> INSERTED = Collections.synchronizedList(new ArrayList<>());
    /** Test/run hook: when set, inserts fail with this error and store nothing. */
    public static volatile Exception failure;

    HistoryClient() {
    }

    public Task<Void> insertData(DataSet dataSet) {
        Exception error = failure;
        if (error != null) {
            return Tasks.forException(error);
        }
        INSERTED.add(dataSet);
        return Tasks.forResult(null);
    }
}
