// Stand-in for Google Fit (play-services-fitness): the host service's history, kept in memory.
package com.google.android.gms.fitness.data;

import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.result.DataReadResponse;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Inserted points are kept; reads answer from them, raw or aggregated, in time buckets or not.
 */
public final class HistoryStore {

    /**
     * Points live only in this static in-memory list for the life of the process; Google Fit keeps
     * history in the platform service and the user's account, so nothing inserted here survives a
     * restart.
     */
    private static final List<DataPoint> points = new ArrayList<>();

    private HistoryStore() {
    }

    public static synchronized void insert(DataSet dataSet) {
        points.addAll(dataSet.getDataPoints());
    }

    public static synchronized void clear() {
        points.clear();
    }

    public static synchronized DataReadResponse read(DataReadRequest request) {
        long start = request.getStartTime(TimeUnit.MILLISECONDS);
        long end = request.getEndTime(TimeUnit.MILLISECONDS);
        long bucket = request.getBucketDuration(TimeUnit.MILLISECONDS);
        List<Bucket> buckets = new ArrayList<>();
        List<DataSet> dataSets = new ArrayList<>();
        if (bucket <= 0) {
            dataSets.addAll(slice(request, start, end, true));
        } else {
            for (long from = start; from < end; from += bucket) {
                long to = Math.min(from + bucket, end);
                Bucket b = new Bucket(from, to);
                b.getDataSets().addAll(slice(request, from, to, to == end));
                buckets.add(b);
            }
        }
        return new DataReadResponse(buckets, dataSets);
    }

    /** The data sets of [from, to), or [from, to] for the last slice of the range. */
    private static List<DataSet> slice(DataReadRequest request, long from, long to, boolean last) {
        List<DataSet> sets = new ArrayList<>();
        for (DataType type : request.getDataTypes()) {
            DataSet set = DataSet.create(source(type));
            for (DataPoint p : points) {
                if (p.getDataType() == type && in(p, from, to, last)) {
                    set.add(p);
                }
            }
            sets.add(set);
        }
        for (DataType[] pair : request.getAggregates()) {
            List<DataPoint> in = new ArrayList<>();
            for (DataPoint p : points) {
                if (p.getDataType() == pair[0] && in(p, from, to, last)) {
                    in.add(p);
                }
            }
            sets.add(aggregate(pair[0], pair[1], in, from, to));
        }
        return sets;
    }

    private static boolean in(DataPoint p, long from, long to, boolean last) {
        long t = p.getTimestamp(TimeUnit.MILLISECONDS);
        return t >= from && (t < to || last && t == to);
    }

    private static DataSource source(DataType type) {
        return new DataSource.Builder().setDataType(type).setType(DataSource.TYPE_DERIVED).setAppPackageName("com.google.android.gms").build();
    }

    private static DataSet aggregate(DataType input, DataType output, List<DataPoint> in, long from, long to) {
        DataSet set = DataSet.create(source(output));
        if (in.isEmpty()) {
            return set;
        }
        Field field = input.getFields().get(0);
        // Each point of this stub's activity summary carries only the activity and its summed
        // duration, while Google Fit's activity summary also counts the segments.
        if (output == DataType.AGGREGATE_ACTIVITY_SUMMARY) {
            Map<Integer, Long> durations = new LinkedHashMap<>();
            for (DataPoint p : in) {
                long d = p.getEndTime(TimeUnit.MILLISECONDS) - p.getStartTime(TimeUnit.MILLISECONDS);
                durations.merge(p.getValue(field).asInt(), d, Long::sum);
            }
            for (Map.Entry<Integer, Long> e : durations.entrySet()) {
                DataPoint point = set.createDataPoint().setTimeInterval(from, to, TimeUnit.MILLISECONDS);
                point.getValue(Field.FIELD_ACTIVITY).setInt(e.getKey());
                point.getValue(Field.FIELD_DURATION).setInt((int) (long) e.getValue());
                set.add(point);
            }
            return set;
        }
        DataPoint point = set.createDataPoint().setTimeInterval(from, to, TimeUnit.MILLISECONDS);
        Field out = output.getFields().get(0);
        if (field.getFormat() == Field.FORMAT_MAP) {
            for (DataPoint p : in) {
                for (Map.Entry<String, Float> e : p.getValue(field).asMap().entrySet()) {
                    Float sum = point.getValue(out).getKeyValue(e.getKey());
                    point.getValue(out).setKeyValue(e.getKey(), (sum == null ? 0 : sum) + e.getValue());
                }
            }
        } else {
            double sum = 0;
            for (DataPoint p : in) {
                sum += field.getFormat() == Field.FORMAT_INT32 ? p.getValue(field).asInt() : p.getValue(field).asFloat();
            }
            // a delta type adds up; a summary gives the average
            double result = output == input ? sum : sum / in.size();
            if (out.getFormat() == Field.FORMAT_INT32) {
                point.getValue(out).setInt((int) Math.round(result));
            } else {
                point.getValue(out).setFloat((float) result);
            }
        }
        set.add(point);
        return set;
    }
}
