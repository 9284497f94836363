// Stand-in for Google Fit (play-services-fitness): one reading over a time interval or at an instant.
package com.google.android.gms.fitness.data;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class DataPoint {

    private final DataSource dataSource;
    private final Map<Field, Value> values = new LinkedHashMap<>();
    private long startMillis;
    private long endMillis;

    private DataPoint(DataSource dataSource) {
        this.dataSource = dataSource;
        for (Field field : dataSource.getDataType().getFields()) {
            values.put(field, new Value(field.getFormat()));
        }
    }

    public static DataPoint create(DataSource dataSource) {
        return new DataPoint(dataSource);
    }

    public DataType getDataType() {
        return dataSource.getDataType();
    }

    public DataPoint setTimeInterval(long start, long end, TimeUnit unit) {
        startMillis = unit.toMillis(start);
        endMillis = unit.toMillis(end);
        return this;
    }

    public DataPoint setTimestamp(long timestamp, TimeUnit unit) {
        startMillis = endMillis = unit.toMillis(timestamp);
        return this;
    }

    public long getStartTime(TimeUnit unit) {
        return unit.convert(startMillis, TimeUnit.MILLISECONDS);
    }

    public long getEndTime(TimeUnit unit) {
        return unit.convert(endMillis, TimeUnit.MILLISECONDS);
    }

    /** The instant of the reading: the end of its interval. */
    public long getTimestamp(TimeUnit unit) {
        return unit.convert(endMillis, TimeUnit.MILLISECONDS);
    }

    public Value getValue(Field field) {
        Value value = values.get(field);
        if (value == null) {
            throw new IllegalArgumentException(field + " not a field of " + getDataType().getName());
        }
        return value;
    }

    @Override
    public String toString() {
        return "DataPoint{" + getDataType().getName() + values + "@" + startMillis + "-" + endMillis + "}";
    }
}
