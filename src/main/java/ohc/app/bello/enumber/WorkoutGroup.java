/*
 * Groups the workout filter dimensions as nested enums: age, gender, duration, body part, level,
 * tool, location and type. Every dimension except Location has an ALL value.
 */
package ohc.app.bello.enumber;

public class WorkoutGroup {

    public enum Age {
        ALL,
        YOUNG,
        MID,
        SENIOR
    }

    public enum Gender {
        ALL,
        F,
        M
    }

    /**
     * Adjacent buckets meet without gaps (1–10, 11–20, 21–30, 31–999). ALL spans -1 to 999, so it
     * covers every bucket.
     */
    public enum Duration {
        ALL(-1,999),
        UNDER_10(1,10),
        UNDER_20(11,20),
        UNDER_30(21,30),
        OVER_31(31,999);
        private final int min;
        private final int max;
        Duration(int min, int max)
        {
            this.min = min;
            this.max = max;
        }
        public int getMax() {
            return max;
        }
        public int getMin() {
            return min;
        }
    }
    public enum Part {
        ALL,
        FULL_BODY,
        ABS,
        TRUNK,
        ARMS,
        LEGS
    }
    /**
     * This is a different type from the top-level Level enum in this package, so refer to it as
     * WorkoutGroup.Level.
     */
    public enum Level {
        ALL,
        BEGN,
        ITMD,
        ADVD
    }
    public enum Tool {
        ALL,
        NA,
        JUMPING_ROPE,
        TREADMILL,
        ROWING_MACHINE,
        EXERCISE_BIKE,
        DUMBBELLS,
        KETTLEBELL,
        BANDS,
        BENCH,
        BLOCKS,
        YOGA_PROPS
    }
    public enum Location {
        IN,
        OUT
    }
    public enum Type {
        ALL,
        WARM_UP,
        HIIT,
        CARDIO,
        CORE,
        STRENGTH,
        YOGA,
        FLEXIBILITY
    }
}
