// Stand-in for Google Fit (play-services-fitness): the data types the app reads and writes.
package com.google.android.gms.fitness.data;

import java.util.Arrays;
import java.util.List;

/**
 * Each knows the type it aggregates into.
 */
public final class DataType {

    public static final DataType TYPE_STEP_COUNT_DELTA = new DataType("com.google.step_count.delta", "activity", null, Field.FIELD_STEPS);
    public static final DataType AGGREGATE_STEP_COUNT_DELTA = TYPE_STEP_COUNT_DELTA;
    public static final DataType TYPE_DISTANCE_DELTA = new DataType("com.google.distance.delta", "location", null, Field.FIELD_DISTANCE);
    public static final DataType AGGREGATE_DISTANCE_DELTA = TYPE_DISTANCE_DELTA;
    public static final DataType TYPE_CALORIES_EXPENDED = new DataType("com.google.calories.expended", "activity", null, Field.FIELD_CALORIES);
    public static final DataType AGGREGATE_CALORIES_EXPENDED = TYPE_CALORIES_EXPENDED;
    public static final DataType TYPE_MOVE_MINUTES = new DataType("com.google.active_minutes", "activity", null, Field.FIELD_DURATION);
    public static final DataType TYPE_SPEED = new DataType("com.google.speed", "location",
            new DataType("com.google.speed.summary", "location", null, Field.FIELD_AVERAGE), Field.FIELD_SPEED);
    public static final DataType AGGREGATE_BASAL_METABOLIC_RATE_SUMMARY = new DataType("com.google.calories.bmr.summary", "body", null, Field.FIELD_AVERAGE);
    public static final DataType TYPE_BASAL_METABOLIC_RATE = new DataType("com.google.calories.bmr", "body", AGGREGATE_BASAL_METABOLIC_RATE_SUMMARY, Field.FIELD_CALORIES);
    public static final DataType AGGREGATE_ACTIVITY_SUMMARY = new DataType("com.google.activity.summary", "activity", null, Field.FIELD_ACTIVITY, Field.FIELD_DURATION);
    public static final DataType TYPE_ACTIVITY_SEGMENT = new DataType("com.google.activity.segment", "activity", AGGREGATE_ACTIVITY_SUMMARY, Field.FIELD_ACTIVITY);
    public static final DataType AGGREGATE_NUTRITION_SUMMARY = new DataType("com.google.nutrition.summary", "nutrition", null, Field.FIELD_NUTRIENTS);
    public static final DataType TYPE_NUTRITION = new DataType("com.google.nutrition", "nutrition", AGGREGATE_NUTRITION_SUMMARY, Field.FIELD_NUTRIENTS, Field.FIELD_FOOD_ITEM);
    /**
     * Height and weight aggregate into themselves here; Google Fit aggregates them into height and
     * weight summary types.
     */
    public static final DataType TYPE_HEIGHT = new DataType("com.google.height", "body", null, Field.FIELD_HEIGHT);
    public static final DataType TYPE_WEIGHT = new DataType("com.google.weight", "body", null, Field.FIELD_WEIGHT);

    private final String name;
    private final String scope;
    private final DataType aggregate;
    private final List<Field> fields;

    private DataType(String name, String scope, DataType aggregate, Field... fields) {
        this.name = name;
        this.scope = scope;
        this.aggregate = aggregate;
        this.fields = Arrays.asList(fields);
    }

    public String getName() {
        return name;
    }

    public List<Field> getFields() {
        return fields;
    }

    /** The OAuth scope group of the type: activity, body, location or nutrition. */
    public String getScopeGroup() {
        return scope;
    }

    /** What aggregating this type gives: a summary type, or the type itself for deltas that add up. */
    public DataType getAggregateType() {
        return aggregate == null ? this : aggregate;
    }

    @Override
    public String toString() {
        return "DataType{" + name + fields + "}";
    }
}
