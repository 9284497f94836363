// Stand-in for Google Fit (play-services-fitness): what to read, over which time, in which buckets.
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Raw types, aggregates (input and output type), the time range and the bucket length.
 */
public final class DataReadRequest {

    private final List<DataType> dataTypes = new ArrayList<>();
    /** Pairs of {input type, output type}. */
    private final List<DataType[]> aggregates = new ArrayList<>();
    private long startMillis;
    private long endMillis;
    private long bucketMillis;
    private boolean serverQueries;

    public List<DataType> getDataTypes() {
        return dataTypes;
    }

    public List<DataType[]> getAggregates() {
        return aggregates;
    }

    public long getStartTime(TimeUnit unit) {
        return unit.convert(startMillis, TimeUnit.MILLISECONDS);
    }

    public long getEndTime(TimeUnit unit) {
        return unit.convert(endMillis, TimeUnit.MILLISECONDS);
    }

    /** 0 when the request is not bucketed. */
    public long getBucketDuration(TimeUnit unit) {
        return unit.convert(bucketMillis, TimeUnit.MILLISECONDS);
    }

    public static final class Builder {
        private final DataReadRequest request = new DataReadRequest();

        public Builder read(DataType dataType) {
            request.dataTypes.add(dataType);
            return this;
        }

        public Builder aggregate(DataType input) {
            return aggregate(input, input.getAggregateType());
        }

        public Builder aggregate(DataType input, DataType output) {
            for (DataType[] pair : request.aggregates) {
                if (pair[1] == output) {
                    return this;
                }
            }
            request.aggregates.add(new DataType[]{input, output});
            return this;
        }

        public Builder aggregate(DataSource source) {
            return aggregate(source.getDataType());
        }

        public Builder aggregate(DataSource source, DataType output) {
            return aggregate(source.getDataType(), output);
        }

        public Builder bucketByTime(int duration, TimeUnit unit) {
            request.bucketMillis = unit.toMillis(duration);
            return this;
        }

        public Builder setTimeRange(long start, long end, TimeUnit unit) {
            request.startMillis = unit.toMillis(start);
            request.endMillis = unit.toMillis(end);
            return this;
        }

        /** The stand-in holds all data in one place, so this changes nothing. */
        public Builder enableServerQueries() {
            request.serverQueries = true;
            return this;
        }

        public DataReadRequest build() {
            // Returns the request without the checks Google Fit's build() makes, such as requiring
            // a valid time range and a bucketing strategy when aggregates are requested; here an
            // unbucketed aggregate is answered over the whole range.
            return request;
        }
    }
}
