// Stand-in for Google Fit (play-services-fitness): the data sets of one time slice of a read.
package com.google.android.gms.fitness.data;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class Bucket {

    private final long startMillis;
    private final long endMillis;
    private final List<DataSet> dataSets = new ArrayList<>();

    Bucket(long startMillis, long endMillis) {
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }

    public long getStartTime(TimeUnit unit) {
        return unit.convert(startMillis, TimeUnit.MILLISECONDS);
    }

    public long getEndTime(TimeUnit unit) {
        return unit.convert(endMillis, TimeUnit.MILLISECONDS);
    }

    public List<DataSet> getDataSets() {
        return dataSets;
    }

    /** The activity the bucket was cut by; reads here are cut by time only, which gives "unknown". */
    public String getActivity() {
        return "unknown";
    }
}
