// Stand-in for Google Fit (play-services-fitness): a named, typed field of a data type.
package com.google.android.gms.fitness.data;

/**
 * Fields are compared by identity here, since equals is not overridden; Google Fit's Field is
 * equal by name and format.
 */
public final class Field {

    public static final int FORMAT_INT32 = 1;
    public static final int FORMAT_FLOAT = 2;
    public static final int FORMAT_STRING = 3;
    public static final int FORMAT_MAP = 4;

    public static final Field FIELD_STEPS = new Field("steps", FORMAT_INT32);
    public static final Field FIELD_DISTANCE = new Field("distance", FORMAT_FLOAT);
    public static final Field FIELD_CALORIES = new Field("calories", FORMAT_FLOAT);
    public static final Field FIELD_SPEED = new Field("speed", FORMAT_FLOAT);
    public static final Field FIELD_HEIGHT = new Field("height", FORMAT_FLOAT);
    public static final Field FIELD_WEIGHT = new Field("weight", FORMAT_FLOAT);
    public static final Field FIELD_AVERAGE = new Field("average", FORMAT_FLOAT);
    /** Milliseconds. */
    public static final Field FIELD_DURATION = new Field("duration", FORMAT_INT32);
    public static final Field FIELD_ACTIVITY = new Field("activity", FORMAT_INT32);
    /** Nutrient name to amount, e.g. "calories". */
    public static final Field FIELD_NUTRIENTS = new Field("nutrients", FORMAT_MAP);
    public static final Field FIELD_FOOD_ITEM = new Field("food_item", FORMAT_STRING);

    private final String name;
    private final int format;

    private Field(String name, int format) {
        this.name = name;
        this.format = format;
    }

    public String getName() {
        return name;
    }

    public int getFormat() {
        return format;
    }

    @Override
    public String toString() {
        return name;
    }
}
