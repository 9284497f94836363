// Stand-in for Google Fit (play-services-fitness): the value of one field of a data point.
package com.google.android.gms.fitness.data;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Value {

    private final int format;
    private int intValue;
    private float floatValue;
    private String stringValue;
    private final Map<String, Float> map = new LinkedHashMap<>();

    Value(int format) {
        this.format = format;
    }

    /**
     * No format check: an int read of a float value returns 0 here, where Google Fit throws
     * IllegalStateException for a field of the wrong format.
     */
    public int asInt() {
        return intValue;
    }

    public float asFloat() {
        return floatValue;
    }

    public void setInt(int value) {
        intValue = value;
    }

    public void setFloat(float value) {
        floatValue = value;
    }

    public void setString(String value) {
        stringValue = value;
    }

    /** A map field's entry, or null. */
    public Float getKeyValue(String key) {
        return map.get(key);
    }

    public void setKeyValue(String key, float value) {
        map.put(key, value);
    }

    Map<String, Float> asMap() {
        return map;
    }

    @Override
    public String toString() {
        switch (format) {
            case Field.FORMAT_INT32:
                return String.valueOf(intValue);
            case Field.FORMAT_FLOAT:
                return String.valueOf(floatValue);
            case Field.FORMAT_STRING:
                return String.valueOf(stringValue);
            default:
                return map.toString();
        }
    }
}
